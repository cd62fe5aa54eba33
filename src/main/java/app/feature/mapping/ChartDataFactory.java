/*
 * Dagger factory that takes a GoalsRepository from its provider and wraps it in a new
 * RepositoryWrapper on every get() call.
 */
package app.feature.mapping;

public final class ChartDataFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GoalsRepository> dataProvider;

    public ChartDataFactory(javax.inject.Provider<GoalsRepository> goalsRepositoryProvider) {
        this.dataProvider = goalsRepositoryProvider;
    }

    @Override
    public Object get() {
        GoalsRepository goalsRepository = this.dataProvider.get();
        return new RepositoryWrapper(goalsRepository);
    }
}

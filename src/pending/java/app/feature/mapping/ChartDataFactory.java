package app.feature.mapping;

public final class ChartDataFactory implements r.a.c {
    public final t.a.a<GoalsRepository> dataProvider;

    public ChartDataFactory(t.a.a<GoalsRepository> goalsRepositoryProvider) {
        this.dataProvider = goalsRepositoryProvider;
    }

    @Override
    public Object get() {
        // Each get() queries the provider and returns a new RepositoryWrapper around that
        // repository.
        GoalsRepository goalsRepository = this.dataProvider.get();
        return new RepositoryWrapper(goalsRepository);
    }
}

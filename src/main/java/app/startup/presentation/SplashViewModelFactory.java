/*
 * Dagger factory that returns a new ConfigurationViewModel on each get() call. It is built from
 * the LoadConfigUseCase the provider supplies at that moment.
 */
package app.startup.presentation;

import app.country.LoadConfigUseCase;

public final class SplashViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LoadConfigUseCase> configProvider;

    public SplashViewModelFactory(javax.inject.Provider<LoadConfigUseCase> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        LoadConfigUseCase loadConfigUseCase = this.configProvider.get();
        return new ConfigurationViewModel(loadConfigUseCase);
    }
}

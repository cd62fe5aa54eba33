package app.startup.presentation;

import app.country.LoadConfigUseCase;

/**
 * Creates a new ConfigurationViewModel on each get, from the provider's LoadConfigUseCase.
 */
public final class SplashViewModelFactory implements r.a.c {
    public final t.a.a<LoadConfigUseCase> configProvider;

    public SplashViewModelFactory(t.a.a<LoadConfigUseCase> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        LoadConfigUseCase loadConfigUseCase = this.configProvider.get();
        return new ConfigurationViewModel(loadConfigUseCase);
    }
}

package app.account.management;

import app.auth.session.LogFileSender;
import app.auth.session.LogoutUseCase;
import app.country.SelectedCountryUseCase;
import app.di.network.LogFileSharer;

/**
 * Builds a new TagScanViewModel on each get(). The argument order is logout use case, log file
 * sender, log file sharer, selected country use case.
 */
public final class SettingsViewModelFactory implements r.a.c {
    public final t.a.a<LogFileSender> mapperProvider;
    public final t.a.a<LogFileSharer> storeProvider;
    public final t.a.a<SelectedCountryUseCase> dataProvider;
    public final t.a.a<LogoutUseCase> repositoryProvider;

    public SettingsViewModelFactory(t.a.a<LogoutUseCase> logoutUseCaseProvider, t.a.a<LogFileSender> logFileSenderProvider,
                                    t.a.a<LogFileSharer> logFileSharerProvider,
                                    t.a.a<SelectedCountryUseCase> selectedCountryUseCaseProvider) {
        this.repositoryProvider = logoutUseCaseProvider;
        this.mapperProvider = logFileSenderProvider;
        this.storeProvider = logFileSharerProvider;
        this.dataProvider = selectedCountryUseCaseProvider;
    }

    @Override
    public Object get() {
        return new TagScanViewModel((LogoutUseCase) this.repositoryProvider.get(), (LogFileSender) this.mapperProvider.get(), (LogFileSharer) this.storeProvider.get(), (SelectedCountryUseCase) this.dataProvider.get());
    }
}

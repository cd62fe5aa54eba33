/*
 * Dagger factory that builds a LogoutViewModel from four injected providers: logout, log file
 * sending, log file sharing and selected country. Each get() asks every provider for a value at
 * that moment, so whether instances are shared depends on the providers' scopes.
 */
package app.account.management;

import app.auth.session.LogFileSender;
import app.auth.session.LogoutUseCase;
import app.country.SelectedCountryUseCase;
import app.di.network.LogFileSharer;

public final class SettingsViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LogFileSender> mapperProvider;
    public final javax.inject.Provider<LogFileSharer> storeProvider;
    public final javax.inject.Provider<SelectedCountryUseCase> dataProvider;
    public final javax.inject.Provider<LogoutUseCase> repositoryProvider;

    public SettingsViewModelFactory(javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider, javax.inject.Provider<LogFileSender> logFileSenderProvider,
                                    javax.inject.Provider<LogFileSharer> logFileSharerProvider,
                                    javax.inject.Provider<SelectedCountryUseCase> selectedCountryUseCaseProvider) {
        // Constructor parameters are matched to fields by type, not by field name. The logout
        // provider goes to repositoryProvider, the sender to mapperProvider, the sharer to
        // storeProvider and the country use case to dataProvider.
        this.repositoryProvider = logoutUseCaseProvider;
        this.mapperProvider = logFileSenderProvider;
        this.storeProvider = logFileSharerProvider;
        this.dataProvider = selectedCountryUseCaseProvider;
    }

    @Override
    public Object get() {
        return new LogoutViewModel((LogoutUseCase) this.repositoryProvider.get(), (LogFileSender) this.mapperProvider.get(), (LogFileSharer) this.storeProvider.get(), (SelectedCountryUseCase) this.dataProvider.get());
    }
}

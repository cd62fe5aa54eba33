/*
 * Dagger factory that builds AccountManagementViewModel from six providers: JWT user lookup, user
 * data requests, GDPR requests, GMR user deletion, logout and selected country. The constructor
 * only stores the providers. Each get() call resolves all six and constructs a new view model, so
 * no dependency is obtained until a view model is requested.
 */
package app.account.management;

import app.account.repository.GdprRequestUseCase;
import app.account.repository.UserDataRequestUseCase;
import app.country.SelectedCountryUseCase;
import app.auth.session.GetUserFromJwtUseCase;
import app.auth.session.LogoutUseCase;
import app.gmr.user.usecase.DeleteGmrUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageAccountsViewModelProvider implements Factory {
    public final Provider<GetUserFromJwtUseCase> getUserFromJwtUseCaseProvider;
    public final Provider<UserDataRequestUseCase> userDataRequestUseCaseProvider;
    public final Provider<GdprRequestUseCase> gdprRequestUseCaseProvider;
    public final Provider<DeleteGmrUserUseCase> deleteGmrUserUseCaseProvider;
    public final Provider<LogoutUseCase> logoutUseCaseProvider;
    public final Provider<SelectedCountryUseCase> selectedCountryUseCaseProvider;

    public ManageAccountsViewModelProvider(Provider<GetUserFromJwtUseCase> getUserProvider, Provider<UserDataRequestUseCase> userDataRequestProvider, Provider<GdprRequestUseCase> gdprRequestProvider, Provider<DeleteGmrUserUseCase> deleteUserProvider, Provider<LogoutUseCase> logoutProvider, Provider<SelectedCountryUseCase> selectedCountryProvider) {
        this.getUserFromJwtUseCaseProvider = getUserProvider;
        this.userDataRequestUseCaseProvider = userDataRequestProvider;
        this.gdprRequestUseCaseProvider = gdprRequestProvider;
        this.deleteGmrUserUseCaseProvider = deleteUserProvider;
        this.logoutUseCaseProvider = logoutProvider;
        this.selectedCountryUseCaseProvider = selectedCountryProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved one after another here, before construction. A provider that
        // fails stops the view model from being built.
        GetUserFromJwtUseCase getUserFromJwtUseCase = this.getUserFromJwtUseCaseProvider.get();
        UserDataRequestUseCase userDataRequestUseCase = this.userDataRequestUseCaseProvider.get();
        GdprRequestUseCase gdprRequestUseCase = this.gdprRequestUseCaseProvider.get();
        DeleteGmrUserUseCase deleteGmrUserUseCase = this.deleteGmrUserUseCaseProvider.get();
        LogoutUseCase logoutUseCase = this.logoutUseCaseProvider.get();
        SelectedCountryUseCase selectedCountryUseCase = this.selectedCountryUseCaseProvider.get();
        // The arguments are positional and must follow AccountManagementViewModel's constructor
        // order. Each has a distinct type, so a mismatch shows up as a compile error rather than
        // as swapped dependencies.
        return new AccountManagementViewModel(getUserFromJwtUseCase, userDataRequestUseCase, gdprRequestUseCase, deleteGmrUserUseCase, logoutUseCase, selectedCountryUseCase);
    }
}

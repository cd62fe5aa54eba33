/*
 * Supplies a fresh AccountRequestViewModel on each get(), pulling one instance from each of its
 * seven providers. Each provider is matched to the view model by its generic type rather than by
 * its field name.
 */
package app.account.request;

import app.account.repository.GdprRequestUseCase;
import app.account.repository.PortabilityDataRequestUseCase;
import app.account.usecase.ReadAccountUseCase;
import app.account.usecase.CreateAccountUseCase;
import app.account.usecase.RetrieveAccountUseCase;
import app.account.repository.UserDataRequestUseCase;
import app.auth.session.GetUserFromJwtUseCase;

public final class AccountRequestViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CreateAccountUseCase> consentProvider;
    public final javax.inject.Provider<PortabilityDataRequestUseCase> dataProvider;
    public final javax.inject.Provider<RetrieveAccountUseCase> emailProvider;
    public final javax.inject.Provider<GetUserFromJwtUseCase> settingsProvider;
    public final javax.inject.Provider<GdprRequestUseCase> stateProvider;
    public final javax.inject.Provider<ReadAccountUseCase> userProvider;
    public final javax.inject.Provider<UserDataRequestUseCase> validatorProvider;

    public AccountRequestViewModelFactory(javax.inject.Provider<GetUserFromJwtUseCase> settingsProvider, javax.inject.Provider<CreateAccountUseCase> consentProvider, javax.inject.Provider<GdprRequestUseCase> stateProvider, javax.inject.Provider<RetrieveAccountUseCase> emailProvider, javax.inject.Provider<ReadAccountUseCase> userProvider, javax.inject.Provider<PortabilityDataRequestUseCase> dataProvider, javax.inject.Provider<UserDataRequestUseCase> validatorProvider) {
        this.settingsProvider = settingsProvider;
        this.consentProvider = consentProvider;
        this.stateProvider = stateProvider;
        this.emailProvider = emailProvider;
        this.userProvider = userProvider;
        this.dataProvider = dataProvider;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public Object get() {
        GetUserFromJwtUseCase getUserFromJwtUseCase = this.settingsProvider.get();
        CreateAccountUseCase createAccountUseCase = this.consentProvider.get();
        GdprRequestUseCase gdprRequestUseCase = this.stateProvider.get();
        RetrieveAccountUseCase retrieveAccountUseCase = this.emailProvider.get();
        ReadAccountUseCase readAccountUseCase = this.userProvider.get();
        PortabilityDataRequestUseCase portabilityDataRequestUseCase = this.dataProvider.get();
        UserDataRequestUseCase userDataRequestUseCase = this.validatorProvider.get();
        // The view model takes its arguments in a different order from this factory's constructor:
        // UserDataRequestUseCase is fifth, PortabilityDataRequestUseCase sixth and
        // ReadAccountUseCase last. Reordering either list must keep each type in its slot here.
        return new AccountRequestViewModel(getUserFromJwtUseCase, createAccountUseCase, gdprRequestUseCase, retrieveAccountUseCase, userDataRequestUseCase, portabilityDataRequestUseCase, readAccountUseCase);
    }
}

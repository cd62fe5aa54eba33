package app.account.request;

import app.account.repository.GdprRequestUseCase;
import app.account.repository.PortabilityDataRequestUseCase;
import app.account.usecase.ReadAccountUseCase;
import app.account.usecase.CreateAccountUseCase;
import app.account.usecase.RetrieveAccountUseCase;
import app.account.repository.UserDataRequestUseCase;
import app.auth.session.GetUserFromJwtUseCase;

/**
 * Builds an AccountRequestViewModel from seven providers. Each get() call asks every provider once
 * and returns a new view model.
 */
public final class AccountRequestViewModelFactory implements r.a.c {
    public final t.a.a<CreateAccountUseCase> consentProvider;
    public final t.a.a<PortabilityDataRequestUseCase> dataProvider;
    public final t.a.a<RetrieveAccountUseCase> emailProvider;
    public final t.a.a<GetUserFromJwtUseCase> settingsProvider;
    public final t.a.a<GdprRequestUseCase> stateProvider;
    public final t.a.a<ReadAccountUseCase> userProvider;
    public final t.a.a<UserDataRequestUseCase> validatorProvider;

    /**
     * The field names do not match the types they hold. Go by each provider's type argument, not
     * its field name, to see which use case it yields.
     */
    public AccountRequestViewModelFactory(t.a.a<GetUserFromJwtUseCase> settingsProvider, t.a.a<CreateAccountUseCase> consentProvider, t.a.a<GdprRequestUseCase> stateProvider, t.a.a<RetrieveAccountUseCase> emailProvider, t.a.a<ReadAccountUseCase> userProvider, t.a.a<PortabilityDataRequestUseCase> dataProvider, t.a.a<UserDataRequestUseCase> validatorProvider) {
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
        // Argument order follows the AccountRequestViewModel constructor: JWT user, create, GDPR,
        // retrieve, read, portability, then user-data request.
        return new AccountRequestViewModel(getUserFromJwtUseCase, createAccountUseCase, gdprRequestUseCase, retrieveAccountUseCase, readAccountUseCase, portabilityDataRequestUseCase, userDataRequestUseCase);
    }
}

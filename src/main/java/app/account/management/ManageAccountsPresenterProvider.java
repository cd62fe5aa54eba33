/*
 * Dagger factory that builds a new UserProfileViewModel on every get call. The constructor stores
 * nine providers. The get method pulls one instance from each provider and passes them
 * positionally to the view model constructor, so the order in get must track that constructor's
 * parameter order exactly. When adding or removing a dependency, match providers by their declared
 * type, not by field name. Then update the constructor, the fields and get together.
 */
package app.account.management;

import app.auth.session.GetUserFromJwtUseCase;
import app.config.repo.UnlinkFifaUseCase;
import app.country.LoadConfigUseCase;
import app.fifa.link.FifaLinkHandler;
import app.gmr.user.usecase.GetUserUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.onboarding.ProfileValueFormatter;
import app.personalization.PersonalizationStore;
import app.profile.di.GetFifaConfigUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManageAccountsPresenterProvider implements Factory {

    public final Provider<UnlinkFifaUseCase> analyticsProvider;
    public final Provider<GetFifaConfigUseCase> accountStoreProvider;
    public final Provider<FifaLinkHandler> gmrApiProvider;
    public final Provider<GetUserFromJwtUseCase> dashboardStoreProvider;
    public final Provider<PersonalizationStore> tagStateProvider;
    public final Provider<ProfileValueFormatter> settingsSyncProvider;
    public final Provider<OnboardingSession> profileRepositoryProvider;
    public final Provider<LoadConfigUseCase> firmwareProvider;
    public final Provider<GetUserUseCase> tagRepositoryProvider;

    /**
     * Parameters arrive in the same order the view model takes them: the first goes to
     * tagRepositoryProvider, the second to dashboardStoreProvider, the third to analyticsProvider,
     * and so on, with the ninth going to firmwareProvider.
     */
    public ManageAccountsPresenterProvider(Provider<GetUserUseCase> aVar, Provider<GetUserFromJwtUseCase> aVar2, Provider<UnlinkFifaUseCase> aVar3, Provider<GetFifaConfigUseCase> aVar4, Provider<FifaLinkHandler> aVar5, Provider<PersonalizationStore> aVar6, Provider<ProfileValueFormatter> aVar7, Provider<OnboardingSession> aVar8, Provider<LoadConfigUseCase> aVar9) {
        this.tagRepositoryProvider = aVar;
        this.dashboardStoreProvider = aVar2;
        this.analyticsProvider = aVar3;
        this.accountStoreProvider = aVar4;
        this.gmrApiProvider = aVar5;
        this.tagStateProvider = aVar6;
        this.settingsSyncProvider = aVar7;
        this.profileRepositoryProvider = aVar8;
        this.firmwareProvider = aVar9;
    }

    @Override
    public Object get() {
        // Each provider is asked once per get, so whether two view models share an instance
        // depends on how those providers are scoped. The casts assume each provider yields its
        // declared type.
        GetUserUseCase aVar = (GetUserUseCase) this.tagRepositoryProvider.get();
        GetUserFromJwtUseCase aVar2 = (GetUserFromJwtUseCase) this.dashboardStoreProvider.get();
        UnlinkFifaUseCase aVar3 = (UnlinkFifaUseCase) this.analyticsProvider.get();
        GetFifaConfigUseCase aVar4 = (GetFifaConfigUseCase) this.accountStoreProvider.get();
        FifaLinkHandler bVar = (FifaLinkHandler) this.gmrApiProvider.get();
        PersonalizationStore gVar = (PersonalizationStore) this.tagStateProvider.get();
        ProfileValueFormatter jVar = (ProfileValueFormatter) this.settingsSyncProvider.get();
        OnboardingSession mVar = (OnboardingSession) this.profileRepositoryProvider.get();
        LoadConfigUseCase configUpdateInteractor = (LoadConfigUseCase) this.firmwareProvider.get();

        return new UserProfileViewModel(aVar, aVar2, aVar3, aVar4, bVar, gVar, jVar, mVar, configUpdateInteractor);
    }
}

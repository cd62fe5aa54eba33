/*
 * Dagger factory that assembles a PersonalizationViewModel from five providers: the
 * personalization store, the get-user use case, the onboarding session, a ProfileValueFormatter
 * and the UjtInfoCache. Each get() resolves all of them again and builds a new view model, so this
 * factory keeps no instance itself.
 */
package app.onboarding;

import app.gmr.user.usecase.GetUserUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.ralvonia.connection.UjtInfoCache;
import app.personalization.PersonalizationStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataStoreFactory implements Factory {
    public final Provider<PersonalizationStore> dataStoreProvider;

    public final Provider<GetUserUseCase> getUserProvider;
    public final Provider<OnboardingSession> sessionProvider;
    public final Provider<ProfileValueFormatter> formatterProvider;
    public final Provider<UjtInfoCache> ujtInfoCacheProvider;

    /**
     * Only the providers are kept here; nothing is resolved before get().
     */
    public DataStoreFactory(Provider<PersonalizationStore> provider, Provider<GetUserUseCase> provider2, Provider<OnboardingSession> provider3, Provider<ProfileValueFormatter> provider4, Provider<UjtInfoCache> provider5) {
        this.dataStoreProvider = provider;
        this.getUserProvider = provider2;
        this.sessionProvider = provider3;
        this.formatterProvider = provider4;
        this.ujtInfoCacheProvider = provider5;
    }

    @Override
    public Object get() {
        PersonalizationStore personalizationStore = this.dataStoreProvider.get();
        GetUserUseCase getUserUseCase = this.getUserProvider.get();
        OnboardingSession onboardingSession = this.sessionProvider.get();
        ProfileValueFormatter profileValueFormatter = this.formatterProvider.get();
        UjtInfoCache ujtInfoCache = this.ujtInfoCacheProvider.get();
        return new PersonalizationViewModel(personalizationStore, getUserUseCase, onboardingSession, profileValueFormatter, ujtInfoCache);
    }
}

/*
 * Dagger factory that constructs a fresh ProfileEditorViewModel on every get call, pulling one
 * instance from each of its four providers.
 */
package app.account.management;

import app.gmr.user.usecase.GetUserUseCase;
import app.gmr.user.usecase.UpdateUserUseCase;
import app.onboarding.ProfileValueFormatter;
import app.personalization.PersonalizationStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagSettingsViewModelProvider
        implements Factory {
    public final Provider<PersonalizationStore> tagStateProvider;
    public final Provider<GetUserUseCase> tagRepositoryProvider;
    public final Provider<UpdateUserUseCase> profileRepositoryProvider;
    public final Provider<ProfileValueFormatter> settingsSyncProvider;

    public TagSettingsViewModelProvider(Provider<PersonalizationStore> aVar, Provider<GetUserUseCase> aVar2, Provider<UpdateUserUseCase> aVar3, Provider<ProfileValueFormatter> aVar4) {
        tagStateProvider = aVar;
        tagRepositoryProvider = aVar2;
        profileRepositoryProvider = aVar3;
        settingsSyncProvider = aVar4;
    }

    @Override
    public Object get() {
        // The order here must match the view model constructor: personalization store, get-user
        // use case, update-user use case, then value formatter. This is also the order in which
        // the constructor receives its providers, so all three places change together.
        PersonalizationStore gVar = (PersonalizationStore) tagStateProvider.get();
        GetUserUseCase aVar = (GetUserUseCase) tagRepositoryProvider.get();
        UpdateUserUseCase mVar = (UpdateUserUseCase) profileRepositoryProvider.get();
        ProfileValueFormatter jVar = (ProfileValueFormatter) settingsSyncProvider.get();

        return new ProfileEditorViewModel(gVar, aVar, mVar, jVar);
    }
}

package app.onboarding;

import app.device.module.TagStateRepository;
import app.gmr.user.usecase.CreateUserUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.gmr.user.usecase.UpdateUserUseCase;
import app.gmr.user.usecase.UserSyncUseCase;
import app.personalization.PersonalizationStore;
import app.personalization.UjtInfoUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigurationFactory implements Factory {
    public final Provider<PersonalizationStore> dataStoreProvider;

    public final Provider<CreateUserUseCase> createUserProvider;
    public final Provider<UpdateUserUseCase> updateUserProvider;
    public final Provider<UserSyncUseCase> userSyncProvider;
    public final Provider<OnboardingSession> sessionProvider;
    public final Provider<TagStateRepository> tagStateRepositoryProvider;
    public final Provider<UjtInfoUseCase> ujtInfoUseCaseProvider;

    /**
     * The constructor only stores providers and resolves nothing, so no dependency is created
     * until get() runs.
     */
    public ConfigurationFactory(Provider<PersonalizationStore> provider, Provider<CreateUserUseCase> provider2, Provider<UpdateUserUseCase> provider3, Provider<UserSyncUseCase> provider4, Provider<OnboardingSession> provider5, Provider<TagStateRepository> provider6, Provider<UjtInfoUseCase> provider7) {
        this.dataStoreProvider = provider;
        this.createUserProvider = provider2;
        this.updateUserProvider = provider3;
        this.userSyncProvider = provider4;
        this.sessionProvider = provider5;
        this.tagStateRepositoryProvider = provider6;
        this.ujtInfoUseCaseProvider = provider7;
    }

    @Override
    public Object get() {
        PersonalizationStore personalizationStore = this.dataStoreProvider.get();
        CreateUserUseCase createUserUseCase = this.createUserProvider.get();
        UpdateUserUseCase updateUserUseCase = this.updateUserProvider.get();
        UserSyncUseCase userSyncUseCase = this.userSyncProvider.get();
        OnboardingSession onboardingSession = this.sessionProvider.get();
        TagStateRepository tagStateRepository = this.tagStateRepositoryProvider.get();
        UjtInfoUseCase ujtInfoUseCase = this.ujtInfoUseCaseProvider.get();
        // The arguments are positional: store, create, update and sync use cases, session, tag
        // repository, then UjtInfoUseCase. Reordering the view model's parameters means reordering
        // this call.
        return new UserProfileViewModel(personalizationStore, createUserUseCase, updateUserUseCase, userSyncUseCase, onboardingSession, tagStateRepository, ujtInfoUseCase);
    }
}

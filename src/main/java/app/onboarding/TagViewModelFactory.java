/*
 * Dagger factory that builds a new TagPairingViewModel on each get(), taking one value from each
 * of its four providers in constructor order.
 */
package app.onboarding;

import app.device.module.RalvoniaTagController;
import app.device.module.TagStateRepository;
import app.gmr.user.usecase.OnboardingSession;
import app.personalization.PersonalizationStore;

public final class TagViewModelFactory implements dagger.internal.Factory {
    /**
     * No provider is called until get(), and each get() calls all four again, so an unscoped
     * provider yields a new instance for each view model.
     */
    public final javax.inject.Provider<TagStateRepository> repositoryProvider;
    public final javax.inject.Provider<RalvoniaTagController> tagProvider;
    public final javax.inject.Provider<PersonalizationStore> dataProvider;
    public final javax.inject.Provider<OnboardingSession> weightProvider;

    public TagViewModelFactory(
            javax.inject.Provider<TagStateRepository> repositoryProvider,
            javax.inject.Provider<RalvoniaTagController> tagProvider,
            javax.inject.Provider<PersonalizationStore> dataProvider,
            javax.inject.Provider<OnboardingSession> weightProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.tagProvider = tagProvider;
        this.dataProvider = dataProvider;
        this.weightProvider = weightProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in constructor order: repository, controller, store, session.
        return new TagPairingViewModel(
                repositoryProvider.get(),
                tagProvider.get(),
                dataProvider.get(),
                weightProvider.get()
        );
    }
}

package app.onboarding;

import app.device.module.RalvoniaTagController;
import app.device.module.TagStateRepository;
import app.gmr.user.usecase.OnboardingSession;
import app.personalization.PersonalizationStore;

public final class TagViewModelFactory implements r.a.c {
    public final t.a.a<TagStateRepository> repositoryProvider;
    public final t.a.a<RalvoniaTagController> tagProvider;
    public final t.a.a<PersonalizationStore> dataProvider;
    public final t.a.a<OnboardingSession> weightProvider;

    public TagViewModelFactory(
            t.a.a<TagStateRepository> repositoryProvider,
            t.a.a<RalvoniaTagController> tagProvider,
            t.a.a<PersonalizationStore> dataProvider,
            t.a.a<OnboardingSession> weightProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.tagProvider = tagProvider;
        this.dataProvider = dataProvider;
        this.weightProvider = weightProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the TagPairingViewModel constructor; providers are read again
        // on every get(), so nothing is cached here.
        return new TagPairingViewModel(
                repositoryProvider.get(),
                tagProvider.get(),
                dataProvider.get(),
                weightProvider.get()
        );
    }
}

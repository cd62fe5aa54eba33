package app.onboarding;

import app.personalization.PersonalizationStore;

public final class ViewModelFactory implements r.a.c {
    public final t.a.a<PersonalizationStore> repositoryProvider;
    public final t.a.a<WeightPickerModel> tagProvider;

    public ViewModelFactory(t.a.a<PersonalizationStore> repositoryProvider, t.a.a<WeightPickerModel> tagProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public Object get() {
        // Every get() builds a new HeightPickerViewModel from current provider values; nothing is
        // cached here.
        return new HeightPickerViewModel(repositoryProvider.get(), tagProvider.get());
    }
}

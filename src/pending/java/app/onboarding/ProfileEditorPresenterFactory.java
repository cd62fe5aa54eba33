package app.onboarding;

import app.personalization.PersonalizationStore;

/**
 * Builds a new WeightPickerViewModel on every get(). The store provider comes first and the model
 * provider second, matching the view model's argument order.
 */
public final class ProfileEditorPresenterFactory implements r.a.c {
    public final t.a.a<WeightPickerModel> interactorProvider;
    public final t.a.a<PersonalizationStore> stateHolderProvider;

    public ProfileEditorPresenterFactory(t.a.a<PersonalizationStore> stateHolderProvider, t.a.a<WeightPickerModel> interactorProvider) {
        this.stateHolderProvider = stateHolderProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        PersonalizationStore personalizationStore = stateHolderProvider.get();
        WeightPickerModel weightPickerModel = interactorProvider.get();
        return new WeightPickerViewModel(personalizationStore, weightPickerModel);
    }
}

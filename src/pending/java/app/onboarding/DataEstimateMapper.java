package app.onboarding;

import app.personalization.PersonalizationData;

public final class DataEstimateMapper implements s.b.c0.n {
    public final WeightPickerViewModel owner;

    public DataEstimateMapper(WeightPickerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object data) {
        WeightPickerViewModel owner = this.owner;
        PersonalizationData it = (PersonalizationData) data;
        u.x.c.j.e(owner, "this$0");
        u.x.c.j.e(it, "data");

        // The stored weight is looked up as the nearest entry, not as an exact match.
        return owner.weightPickerContext.findNearestEntry(it.weight);
    }
}

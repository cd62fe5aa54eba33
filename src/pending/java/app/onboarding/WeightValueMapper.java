package app.onboarding;

public final class WeightValueMapper implements s.b.c0.n {
    public final WeightPickerViewModel owner;

    public WeightValueMapper(WeightPickerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        WeightPickerViewModel owner = this.owner;
        Float it = (Float) value;

        u.x.c.j.e(owner, "this$0");
        u.x.c.j.e(it, "weight");

        // The emitted weight is looked up as the nearest entry, not as an exact match.
        return owner.weightPickerContext.findNearestEntry(it);
    }
}

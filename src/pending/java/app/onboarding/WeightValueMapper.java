/*
 * Maps a raw weight Float to the nearest weight picker entry through the owner's
 * weightPickerContext.findNearestEntry; a null weight is rejected by the check before the lookup.
 */
package app.onboarding;

public final class WeightValueMapper implements io.reactivex.functions.Function {
    public final WeightPickerViewModel owner;

    public WeightValueMapper(WeightPickerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        WeightPickerViewModel owner = this.owner;
        Float it = (Float) value;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "weight");

        return owner.weightPickerContext.findNearestEntry(it);
    }
}

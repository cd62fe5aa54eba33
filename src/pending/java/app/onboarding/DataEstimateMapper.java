/*
 * Maps a personalization record to the weight picker entry nearest its weight, by delegating to
 * the owner view model's weightPickerContext.findNearestEntry.
 */
package app.onboarding;

import app.personalization.PersonalizationData;

public final class DataEstimateMapper implements io.reactivex.functions.Function {
    public final WeightPickerViewModel owner;

    public DataEstimateMapper(WeightPickerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object data) {
        WeightPickerViewModel owner = this.owner;
        PersonalizationData it = (PersonalizationData) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "data");

        // Owner and record are both null-checked first; findNearestEntry then receives the
        // record's weight field unchanged.
        return owner.weightPickerContext.findNearestEntry(it.weight);
    }
}

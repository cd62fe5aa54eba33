/*
 * Maps each Unit trigger to a new executeAction call on the TagSessionViewModel's getUser action,
 * so each signal becomes a user lookup result.
 */
package app.dashboard;

import app.util.AppExtensionsKt;

public final class LiveStateMapper implements io.reactivex.functions.Function {
    public final TagSessionViewModel cache;

    public LiveStateMapper(TagSessionViewModel tagSessionViewModel) {
        this.cache = tagSessionViewModel;
    }

    @Override
    public final Object apply(Object value) {
        TagSessionViewModel viewModel = this.cache;
        kotlin.Unit unit = (kotlin.Unit) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The signal carries no data; only its arrival matters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
        return AppExtensionsKt.executeAction(viewModel.getUser);
    }
}

/*
 * Transforms each config result through mapRight, using a new ActivationConfigMapper bound to the
 * owner view model. A fresh mapper is built for every incoming result.
 */
package app.config.flow;

import app.result.Result;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigResultMapper implements Function {
    public final FifaActivationViewModel owner;

    public ConfigResultMapper(FifaActivationViewModel fifaActivationViewModel) {
        this.owner = fifaActivationViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        FifaActivationViewModel fifaActivationViewModel = this.owner;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fifaActivationViewModel, "this$0");
        // A null result throws here, before any mapping or mapper creation.
        Intrinsics.checkNotNullParameter(result, "configResult");
        return AppExtensionsKt.mapRight(result, new ActivationConfigMapper(fifaActivationViewModel));
    }
}

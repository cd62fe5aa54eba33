package app.config.flow;

import app.util.AppExtensionsKt;

import s.b.c0.Function;

import u.Unit;
import u.x.c.Intrinsics;

public final class ConfigGroupMapper implements Function {
    public final FifaActivationViewModel owner;

    public ConfigGroupMapper(FifaActivationViewModel fifaActivationViewModel) {
        this.owner = fifaActivationViewModel;
    }

    @Override // s.b.c0.Function
    public final Object apply(Object value) {
        FifaActivationViewModel fifaActivationViewModel = this.owner;
        Unit unit = (Unit) value;
        Intrinsics.e(fifaActivationViewModel, "this$0");
        Intrinsics.e(unit, "it");
        // Every incoming Unit starts getGmrConfiguration again. The value itself carries nothing
        // and is never read.
        return AppExtensionsKt.executeAction(fifaActivationViewModel.getGmrConfiguration);
    }
}

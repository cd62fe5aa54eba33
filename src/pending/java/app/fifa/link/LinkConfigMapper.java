package app.fifa.link;

import app.result.Result;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each config Result to mapResult with a ConfigResultHandler bound to this view model.
 */
public final class LinkConfigMapper implements Function {
    public final FifaLinkViewModel viewModel;

    public LinkConfigMapper(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        Result configResult = (Result) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(configResult, "configResult");
        return AppExtensionsKt.mapResult(configResult, new ConfigResultHandler(viewModel));
    }
}

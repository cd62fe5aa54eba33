package app.fifa.link;

import app.ui.base.ViewState;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAccountActionHandler implements Function {
    public final FifaLinkViewModel viewModel;

    public LinkAccountActionHandler(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        ViewState.Loading loading = ViewState.Loading.INSTANCE;
        // Loading is published before the source is returned, so the progress indicator appears
        // before any link result arrives.
        viewModel.linkState.onNext(loading);
        return AppExtensionsKt.asObservable(viewModel.linkSource);
    }
}

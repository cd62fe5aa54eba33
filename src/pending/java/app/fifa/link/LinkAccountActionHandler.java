package app.fifa.link;

import app.ui.base.ViewState;
import app.util.AppExtensionsKt;
import s.b.c0.n;
import u.x.c.j;

public final class LinkAccountActionHandler implements n {
    public final FifaLinkViewModel viewModel;

    public LinkAccountActionHandler(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        u.p_2 unit = (u.p_2) obj;
        j.e(viewModel, "this$0");
        j.e(unit, "it");
        ViewState.Loading loading = ViewState.Loading.INSTANCE;
        // Loading is published before the source is returned, so the progress indicator appears
        // before any link result arrives.
        viewModel.linkState.onNext(loading);
        return AppExtensionsKt.asObservable(viewModel.linkSource);
    }
}

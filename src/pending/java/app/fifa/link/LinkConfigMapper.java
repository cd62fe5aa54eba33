package app.fifa.link;

import app.result.Result;
import app.util.AppExtensionsKt;
import s.b.c0.n;
import u.x.c.j;

/**
 * Passes each config Result to mapResult with a ConfigResultHandler bound to this view model.
 */
public final class LinkConfigMapper implements n {
    public final FifaLinkViewModel viewModel;

    public LinkConfigMapper(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        Result configResult = (Result) obj;
        j.e(viewModel, "this$0");
        j.e(configResult, "configResult");
        return AppExtensionsKt.mapResult(configResult, new ConfigResultHandler(viewModel));
    }
}

package app.fifa.link;

import app.util.AppExtensionsKt;
import s.b.c0.n;
import u.x.c.j;

/**
 * The emitted value is ignored. Each trigger emission maps to deepLinkSource as an observable.
 */
public final class LinkAccountStateMapper implements n {
    public final FifaLinkViewModel viewModel;

    public LinkAccountStateMapper(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        u.p_2 unit = (u.p_2) obj;
        j.e(viewModel, "this$0");
        j.e(unit, "it");
        return AppExtensionsKt.asObservable(viewModel.deepLinkSource);
    }
}

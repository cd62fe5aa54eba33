/*
 * Maps each Unit trigger to a Single of the GMR configuration, taken from the view model's use
 * case. Unlike the link and skip handlers, it publishes no Loading status, so this request runs
 * without the overlay.
 */
package app.fifa.link;

import app.country.GmrConfiguration;
import app.util.AppExtensionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAccountStateMapper implements Function<kotlin.Unit, Single<GmrConfiguration>> {
    public final FifaLinkViewModel viewModel;

    public LinkAccountStateMapper(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Single<GmrConfiguration> apply(kotlin.Unit obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // Both null checks run first, so a null view model or trigger fails here rather than
        // inside the use case.
        return AppExtensionsKt.asObservable(viewModel.getGetGmrConfiguration());
    }
}

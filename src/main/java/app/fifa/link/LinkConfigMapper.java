/*
 * Converts a FIFA config result into a FIFA link result for the view model's stream. It hands the
 * conversion to AppExtensionsKt.mapResult, with a ConfigToLinkMapper bound to the same view model.
 */
package app.fifa.link;

import app.country.FifaConfig;
import app.result.Result;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.core.exception.Failure;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LinkConfigMapper implements Function<Result<Failure, FifaConfig>, Result<Failure, FifaLink>> {
    public final FifaLinkViewModel viewModel;

    public LinkConfigMapper(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Result<Failure, FifaLink> apply(Result<Failure, FifaConfig> obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        Result configResult = (Result) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(configResult, "configResult");
        // A fresh ConfigToLinkMapper is created for each result, so nothing it holds carries over
        // from one emission to the next.
        return AppExtensionsKt.mapResult(configResult, new ConfigToLinkMapper(viewModel));
    }
}

/*
 * Maps each skip trigger to a request for a FIFA activation token, announcing Loading on the view
 * model's status subject first. The Single it returns carries a Result holding either a Failure or
 * a FifaConfig.
 */
package app.fifa.link;

import app.country.FifaConfig;
import app.result.Result;
import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.core.exception.Failure;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAccountSkipHandler implements Function<kotlin.Unit, Single<Result<? extends Failure, ? extends FifaConfig>>> {
    public final FifaLinkViewModel viewModel;

    public LinkAccountSkipHandler(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Single<Result<? extends Failure, ? extends FifaConfig>> apply(kotlin.Unit obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        StatusModel.Loading loading = StatusModel.Loading.INSTANCE;
        // The order matches the link handler: status becomes Loading before the token Single
        // reaches the chain, and the overlay stays until a non-Loading status arrives.
        viewModel.getStatusSubject().onNext(loading);
        return AppExtensionsKt.asObservable(viewModel.getGetFifaActivationToken());
    }
}

/*
 * Maps each link trigger in an Rx chain to a user lookup. It first pushes Loading to the view
 * model's status subject, then returns the view model's get-user use case as a Single whose Result
 * holds either a Failure or a User.
 */
package app.fifa.link;

import app.gmr.user.usecase.User;
import app.result.Result;
import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.core.exception.Failure;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAccountActionHandler implements Function<kotlin.Unit, Single<Result<? extends Failure, ? extends User>>> {
    public final FifaLinkViewModel viewModel;

    public LinkAccountActionHandler(FifaLinkViewModel fifaLinkViewModel) {
        this.viewModel = fifaLinkViewModel;
    }

    @Override
    public final Single<Result<? extends Failure, ? extends User>> apply(kotlin.Unit obj) {
        FifaLinkViewModel viewModel = this.viewModel;
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        StatusModel.Loading loading = StatusModel.Loading.INSTANCE;
        // Loading is published before the Single is returned, so the overlay is up before the
        // lookup is subscribed; it stays until LinkStatusConsumer receives a status other than
        // Loading.
        viewModel.getStatusSubject().onNext(loading);
        return AppExtensionsKt.asObservable(viewModel.getGetUser());
    }
}

/*
 * Mapping function that ignores its input and emits Loading on the view model's viewState during
 * apply. Only then does it return the observable that observeUseCaseResult builds from the
 * get-user use case, so Loading is pushed before that observable exists.
 */
package app.account.management;

import app.ui.base.ViewState;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;

public final class ClearStateAndRetrieveMapper
        implements Function {
    public final ProfileEditorViewModel presenter;

    public ClearStateAndRetrieveMapper(ProfileEditorViewModel profileEditorViewModel) {
        presenter = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileEditorViewModel viewModel = presenter;
        ViewState.Loading loading = ViewState.Loading.INSTANCE;
        viewModel.viewState.onNext(loading);
        return AppExtensionsKt.observeUseCaseResult(viewModel.getUserUseCase);
    }
}

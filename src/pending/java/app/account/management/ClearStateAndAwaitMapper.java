/*
 * RxJava mapping function that ignores its input and pushes Loading into the view model's
 * viewState subject. It then returns the personalization store's data stream limited by take(1),
 * so the returned stream completes after its first item.
 */
package app.account.management;

import app.ui.base.ViewState;
import io.reactivex.functions.Function;

public final class ClearStateAndAwaitMapper implements Function {

    public final ProfileEditorViewModel presenter;

    public ClearStateAndAwaitMapper(ProfileEditorViewModel profileEditorViewModel) {
        presenter = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileEditorViewModel viewModel = presenter;
        ViewState.Loading loading = ViewState.Loading.INSTANCE;
        viewModel.viewState.onNext(loading);
        return viewModel.personalizationStore.data.take(1L);
    }
}

/*
 * Consumer that sets the rename view model's loading flag to true for every rename model it
 * receives. The model's contents are ignored; only its arrival matters.
 */
package app.onboarding.pairing;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ModelUpdateConsumer implements Consumer {
    public final TagRenameViewModel viewModel;

    public ModelUpdateConsumer(TagRenameViewModel tagRenameViewModel) {
        this.viewModel = tagRenameViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TagRenameViewModel tagRenameViewModel = this.viewModel;
        RenameTagModel renameTagModel = (RenameTagModel) obj;
        Intrinsics.checkNotNullParameter(tagRenameViewModel, "this$0");
        tagRenameViewModel.loading.onNext(Boolean.TRUE);
    }
}

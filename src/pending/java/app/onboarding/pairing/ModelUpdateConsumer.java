package app.onboarding.pairing;

import s.b.c0.Consumer;
import u.x.c.Intrinsics;

/**
 * Ignores the model content and only pushes true to loading.
 */
public final class ModelUpdateConsumer implements Consumer {
    public final TagRenameViewModel viewModel;

    public ModelUpdateConsumer(TagRenameViewModel tagRenameViewModel) {
        this.viewModel = tagRenameViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TagRenameViewModel tagRenameViewModel = this.viewModel;
        RenameTagModel renameTagModel = (RenameTagModel) obj;
        Intrinsics.e(tagRenameViewModel, "this$0");
        tagRenameViewModel.loading.onNext(Boolean.TRUE);
    }
}

/*
 * Side-effect consumer that pushes true into the rename view model's loading subject for every
 * notification it receives, whether the notification carries a value, an error or completion.
 */
package app.onboarding.pairing;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateConsumer implements Consumer {
    public final TagRenameViewModel viewModel;

    public ConnectionStateConsumer(TagRenameViewModel tagRenameViewModel) {
        this.viewModel = tagRenameViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TagRenameViewModel tagRenameViewModel = this.viewModel;
        io.reactivex.Notification value = (io.reactivex.Notification) obj;
        Intrinsics.checkNotNullParameter(tagRenameViewModel, "this$0");
        tagRenameViewModel.loading.onNext(Boolean.TRUE);
    }
}

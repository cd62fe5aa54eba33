/*
 * Maps a trigger to the current rename model by taking only the first item from the view model's
 * renameStateHolder, so each trigger yields one value and then completes.
 */
package app.onboarding.pairing;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FirstEmissionMapper implements Function<Unit, io.reactivex.Observable<RenameTagModel>> {
    public final /* synthetic */ TagRenameViewModel viewModel;

    public /* synthetic */ FirstEmissionMapper(TagRenameViewModel tagRenameViewModel) {
        this.viewModel = tagRenameViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.Observable<RenameTagModel> apply(Unit obj) {
        TagRenameViewModel tagRenameViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(tagRenameViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // Without take(1), the returned stream would keep forwarding every later rename state to
        // whatever flattens it.
        return tagRenameViewModel.renameStateHolder.take(1L);
    }
}

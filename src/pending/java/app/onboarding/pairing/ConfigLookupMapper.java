package app.onboarding.pairing;

import s.b.c0.Function;
import u.x.c.Intrinsics;

/**
 * Discards the trigger value and reads the current tag from the state repository each time it
 * fires.
 */
public final class ConfigLookupMapper implements Function {
    public final TagRenameViewModel viewModel;

    public ConfigLookupMapper(TagRenameViewModel tagRenameViewModel) {
        this.viewModel = tagRenameViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        TagRenameViewModel tagRenameViewModel = this.viewModel;
        u.p_2 value = (u.p_2) obj;
        Intrinsics.e(tagRenameViewModel, "this$0");
        Intrinsics.e(value, "it");
        return tagRenameViewModel.tagStateRepository.getTag();
    }
}

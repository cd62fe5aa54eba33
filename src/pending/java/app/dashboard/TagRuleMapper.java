package app.dashboard;

import app.util.AppExtensionsKt;
import app.device.module.RalvoniaTag;

/**
 * Maps each tag to what fetchWithDefaults returns for the firmware repository and that tag. The
 * trailing arguments are passed as they stand.
 */
public final class TagRuleMapper implements s.b.c0.n {
    public final TagSessionViewModel cache;

    public TagRuleMapper(TagSessionViewModel tagSessionViewModel) {
        this.cache = tagSessionViewModel;
    }

    @Override
    public final Object apply(Object value) {
        TagSessionViewModel viewModel = this.cache;
        RalvoniaTag tag = (RalvoniaTag) value;
        u.x.c.j.e(viewModel, "this$0");
        u.x.c.j.e(tag, "tag");
        return AppExtensionsKt.fetchWithDefaults(viewModel.tagFirmwareRepository, tag, true, false, 4, null);
    }
}

package app.account.management;

import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;
import s.b.c0.n;
import u.x.c.j;

public final class FirstTagLoadMapper implements n {
    public static final FirstTagLoadMapper INSTANCE = new FirstTagLoadMapper();

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        j.e(ralvoniaTag, "tag");
        // take(1) ends after the first advertising name, so later name changes are not followed.
        return AppExtensionsKt.advertisingNameObservable(ralvoniaTag.jqDevice).take(1L);
    }
}

/*
 * Maps a tag to a stream of its device's advertising name, stopping after the first value.
 */
package app.account.management;

import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FirstTagLoadMapper implements Function {
    public static final FirstTagLoadMapper INSTANCE = new FirstTagLoadMapper();

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        // take(1) completes the returned observable right after the first name, so later name
        // changes are not delivered.
        return AppExtensionsKt.advertisingNameObservable(ralvoniaTag.jqDevice).take(1L);
    }
}

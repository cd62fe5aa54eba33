/*
 * Maps a tag to a stream of its advertising names, letting through only the first name in each
 * two-second window before TagNameMapper turns it into an update.
 */
package app.dashboard.model;

import app.device.module.RalvoniaTag;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TagThrottleMapper implements Function {
    public static final TagThrottleMapper INSTANCE = new TagThrottleMapper();

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        return AppExtensionsKt.advertisingNameObservable(ralvoniaTag.jqDevice).throttleFirst(2L, TimeUnit.SECONDS).map(TagNameMapper.INSTANCE);
    }
}

/*
 * Rx filter that keeps pairs whose first element equals the captured tag's jqDevice.
 * Intrinsics.areEqual compares with equals and treats two nulls as equal. A null first element
 * therefore passes only when jqDevice is also null.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class TagMatchPredicate implements Predicate{

    public final RalvoniaTag tag;

    public TagMatchPredicate(RalvoniaTag tagTarget) {
        this.tag = tagTarget;
    }

    @Override
    public final boolean test(Object obj) {
        RalvoniaTag tag = this.tag;
        kotlin.Pair it = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getFirst(), tag.jqDevice);
    }
}

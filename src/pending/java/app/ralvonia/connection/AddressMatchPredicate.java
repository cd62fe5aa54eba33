/*
 * Predicate that keeps a known device only when its address equals the address of the sparse
 * device inside the captured tag identifier.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTagIdentifier;

import com.google.android.ralvonia.device.JQDevice;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AddressMatchPredicate implements Predicate<JQDevice> {
    public final RalvoniaTagIdentifier $tag;

    public AddressMatchPredicate(RalvoniaTagIdentifier tagIdentifier) {
        this.$tag = tagIdentifier;
    }

    @Override
    public final boolean test(JQDevice device) {
        Intrinsics.checkNotNullParameter(this.$tag, "$tag");
        Intrinsics.checkNotNullParameter(device, "knownTag");
        String address = device.address();
        String tagAddress = this.$tag.sparse.address();
        Intrinsics.checkNotNullExpressionValue(tagAddress, "sparse.address()");
        // areEqual accepts a null device address, which gives false since the tag address was
        // checked non-null.
        return Intrinsics.areEqual(address, tagAddress);
    }

}

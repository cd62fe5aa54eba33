/*
 * Shared stateless mapper that wraps a message string in a TagStateUpdate.TagDisconnected update;
 * a null message fails the Kotlin null check.
 */
package app.dashboard.model;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMapper implements Function {
    public static final MessageMapper INSTANCE = new MessageMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "message");
        return new TagStateUpdate.TagDisconnected(str);
    }
}

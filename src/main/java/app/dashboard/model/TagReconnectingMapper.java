/*
 * Ignores its input and maps every reconnect event to the single shared TagReconnecting update.
 */
package app.dashboard.model;

import io.reactivex.functions.Function;

public final class TagReconnectingMapper implements Function
{
    public static final TagReconnectingMapper INSTANCE = new TagReconnectingMapper();

    @Override
    public final Object apply(Object obj)
    {
        return TagStateUpdate.TagReconnecting.INSTANCE;
    }
}

/*
 * Maps a string from the disconnect stream to a TagDisconnected update that carries the same
 * string.
 */
package app.dashboard.model;

import io.reactivex.functions.Function;

public final class TagDisconnectedMapper implements Function
{
    public static final TagDisconnectedMapper INSTANCE = new TagDisconnectedMapper();

    @Override
    public final Object apply(Object obj)
    {
        String string = (String)obj;
        return new TagStateUpdate.TagDisconnected(string);
    }
}

/*
 * Stateless mapper, shared through INSTANCE, that wraps each error message string in a
 * TagDisconnected update for the state reducer.
 */
package app.dashboard.model;

public final class ErrorMessageMapper implements io.reactivex.functions.Function {
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return new TagStateUpdate.TagDisconnected(str);
    }
}

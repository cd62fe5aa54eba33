package app.dashboard.model;

/**
 * Turns each error message into a TagDisconnected update carrying that message.
 */
public final class ErrorMessageMapper implements s.b.c0.n {
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return new TagStateUpdate.TagDisconnected(str);
    }
}

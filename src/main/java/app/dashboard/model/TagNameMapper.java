/*
 * Stateless shared mapper that wraps each tag name string in a NameUpdate for the state reducer.
 */
package app.dashboard.model;

public final class TagNameMapper implements io.reactivex.functions.Function {
    public static final TagNameMapper INSTANCE = new TagNameMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return new TagStateUpdate.NameUpdate(str);
    }
}

/*
 * Identity function for lists that returns the same list instance it receives, changing neither
 * its type nor its contents.
 */
package app.ralvonia.connection;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListPassThrough implements Function<List<?>, List<?>> {
    public static final ListPassThrough INSTANCE = new ListPassThrough();

    @Override
    public final List<?> apply(List<?> list) {
        return list;
    }
}

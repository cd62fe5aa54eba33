/*
 * Identity map for lists. It returns the same List instance it receives and throws through the
 * intrinsic check on null.
 */
package app.ralvonia.connection;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ListPassthrough implements Function {

    public static final ListPassthrough instance = new ListPassthrough();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}

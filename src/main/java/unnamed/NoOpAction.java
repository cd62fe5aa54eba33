/*
 * Shared no-argument callbacks that do nothing and return Unit. EMPTY holds index 0 and EMPTY_ALT
 * holds index 1, and both take the same path. A NoOpAction built with any other index fails only
 * when invoked, with a NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction EMPTY;
    public static final NoOpAction EMPTY_ALT;
    public final int index;

    static {
        NoOpAction noOpAction = new NoOpAction(0);
        EMPTY = noOpAction;
        EMPTY_ALT = new NoOpAction(1);
    }

    public NoOpAction(int i) {
        super(0);
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        if (i == 0 || i == 1) {
            return Unit.INSTANCE;
        }
        throw null;
    }
}

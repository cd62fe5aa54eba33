/*
 * Runnable wrapper around a Kotlin no-argument function. run() invokes the function, and a null
 * callback makes run() do nothing instead of failing.
 */
package app.ui.base;

public final class CallbackRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackRunnable(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}

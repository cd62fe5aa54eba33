package app.ui.base;

public final class CallbackRunnable implements Runnable {
    public final u.x.b.a callback;

    public CallbackRunnable(u.x.b.a callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        u.x.b.a action = this.callback;
        // A null callback makes run() do nothing instead of throwing.
        if (action != null) {
            action.invoke();
        }
    }
}

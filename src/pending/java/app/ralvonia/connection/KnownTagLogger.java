package app.ralvonia.connection;

import app.device.module.RalvoniaTagIdentifier;
import b0.a.a;

public final class KnownTagLogger implements s.b.c0.f {
    public static final KnownTagLogger INSTANCE = new KnownTagLogger();

    @Override
    public final void a(Object o) {
        // The message is built by concatenation, so the log call gets an empty argument array.
        String message = "Known tag found: " + (RalvoniaTagIdentifier) o;
        Object[] args = new Object[0];
        a.d.g(message, args);
    }
}

package app.ralvonia.connection;

import java.util.Set;

public final class ConnectedDevicesFlattener implements s.b.c0.n {
    public static final ConnectedDevicesFlattener INSTANCE = new ConnectedDevicesFlattener();

    @Override
    public final Object apply(Object o) {
        Set connected = (Set) o;
        return connected.isEmpty() ? s.b.l.empty() : s.b.l.fromIterable(connected);
    }
}

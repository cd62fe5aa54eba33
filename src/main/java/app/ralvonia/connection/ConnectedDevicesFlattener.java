/*
 * Flattens an emitted set of connected devices into an Observable that emits each element.
 */
package app.ralvonia.connection;

import java.util.Set;

public final class ConnectedDevicesFlattener implements io.reactivex.functions.Function {
    public static final ConnectedDevicesFlattener INSTANCE = new ConnectedDevicesFlattener();

    @Override
    public final Object apply(Object o) {
        Set connected = (Set) o;
        // An empty set gives an Observable that just completes.
        return connected.isEmpty() ? io.reactivex.Observable.empty() : io.reactivex.Observable.fromIterable(connected);
    }
}

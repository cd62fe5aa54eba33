/*
 * Ignores the Unit trigger and asks the manager's RalvoniaService for the connected devices, so
 * every trigger produces a fresh Single of the connected-device set.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsRefreshMapper implements Function<Unit, Single<Set<JQDevice>>> {
    public final RalvoniaTagConnectionManager manager;

    public SessionsRefreshMapper(RalvoniaTagConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Single<Set<JQDevice>> apply(Unit unit) {
        Intrinsics.checkNotNullParameter(this.manager, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // A new listConnectedDevices call is made per trigger; nothing is cached here.
        return this.manager.ralvoniaService.listConnectedDevices();
    }
}

/*
 * On each device connection, logs the event at info level and the device at debug level, then
 * passes the serial number and 1024 through d.b and stores the result in the holder reached
 * through i.a(), calling userIdHolder.b.b only when the stored value changes.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import b.j.c.m.i;
import b.j.c.m.j.k.a;
import b.j.c.m.j.k.d;
import b.j.c.m.j.k.k;

import com.google.android.ralvonia.device.JQDevice;

import com.google.android.ralvonia.rx.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectedHandler implements Consumer<JQDevice> {
    public static final DeviceConnectedHandler INSTANCE = new DeviceConnectedHandler();

    @Override
    public final void accept(JQDevice device) {
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "Device connected");
        Logger.debug(category, Intrinsics.stringPlus("Device: ", device));
        i instance = i.a();
        String serialNumber = device.serialNumber();
        k userIdHolder = instance.a.f_3.e_3;
        Objects.requireNonNull(userIdHolder);
        String truncatedUserId = d.b(serialNumber, 1024);
        synchronized (userIdHolder.f) {
            String reference = userIdHolder.f.getReference();
            // Null-safe comparison; an unchanged value returns early, so neither the set nor the
            // call after the block happens.
            if (truncatedUserId == null ? reference == null : truncatedUserId.equals(reference)) {
                return;
            }
            userIdHolder.f.set(truncatedUserId, true);
        }
        // Runs outside the synchronized block, after the new value is set.
        userIdHolder.b.b(new a(userIdHolder));
    }
}

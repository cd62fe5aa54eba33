/*
 * Logs a received collection of firmware updates for the device given at construction, writing
 * only the count at info level.
 */
package app.ralvonia.connection;

import app.di.network.Logger;
import com.google.android.ralvonia.device.JQDevice;
import java.util.Collection;

public final class FirmwareUpdateLogger implements io.reactivex.functions.Consumer {
    public final JQDevice device;

    @Override
    public final void accept(Object o) {
        JQDevice device = this.device;
        Collection updates = (Collection) o;
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "Got firmware updates, size: " + updates.size());
        // The device itself goes to debug level, so its details stay out of info logs.
        Logger.debug(category, "Device: " + device);
    }

    public FirmwareUpdateLogger(JQDevice device) {
        this.device = device;
    }
}

/*
 * Logs failures from the module state check or activation as warnings. A ModuleDeletedException
 * gets its own message and is attached as the throwable. Any other error logs a generic message
 * with no throwable attached.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.exception.ModuleDeletedException;
import com.google.android.ralvonia.rx.Consumer;

import app.di.network.Logger;

public final class ModuleErrorLogger implements Consumer{

    public static final ModuleErrorLogger instance = new ModuleErrorLogger();

    @Override
    public final void apply(Object obj) {
        Throwable error = (Throwable) obj;
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        if (error instanceof ModuleDeletedException) {
            Logger.INSTANCE.warn(category, "GMR module is corrupted and will be deleted", error);
        } else {
            Logger.INSTANCE.warn(category, "Module state check/activation failed", (Throwable) null);
        }
    }
}

/*
 * SDK error callback that logs a failed config write to the UJT at error level, attaching the
 * throwable; one stateless INSTANCE is shared.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class ConfigWriteErrorLogger implements Consumer<Throwable> {
    public static final ConfigWriteErrorLogger INSTANCE = new ConfigWriteErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.error(Logger.Category.Ralvonia, "Failed to write config to UJT!", error);
    }
}

/*
 * Stateless completion action that logs a debug line under the Ralvonia category when sending
 * configs finishes.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import io.reactivex.functions.Action;

public final class ConfigSendSuccessLogger implements Action {
    public static final ConfigSendSuccessLogger INSTANCE = new ConfigSendSuccessLogger();

    @Override
    public final void run() {
        Logger.debug(Logger.Category.Ralvonia, "Send configs to UJT successful");
    }
}

/*
 * Logs whether pairing succeeded at info level, with the serial number given at construction
 * written only at debug level. The consumer holds no other state, so one instance serves every
 * result for the same serial.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

public final class PairingResultLogger implements io.reactivex.functions.Consumer {
    public final String serial;

    @Override
    public final void accept(Object o) {
        String serial = this.serial;
        Boolean isSuccessful = (Boolean) o;
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "Pairing with device successful? " + isSuccessful);
        Logger.debug(category, "Device: " + serial);
    }

    public PairingResultLogger(String serial) {
        this.serial = serial;
    }
}

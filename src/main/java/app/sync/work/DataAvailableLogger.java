/*
 * Side-effect consumer bound to one tag: it ignores the value it receives and logs an info line
 * that sync data is available, then a debug line with the tag's serial number.
 */
package app.sync.work;

import app.device.module.RalvoniaTag;
import app.di.network.Logger;

import io.reactivex.functions.Consumer;

public final class DataAvailableLogger implements Consumer {

    public final RalvoniaTag tag;

    public DataAvailableLogger(RalvoniaTag tag) {
        this.tag = tag;
    }

    @Override
    public final void accept(Object p1) {
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "Data for sync is available");
        Logger.debug(category, "Tag ID: " + tag.jqDevice.serialNumber());
    }
}

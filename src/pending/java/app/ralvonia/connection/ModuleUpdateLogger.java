/*
 * Consumer that logs each received module image under the Ralvonia category, first as a bare info
 * notice, then with the image's string form at debug level.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.firmware.model.ImageInfo;

import com.google.android.ralvonia.rx.Consumer;

public final class ModuleUpdateLogger implements Consumer<ImageInfo> {
    /**
     * The class holds no state, so this one shared instance can be reused wherever the consumer is
     * needed.
     */
    public static final ModuleUpdateLogger INSTANCE = new ModuleUpdateLogger();

    /**
     * Logs one available module image. Its details appear only at debug level.
     */
    @Override
    public final void accept(ImageInfo moduleUpdate) {
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "Got module update");
        Logger.debug(category, "Module update: " + moduleUpdate);
    }
}

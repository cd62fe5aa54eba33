/*
 * Maps an emitted RalvoniaKit to an Observable of the image info collection for the device
 * captured at construction, looked up through the kit's device image repository.
 */
package app.ralvonia.connection;

import app.util.AppExtensionsKt;
import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.rx.Signal;
import java.util.Collection;

public final class ImageInfoLoader implements io.reactivex.functions.Function {
    public final JQDevice device;

    @Override
    public final Object apply(Object o) {
        JQDevice device = this.device;
        RalvoniaKit kit = (RalvoniaKit) o;
        Signal<Collection<ImageInfo>> imageInfoFor = kit.getDeviceImageRepository().getImageInfoFor(device);
        // The repository's Signal is adapted to an Observable by the app extension helper, with
        // its flag passed as false.
        return AppExtensionsKt.toObservableWithDefaults(imageInfoFor, false);
    }

    public ImageInfoLoader(JQDevice device) {
        this.device = device;
    }
}

/*
 * Builds the firmware update chain for one image. The image is downloaded from the repository, and
 * each download result goes with the device and image to GmrModule._lambda$create$6. Only
 * TransferStates whose progress equals total then reach GmrModule._lambda$create$8, together with
 * the device and the HTTP handler.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.TransferState;
import com.google.android.ralvonia.firmware.DeviceImageRepository;
import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class FirmwareDownloadFn implements Fn<ImageInfo, Signal<TransferState>> {
    public final DeviceImageRepository repository;
    public final JQDevice device;
    public final HttpRequestHandler httpHandler;

    public FirmwareDownloadFn(DeviceImageRepository repository, JQDevice device, HttpRequestHandler httpHandler) {
        this.repository = repository;
        this.device = device;
        this.httpHandler = httpHandler;
    }

    @Override
    public Signal<TransferState> apply(ImageInfo imageInfo) {
        return repository
                .download(imageInfo)
                .flatMap(downloadResult -> GmrModule._lambda$create$6(
                        device, imageInfo, downloadResult))
                .filter(TransferCompletePredicate.INSTANCE)
                .flatMap(transferState ->
                        GmrModule._lambda$create$8(
                                device, httpHandler, transferState));
    }

}

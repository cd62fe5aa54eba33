/*
 * On subscription, chains three repository steps. It downloads the image described by imageInfo,
 * caches the resulting download descriptor, then saves the cached image info to local storage with
 * the device version, model number, region and device. Each step is a flatMap, so a step runs only
 * on a value from the step before it. The final ImageInfo goes to the subscriber through
 * SignalNextConsumer, which emits it and completes the signal.
 */
package firmware.cloud.subscribe;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.cloud.RemoteDeviceImageRepository;
import com.google.android.ralvonia.firmware.model.DownloadDescriptor;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

/** Downloads an image, caches it and stores it in local storage. */
public final class ImageDownloadSubscriptionFactory implements Signal.SubscriptionFactory {

  public final RemoteDeviceImageRepository repository;
  public final ImageInfo imageInfo;
  public final String deviceVersion;
  public final String modelNumber;
  public final String region;
  public final JQDevice device;

  public ImageDownloadSubscriptionFactory(RemoteDeviceImageRepository repository, ImageInfo imageInfo,
      String deviceVersion, String modelNumber, String region, JQDevice device) {
    this.repository = repository;
    this.imageInfo = imageInfo;
    this.deviceVersion = deviceVersion;
    this.modelNumber = modelNumber;
    this.region = region;
    this.device = device;
  }

  @Override
  public final Signal.Subscription onSubscribe(Signal s) {
    // Caching pairs the descriptor with the imageInfo given to the constructor, not with anything
    // read from the descriptor.
    Fn<DownloadDescriptor, Signal<ImageInfo>> cacheDownload =
      downloadDescriptor -> repository.cacheDownload(imageInfo, downloadDescriptor);

    Fn<ImageInfo, Signal<ImageInfo>> saveToLocalStorage = info
      -> repository.saveToLocalStorage(deviceVersion, modelNumber, region, device, info);

    Signal<ImageInfo> signal = repository.download(imageInfo)
        .flatMap(cacheDownload)
        .flatMap(saveToLocalStorage);

    return signal
      .onNext(new SignalNextConsumer(s));
  }

}

/*
 * Keeps device settings in step with settings fetched from the cloud. Construction queues every
 * already-connected device, starts a thread that drains a queue of per-device requests, watches
 * connections and disconnections, and schedules a forced refresh every 12 hours. For each request
 * it lists the device's components and remote modules, fetches settings for those lacking cached
 * ones (or all when forced), caches the response, then writes settings to each vid/pid whose
 * stored token differs. The updateCacheIsInProgress flag lets only one cloud fetch run at a time,
 * and the fetch's callbacks clear it.
 */
package com.google.android.ralvonia.settings;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.ralvonia.DeviceManager;
import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQDevice.DeviceConfigElement;
import com.google.android.ralvonia.device.JQDevice.Module;
import com.google.android.ralvonia.device.JQDeviceManager;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.settings.PlatformSettingsInfo.FirmwareSettings;
import com.google.android.ralvonia.settings.PlatformSettingsRequestInfo.Builder;
import com.google.android.ralvonia.settings.PlatformSettingsRequestInfo.Info;
import com.google.android.ralvonia.settings.model.SettingsConfiguration;
import com.google.android.ralvonia.util.StringUtils;
import com.google.auto.value.AutoValue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

public class SettingsManager {

  private static final String TAG = SettingsManager.class.getSimpleName();
  /**
   * Config key under which the device stores a refresh token, marking which settings a vid/pid
   * last received.
   */
  private static final String IS_SETTINGS_APPLIED = "settings_applied";
  private static final String MIN_BATTERY_KEY = "minimumBatteryDFU";
  private static final int DEFAULT_MIN_DFU_BATTERY = 0;
  /**
   * 43,200,000 ms is 12 hours, used both as the first delay and as the period of the forced
   * refresh.
   */
  private static final long FORCE_UPDATE_INTERVAL_MS = 43200000L;
  /**
   * Passed to fetchSettings as its retry count.
   */
  private static final int TOTAL_RETRIES = 3;

  private final SettingsConfiguration params;
  /**
   * Volatile because it is set on the queue thread and cleared from signal callbacks and the
   * module-recovery path, which may run on other threads.
   */
  private volatile boolean updateCacheIsInProgress;
  /**
   * Requests compare equal by device alone, so contains() keeps at most one pending request per
   * device whatever its forceUpdate flag.
   */
  private final LinkedBlockingDeque<SettingsQueueRequest> cacheQueue = new LinkedBlockingDeque<>();
  /**
   * Devices that may be re-queued after a failed write and that applySettingsToAll covers; entries
   * are removed on disconnection.
   */
  private final HashSet<JQDevice> connectedDevices = new HashSet<>();
  private final Runnable updateCacheRunnable = this::processCacheQueue;
  private DeviceUpdater deviceUpdater;

  /**
   * Construction has side effects: init starts the queue thread, subscribes to connection signals
   * and posts the first timed refresh, so it must run on a thread with a Looper.
   */
  public SettingsManager(SettingsConfiguration params) {
    this.params = params;
    init();
  }

  /**
   * Main method to fetch Platform Settings From Cloud.
   *
   * @param device device object
   * @param requestInfo Cloud request
   * @param vidPids all vidPids.
   * @param forceUpdate the force update flag.
   */
  private void hitCloud(
      JQDevice device,
      PlatformSettingsRequestInfo requestInfo,
      ArrayList<VidPid> vidPids,
      boolean forceUpdate) {
    JQLog.d(TAG, "Calling Cloud api for # " + requestInfo);

    Signal<PlatformSettingsInfo> signal =
        params.settingsRepository().fetchSettings(requestInfo, TOTAL_RETRIES);
    // onNext hands the response on; the busy flag is cleared only when the signal errors or
    // completes, so the queue thread waits until then.
    signal.observe(
        new Signal.Observer<PlatformSettingsInfo>() {
          @Override
          public void onNext(PlatformSettingsInfo platformSettingsInfo) {
            JQLog.d(TAG, "Settings received from Cloud # " + platformSettingsInfo);
            checkAndSendSettingsToDevice(platformSettingsInfo, device, vidPids, forceUpdate);
          }

          @Override
          public void onError(Throwable error) {
            JQLog.e(TAG, "onError # ", error);
            updateCacheIsInProgress = false;
          }

          @Override
          public void onComplete() {
            JQLog.d(TAG, "onComplete #");
            updateCacheIsInProgress = false;
          }
        });
  }

  /**
   * This method initializes updated settings to all devices.
   */
  private void init() {
    // Devices already connected are queued with forceUpdate true, while devices that connect later
    // get false.
    for (JQDevice connected :
        JQDeviceManager.getInstance(params.context()).getConnectedDevices()) {
      connectedDevices.add(connected);
      applySettings(connected, true);
    }
    // The thread loops forever and is never stopped here.
    new Thread(updateCacheRunnable).start();
    observeDeviceConnections();
    scheduleForceUpdate();
  }

  /** Observe device connections. */
  private void observeDeviceConnections() {
    DeviceManager deviceManager = JQDeviceManager.getInstance(params.context());
    deviceManager
        .getDeviceConnections()
        .observe(
            new Signal.ObservesNext<JQDevice>() {
              @Override
              public void onNext(JQDevice device) {
                JQLog.d(TAG, "Device Connected # " + device);
                connectedDevices.add(device);
                applySettings(device, false);
              }
            });

    deviceManager
        .getDeviceDisconnections()
        .observe(
            new Signal.ObservesNext<JQDevice>() {
              @Override
              public void onNext(JQDevice device) {
                connectedDevices.remove(device);
                // Matching ignores forceUpdate, so any pending request for the device is dropped;
                // a fetch already running carries on.
                cacheQueue.remove(SettingsQueueRequest.create(device));
              }
            });
  }

  /**
   * Fetch updated Settings from cloud for all components connected to host.
   */
  private void scheduleForceUpdate() {
    JQLog.d(TAG, "scheduleForceUpdate()");
    long timeStamp = SettingsManagerCache.getTimeStamp(params.context());

    // The cache holds the absolute time of the next sync, and 0 means none was stored, so the
    // first run waits 12 hours. Otherwise the delay is that time minus now: a stored now+3h gives
    // 3 hours, and a time already passed gives a negative delay, which the Handler runs at once.
    if (timeStamp == 0) {
      timeStamp = FORCE_UPDATE_INTERVAL_MS;
    } else {
      timeStamp = timeStamp - System.currentTimeMillis();
    }
    // The no-argument Handler binds to the calling thread's Looper; rescheduling from the callback
    // reuses that thread.
    final android.os.Handler handler = new android.os.Handler();
    handler.postDelayed(
        () -> {
          applySettingsToAll();
          // Stores now+12h before rescheduling, so the next call reads it back and waits about 12
          // hours.
          SettingsManagerCache.setTimeStampForSync(
              params.context(), System.currentTimeMillis() + FORCE_UPDATE_INTERVAL_MS);
          scheduleForceUpdate();
        },
        timeStamp);
  }

  /** this method sends settings to given device. */
  private void sendSettingsToDevice(
      JQDevice device, int vid, int pid, boolean forceUpdate) {
    JQLog.d(TAG, "sendSettingsToDevice # " + device);
    if (device == null) {
      return;
    }

    // Cached firmware settings are looked up by vendor and product ids as hex strings.
    String vendor = StringUtils.integerToHexString(vid);
    String product = StringUtils.integerToHexString(pid);
    FirmwareSettings firmwareSettings =
        SettingsManagerCache.getFirmwareSettings(params.context(), vendor, product);
    if (firmwareSettings == null) {
      JQLog.d(
          TAG,
          "Settings not found in Cache # Return # " + vendor + " # " + product);
      return;
    }
    JQLog.d(TAG, "Firmware Settings received from Cache # " + firmwareSettings);
    List<FirmwareSettings.FirmwareCommon> firmwareCommons = firmwareSettings.common();
    ArrayList<DeviceConfigElement> deviceConfigElements = new ArrayList<>();

    // Each cached common entry becomes one config element for this vid/pid, keeping its key, type
    // and value.
    for (FirmwareSettings.FirmwareCommon firmwareCommon : firmwareCommons) {
      DeviceConfigElement config =
          DeviceConfigElement.create(
              vid,
              pid,
              firmwareCommon.key(),
              firmwareCommon.type(),
              firmwareCommon.value());
      deviceConfigElements.add(config);
    }

    // The token goes last and carries the cached refresh token; checkAndSendSettingsToDevice reads
    // it back to skip a vid/pid already up to date.
    DeviceConfigElement token =
        DeviceConfigElement.create(
            vid,
            pid,
            IS_SETTINGS_APPLIED,
            "STRING",
            SettingsManagerCache.getRefreshToken(params.context()));
    deviceConfigElements.add(token);

    Signal<Boolean> signal = device.setConfig(deviceConfigElements);
    signal.observe(
        new Signal.Observer<Boolean>() {
          @Override
          public void onNext(Boolean jqObject) {
            // Do nothing
          }

          @Override
          public void onError(Throwable error) {
            // On failure the whole device is queued again while it is still connected.
            // applySettings skips this if a request for the device is already waiting.
            if (connectedDevices.contains(device)) {
              applySettings(device, forceUpdate);
            }
          }

          @Override
          public void onComplete() {
            JQLog.d(TAG, "All settings applied # " + vid + " # " + pid);
          }
        });
  }

  /**
   * Also registers the device as connected. Because duplicates match by device only, a forced call
   * made while a non-forced request for the same device waits leaves that request, with its false
   * flag, in place.
   */
  public void applySettings(JQDevice device, boolean forceUpdate) {
    JQLog.d(TAG, "applySettings # " + device);
    SettingsQueueRequest request = SettingsQueueRequest.create(device, forceUpdate);

    if (device != null) {
      connectedDevices.add(device);
    }

    if (!cacheQueue.contains(request)) {
      cacheQueue.add(request);
    } else {
      JQLog.d(TAG, "applySettings # Device already in queue #");
    }
  }

  /**
   * Queues a forced request for each tracked device, skipping those already waiting.
   */
  public void applySettingsToAll() {
    JQLog.d(TAG, "applySettingsToAll # ");
    for (JQDevice device : connectedDevices) {
      SettingsQueueRequest request = SettingsQueueRequest.create(device, true);
      if (!cacheQueue.contains(request)) {
        cacheQueue.add(request);
      } else {
        JQLog.d(TAG, "applySettingsToAll # Device already in queue #");
      }
    }
  }

  /** Takes queued requests one at a time, waiting while a cloud fetch is in progress. */
  public void processCacheQueue() {
    // Polls once a second while a fetch runs; otherwise take() blocks until a request arrives. The
    // flag is set before the fetch starts so the next pass waits, and interrupts are ignored.
    while (true) {
      try {
        if (updateCacheIsInProgress) {
          Thread.sleep(1 * 1000);
        } else {
          SettingsQueueRequest request = cacheQueue.take();
          updateCacheIsInProgress = true;
          fetchAndSaveToCache(request);
        }
      } catch (InterruptedException e) {
        // Keep processing the queue.
      }
    }
  }

  public void fetchAndSaveToCache(SettingsQueueRequest request) {
    JQDevice device = request.device();
    boolean forceUpdate = request.forceUpdate();
    JQLog.d(TAG, "fetchAndSaveToCache # Device # " + device + " # forceUpdate # " + forceUpdate);

    Builder request1 = PlatformSettingsRequestInfo.builder();
    request1.setLocalSettings(SettingsManagerCache.getLocalSettings(params.context()));
    request1.setClientId(params.context().getPackageName());
    request1.setInstanceId(getInstanceId());
    request1.setMake(Build.MANUFACTURER);
    request1.setModel(Build.MODEL);
    request1.setPlatform("Android");
    request1.setPlatformVersion(Build.VERSION.RELEASE);
    request1.setRefreshToken(SettingsManagerCache.getRefreshToken(params.context()));
    // Fixed SDK version string sent with every request.
    request1.setSdkVersion("1.18.0");

    ArrayList<VidPid> vidPids = new ArrayList<>();

    // Without a device the request carries no components or modules, and hitCloud only refreshes
    // the cache.
    if (device == null) {
      hitCloud(device, request1.build(), vidPids, forceUpdate);
    } else {

      Set<JQDevice.Component> components = device.getComponents();
      ArrayList<Info> gears = new ArrayList<>();
      ArrayList<Info> tags = new ArrayList<>();

      for (JQDevice.Component component : components) {
        // Every component's vid/pid is recorded even when its settings are not refetched, so the
        // later token check covers all of them.
        vidPids.add(VidPid.create(component.vendorId(), component.productId()));
        // Forced requests ask for every component; otherwise only components with no cached
        // firmware settings are listed.
        if (forceUpdate
            ||
                SettingsManagerCache.getFirmwareSettings(
                        params.context(), component.vendor(), component.product())
                    == null) {

          // Tags are identified by serial number and other components by gear id; only the SHA-1
          // of that id is sent.
          String id = component.isTag() ? component.serialNumber() : component.gearId();
          String hash = StringUtils.sha1(id);

          Info info =
              Info.create(
                  component.revision().toString(),
                  component.vendor(),
                  component.product(),
                  Arrays.asList(hash));
          if (component.isTag()) {
            tags.add(info);
          } else {
            gears.add(info);
          }
        }
      }
      request1.setUjts(tags);
      request1.setInterposers(gears);

      // The cloud call waits for the remote module list: hitCloud runs inside flatMap once the
      // modules arrive and have been added to vidPids and the request.
      device
          .getRemoteModules()
          .flatMap(
              modules -> {
                ArrayList<Info> modulesToFetch = new ArrayList<>();
                for (JQDevice.Module module : modules) {
                  vidPids.add(VidPid.create(module.vendorId(), module.productId()));
                  if (forceUpdate
                      || SettingsManagerCache.getFirmwareSettings(
                              params.context(),
                              StringUtils.integerToHexString(module.vendorId()),
                              StringUtils.integerToHexString(module.productId()))
                          == null) {
                    modulesToFetch.add(create(module));
                  }
                }
                request1.setModules(modulesToFetch);
                hitCloud(device, request1.build(), vidPids, forceUpdate);
                return Signal.empty();
              })
          .recoverWith(
              error -> {
                // If the module list fails, hitCloud never runs, so the busy flag is cleared here
                // to let the queue thread continue.
                updateCacheIsInProgress = false;
                return Signal.empty();
              })
          .consume();
    }
  }

  /** Returns updated min Battery level for DFU. */
  public int getMinimumBatteryForDFU() {
    HashMap<String, Object> sdkSettings = SettingsManagerCache.getSDKSettings(params.context());

    // Only a cached minimumBatteryDFU entry overrides the default of 0. A text that does not parse
    // as an int gives the default.
    if (sdkSettings != null && sdkSettings.containsKey(MIN_BATTERY_KEY)) {
      try {
        // A cached "20" gives 20, while text that Integer.parseInt rejects, such as 20.5, gives 0.
        return Integer.parseInt(sdkSettings.get(MIN_BATTERY_KEY).toString());
      } catch (NumberFormatException e) {
        return DEFAULT_MIN_DFU_BATTERY;
      }
    }
    return DEFAULT_MIN_DFU_BATTERY;
  }

  /**
   * Checks if refresh token received matches with stored refresh token and internally calls method
   * to send settings to device if token's mismatch.
   */
  private void checkAndSendSettingsToDevice(
      PlatformSettingsInfo platformSettingsInfo,
      JQDevice device,
      ArrayList<VidPid> vidPids,
      boolean forceUpdate) {
    JQLog.d(TAG, "checkAndSendSettingsToDevice # ");
    String myRefreshToken = SettingsManagerCache.getRefreshToken(params.context());
    String receivedToken = platformSettingsInfo.refreshToken();

    JQLog.d(
        TAG,
        "My refresh Token # " + myRefreshToken + " # Received # " + receivedToken);
    // The cache is overwritten only on a forced request or when the received token differs from
    // the cached one; an equal token keeps the cached settings.
    if (forceUpdate || !TextUtils.equals(myRefreshToken, platformSettingsInfo.refreshToken())) {
      JQLog.d(
          TAG,
          "checkAndSendSettingsToDevice # Force Update # "
              + forceUpdate
              + " # Or Refresh token mismatch #");
      SettingsManagerCache.cachePlatformSettings(params.context(), platformSettingsInfo);
    }

    // The shared updater, if any, gets the minimum battery level read from the cache after any
    // update above.
    if (deviceUpdater != null) {
      deviceUpdater.setMinimumBatteryLevelForDFU(getMinimumBatteryForDFU());
    }

    // Requests without a device end here, after caching.
    if (device == null) {
      return;
    }

    // Set Minimum battery level on updater to start update
    device.getDeviceUpdater().setMinimumBatteryLevelForDFU(getMinimumBatteryForDFU());
    String refreshToken = platformSettingsInfo.refreshToken();

    // Before sending settings always check if UJT token has been refreshed or not
    // If the UJT is not refreshed, there is no need to send settings again.
    JQLog.d(TAG, "checkAndSendSettingsToDevice # Checking if UJT is reset # ");
    // For each vid/pid the stored token is read from the device. A differing token or a read error
    // causes the cached settings to be written, and an equal token skips the write. A vid/pid
    // listed twice is checked twice.
    for (VidPid vp : vidPids) {
      Signal<Object> tokenSignal =
          device.getConfig(DeviceConfigElement.create(vp.vid(), vp.pid(), IS_SETTINGS_APPLIED));
      tokenSignal.observe(
          new Signal.Observer<Object>() {

            @Override
            public void onNext(Object object) {
              String ujtToken = object.toString();
              JQLog.d(TAG, "checkAndSendSettingsToDevice # UJT is not resetted # ");
              JQLog.d(TAG, "UJT Token # " + ujtToken + " # Received # " + refreshToken);
              if (!TextUtils.equals(ujtToken, refreshToken)) {
                // Refresh token mismatch.
                sendSettingsToDevice(device, vp.vid(), vp.pid(), forceUpdate);
              }
            }

            @Override
            public void onError(Throwable error) {
              // onError is when UJT is reset and no tokens are found.
              JQLog.d(TAG, "checkAndSendSettingsToDevice # UJT is resetted # error # ");
              sendSettingsToDevice(device, vp.vid(), vp.pid(), forceUpdate);
            }

            @Override
            public void onComplete() {
              // Do Nothing
            }
          });
    }
  }

  /**
   * Consent getters and setters delegate straight to SettingsManagerCache, and changing a flag
   * queues nothing.
   */
  public boolean getRawDataUploadConsent() {
    return SettingsManagerCache.getRawdataUploadConsent(params.context());
  }

  public boolean getGmrDignosticsConsent() {
    return SettingsManagerCache.getGmrDignosticsConsent(params.context());
  }

  public boolean getSDKDignosticsConsent() {
    return SettingsManagerCache.getSDKDignosticsConsent(params.context());
  }

  public void setRawDataUploadConsent(boolean isEnabled) {
    SettingsManagerCache.setRawdataUploadConsent(params.context(), isEnabled);
  }

  public void setGmrDignosticsConsent(boolean isEnabled) {
    SettingsManagerCache.setGmrDignosticsConsent(params.context(), isEnabled);
  }

  public void setSDKDignosticsConsent(boolean isEnabled) {
    SettingsManagerCache.setSDKDignosticsConsent(params.context(), isEnabled);
  }

  /**
   * The id is generated once: 16 bytes from a random UUID, most significant half first, encoded in
   * Base64 without line breaks as 24 characters. It is stored so later calls return the same
   * value.
   */
  public String getInstanceId() {
    String apiKey = SettingsManagerCache.getInstanceId(params.context());
    if (TextUtils.isEmpty(apiKey)) {
      byte[] key = new byte[16];
      ByteBuffer bb = ByteBuffer.wrap(key);
      UUID uuid = UUID.randomUUID();
      bb.putLong(uuid.getMostSignificantBits());
      bb.putLong(uuid.getLeastSignificantBits());
      apiKey = Base64.encodeToString(bb.array(), Base64.NO_WRAP);
      SettingsManagerCache.setInstanceId(params.context(), apiKey);
    }
    return apiKey;
  }

  /**
   * Optional; when set, it receives the minimum battery level after each cloud response.
   */
  public void setDeviceUpdater(DeviceUpdater updater) {
    deviceUpdater = updater;
  }

  /** Returns the cached SDK setting for the given key, or null if none is cached. */
  public Object getSetting(String key) {
    HashMap<String, Object> sdkSettings = SettingsManagerCache.getSDKSettings(params.context());
    if (sdkSettings != null) {
      return sdkSettings.get(key);
    }
    return null;
  }

  /**
   * Return a hash Info object for the given module.
   *
   * @param module JQ module object
   * @return Info object.
   */
  private static Info create(Module module) {
    // The module id is hashed through its decimal text form, and vendor and product ids go as hex
    // strings, the same form used for the cache lookup.
    String id = StringUtils.sha1(String.valueOf(module.moduleId()));
    return Info.create(
        module.revision().toString(),
        StringUtils.integerToHexString(module.vendorId()),
        StringUtils.integerToHexString(module.productId()),
        Arrays.asList(id));
  }

  /**
   * A queued unit of work. Equality and hashing use only the device, so forceUpdate is ignored
   * when the queue checks for duplicates or removes a request.
   */
  @AutoValue
  public abstract static class SettingsQueueRequest {

    /**
     * Non-forced shortcut, used to match a device's pending request on disconnection.
     */
    public static SettingsQueueRequest create(JQDevice device) {
      return create(device, false);
    }

    public static SettingsQueueRequest create(JQDevice device, boolean forceUpdate) {
      return new AutoValue_SettingsManager_SettingsQueueRequest(device, forceUpdate);
    }

    public abstract JQDevice device();

    public abstract boolean forceUpdate();

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof SettingsQueueRequest)) {
        return false;
      }

      SettingsQueueRequest settingsQueueRequest = (SettingsQueueRequest) o;
      return this.device().equals(settingsQueueRequest.device());
    }

    @Override
    public final int hashCode() {
      return Objects.hashCode(this.device());
    }
  }

  @AutoValue
  public abstract static class VidPid {
    /**
     * Holds the integer vendor and product ids of a component or module; both take part in
     * AutoValue's equality.
     */
    public static VidPid create(int vid, int pid) {
      return new AutoValue_SettingsManager_VidPid(vid, pid);
    }

    public abstract int vid();

    public abstract int pid();
  }
}

/*
 * Creates the firmware update manager and supplies do-nothing defaults for its operations.
 * getInstance first tries to load and construct DeviceUpdaterV2Impl by reflection, passing the
 * same DeviceManager and PlatformSettings. When that yields null, it falls back to a plain
 * instance of this class. Every update method here only logs a warning and returns an empty
 * result, so callers get empty lists and Signal.empty() rather than exceptions when the
 * implementation class is absent.
 */
package com.google.android.ralvonia.firmware.update;

import com.google.common.collect.ImmutableList;

import com.google.android.ralvonia.DeviceManager;
import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.PlatformSettings;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.firmware.model.UpdateData;
import com.google.android.ralvonia.firmware.model.UpdateStateV2;
import com.google.android.ralvonia.rx.Signal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Update manager for Ralvonia devices. This base class only logs that its operations are not
 * implemented; {@link #getInstance} returns a DeviceUpdaterV2Impl instead when that class can be
 * loaded.
 */
public class DeviceUpdaterV2 {

  public static final String IMAGE_CACHE_DIR_NAME = "DfuImages";
  private static final String TAG = DeviceUpdaterV2.class.getSimpleName();

  /**
   * Set once by the constructor. These fields are public and non-final, so any code holding the
   * updater can read or replace them.
   */
  public DeviceManager deviceManager;
  public PlatformSettings settings;

  public DeviceUpdaterV2(DeviceManager deviceManager, PlatformSettings settings) {
    this.deviceManager = deviceManager;
    this.settings = settings;
  }

  private static DeviceUpdaterV2 getDeviceUpdaterV2Impl(DeviceManager deviceManager,
      PlatformSettings settings) {
    DeviceUpdaterV2 updater = null;

    try {
      // Loads the class with initialize set to false, so its static initializers do not run here,
      // and uses this class's loader. The class must have a public constructor taking exactly
      // (DeviceManager, PlatformSettings).
      Class<?> clazz = Class
          .forName("com.google.android.ralvonia.firmware.update.DeviceUpdaterV2Impl", false,
              DeviceUpdaterV2.class.getClassLoader());
      Constructor<?> ctor = clazz.getConstructor(DeviceManager.class, PlatformSettings.class);
      updater = (DeviceUpdaterV2) ctor.newInstance(deviceManager, settings);
    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
        | NoSuchMethodException | InvocationTargetException e) {
      // Any of the listed reflection failures is logged and leaves updater null, so getInstance
      // can fall back. This includes an exception thrown inside the implementation's constructor,
      // which arrives as InvocationTargetException.
      JQLog.e(TAG, e.getMessage(), e);
    }

    return updater;
  }

  public static DeviceUpdaterV2 getInstance(DeviceManager deviceManager,
      PlatformSettings settings) {

    DeviceUpdaterV2 updaterImpl = getDeviceUpdaterV2Impl(deviceManager, settings);

    // Null means loading or construction failed; the caller still gets a usable updater that only
    // logs.
    if (updaterImpl == null) {
      return new DeviceUpdaterV2(deviceManager, settings);
    }

    return updaterImpl;
  }

  /**
   * The threshold is ignored and nothing is stored, so later calls on this base class behave the
   * same whatever value was passed.
   */
  public void setMinimumBatteryLevelForDFU(int batteryPercentageThreshold) {
    JQLog.w(TAG, "Not implemented!");
  }

  public void haltAllUpdates() {
    JQLog.w(TAG, "Not implemented!");
  }

  /**
   * Every call returns the same static empty instance.
   */
  public ImmutableList<UpdateData> checkForUpdates(
      JQDevice device,
      boolean forceCacheUpdate,
      Collection<ImageInfo> cachedImagesForTN,
      Set<JQDevice.Module> mandatoryChipModules) {
    JQLog.w(TAG, "Not implemented!");
    // Empty result.
    return ImmutableList.of();
  }

  public Signal<Boolean> hasAnyUpdates(
      JQDevice device,
      List<ImageInfo> versions) {
    JQLog.w(TAG, "Not implemented!");
    return Signal.empty();
  }

  public Signal<Boolean> hasMandatoryUpdates(
      JQDevice device,
      List<ImageInfo> versions) {
    JQLog.w(TAG, "Not implemented!");
    return Signal.empty();
  }

  public Signal<Boolean> hasOptionalUpdates(
      JQDevice device,
      List<ImageInfo> versions) {
    JQLog.w(TAG, "Not implemented!");
    return Signal.empty();
  }

  public Signal<UpdateStateV2> applyUpdates(JQDevice device,
      ImmutableList<ImageInfo> imageInfoUpdateOptions,
      boolean currentBandDisconnected, boolean updateOptionalModules) {
    JQLog.w(TAG, "Not implemented!");
    return Signal.empty();
  }

  public Signal<UpdateStateV2> executeUpdates(JQDevice device) {
    JQLog.w(TAG, "Not implemented!");
    return Signal.empty();
  }
}

/*
 * Declares the asynchronous contract for looking up firmware image info for a JQDevice and
 * downloading images. Each call returns a Signal rather than a value, and the interface also
 * exposes an Android Context.
 */
package com.google.android.ralvonia.firmware;

import android.content.Context;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.model.DownloadDescriptor;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.rx.Signal;

import java.util.Collection;

/** Source of firmware image info for devices and of image downloads. */
public interface DeviceImageRepository {

  Signal<Collection<ImageInfo>> getImageInfoFor(JQDevice device);

  /**
   * Overload keyed by the vid, pid and mid strings that emits one ImageInfo instead of a
   * collection.
   */
  Signal<ImageInfo> getImageInfoFor(JQDevice device, String vid, String pid, String mid);

  Signal<Collection<ImageInfo>> getImageInfoAndCache(JQDevice device);

  Signal<ImageInfo> getImageInfoAndCache(
      JQDevice device, String localHash, String obfuscatedComponentId, String targetVersion);

  Signal<DownloadDescriptor> download(ImageInfo imageInfo);

  Context getContext();
}

package com.google.android.ralvonia.firmware.model;

import com.google.android.ralvonia.model.Revision;
import com.google.auto.value.AutoValue;

/**
 * The holder of all data associated with a potential or actual update to a device.
 */
@AutoValue
public abstract class UpdateData {
  /**
   * imageInfo may be null, but revision and upgradeType may not.
   */
  public abstract ImageInfo imageInfo();
  public abstract Revision revision();
  public abstract String upgradeType();

  public static UpdateData create(
      String upgradeType, Revision revision, ImageInfo imageInfo) {
    return new AutoValue_UpdateData(upgradeType, revision, imageInfo);
  }

  /**
   * Fills in revision 0.0.0, because revision may not be null.
   */
  public static UpdateData create(String upgradeType, ImageInfo imageInfo) {
    return new AutoValue_UpdateData(upgradeType, Revision.create(0, 0, 0), imageInfo);
  }

}

/*
 * Describes a downloadable firmware image: its status string, minimum mandatory revision,
 * minUjtRevision, version, location URI, mid, pid, vid and a force-downgrade flag. A Gson adapter
 * reads and writes it. The three create overloads fill the same fields, and they default vid to
 * null and forceDowngrade to false when those are omitted. The isApplicableTo methods match an
 * image to hardware by comparing vid and pid against vendor and product values.
 */
package com.google.android.ralvonia.firmware.model;

import android.text.TextUtils;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.model.Revision;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.URI;

/**
 * Information about a firmware image available for download.
 */
@AutoValue
public abstract class ImageInfo {

  /**
   * Leaves vid null, so isApplicableTo matches only a vendor value that is also null.
   */
  public static ImageInfo create(String dfuStatus,
      Revision minMandatoryRevision,
      Revision minUjtRevision,
      Revision version, URI imageLocation, String mid, String pid) {
    return new AutoValue_ImageInfo(
        dfuStatus,
        minMandatoryRevision,
        minUjtRevision,
        version,
        imageLocation,
        mid,
        pid,
        null,
        false);
  }

  public static ImageInfo create(String dfuStatus,
      Revision minMandatoryRevision,
      Revision minUjtRevision,
      Revision version, URI imageLocation, String mid, String pid,
      String vid) {
    return new AutoValue_ImageInfo(
        dfuStatus,
        minMandatoryRevision,
        minUjtRevision,
        version,
        imageLocation,
        mid,
        pid,
        vid,
        false);
  }

  public static ImageInfo create(String dfuStatus,
      Revision minMandatoryRevision,
      Revision minUjtRevision,
      Revision version, URI imageLocation, String mid, String pid,
      String vid, boolean forceDowngrade) {
    return new AutoValue_ImageInfo(
        dfuStatus,
        minMandatoryRevision,
        minUjtRevision,
        version,
        imageLocation,
        mid,
        pid,
        vid,
        forceDowngrade);
  }

  /**
   * Lets Gson handle this abstract type by delegating to the implementation's adapter, which is
   * built from the given Gson instance.
   */
  public static TypeAdapter<ImageInfo> typeAdapter(Gson gson) {
    return new AutoValue_ImageInfo.GsonTypeAdapter(gson);
  }

  public abstract String dfuStatus();

  public abstract Revision minMandatoryRevision();

  public abstract Revision minUjtRevision();

  public abstract Revision version();

  public abstract URI imageLocation();

  public abstract String mid();

  public abstract String pid();

  public abstract String vid();

  public abstract boolean forceDowngrade();

  /**
   * A null component never matches. Otherwise TextUtils.equals treats two nulls as equal, so an
   * image with a null vid matches a component with a null vendor.
   */
  public boolean isApplicableTo(JQDevice.Component component) {
    return component != null && TextUtils.equals(component.vendor(), vid())
        && TextUtils.equals(component.product(), pid());
  }

  /**
   * This overload has no null guard of its own, so a null id matches only an image whose vid or
   * pid is also null.
   */
  public boolean isApplicableTo(String vendorId, String productId) {
    return TextUtils.equals(vendorId, vid()) && TextUtils.equals(productId, pid());
  }
}

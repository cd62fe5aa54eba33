/*
 * Holds the fields of one JSON record as Gson maps it: each private field is filled from the key
 * named in its @SerializedName annotation, and the public getters and setters read and replace
 * those values unchanged. Every value except forceDowngrade is kept as a raw String, so no
 * version, URL or id parsing or checking happens here; callers receive exactly the text that was
 * in the JSON.
 */
package com.google.android.ralvonia.firmware.cloud.model;

import com.google.gson.annotations.SerializedName;

public class RemoteImageInfo {

  /**
   * Any key missing from the JSON leaves the matching String field null, so each getter below may
   * return null.
   */
  @SerializedName("date")
  private String date;

  @SerializedName("minUjtVersion")
  private String minUjtVersion;

  @SerializedName("minimumMandatory")
  private String minimumMandatory;

  @SerializedName("version")
  private String version;

  @SerializedName("downloadUrl")
  private String downloadUrl;

  @SerializedName("vid")
  private String vid;

  @SerializedName("pid")
  private String pid;

  @SerializedName("mid")
  private String mid;

  @SerializedName("dfuStatus")
  private String dfuStatus;

  /**
   * Stays false, the primitive default, when the JSON has no forceDowngrade key.
   */
  @SerializedName("forceDowngrade")
  private boolean forceDowngrade;

  /**
   * Gson can create instances through this no-argument constructor and then set the fields by
   * reflection.
   */
  public RemoteImageInfo() {}

  public String getDate() {
    return date;
  }

  public String getDfuStatus() {
    return dfuStatus;
  }

  public String getDownloadUrl() {
    return downloadUrl;
  }

  public String getMid() {
    return mid;
  }

  public String getMinUjtVersion() {
    return minUjtVersion;
  }

  public String getMinimumMandatory() {
    return minimumMandatory;
  }

  public String getPid() {
    return pid;
  }

  public String getVersion() {
    return version;
  }

  public String getVid() {
    return vid;
  }

  public boolean isForceDowngrade() {
    return forceDowngrade;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDfuStatus(String dfuStatus) {
    this.dfuStatus = dfuStatus;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void setForceDowngrade(boolean forceDowngrade) {
    this.forceDowngrade = forceDowngrade;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public void setMinUjtVersion(String minUjtVersion) {
    this.minUjtVersion = minUjtVersion;
  }

  public void setMinimumMandatory(String minimumMandatory) {
    this.minimumMandatory = minimumMandatory;
  }

  public void setPid(String pid) {
    this.pid = pid;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setVid(String vid) {
    this.vid = vid;
  }

  /**
   * Prints every field in declaration order with Strings in single quotes; the dfuStatus value
   * appears under the label dfuState, which matters when searching logs for it.
   */
  @Override
  public String toString() {
    return "RemoteImageInfo{"
        + "date='"
        + date
        + '\''
        + ", minUjtVersion='"
        + minUjtVersion
        + '\''
        + ", minimumMandatory='"
        + minimumMandatory
        + '\''
        + ", version='"
        + version
        + '\''
        + ", downloadUrl='"
        + downloadUrl
        + '\''
        + ", vid='"
        + vid
        + '\''
        + ", pid='"
        + pid
        + '\''
        + ", mid='"
        + mid
        + '\''
        + ", dfuState='"
        + dfuStatus
        + '\''
        + ", forceDowngrade="
        + forceDowngrade
        + '}';
  }
}

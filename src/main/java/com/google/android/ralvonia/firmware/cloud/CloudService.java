package com.google.android.ralvonia.firmware.cloud;

import com.google.android.ralvonia.PlatformSettings;
import com.google.android.ralvonia.firmware.cloud.model.RemoteDeviceConfigElement;
import com.google.android.ralvonia.firmware.cloud.model.RemoteImageInfo;
import com.google.android.ralvonia.settings.PlatformSettingsInfo;
import com.google.android.ralvonia.settings.PlatformSettingsRequestInfo;

import java.net.URI;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit interface. Relative paths resolve against the base URL the Retrofit instance is built
 * with.
 */
public interface CloudService {

  @GET("getSdkSettings")
  Call<PlatformSettings> validateAndFetchSettings();

  @GET("getFirmwareSettings")
  Call<List<RemoteDeviceConfigElement>> getFirmwareSetting(
      @Query("vid") String vid, @Query("pid") String pid);

  /**
   * The leading slash resolves this path from the host root and drops any path part of the base
   * URL. The other endpoints are relative to it. The body (a {@link PlatformSettingsRequestInfo}) is
   * declared as Object so that Gson writes the fields of its AutoValue class; the abstract class
   * declares none.
   */
  @POST("/getPlatformSettings")
  Call<PlatformSettingsInfo> getPlatformSettings(@Body Object deviceInfo);

  @GET("getUploadUrl")
  Call<Map<String, String>> getUploadUrl(
      @Query("filePath") String filePath, @Query("fileName") String fileName);

  @PUT
  Call<ResponseBody> uploadFile(@Url URI uploadUrl, @Body RequestBody file);

  @GET("dfuV2")
  Call<RemoteImageInfo> getModuleInfo(
      @Query("vid") String vendorId,
      @Query("pid") String productId,
      @Query("mid") String deviceModuleId,
      @Query("targetVersion") String targetVersion);

  @GET("dfuV2")
  Call<RemoteImageInfo> getModuleInfo(
      @Query("vid") String vendorId,
      @Query("pid") String productId,
      @Query("mid") String deviceModuleId,
      @Query("version") String version,
      @Query("tagVersion") String tagVersion,
      @Query("obfuscatedComponentId") String obfuscatedComponentId,
      @Query("countryCode") String countryCode,
      @Query("platform") String platform,
      @Query("sdkVersion") int sdkVersion);

  @GET @Streaming
  Call<ResponseBody> downloadFile(@Url URI uploadUrl);
}

/*
 * Looks up firmware image metadata for a device's components through a Retrofit cloud service and
 * turns each reply into an ImageInfo. It downloads image bytes with a separate OkHttp call, writes
 * them under the app's files directory, and stores the ImageInfo as JSON in shared preferences
 * together with a check time. getImageInfoAndCache compares that check time with the configured
 * fetch interval to choose between a fresh cloud lookup and the cached JSON. The per-device
 * variants merge one lookup per component into a single list. DownloadCallback and ServiceCallback
 * report outcomes as analytics events, and failures go through sendErrorAnalytics.
 */
package com.google.android.ralvonia.firmware.cloud;

import android.content.Context;
import android.text.TextUtils;

import app.di.network.ServerOverride;
import firmware.cloud.subscribe.ApiKeyRequestInterceptor;
import firmware.cloud.subscribe.ImageDownloadSubscriptionFactory;
import firmware.cloud.subscribe.ImageInfoListAccumulator;
import firmware.cloud.subscribe.ImageInfoListCollector;
import firmware.cloud.subscribe.RemoteImageSubscriptionFactory;
import app.ui.attrs.PayloadEncoder;
import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.DeviceImageRepository;
import com.google.android.ralvonia.firmware.cloud.model.RemoteImageInfo;
import com.google.android.ralvonia.firmware.cloud.util.NetworkUtils;
import com.google.android.ralvonia.firmware.model.DownloadDescriptor;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.firmware.util.FileUtils;
import com.google.android.ralvonia.model.Revision;
import com.google.android.ralvonia.prefs.SharedPrefsHelper;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.settings.SdkSettingsManager;
import com.google.android.ralvonia.util.DateUtils;
import com.google.android.ralvonia.util.LocalUtils;
import com.google.android.ralvonia.util.StringUtils;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.squareup.moshi.Moshi;
import platform.analytics.AnalyticsEventType;
import platform.analytics.EventPayload;
import platform.analytics.PlatformAnalyticsApi;
import app.telemetry.ClientConfig;
import app.telemetry.CloudApiInfo;
import app.telemetry.ErrorBase;
import app.telemetry.ErrorInfo;
import app.telemetry.FunctionMetricsBase;
import app.telemetry.FunctionMetricsRecord;
import app.telemetry.SdkInfo;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** A {@link DeviceImageRepository} that gets its data from the cloud. */
public class RemoteDeviceImageRepository implements DeviceImageRepository {

    /**
     * Passed as the platform argument of both nine-argument module-info queries in
     * getImageInfoFor.
     */
    private static final String PLATFORM = "android";
    private static final String TAG = RemoteDeviceImageRepository.class.getSimpleName();
    private final CloudService service;
    private final Context context;
    private final String apiKey;
    private final String endpointBaseUrl;
    /**
     * Plain Gson used only to write ImageInfo JSON in updateLocalStorage; reading it back in
     * getUpdateListFromCache uses a separate Gson that has RevisionTypeAdapterFactory registered.
     */
    private final Gson gson;

    /**
     * Routes Revision, ImageInfo and any of their subtypes (matched by isAssignableFrom) to those
     * classes' own adapters. Revision is checked first. Returning null for every other type lets
     * Gson fall back to its other factories.
     */
    public static class RevisionTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> rawType = type.getRawType();
            if (Revision.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) Revision.typeAdapter(gson);
            }
            if (ImageInfo.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ImageInfo.typeAdapter(gson);
            }
            return null;
        }
    }

    /**
     * Absolute path ending in a separator, i.e. "<filesDir>/DfuImages/". It is public and not
     * final, and cacheFile reads it on each call, so a reassignment changes where later downloads
     * are written.
     */
    public String imageInfoDirectory;

    /**
     * Used by getInstance. It builds its own client, so every service call passes through
     * ApiKeyRequestInterceptor and then ServerOverride, because OkHttp runs application
     * interceptors in the order they were added.
     */
    private RemoteDeviceImageRepository(Context context,
                                        String apiKey, String endpointBaseUrl) {
        this.apiKey = apiKey;
        this.context = context;
        this.endpointBaseUrl = endpointBaseUrl;
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(new ApiKeyRequestInterceptor(apiKey));
        client.addInterceptor(ServerOverride.INSTANCE);
        gson = new Gson();
        final Moshi.Builder builder = new Moshi.Builder();
        Moshi moshi = builder.build();
        // Retrofit rejects a base URL whose path does not end in a slash, so endpointBaseUrl must
        // end with "/" or construction throws.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpointBaseUrl)
                .client(client.build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
        service = retrofit.create(CloudService.class);
        imageInfoDirectory = context.getFilesDir().getAbsolutePath() + File.separator + "DfuImages" + File.separator;
    }

    /**
     * Takes a prebuilt service, so no interceptors are added here and the service's own client
     * decides what its calls carry; the apiKey is still used as the header in download.
     */
    public RemoteDeviceImageRepository(Context context,
                                       CloudService service, String apiKey,
                                       String endpointBaseUrl) {
        this.service = service;
        this.context = context;
        this.apiKey = apiKey;
        this.endpointBaseUrl = endpointBaseUrl;
        gson = new Gson();
        imageInfoDirectory = context.getFilesDir().getAbsolutePath() + File.separator + "DfuImages" + File.separator;
    }

    // Wraps a Retrofit call in a Signal.
    private <T> Signal<T> asSignal(Call<T> call) {
        return Signal.create(new RemoteImageSubscriptionFactory(this, call));
    }

    /**
     * Parses the minimum, mandatory and current versions with Revision.fromZeroString. A null
     * download URL becomes new URI(""), whose toString is empty, and getImageInfoAndCache reads
     * that as having no image to fetch.
     */
    private ImageInfo createImageInfo(RemoteImageInfo moduleInfo) {
        try {
            String downloadUrl = moduleInfo.getDownloadUrl();
            return ImageInfo.create(
                    moduleInfo.getDfuStatus(),
                    Revision.fromZeroString(moduleInfo.getMinUjtVersion()),
                    Revision.fromZeroString(moduleInfo.getMinimumMandatory()),
                    Revision.fromZeroString(moduleInfo.getVersion()),
                    new URI(downloadUrl == null ? "" : downloadUrl),
                    moduleInfo.getVid(), moduleInfo.getPid(), moduleInfo.getMid(),
                    moduleInfo.isForceDowngrade());
        } catch (URISyntaxException | NullPointerException e) {
            // Both a malformed URL and a null field end as one unchecked IllegalArgumentException,
            // which is thrown inside the map step of the calling Signal.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Creates any missing directories, then copies the descriptor's stream into a file named by
     * FileUtils.getFileName. On success it emits the same imageInfo; an IOException is logged and
     * handed to Signal.empty instead of being thrown.
     */
    private Signal<ImageInfo> cacheFile(ImageInfo imageInfo, DownloadDescriptor downloadDescriptor) {
        File dir = new File(imageInfoDirectory);
        dir.mkdirs();
        File imageFile = new File(dir, FileUtils.getFileName(imageInfo));
        try {
            FileUtils.inputStreamToFile(downloadDescriptor.inputStream(), imageFile);
            JQLog.d(TAG, "File created for image : " + imageFile.getAbsolutePath());
            return Signal.from(imageInfo);
        } catch (IOException ioe) {
            JQLog.d(TAG, "Error during caching file :" + ioe);
            return Signal.empty(ioe);
        }
    }

    /**
     * Stores the JSON and the current time under the same vid/pid/mid/serial key.
     * getImageInfoAndCache reads that time back, so calling this restarts the fetch interval for
     * that key.
     */
    private Signal<ImageInfo> updateLocalStorage(
            final ImageInfo imageInfo, final String vid, final String pid, final String mid, String tagSerialNumber) {
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
        String imageInfoJsonStr = gson.toJson(imageInfo);
        JQLog.d(TAG, "Local Storage Updated:" + imageInfoJsonStr);
        sharedPrefsHelper.setCachedDfuInfo(imageInfoJsonStr, vid, pid, mid, tagSerialNumber);
        sharedPrefsHelper.setDFUCheckTime(System.currentTimeMillis(), vid, pid, mid, tagSerialNumber);
        return Signal.from(imageInfo);
    }

    /**
     * Static, and it builds a Gson with RevisionTypeAdapterFactory on every call so Revision and
     * ImageInfo are read with their own adapters. If the stored string is null, Gson.fromJson
     * returns null.
     */
    private static ImageInfo getUpdateListFromCache(Context context, String vid, String pid, String mid, String tagSerialNumber) {
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
        String imageInfoJsonStr = sharedPrefsHelper.getCachedDfuInfo(vid, pid, mid, tagSerialNumber);
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new RevisionTypeAdapterFactory()).create();
        return gson.fromJson(imageInfoJsonStr, ImageInfo.class);
    }

    /**
     * Creates a new repository instance.
     */
    public static DeviceImageRepository getInstance(
            Context context, String apiKey, String endpointBaseUrl) {
        // Builds a new repository on every call; no instance is shared between calls.
        return new RemoteDeviceImageRepository(context, apiKey, endpointBaseUrl);
    }

    /**
     * Uses the four-argument getModuleInfo overload with null in third place and no device,
     * country or platform data, then maps the reply through createImageInfo.
     */
    public Signal<ImageInfo> getImageInfoForVersion(
            String vendorId, String productId, String moduleId) {
        return asSignal(service.getModuleInfo(
                vendorId, productId, null, moduleId))
                .map(this::createImageInfo);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Signal<ImageInfo> getImageInfoFor(JQDevice jqDevice, String vendorId,
                                             String productId, String moduleId) {
        // May be null; in that case the tag revision argument sent in either branch is null.
        JQDevice.Component tag = jqDevice.getTagComponent();
        // Module branch: the query waits for the device to report the module's current version.
        if (!TextUtils.isEmpty(moduleId)) {
            final String type = "m";
            String hashedTagSerialNumber = jqDevice.tagSerialNumber();
            // The ID is SHA-1 of "m:<tagSerialNumber>:<moduleId>"; for example, serial "ABC" and
            // module "7" hash "m:ABC:7". The capacity is the two lengths plus 3 for "m" and the
            // two colons, and String.valueOf makes a null serial count as "null", matching what
            // append writes.
            String moduleDeviceId = StringUtils.sha1(
                    new StringBuilder(String.valueOf(hashedTagSerialNumber).length() + 3 + String.valueOf(moduleId).length())
                            .append(type)
                            .append(":")
                            .append(hashedTagSerialNumber)
                            .append(":")
                            .append(moduleId)
                            .toString());
            // No request is made until getModuleVersion emits; each emitted version starts its own
            // query.
            return jqDevice.getModuleVersion(vendorId, productId, moduleId).flatMap(moduleVersion -> {
                return asSignal(service.getModuleInfo(
                        vendorId, productId, moduleId, moduleVersion,
                        tag != null ? tag.revision().toZeroString() : null,
                        moduleDeviceId, LocalUtils.fetchCountryCode(context), PLATFORM, 1018000))
                        .map(this::createImageInfo);
            });
        }
        JQDevice.Component gear = jqDevice.getComponentForVidPid(vendorId, productId);
        // With exactly one component, the ID is SHA-1 of the tag serial. Otherwise it is SHA-1 of
        // gearId, or null when there is no gearId. For example, a two-component device with gearId
        // "G1" sends sha1("G1").
        String deviceId = jqDevice.getComponents().size() == 1
                ? StringUtils.sha1(jqDevice.tagSerialNumber())
                : (jqDevice.gearId() != null
                ? StringUtils.sha1(jqDevice.gearId())
                : null);
        // Execution reaches this call only when moduleId is null or empty, so the third argument
        // is always null here.
        return asSignal(
                service.getModuleInfo(vendorId, productId,
                        !TextUtils.isEmpty(moduleId) ? moduleId : null,
                        gear != null ? gear.revision().toZeroString() : null,
                        tag != null ? tag.revision().toZeroString() : null,
                        deviceId, LocalUtils.fetchCountryCode(context), PLATFORM, 1018000))
                .map(this::createImageInfo);
    }

    @Override
    public Signal<DownloadDescriptor> download(ImageInfo imageInfo) {
        // A fresh client with only ServerOverride, so ApiKeyRequestInterceptor does not run; the
        // key is added below as an explicit header instead.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build();
        final Request request = new Request.Builder()
                .url(imageInfo.imageLocation().toString())
                .addHeader("x-ralvonia-api-key", apiKey)
                .build();
        JQLog.d(TAG, "starting download!");
        // The stopwatch starts in the callback's constructor, so the measured duration also covers
        // any wait before the Signal is observed.
        DownloadCallback downloadCallback = new DownloadCallback();
        // Asynchronous, started once the Signal is observed: a response that came before any observer would be lost.
        return Signal.create(signal -> {
            // Points the callback at the observer's signal before the request is enqueued, so
            // results reach that observer; the signal made in DownloadCallback's constructor is
            // replaced.
            downloadCallback.signal = signal;
            client.newCall(request).enqueue(downloadCallback);
            return null;
        });
    }

    /**
     * Public, raw-typed entry to cacheFile.
     */
    public Signal cacheDownload(ImageInfo imageInfo, DownloadDescriptor downloadDescriptor) {
        return cacheFile(imageInfo, downloadDescriptor);
    }

    public Signal saveToLocalStorage(String vid, String pid, String mid,
                                     JQDevice jqDevice, ImageInfo imageInfo) {
        // The key uses jqDevice.serialNumber(), the same value getImageInfoAndCache reads with, so
        // a saved entry and its check time are found on later calls.
        return updateLocalStorage(imageInfo, vid, pid, mid, jqDevice.serialNumber());
    }

    /**
     * Inner class, so it can read the repository's context and endpointBaseUrl and call
     * sendErrorAnalytics.
     */
    public class DownloadCallback implements okhttp3.Callback {

        private static final String FUNCTION_NAME = "http_download";
        public Signal<DownloadDescriptor> signal;
        private final Stopwatch stopwatch;

        public DownloadCallback() {
            this.signal = Signal.create();
            this.stopwatch = Stopwatch.createStarted(Ticker.systemTicker());
        }

        public Signal<DownloadDescriptor> getSignal() {
            return signal;
        }

        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            stopwatch.stop();
            // Reports code 0 because no HTTP response exists. The analytics event is sent before
            // the signal errors.
            sendErrorAnalytics(0, e, FUNCTION_NAME, stopwatch);
            signal.error(e);
        }

        @Override
        public void onResponse(okhttp3.Call call, Response response) {
            ResponseBody body = response.body();
            // A non-2xx reply closes any body unread, then reports the HTTP status as the error
            // code.
            if (!response.isSuccessful()) {
                stopwatch.stop();
                if (body != null) {
                    body.close();
                }
                IOException e = new IOException("Unexpected response code: " + response.code());
                RemoteDeviceImageRepository.this.sendErrorAnalytics(
                        response.code(), e, FUNCTION_NAME, stopwatch);
                signal.error(e);
            } else if (body != null) {
                stopwatch.stop();
                // contentLength is -1 when OkHttp does not know the length, and the int cast wraps
                // lengths above Integer.MAX_VALUE. This runs before next, so an exception here
                // means no descriptor is emitted.
                sendCloudAnalytics(FUNCTION_NAME, (int) body.contentLength(),
                        PayloadEncoder.durationToInt(stopwatch.elapsed(TimeUnit.MILLISECONDS)));
                // The descriptor wraps the live body stream and the body is closed right after
                // next returns, so a consumer must read the stream during next.
                signal.next(DownloadDescriptor.create(body.byteStream(), body.contentLength()));
                body.close();
            } else {
                // A successful reply with no body is turned into an IOException that carries the
                // response code.
                stopwatch.stop();
                IOException e = new IOException("Response unavailable.");
                RemoteDeviceImageRepository.this.sendErrorAnalytics(
                        response.code(), e, FUNCTION_NAME, stopwatch);
                signal.error(e);
            }
        }

        /**
         * Builds a CLOUD_API_SUCCESS event whose metrics hold the function name, bytes, duration
         * and current network type, and whose client config holds the endpoint and default locale
         * language. requireNonNull throws if the network type is null.
         */
        private void sendCloudAnalytics(String functionName, int noOfBytes, int durationMs) {
            Integer duration = durationMs;
            Objects.requireNonNull(functionName, "Null functionName");
            Integer bytes = noOfBytes;
            CloudApiInfo.NetworkType networkType = NetworkUtils.getNetworkType(context);
            Objects.requireNonNull(networkType, "Null networkType");
            String missing = "";
            if (duration == null) {
                missing = missing.concat(" durationMs");
            }
            if (bytes == null) {
                missing = missing.concat(" noOfBytes");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            FunctionMetricsRecord functionMetrics =
                    new FunctionMetricsRecord(functionName, duration, bytes, networkType);
            ClientConfig.Builder configBuilder = ClientConfig.newBuilder();
            SdkInfo.Builder clientConfigBuilder = (SdkInfo.Builder) configBuilder;
            clientConfigBuilder.endpoint = endpointBaseUrl;
            clientConfigBuilder.language = Locale.getDefault().getLanguage();
            clientConfigBuilder.setSdkVersion("1.18.0");
            ClientConfig clientConfig = clientConfigBuilder.build();
            EventPayload payload = new EventPayload(AnalyticsEventType.CLOUD_API_SUCCESS, clientConfig,
                    null, null, null, null, null, null, null, null, functionMetrics, null);
            PlatformAnalyticsApi.INSTANCE.sendAnalyticsEvent(payload);
        }
    }

    /**
     * Called by DownloadCallback and ServiceCallback, which both stop the stopwatch first, so the
     * duration is the time until the failure. Bytes are always 0, and errCode is 0 when there was
     * no HTTP response. It sends an ERROR_CLOUD event with error info and metrics but no client
     * config.
     */
    final void sendErrorAnalytics(int errCode, Throwable throwable,
                                  String functionName, Stopwatch stopwatch) {
        FunctionMetricsBase.Builder cloudApiInfoBuilder = new FunctionMetricsBase.Builder();
        cloudApiInfoBuilder.setDurationMs(PayloadEncoder.durationToInt(stopwatch.elapsed(TimeUnit.MILLISECONDS)));
        cloudApiInfoBuilder.setFunctionName(functionName);
        cloudApiInfoBuilder.setNoOfBytes(0);
        cloudApiInfoBuilder.setNetworkType(NetworkUtils.getNetworkType(context));
        CloudApiInfo cloudApiInfo = cloudApiInfoBuilder.build();
        ErrorInfo.Builder errorInfoBuilder = ErrorInfo.builder();
        errorInfoBuilder.setErrorDomain("HTTPDomain");
        ErrorBase.Builder errorBuilder = (ErrorBase.Builder) errorInfoBuilder;
        errorBuilder.errorCode = errCode;
        errorBuilder.setErrorClassName(throwable.getClass().getSimpleName());
        // getMessage may be null, in which case a null message key is passed.
        errorBuilder.setErrorMessageKey(throwable.getMessage());
        errorBuilder.setErrorDetail(functionName);
        ErrorInfo errorInfo = errorBuilder.build();
        AnalyticsEventType eventType = AnalyticsEventType.ERROR_CLOUD;
        Objects.requireNonNull(eventType, "Null eventType");
        EventPayload payload = new EventPayload(eventType, null, errorInfo,
                null, null, null, null, null, null, null, cloudApiInfo, null);
        PlatformAnalyticsApi.INSTANCE.sendAnalyticsEvent(payload);
    }

    /**
     * Goes to the cloud when the key was never checked (time 0) or when the hours since the last
     * check reach the configured interval. With a 24-hour interval, a check 30 hours ago uses the
     * cloud and one 5 hours ago uses the cache.
     */
    @Override
    public Signal<ImageInfo> getImageInfoAndCache(JQDevice jqDevice, String vid, String pid, String mid) {
        String serialNumber = jqDevice.serialNumber();
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
        long lastCloudCheckTime = sharedPrefsHelper.getLastDfuCheckTime(vid, pid, mid, serialNumber);
        long hrDiff = DateUtils.getHoursAgo(lastCloudCheckTime);
        JQLog.d(TAG, "last cloud check for vid/pid/mid:" + lastCloudCheckTime);
        if (lastCloudCheckTime == 0 || hrDiff >= SdkSettingsManager.getDfuFetchIntervalHrs(context)) {
            JQLog.d(TAG, "Getting info from cloud.");
            return getImageInfoFor(jqDevice, vid, pid, mid)
                    .flatMap(imageInfo -> {
                        // An empty location (see createImageInfo) emits the info without a
                        // download; otherwise ImageDownloadSubscriptionFactory receives the
                        // repository, the info, the ids and the device.
                        if (TextUtils.isEmpty(imageInfo.imageLocation().toString())) {
                            JQLog.d(TAG, "Image Download url is null or empty (updateType=none)");
                            return Signal.from(imageInfo);
                        } else {
                            JQLog.d(TAG, "Getting new image file.");
                            return Signal.create(new ImageDownloadSubscriptionFactory(
                                    this, imageInfo, vid, pid, mid, jqDevice));
                        }
                    });
        } else {
            JQLog.d(TAG, "Getting info from cache.");
            // The cache is read when this method is called, not when the Signal is observed.
            return Signal.from(getUpdateListFromCache(
                    context, vid, pid, mid, jqDevice.serialNumber()));
        }
    }

    /**
     * Starts one lookup per component with a null moduleId, so each takes the non-module branch.
     * The results are merged and folded from an empty list by ImageInfoListAccumulator, and last
     * keeps only the final accumulation, returned read-only.
     */
    @Override
    public Signal<Collection<ImageInfo>> getImageInfoFor(JQDevice jqDevice) {
        List<Signal<ImageInfo>> signals = new ArrayList<>();
        for (JQDevice.Component component : jqDevice.getComponents()) {
            signals.add(this.getImageInfoFor(jqDevice, component.vendor(), component.product(), null));
        }
        return Signal.merge(signals)
                .scan(new ArrayList<>(), ImageInfoListAccumulator.INSTANCE)
                .last()
                .map(Collections::unmodifiableList);
    }

    /**
     * Same shape as the list form of getImageInfoFor, but each component goes through the
     * cache-or-cloud path and is folded with ImageInfoListCollector.
     */
    @Override
    public Signal<Collection<ImageInfo>> getImageInfoAndCache(JQDevice jqDevice) {
        ImmutableList.Builder<Signal<ImageInfo>> signalBuilder = new ImmutableList.Builder<>();
        for (JQDevice.Component component : jqDevice.getComponents()) {
            signalBuilder.add(this.getImageInfoAndCache(jqDevice, component.vendor(), component.product(), null));
        }
        return Signal.merge(signalBuilder.build())
                .scan(new ArrayList<>(), ImageInfoListCollector.INSTANCE)
                .last()
                .map(Collections::unmodifiableList);
    }
}

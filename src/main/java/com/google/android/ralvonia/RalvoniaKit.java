package com.google.android.ralvonia;

import android.content.Context;
import android.text.TextUtils;

import platform.analytics.AnalyticsEventType;
import platform.analytics.CctAnalyticsApi;
import platform.analytics.EventPayload;
import platform.analytics.PlatformAnalyticsApi;
import app.telemetry.SdkInfo;
import app.telemetry.ClientConfig;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQDeviceManager;
import com.google.android.ralvonia.firmware.DeviceImageRepository;
import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler;
import com.google.android.ralvonia.firmware.cloud.RemoteDeviceImageRepository;
import com.google.android.ralvonia.firmware.cloud.RemoteSettingsRepository;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.settings.SettingsManager;
import com.google.android.ralvonia.settings.model.SettingsConfiguration;

import java.util.Locale;

/**
 * Entry-point for the Ralvonia Platform Kit. It holds references and provides
 * access to other components in the SDK and also provides support for settings.
 */
public class RalvoniaKit {
  /**
   * Tag for JQLog output from this class.
   */
  private static final String TAG = RalvoniaKit.class.getSimpleName();

  public static class InvalidKeyException extends Exception {
    public InvalidKeyException() {
      super("Invalid API key");
    }
  }

  /** Enum to indicate the service environment to connect to. */
  public enum Environment {
    STAGING("https://staging.example"),
    PRODUCTION("https://production.example");

    private final String url;

    Environment(String url) {
      this.url = url;
    }
  }

  /**
   * Set by initialize before the constructor runs, because the constructor reads it through
   * getLogLevel and sendAnalyticsForInit. Only initialize writes it, and only while no instance
   * exists.
   */
  private static Environment environment;

  /**
   * Singleton. Only validate assigns it, and only after the constructor returns, so a constructor
   * that throws leaves it null.
   */
  private static RalvoniaKit ralvoniaKit;

  private final PlatformAnalyticsApi analyticsApiProvider;

  private final DeviceImageRepository deviceImageRepo;

  private final DeviceManager deviceManager;

  private final DeviceUpdater deviceUpdater;
  private final HttpRequestHandler requestHandler;
  private final SettingsManager settingsManager;
  private final PlatformSettings settings;

  /**
   * Steps run in order. Logging starts first so later steps can log. The device updater is
   * attached before the first applySettings call. Analytics needs the instance ID from the
   * settings manager, and it takes the stored consent before the init event is sent.
   */
  private RalvoniaKit(
      Context context,
      String apiKey,
      PlatformSettings settings,
      HttpRequestHandler requestHandler,
      String serviceUrl) {
    JQLog.initialize(context, false, getLogLevel());
    JQLog.d(TAG, "SDK Version # 1.18.0");
    this.requestHandler = requestHandler;
    this.settings = settings;

    deviceImageRepo = RemoteDeviceImageRepository.getInstance(
        context,
        apiKey,
        serviceUrl);

    RemoteSettingsRepository settingsRepository =
        RemoteSettingsRepository.getInstance(requestHandler);

    deviceManager = JQDeviceManager.getInstance(context);
    deviceManager.initialize();

    deviceUpdater = new DeviceUpdater(deviceImageRepo, deviceManager, settings);

    settingsManager =
        new SettingsManager(
            SettingsConfiguration.builder()
                .setApiKey(apiKey)
                .setEnvironment(serviceUrl)
                .setContext(context)
                .setSettingsRepository(settingsRepository)
                .build());
    settingsManager.setDeviceUpdater(deviceUpdater);

    // Apply the settings when the SDK is initialized
    settingsManager.applySettings(null, true);

    // The empty-string check is always true here, so 2 is passed.
    CctAnalyticsApi cctAnalyticsApi =
        new CctAnalyticsApi(
            context,
            settingsManager.getInstanceId(),
            TextUtils.isEmpty("") ? 2 : 1);
    // The shared INSTANCE is reused, and its state is replaced on every construction.
    analyticsApiProvider = PlatformAnalyticsApi.INSTANCE;
    analyticsApiProvider.state = cctAnalyticsApi;
    analyticsApiProvider.setEnabled(settingsManager.getSDKDignosticsConsent());

    sendAnalyticsForInit();

    JQLog.d(TAG, "Ralvonia Kit Initialized # Instance ID # " +
      settingsManager.getInstanceId());
  }

  /**
   * Returns the initialized {@code RalvoniaKit} instance.
   *
   * @throws IllegalStateException if RalvoniaKit not initialized.
   */
  public static RalvoniaKit getInstance() {
    if (null != ralvoniaKit) {
      return ralvoniaKit;
    }
    throw new IllegalStateException("RalvoniaKit not Initialized!");
  }

  private static JQLog.LogLevel getLogLevel() {
    // The first test is always false, so the level is PROD only for PRODUCTION and DEBUG
    // otherwise.
    return !TextUtils.isEmpty("")
        ? JQLog.LogLevel.DEBUG
        : environment == Environment.PRODUCTION
        ? JQLog.LogLevel.PROD
        : JQLog.LogLevel.DEBUG;
  }

  /**
   * Initializes the {@link RalvoniaKit} against the given base URL:
   *
   *    <ul><li>Initializes logging</li>
   *    <li>Initializes singleton instances of Device Repo, Analytics, Settings Manager, etc.</li>
   *    <li>Applies the settings</li>
   *    </ul>
   *
   * <p>If the kit is already initialized, the existing instance is returned (even if the
   * baseUrl is different.)
   *
   * @return the RalvoniaKit instance
   */
  public static Signal<RalvoniaKit> initialize(
      Context context, String apiKey, String baseUrl) {
    // A null or empty key fails even when an instance already exists, because this check runs
    // before the singleton check.
    if (TextUtils.isEmpty(apiKey)) {
      return Signal.empty(new ApiKeyUnavailableException("apiKey is absent."));
    }
    // Returns the existing instance unchanged; environment and baseUrl are ignored.
    if (null != ralvoniaKit) {
      return Signal.from(ralvoniaKit);
    }
    // This overload always records STAGING, so logging and analytics report staging whatever
    // baseUrl is.
    environment = Environment.STAGING;
    return validate(context, apiKey, baseUrl);
  }

  /**
   * Initializes the RalvoniaKit:
   *    <ul><li>Initializes logging</li>
   *    <li>Initializes singleton instances of Device Repo, Analytics, Settings Manager, etc.</li>
   *    <li>Applies the settings</li>
   *    </ul>
   *
   * @return the RalvoniaKit instance
   */
  public static Signal<RalvoniaKit> initialize(
      Context context, String apiKey, Environment environment) {
    if (TextUtils.isEmpty(apiKey)) {
      return Signal.empty(new ApiKeyUnavailableException("apiKey is absent."));
    }
    if (null != ralvoniaKit) {
      return Signal.from(ralvoniaKit);
    }
    // Must be assigned before validate, since the constructor reads it. A null environment throws
    // NullPointerException on environment.url below.
    RalvoniaKit.environment = environment;

    return validate(
        context,
        apiKey,
        TextUtils.isEmpty("")
            ? environment.url
            : "");
  }

  /**
   * Reports PRODUCTION only when the recorded environment is PRODUCTION, and STAGING otherwise.
   * The DEVELOPER branch is never taken, because the test is on an empty string.
   */
  private void sendAnalyticsForInit() {
    ClientConfig.Environment environment2 = ClientConfig.Environment.STAGING;
    String endpoint = Environment.STAGING.url;

    // In case of override, ensure the endpoint is logged and set environment to DEV.
    if (!TextUtils.isEmpty("")) {
      environment2 = ClientConfig.Environment.DEVELOPER;
      endpoint = "";
    } else if (RalvoniaKit.Environment.PRODUCTION.name().equals(environment.name())) {
      environment2 = ClientConfig.Environment.PRODUCTION;
      endpoint = Environment.PRODUCTION.url;
    }

    ClientConfig.Builder configBuilder = ClientConfig.newBuilder();
    configBuilder.setSdkVersion("1.18.0");
    // Assumes newBuilder returns the SdkInfo builder, so its fields can be set directly. Any
    // other builder type throws ClassCastException.
    SdkInfo.Builder builder = (SdkInfo.Builder) configBuilder;
    builder.environment = environment2;
    builder.endpoint = endpoint;
    builder.language = Locale.getDefault().getLanguage();
    ClientConfig clientConfig = builder.build();

    analyticsApiProvider.sendAnalyticsEvent(
        new EventPayload(AnalyticsEventType.SDK_INITIALIZED, clientConfig,
            null, null, null, null, null, null, null, null, null, null));
  }

  /**
   * Performs no checks. It builds the kit with fresh settings and a request handler for
   * serviceUrl, stores it as the singleton, and wraps it.
   */
  private static Signal<RalvoniaKit> validate(
      Context context, String apiKey, String serviceUrl) {
    return Signal.from(
        RalvoniaKit.ralvoniaKit =
            new RalvoniaKit(
                context,
                apiKey,
                new PlatformSettings(),
                new HttpRequestHandler(context, apiKey, serviceUrl),
                serviceUrl));
  }

  /** Applies the settings to the given device. */
  public void applySettings(JQDevice device, boolean forceUpdate) {
    settingsManager.applySettings(device, forceUpdate);
  }

  /** Returns the current {@code AnalyticsProvider} */
  public PlatformAnalyticsApi getAnalyticsProvider() {
    return analyticsApiProvider;
  }

  /** Returns the current {@code DeviceImageRepository}. */
  public DeviceImageRepository getDeviceImageRepository() {
    return deviceImageRepo;
  }

  /** Returns the {@link com.google.android.ralvonia.device.JQDeviceManager}. */
  public DeviceManager getDeviceManager() {
    return deviceManager;
  }

  /** Returns the {@link DeviceUpdater}. */
  public DeviceUpdater getDeviceUpdater() {
    return deviceUpdater;
  }

  /** Returns the current Diagnostic consent */
  public boolean getDiagnosticsConsent() {
    // Reports the Gmr consent, not the SDK consent that the constructor used to enable analytics.
    return settingsManager.getGmrDignosticsConsent();
  }

  /**
   * Returns the current development environment being used by the SDK. If override URL is used,
   * {@code "INTERNAL"} is returned.
   */
  public String getEnvironment() {
    return !TextUtils.isEmpty("") ? "INTERNAL" : environment.name();
  }

  /** Returns the current instance ID being used by the SDK. */
  public String getInstanceId() {
    return settingsManager.getInstanceId();
  }

  /** Returns the current {@code HttpRequestHandler}. */
  public HttpRequestHandler getRequestHandler() {
    return requestHandler;
  }

  /**
   * Returns the data from the key value pair stored in app level settings
   *
   * @param key the setting key
   * @return returns null if there is no entry for the key
   */
  public Object getSetting(String key) {
    return settingsManager.getSetting(key);
  }

  /** Returns all the SDK-provided settings. */
  public PlatformSettings getSettings() {
    return settings;
  }

  /** Returns whether raw data auto upload is enabled. */
  public boolean isDiagnosticsAutoUploadEnabled() {
    return settingsManager.getRawDataUploadConsent();
  }

  /**
   * Updates the current diagnostic consent for user to opt-in or opt-out of sharing anonymous
   * diagnostics to Ralvonia and also auto upload raw data from devices
   */
  public void setDiagnosticsConsent(boolean gmrDignosticsEnabled, boolean
      rawDataUploadEnabled) {
    // Runs on every call, even when the consent is unchanged.
    analyticsApiProvider.setEnabled(gmrDignosticsEnabled);
    // The settings push, the stored consents and the change event happen only when the Gmr consent
    // actually changes.
    if (settingsManager.getGmrDignosticsConsent() != gmrDignosticsEnabled) {
      // Runs while the old consent values are still stored.
      settingsManager.applySettingsToAll();
      settingsManager.setSDKDignosticsConsent(gmrDignosticsEnabled);
      settingsManager.setGmrDignosticsConsent(gmrDignosticsEnabled);
      ClientConfig.Builder configBuilder = ClientConfig.newBuilder();
      configBuilder.setSdkVersion("1.18.0");
      SdkInfo.Builder builder = (SdkInfo.Builder) configBuilder;
      builder.userConsent = gmrDignosticsEnabled;
      ClientConfig clientConfig = builder.build();

      analyticsApiProvider.sendAnalyticsEvent(
          new EventPayload(AnalyticsEventType.USER_CONSENT_CHANGED, clientConfig,
              null, null, null, null, null, null, null, null, null, null));
    }

    // Stored on every call, independent of whether the diagnostics consent changed.
    settingsManager.setRawDataUploadConsent(rawDataUploadEnabled);
  }
}

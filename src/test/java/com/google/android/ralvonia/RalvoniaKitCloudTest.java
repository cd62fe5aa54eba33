package com.google.android.ralvonia;

import static com.lorvidex.gmr.Screens.serve;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di.network.ServerOverride;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.ralvonia.firmware.cloud.RemoteDeviceImageRepository;
import com.google.android.ralvonia.module.gmr.InvalidDataManager;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.prefs.SharedPrefsHelper;
import com.google.android.ralvonia.settings.SettingsManagerCache;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protos.google.gmr.protocol.GmrFw;
import com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent;
import com.lorvidex.gmr.host.server.StandInServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.HttpException;

/** The SDK's cloud jobs, started through RalvoniaKit against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RalvoniaKitCloudTest {
  /**
   * The vendor and product ids under which the firmware image is registered on the server and then
   * looked up in the repository, so both uses must match.
   */
  private static final String VID = "0a-0b-0c-0d";
  private static final String PID = "01-02-03-04";

  private StandInServer server;
  private Application app;
  private RalvoniaKit kit;

  @Before
  public void initializeKit() {
    server = serve();
    app = RuntimeEnvironment.getApplication();
    kit = initialize("YOUR_STAGING_API_KEY");
  }

  @After
  public void stopServer() {
    // System properties are process-wide, so this keeps the override from reaching tests that run
    // later in the same JVM.
    System.clearProperty(ServerOverride.PROPERTY);
    server.stop();
  }

  @Test
  public void syncsPlatformSettingsAtStart() {
    TagRig.idleUntil(() -> kit.getSetting("dfuFetchIntervalHrs") != null);
    assertEquals("140", kit.getSetting("gmr_event_upload_bitmask"));
    // A delta of 0 requires the stored interval to equal 417.5 exactly.
    assertEquals(417.5f, new SharedPrefsHelper(app).getSlowAdvInterval(), 0f);
    assertFalse(SettingsManagerCache.getRefreshToken(app).isEmpty());
  }

  @Test
  public void uploadsInvalidSessionDataWithTheFileLog() throws Exception {
    // This is logged before the session data is saved, so the line ends up in the uploaded 7.log.
    JQLog.w("CloudTest", "session 7 went wrong");
    InvalidDataManager invalidData = new InvalidDataManager(app, kit.getRequestHandler(), true);
    // Session id 7 names every artifact checked below: 7.bin, 7.log and the local 7.zip.
    invalidData.saveSessionDataToFile(7, new byte[] {1, 2, 3}, true);
    invalidData.processInvalidData(app, true,
        SessionMetaData.createFrom(GmrFw.GMRDataSet.newBuilder().setSessionId(7).build()));

    TagRig.idleUntil(() -> get("/uploads").contains("gmrdataerrors/"));
    JsonObject upload =
        JsonParser.parseString(get("/uploads")).getAsJsonArray().get(0).getAsJsonObject();
    Map<String, byte[]> zip = unzip(getBytes("/uploads/" + upload.get("path").getAsString()));
    assertArrayEquals(new byte[] {1, 2, 3}, zip.get("7.bin"));
    assertTrue(text(zip.get("7.log")).contains("CloudTest: session 7 went wrong"));
    assertTrue(text(zip.get("Metadata.info")).contains("Environment:STAGING"));
    // Waits for the local zip to be removed once the upload is done.
    TagRig.idleUntil(() -> !new File(app.getFilesDir(), "GMRDataErrorsUpload/7.zip").exists());
  }

  @Test
  public void refusesAnUnknownApiKey() throws Exception {
    File file = new File(app.getFilesDir(), "raw.txt");
    Files.write(file.toPath(), new byte[] {4});
    AtomicReference<Throwable> error = new AtomicReference<>();
    // A kit built with an unknown key still accepts the upload, and the failure only reaches the
    // onError callback.
    initialize("NOT_A_KEY").getRequestHandler()
        .uploadFile("GMRRaw", "raw.txt", "text/plain", file).onError(error::set);

    TagRig.idleUntil(() -> error.get() != null);
    // The server's refusal arrives as a Retrofit HttpException with code 401; any other error type
    // would fail the cast.
    assertEquals(401, ((HttpException) error.get()).code());
    // An empty listing shows that the refused file was not stored.
    assertEquals("[]", get("/uploads"));
  }

  @Test
  public void sendsAnalyticsEventsOnceConsented() throws Exception {
    List<byte[]> outbox = TransportRuntime.getInstance().outbox;
    // The outbox is shared by the whole process, so its size is recorded here and sentEvent only
    // reads entries added after it.
    int sent = outbox.size();
    // Consent is given before the download so that the download's analytics events are sent.
    kit.setDiagnosticsConsent(true, true);
    server.addFirmwareImage(VID, PID, null, "1.2.0", new byte[] {5, 6, 7});
    // The repository is queried with the version written as three zero-padded parts, 001002000,
    // for the image registered as 1.2.0.
    AtomicReference<byte[]> image = new AtomicReference<>();
    ((RemoteDeviceImageRepository) kit.getDeviceImageRepository())
        .getImageInfoForVersion(VID, PID, "001002000")
        .flatMap(info -> kit.getDeviceImageRepository().download(info))
        .onNext(download -> image.set(readAll(download.inputStream())));

    // other tests' tags may still report into the shared outbox: look for this test's events
    TagRig.idleUntil(() -> image.get() != null && sentEvent(outbox, sent, RalvoniaSdkEvent.EventType.CLOUD_API_SUCCESS, "http_download") != null);
    assertArrayEquals(new byte[] {5, 6, 7}, image.get());
    RalvoniaSdkEvent consent = sentEvent(outbox, sent, RalvoniaSdkEvent.EventType.USER_CONSENT_CHANGED, null);
    assertTrue(consent.getSdkInfo().getUserConsent());
    RalvoniaSdkEvent download = sentEvent(outbox, sent, RalvoniaSdkEvent.EventType.CLOUD_API_SUCCESS, "http_download");
    // The download event reports 3 bytes, the length of the image registered above.
    assertEquals(3, download.getCloudApiInfo().getNumberOfBytes());
  }

  /** The first event of this type (and cloud function, if given) sent since the outbox held {@code from} events, or null. */
  private static RalvoniaSdkEvent sentEvent(List<byte[]> outbox, int from, RalvoniaSdkEvent.EventType type, String function) {
    // Starts at index from, so events sent before this test began are never matched.
    for (int i = from; i < outbox.size(); i++) {
      try {
        RalvoniaSdkEvent event = RalvoniaSdkEvent.parseFrom(outbox.get(i));
        if (event.getEventType() == type
            && (function == null || function.equals(event.getCloudApiInfo().getFunctionName()))) return event;
      } catch (Exception e) {
        // An entry that does not parse fails the test instead of being skipped.
        throw new AssertionError(e);
      }
    }
    // Null lets the idleUntil condition keep polling until the event shows up.
    return null;
  }

  /** A fresh kit; the file log and settings cache are static too: they start with this test. */
  private RalvoniaKit initialize(String apiKey) {
    TagRig.resetKit();
    // The file log is static; clearing it makes the log start empty, so 7.log holds only this
    // test's lines.
    ReflectionHelpers.setStaticField(JQLog.class, "instance", null);
    ReflectionHelpers.setStaticField(SettingsManagerCache.class, "settingsInfo", null);
    RalvoniaKit.initialize(app, apiKey, RalvoniaKit.Environment.STAGING);
    // The initialize signal is not awaited, and the instance it set is read back directly.
    return RalvoniaKit.getInstance();
  }

  private String get(String path) {
    return text(getBytes(path));
  }

  private static String text(byte[] bytes) {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  private byte[] getBytes(String path) {
    try (Response response = new OkHttpClient().newCall(
        new Request.Builder().url(server.url() + path).build()).execute()) {
      return response.body().bytes();
    } catch (IOException e) {
      // Checked exceptions become AssertionError so that get() can be used inside idleUntil
      // conditions, which cannot throw them.
      throw new AssertionError(e);
    }
  }

  private static Map<String, byte[]> unzip(byte[] zip) throws Exception {
    Map<String, byte[]> entries = new HashMap<>();
    try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
      // getNextEntry returns null after the last entry, and readAll then reads only up to the end
      // of the current entry.
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        // An entry with a repeated name would replace the earlier one in the map.
        entries.put(entry.getName(), readAll(in));
      }
    }
    return entries;
  }

  private static byte[] readAll(InputStream in) {
    try {
      return in.readAllBytes();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }
}

package com.google.android.ralvonia.firmware.update;

import static com.lorvidex.gmr.Screens.serve;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.di.network.ServerOverride;
import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.TagRig;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.TransferState;
import com.google.android.ralvonia.firmware.DeviceImageRepository;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.firmware.model.UpdateState;
import com.google.android.ralvonia.rx.Signal;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: firmware update of the tag, from the look-up on the server to the tag running it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpdaterTest {

  /**
   * A 1500-byte image for version 1.46.0; the server entry and the byte comparison both use it.
   */
  private static final byte[] IMAGE = StandInTag.firmwareImage("1.46.0", 1500);

  private final Context context = RuntimeEnvironment.getApplication();
  private StandInServer server;
  private StandInTag tag;
  private JQDevice device;
  private DeviceImageRepository repository;
  private DeviceUpdater updater;
  private List<ImageInfo> images;

  @Before
  public void setUp() {
    TagRig.resetKit();
    server = serve();
    server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", IMAGE);
    tag = StandInTag.install(context);
    device = TagRig.connect(context);
    repository = RalvoniaKit.getInstance().getDeviceImageRepository();
    updater = RalvoniaKit.getInstance().getDeviceUpdater();
    // The list is fetched once per test; its first entry is the 1.46.0 image registered above.
    images = new ArrayList<>(TagRig.awaitFirst(repository.getImageInfoFor(device)));
  }

  @After
  public void tearDown() {
    System.clearProperty(ServerOverride.PROPERTY);
    server.stop();
  }

  @Test
  public void newFirmwareIsFoundDownloadedUploadedAndRun() {
    assertEquals("1.46.0", images.get(0).version().toString());
    // hasMandatoryUpdates answers true for the list fetched in setUp.
    assertTrue(TagRig.awaitFirst(updater.hasMandatoryUpdates(device, images)));
    // The download hands over the open response stream, to be read as it arrives.
    assertArrayEquals(IMAGE, TagRig.awaitFirst(repository.download(images.get(0)).map(download -> {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
        // transferTo reads the stream to its end into memory; an IOException is wrapped unchecked
        // so it can leave the map function.
        download.inputStream().transferTo(bytes);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      return bytes.toByteArray();
    })));

    List<UpdateState> states = TagRig.await(updater.applyUpdates(device, true, images));

    assertTrue(states.get(states.size() - 1).next());
    assertEquals("1.46.0", tag.firmwareVersion());
    assertEquals("1.46.0", device.getTagComponent().revision().toString());
  }

  @Test
  public void anInterruptedUploadResumesWhereTheTagStopped() {
    tag.breakLinkAfterDfuBytes(512);
    TagRig.awaitError(updater.applyUpdates(device, true, images));
    tag.comeBack();
    // The retry waits until the device is listed as connected again.
    TagRig.idleUntil(() -> RalvoniaKit.getInstance().getDeviceManager().getConnectedDevices().contains(device));

    List<UpdateState> states = TagRig.await(updater.applyUpdates(device, true, images));

    // Step 2 is the upload; its first progress is after the first block written in this run.
    UpdateState upload = states.stream().filter(state -> state.step() == 2).findFirst().get();
    // A first reported progress above 512 is taken as the upload continuing past the bytes the tag
    // already holds; the message prints the state if it fails.
    assertTrue(String.valueOf(upload), upload.transferState().progress() > 512);
    assertEquals("1.46.0", tag.firmwareVersion());
  }

  @Test
  public void anUploadObservedLateStillRuns() throws IOException {
    // The updater asks for the upload on the download's thread and observes it a moment later.
    Signal<TransferState> upload = device.uploadBinary(device.getTagComponent().vendorId(),
        device.getTagComponent().productId(), new ByteArrayInputStream(IMAGE));
    // A second of idle time passes before anything observes the upload signal.
    TagRig.idleFor(Duration.ofSeconds(1));

    List<TransferState> states = TagRig.await(upload);

    // The final progress equals the image length, 1500, so the whole image was sent even though
    // observation started late.
    assertEquals(IMAGE.length, states.get(states.size() - 1).progress());
  }
}

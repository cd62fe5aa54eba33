package com.google.android.ralvonia.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.TagRig;
import com.google.android.ralvonia.device.JQDevice.DeviceConfigElement;
import com.google.android.ralvonia.gear.GearCommandQueue;
import com.google.android.ralvonia.gear.JQGearProto;
import com.google.android.ralvonia.rx.Signal;
import com.lorvidex.gmr.host.tag.StandInTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: commands to a connected tag, and a command to a tag that has gone away. */
@RunWith(RobolectricTestRunner.class)
public class JQDeviceTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private StandInTag tag;
  private JQDevice device;

  @Before
  public void setUp() {
    TagRig.resetKit();
    tag = StandInTag.install(context);
    device = TagRig.connect(context);
  }

  @Test
  public void ledPatternRenameAndBattery() {
    // One colour, 0xff8000, is shown for 250 ms in a pattern lasting 1000 ms, so the tag's first
    // frame must carry green 0x80, the middle byte of that RGB value.
    TagRig.awaitFirst(device.playPattern(0, LedPattern.create(new int[] {0xff8000}, new int[] {250}, 1000)));
    assertEquals(1000, tag.ledPattern().getDurationMs());
    assertEquals(0x80, tag.ledPattern().getFrames(0).getColor().getGreen());

    TagRig.awaitFirst(device.renameTag("Striker 9"));
    assertEquals("Striker 9", tag.name());
    assertEquals("Striker 9", TagRig.awaitFirst(device.getAdvertisingName()));
    // "Striker 9" (9 bytes) is accepted, while this 24-byte name fails the rename with
    // IllegalArgumentException.
    assertTrue(TagRig.awaitError(device.renameTag("A name over twenty bytes")) instanceof IllegalArgumentException);

    tag.setBattery(42, true);
    TagRig.idleUntil(() -> device.getBatteryLevel() == 42);
    assertTrue(TagRig.awaitFirst(device.getChargingStatus()));
  }

  @Test
  public void configIsSetAndReadBack() {
    int vid = StandInTag.GMR_VENDOR_ID;
    int pid = StandInTag.GMR_PRODUCT_ID;
    // Both elements go in one setConfig call; the int32 value is given as the text "300" and comes
    // back from getConfig as the number 300.
    assertTrue(TagRig.awaitFirst(device.setConfig(Arrays.asList(
        DeviceConfigElement.create(vid, pid, "sync_interval_secs", "int32", "300"),
        DeviceConfigElement.create(vid, pid, "label", "string", "left boot")))));

    assertEquals(300, TagRig.awaitFirst(device.getConfig(DeviceConfigElement.create(vid, pid, "sync_interval_secs"))));
    assertEquals("left boot", tag.config(vid, pid, "label").getStringVal());
    // A key the tag does not know yields a reply status that getConfig surfaces as
    // BadStatusException.
    assertTrue(TagRig.awaitError(device.getConfig(DeviceConfigElement.create(vid, pid, "unknown")))
        instanceof JQMessages.BadStatusException);
  }

  @Test
  public void gearCommandsFromJsonRunInOrder() throws Exception {
    // An LED pattern to the tag, then a gear-domain opcode, then a second pattern with haltAll
    // after a 100 ms delay; haltAll set on the tag shows the third command ran last.
    JSONArray commands = new JSONArray("["
        + "{target:'TAG', domain:'BASE', opcode:26, type:'LedPatternRequest', proto:{durationMs:700}},"
        + "{target:'GEAR', domain:'GEAR', opcode:9},"
        + "{target:'TAG', domain:'BASE', opcode:26, type:'LedPatternRequest', proto:{haltAll:true}, delay:100}]");

    TagRig.await(device.sendGearCommands(JQGearProto.convertToGearCommands(commands)));

    assertTrue(tag.ledPattern().getHaltAll());
  }

  /** A queued command given up before it starts frees nothing: the one after it still waits. */
  @Test
  public void aQueuedCommandGivenUpDoesNotStartTheNextBesideTheRunningOne() {
    GearCommandQueue queue = new GearCommandQueue();
    List<String> started = new ArrayList<>();
    List<Signal.Subscription> callers = new ArrayList<>();
    for (String name : Arrays.asList("running", "given up", "next")) {
      // Each queued signal records its name when the queue subscribes to it and never completes,
      // so the first one stays running.
      callers.add(queue.enqueue(Signal.create(job -> {
        started.add(name);
        return new Signal.Subscription();
      })).consume());
    }

    // Unsubscribing the middle caller while "running" is still active must not start "next"; only
    // the first has started.
    callers.get(1).unsubscribe();

    assertEquals(Arrays.asList("running"), started);
  }

  @Test
  public void rawTouchInputIsStreamed() {
    List<JQRawInput> inputs = new ArrayList<>();
    device.getRawInput().onNext(inputs::add);
    // The touch is repeated on each idle step until something arrives, so inputs may hold several
    // frames; only the first is checked.
    TagRig.idleUntil(() -> {
      tag.touch(new byte[] {50, 90, 10}); // frames reach the app once the touch stream is on
      return !inputs.isEmpty();
    });
    assertArrayEquals(new byte[] {50, 90, 10}, inputs.get(0).lines());
  }

  @Test
  public void commandToATagThatHasGoneAwayFailsCleanly() {
    tag.goAway();
    // Waits until the device manager no longer lists the device, so the rename goes to a device
    // already seen as disconnected.
    TagRig.idleUntil(() -> !RalvoniaKit.getInstance().getDeviceManager().getConnectedDevices().contains(device));

    Throwable error = TagRig.awaitError(device.renameTag("Later"));

    // Either a reply timeout or a not-connected error is accepted; in both cases the tag's name
    // must not have changed.
    assertTrue(String.valueOf(error),
        error instanceof TimeoutException || error instanceof JQMessages.NotConnectedException);
    assertFalse("Later".equals(tag.name()));
  }
}

/*
 * Checks SDK initialisation and the scan, pair, connect and negotiate path, using TagRig to step
 * the main looper. setUp clears the static kit so each test builds a new one.
 */
package com.google.android.ralvonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.ralvonia.device.JQDevice;
import com.lorvidex.gmr.host.tag.StandInTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: initialise the SDK; scan for a tag, pair it, connect and negotiate. */
@RunWith(RobolectricTestRunner.class)
public class RalvoniaKitTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    TagRig.resetKit();
  }

  @Test
  public void initializeBuildsOneKitAndNeedsAnApiKey() {
    // awaitFirst steps the looper until initialize emits the kit.
    RalvoniaKit kit = TagRig.awaitFirst(
        RalvoniaKit.initialize(context, TagRig.API_KEY, RalvoniaKit.Environment.STAGING));

    assertNotNull(kit.getDeviceManager());
    assertNotNull(kit.getDeviceUpdater());
    assertNotNull(kit.getDeviceImageRepository());
    assertNotNull(kit.getRequestHandler());
    assertSame(kit, RalvoniaKit.getInstance());
    // A second initialize, even with a different server URL, gives back the existing kit.
    assertSame(kit, TagRig.awaitFirst(RalvoniaKit.initialize(context, TagRig.API_KEY, "http://other")));
    // An empty API key makes the initialize signal fail instead of emitting a kit.
    assertTrue(TagRig.awaitError(RalvoniaKit.initialize(context, "", RalvoniaKit.Environment.STAGING))
        instanceof ApiKeyUnavailableException);
  }

  @Test
  public void scanPairsConnectsAndNegotiatesTheTag() {
    // The tag is installed before connecting so that the scan finds it.
    StandInTag tag = StandInTag.install(context);

    JQDevice device = TagRig.connect(context);

    assertEquals(StandInTag.ADDRESS, device.address());
    assertEquals(StandInTag.SERIAL, device.serialNumber());
    assertEquals("1.45.0", device.getTagComponent().revision().toString());
    assertTrue(RalvoniaKit.getInstance().getDeviceManager().getConnectedDevices().contains(device));
    // The known list is checked with a Sparse built from the address and an empty second argument,
    // so contains depends on how Sparse defines equality.
    assertTrue(RalvoniaKit.getInstance().getDeviceManager().getKnownJQ()
        .contains(JQDevice.Sparse.create(StandInTag.ADDRESS, "")));
    assertEquals(tag.battery(), device.getBatteryLevel());
  }
}

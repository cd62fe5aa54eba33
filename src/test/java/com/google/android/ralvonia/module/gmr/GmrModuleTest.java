package com.google.android.ralvonia.module.gmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.TagRig;
import com.google.android.ralvonia.device.JQDevice;
import com.lorvidex.gmr.host.tag.StandInTag;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: modules on the tag, and the gmr module's sessions turned into kick and player-motion records. */
@RunWith(RobolectricTestRunner.class)
public class GmrModuleTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private StandInTag tag;
  private JQDevice device;

  @Before
  public void setUp() {
    TagRig.resetKit();
    tag = StandInTag.install(context);
    device = TagRig.connect(context);
  }

  private GmrModule gmr() {
    RalvoniaKit kit = RalvoniaKit.getInstance(); // as the app creates it (GmrModuleStateManager)
    // GmrModule.create is asynchronous; awaitFirst blocks until the signal yields its first value.
    return TagRig.awaitFirst(GmrModule.create(context, device, kit.getDeviceImageRepository(), kit.getRequestHandler()));
  }

  /** The player plays: one event every 20 s of the test clock, then the session ends. */
  private void play(Runnable... events) {
    for (Runnable event : events) {
      // Each event follows 20 s of idle time, so four events span 80 s; the last 20 s lets the
      // session's end be processed before listing.
      TagRig.idleFor(Duration.ofSeconds(20));
      event.run();
    }
    tag.endSession();
    TagRig.idleFor(Duration.ofSeconds(20));
  }

  @Test
  public void modulesAreUnloadedLoadedAndDeleted() {
    // Takes the first module the tag reports, which starts active.
    JQDevice.Module module = TagRig.awaitFirst(device.getRemoteModules()).iterator().next();
    assertTrue(module.isActive());

    assertTrue(TagRig.awaitFirst(device.deactivateModule(module)));
    assertFalse(tag.modules().get(0).getIsEnabled());
    assertTrue(TagRig.awaitFirst(device.activateModule(module)));
    assertTrue(tag.modules().get(0).getIsEnabled());
    assertTrue(TagRig.awaitFirst(device.deleteModule(module)));
    assertTrue(tag.modules().isEmpty());
  }

  @Test
  public void sessionIsRecordedListedStreamedExportedDeletedAndImported() {
    GmrModule gmr = gmr();
    int sessionId = TagRig.awaitFirst(gmr.createSession());
    // Kicks and motions alternate, so records 0 and 2 are read with asKick and records 1 and 3
    // with asPlayerMotion below.
    play(() -> tag.kick(0.9f, 87.5f), () -> tag.motion(6.5f, 3.25f, 42f), () -> tag.kick(0.75f, 64f),
        () -> tag.motion(5f, 2.5f, 12f));

    List<SessionMetaData> sessions = TagRig.await(gmr.listSessions(0));
    assertEquals(1, sessions.size());
    SessionMetaData session = sessions.get(0);
    assertEquals(sessionId, session.sessionId());
    // listSessions(0) starts paging at 0 and finds the one session with its four records.
    assertEquals(4, session.recordCount());

    List<SessionDataRecord> records = TagRig.await(gmr.getSessionData(session));
    assertEquals(4, records.size());
    assertEquals(87.5f, records.get(0).asKick().ballSpeedKmh(), 0f);
    assertEquals(0.75f, records.get(2).asKick().confidence(), 0f);
    assertEquals(42f, records.get(1).asPlayerMotion().absDistanceM(), 0f);
    assertEquals(2.5f, records.get(3).asPlayerMotion().avgSpeedMs(), 0f);

    File folder = context.getFilesDir();
    // Exporting with true writes the file as <sessionId>.bin in the folder; its length is four
    // records of StandInTag.RECORD_SIZE each.
    assertTrue(TagRig.awaitFirst(gmr.exportSessionData(session, true, folder.getPath())));
    File exported = new File(folder, sessionId + ".bin");
    assertEquals(4 * StandInTag.RECORD_SIZE, exported.length());

    assertTrue(TagRig.awaitFirst(gmr.deleteSession(session)));
    assertTrue(tag.sessions().isEmpty());

    // Importing the exported file puts the session back on the tag with its original id and record
    // count.
    TagRig.await(gmr.importData(exported));
    assertEquals(sessionId, tag.sessions().get(0).id);
    assertEquals(4, tag.sessions().get(0).recordCount());
  }

  @Test
  public void sessionListIsPagedUntilTheModuleCountIsReached() {
    GmrModule gmr = gmr();
    for (int i = 0; i < 3; i++) {
      TagRig.awaitFirst(gmr.createSession());
      // Three sessions of one kick each; play closes each one before the next is created.
      play(() -> tag.kick(0.5f, 50f));
    }

    // Listing from 0 must return all three sessions, in the same order as the tag holds them.
    List<SessionMetaData> sessions = TagRig.await(gmr.listSessions(0));

    assertEquals(3, sessions.size());
    assertEquals(tag.sessions().get(2).id, sessions.get(2).sessionId());
  }
}

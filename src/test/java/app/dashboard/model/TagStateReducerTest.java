/*
 * Drives the tag overview's reducer with lists of updates and checks the model that results. A
 * single factory builds the starting connecting state and is also handed to the reducer, so both
 * sides share one set of mappers. The reduce helper applies the updates in the order given, and
 * each update sees the state the previous one left. The configured() helper gives the shared
 * starting point: a tag that connected, got a name and a battery level, then sent an empty
 * disconnect.
 */
package app.dashboard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.sync.domain.SyncState;
import com.lorvidex.gmr.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tag overview's state machine: how each tag update changes the shown state. */
@RunWith(RobolectricTestRunner.class)
public class TagStateReducerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TagStateFactory factory = new TagStateFactory(context, new BatteryLevelMapper(context),
            new LastSyncFormatter(context), new AppContextHolder(context));
    /**
     * The reducer gets the same factory the tests use for starting states, so both produce models
     * with the same mappings.
     */
    private final TagStateReducer reducer = new TagStateReducer(factory);

    private TagStateModel reduce(TagStateModel state, TagStateUpdate... updates) {
        for (TagStateUpdate update : updates) {
            // apply returns a wider type and is cast back, and each update acts on the state the
            // previous one produced.
            state = (TagStateModel) reducer.apply(state, update);
        }
        return state;
    }

    private TagStateModel configured() {
        // The test below expects this exact history to end in Configured, even though the last
        // update is a disconnect.
        return reduce(factory.toConnectingState(ConnectionState.Connecting.INSTANCE),
                TagStateUpdate.TagConnected.INSTANCE, new TagStateUpdate.NameUpdate("Left tag"),
                new TagStateUpdate.BatteryLevelUpdate(55), TagStateUpdate.TagDisconnectedEmpty.INSTANCE);
    }

    @Test
    public void initializedTagIsConfiguredWithItsNameBatteryAndLastSync() {
        TagStateModel state = configured();

        assertSame(ConnectionState.Configured.INSTANCE, state.connectionState);
        assertFalse(state.isBusy);
        assertEquals("Left tag", state.name);
        // The battery level of 55 set in configured() is expected to show the ic_battery_50
        // indicator.
        assertEquals(R.drawable.ic_battery_50, state.batteryLevel.batteryIndicator);
        // A configured tag that is not connected shows the connect hint from resources as its
        // status.
        assertEquals(context.getString(R.string.dashboard_notconnected_connect_info), state.statusMessage);
    }

    @Test
    public void disconnectShowsNoTagWithTheMessage() {
        TagStateModel state = reduce(configured(), new TagStateUpdate.TagDisconnected("Turn on Bluetooth."));

        assertSame(ConnectionState.Disconnected.INSTANCE, state.connectionState);
        assertEquals(context.getString(R.string.dashboard_intial_no_connected_tag_title), state.name);
        assertEquals(R.drawable.ic_battery_unknown, state.batteryLevel.batteryIndicator);
        // The message carried by the disconnect update is shown as it is, not looked up as a
        // resource.
        assertEquals("Turn on Bluetooth.", state.statusMessage);
        // A disconnect also drops the last sync time, along with the name and battery shown above.
        assertNull(state.lastSyncTimestamp);
    }

    @Test
    public void syncStatesShowTheirMessageOnlyOnAConfiguredTag() {
        TagStateModel syncing = reduce(configured(), new TagStateUpdate.SyncStateUpdate(SyncState.Syncing.INSTANCE));
        assertTrue(syncing.isBusy);
        assertEquals(context.getString(R.string.dashboard_indicator_syncing), syncing.statusMessage);

        TagStateModel done = reduce(syncing, new TagStateUpdate.SyncStateUpdate(SyncState.Successful.INSTANCE));
        assertFalse(done.isBusy);
        // Success shows this literal text, while syncing shows a resource string.
        assertEquals("Sync successful.", done.statusMessage);

        TagStateModel connecting = factory.toConnectingState(ConnectionState.Connecting.INSTANCE);
        // assertSame shows that a sync update on a tag that is not configured returns the very
        // same state object, unchanged.
        assertSame(connecting, reduce(connecting, new TagStateUpdate.SyncStateUpdate(SyncState.Syncing.INSTANCE)));
    }
}

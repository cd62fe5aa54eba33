package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.log.Logger;
import com.google.gson.JsonObject;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An error the app logs reaches the remote log endpoint with the player id. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private static StandInServer server;

    /** The app registers its log destination as it starts, so the server is set before the app is made. */
    @BeforeClass
    public static void startServer() {
        server = serve();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Before
    public void signedInPlayer() {
        StandInKeyStore.install();
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
    }

    @Test
    public void aLoggedErrorReachesTheLogEndpointWithThePlayerId() throws Exception {
        String accountId = Player.signIn(server);
        String playerId = server.userOf(accountId).get("playerId").getAsString();
        follow(launch(new Intent(Intent.ACTION_MAIN)));
        // The dashboard's start reads the user, which gives the logger (then the tag info cache) the player id.
        AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
        idleUntil(() -> playerId.equals(app.getUjtInfoCacheProvider().get().getPlayerId()));
        Logger.INSTANCE.error("tag lost", null);

        idleUntil(() -> server.logsOf(playerId).stream().anyMatch(r -> r.get("message").getAsString().equals("tag lost")));
        List<JsonObject> logs = server.logsOf(playerId);
        JsonObject record = logs.get(logs.size() - 1);
        assertEquals(playerId, record.get("playerId").getAsString());
        assertEquals("ERROR", record.get("log_level").getAsString());
    }
}

/*
 * Opens the dashboard, sends its navigator to the tag tutorial screen, and checks that the
 * tutorial shows an OK bottom button with its title view gone, and that tapping OK returns to the
 * tag overview. Each test gets a fresh server and onboarding preferences in @Before, and @After
 * stops the server and clears the ServerOverride system property.
 */
package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.find;
import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import app.di.network.ServerOverride;
import app.navigation.destinations.ScreenDestination;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's tag tutorial, reached through the dashboard's navigator. */
@RunWith(RobolectricTestRunner.class)
public class TagTutorialTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        server = serve();
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void theTutorialShowsWithoutItsTitleAndOkGoesBack() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        // Waits until the controller has a start destination before navigating, so the navigate
        // call below runs on a graph that is already set up.
        idleUntil(() -> dashboard.getNavigator().requireController().getCurrentDestination() != null);

        dashboard.getNavigator().navigate(ScreenDestination.TagTutorialScreen.INSTANCE);
        idleUntil(() -> destination(dashboard) == R.id.dashboardTagTutorialFragment);
        // A one-element array lets the lambda hand the found button out of the wait, since a
        // lambda may only capture effectively final locals.
        View[] ok = new View[1];
        // Requires isShown as well as the id, so a bottomButton view that is present but hidden is
        // not taken as the tutorial's button.
        idleUntil(() -> (ok[0] = find(dashboard.getWindow().getDecorView(), v -> v.getId() == R.id.bottomButton && v.isShown())) != null);
        assertEquals(context.getString(R.string.generic_action_ok_cta), ((Button) ok[0]).getText().toString());
        assertEquals(View.GONE, find(dashboard.getWindow().getDecorView(), v -> v.getId() == R.id.title).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes clicks a moment after it shows
        ok[0].performClick();
        idleUntil(() -> destination(dashboard) == R.id.tagOverviewFragment);
    }

    /**
     * Dereferences the current destination without a check, so it is only called after the wait at
     * the start has seen a non-null destination.
     */
    private static int destination(DashboardActivity dashboard) {
        return dashboard.getNavigator().requireController().getCurrentDestination().getId();
    }
}

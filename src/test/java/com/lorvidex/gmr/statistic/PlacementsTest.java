/*
 * Checks the placements screen against two players' workouts on the server: those of the signed-in
 * player and those added for "other-player", which the percentiles are compared with. Each test
 * follows the launcher start to the DashboardActivity, waits until navigation is ready, and
 * navigates to PlacementsScreen. row() matches a list item by its metric name and its placement
 * label. The error case points ServerOverride at an unreachable address, then restores the server
 * URL before retrying.
 */
package com.lorvidex.gmr.statistic;

import static com.lorvidex.gmr.Screens.goOnline;
import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.network.ServerOverride;
import app.navigation.destinations.ScreenDestination;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The placements screen: the week's percentiles per metric, as the stand-in server computes them from the workouts it holds. */
@RunWith(RobolectricTestRunner.class)
public class PlacementsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        StandInKeyStore.install();
        server = serve();
        // Onboarding complete and country DE, so the launch reaches the dashboard directly.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        goOnline();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void placementsShowTheWeeksPercentilesFromTheUploadedWorkouts() throws Exception {
        String me = Player.signIn(server);
        // One minute after local midnight, so both workouts count for today and this week.
        Instant today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusMinutes(1).toInstant();
        // The player has kicks of 50 and 60 and one 1200 m motion at a peak of 20 m/s; the other
        // player has a kick of 90 and 3000 m at 18 m/s.
        server.addWorkout(me, StatisticFragmentTest.workout(new Object[][] {{today, 50}, {today, 60}},
                new Object[][] {{today, 1200, 20}}));
        server.addWorkout("other-player", StatisticFragmentTest.workout(new Object[][] {{today, 90}},
                new Object[][] {{today, 3000, 18}}));

        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        idleUntil(() -> dashboard.getNavigator().requireController().getCurrentDestination() != null);
        dashboard.getNavigator().navigate(ScreenDestination.PlacementsScreen.INSTANCE);

        // Running speed 20 beats 18, hence the top label with 100%; top ball speed 60 is below 90,
        // hence 0%.
        assertNotNull(waitFor(dashboard, row(context.getString(R.string.dashboard_metrics_runningspeed), "Top: better than 100% of players")));
        assertNotNull(waitFor(dashboard, row(context.getString(R.string.dashboard_metrics_topballspeed), "Better than 0% of players")));
    }

    @Test
    public void anUnreachableServerShowsTheErrorAndRetryLoadsAgain() throws Exception {
        String me = Player.signIn(server);
        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        idleUntil(() -> dashboard.getNavigator().requireController().getCurrentDestination() != null);
        String url = server.url();
        // Set only after the dashboard is ready, so only the placements load fails.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:9");
        dashboard.getNavigator().navigate(ScreenDestination.PlacementsScreen.INSTANCE);

        // The retry button is matched by id alone.
        View retry = waitFor(dashboard, v -> v.getId() == R.id.btnRetry);
        assertNotNull(retry);
        System.setProperty(ServerOverride.PROPERTY, url);
        retry.performClick();
        // The placements header appears once the retry has loaded.
        assertNotNull(waitFor(dashboard, v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals(context.getString(R.string.placements_header))));
    }

    /** A placement row: its metric name and its label. */
    private static java.util.function.Predicate<View> row(String metric, String label) {
        // Only direct children of a RecyclerView that contain a tvMetric count, so the match is a
        // whole row and tvLabel is read from that same row.
        return v -> v.getParent() instanceof RecyclerView && v.findViewById(R.id.tvMetric) != null
                && ((TextView) v.findViewById(R.id.tvMetric)).getText().toString().equals(metric)
                && ((TextView) v.findViewById(R.id.tvLabel)).getText().toString().equals(label);
    }
}

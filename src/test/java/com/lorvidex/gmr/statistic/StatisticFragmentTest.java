/*
 * Checks the dashboard's statistics tab, reached by selecting it in the bottom navigation, against
 * workouts on the server for the signed-in player and for "other-player". row() matches a list row
 * by its metric name, its value plus unit, and its placement label. workout() builds the JSON a
 * workout upload sends, and the other statistics tests in the package use it too. The error test
 * installs an RxJava handler that collects errors no subscriber received. @After removes that
 * handler with RxJavaPlugins.reset(), along with stopping the server and clearing ServerOverride.
 */
package com.lorvidex.gmr.statistic;

import static com.lorvidex.gmr.Screens.goOnline;
import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.network.ServerOverride;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's statistics tab: the day's placements as the stand-in server computes them from the workouts it holds. */
@RunWith(RobolectricTestRunner.class)
public class StatisticFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        StandInKeyStore.install();
        server = serve();
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        goOnline();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
        // Removes the error handler that withTheServerDownATabShowsItsErrorLine installs, so it
        // cannot catch errors in later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void statisticsTabShowsTheDaysPlacementsFromTheUploadedWorkouts() throws Exception {
        String me = Player.signIn(server);
        Instant today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusMinutes(1).toInstant();
        // 40 days earlier, so its kick at 150 lies outside today and does not count toward the
        // day's placements.
        Instant lastMonth = today.minusSeconds(40L * 24 * 3600);
        // Today the player has kicks of 50 and 80 and motions of 1200 m and 800 m at peaks of 20
        // and 25; the other player has 1 kick, 3000 m and a peak of 18.
        server.addWorkout(me, workout(new Object[][] {{today, 50}, {today, 80}, {lastMonth, 150}},
                new Object[][] {{today, 1200, 20}, {today, 800, 25}}));
        server.addWorkout("other-player", workout(new Object[][] {{today, 90}}, new Object[][] {{today, 3000, 18}}));

        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.statisticFragment);

        // In the units chosen (none stored: miles for the phone's US locale).
        View kicks = waitFor(dashboard, row(R.string.dashboard_metrics_kicks, "2 kicks", "Top: better than 100% of players"));
        assertNotNull(kicks);
        // The list's first child is its header; without "week" in it, the placements are the
        // day's.
        assertFalse(((TextView) ((RecyclerView) kicks.getParent()).getChildAt(0)).getText().toString().contains("week")); // the day's header
        // 2000 m ÷ 1609.344 ≈ 1.24, shown as 1.2 mi, is below the other player's 3000 m, hence 0%;
        // the 25 m/s peak × 2.23694 ≈ 55.9 mph beats 18 m/s, hence 100%.
        assertNotNull(waitFor(dashboard, row(R.string.dashboard_metrics_distance, "1.2 mi", "Better than 0% of players"))); // 2000 m
        assertNotNull(waitFor(dashboard, row(R.string.dashboard_metrics_runningspeed, "55.9 mph", "Top: better than 100% of players"))); // 25 m/s
    }

    @Test
    public void withTheServerDownATabShowsItsErrorLine() throws Exception {
        Player.signIn(server);
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Errors that RxJava could not deliver are collected in the list instead of going to its
        // default handling.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        // The launch happens before the override, so the dashboard loads and only the tab's
        // requests fail.
        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:9");
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.statisticFragment);

        // The tab shows its error container when its load fails.
        assertNotNull(waitFor(dashboard, v -> v.getId() == R.id.errorContainer));
        assertTrue(undelivered.toString(), undelivered.isEmpty()); // on Android an error thrown on an Rx thread ends the app
    }

    /** A placement row: its metric's name, its value with the unit, and its label. */
    private Predicate<View> row(int metric, String value, String label) {
        // Value and unit are joined with a space for comparison, for example "2" and "kicks" give
        // "2 kicks".
        return v -> v.getParent() instanceof RecyclerView && v.findViewById(R.id.tvMetric) != null
                && ((TextView) v.findViewById(R.id.tvMetric)).getText().toString().equals(context.getString(metric))
                && (((TextView) v.findViewById(R.id.tvValue)).getText() + " " + ((TextView) v.findViewById(R.id.tvUnit)).getText()).equals(value)
                && ((TextView) v.findViewById(R.id.tvLabel)).getText().toString().equals(label);
    }

    /** A workout as the upload sends it: kicks {timestamp, ballSpeed}, player motions {timestamp, distance, peak speed}. */
    static JsonObject workout(Object[][] kicks, Object[][] motions) {
        JsonObject workout = new JsonObject();
        JsonArray kickArray = new JsonArray();
        for (Object[] k : kicks) {
            JsonObject kick = new JsonObject();
            // An Instant's toString gives its ISO-8601 text in UTC.
            kick.addProperty("timestamp", k[0].toString());
            kick.addProperty("confidence", 1f);
            // The casts expect a Number in these slots; any other type fails with
            // ClassCastException.
            kick.addProperty("ballSpeed", (Number) k[1]);
            kickArray.add(kick);
        }
        JsonArray motionArray = new JsonArray();
        for (Object[] m : motions) {
            JsonObject motion = new JsonObject();
            motion.addProperty("timestamp", m[0].toString());
            motion.addProperty("absoluteDistance", (Number) m[1]);
            // Every motion gets the fixed average speed of 10, while the peak speed comes from the
            // third slot.
            motion.addProperty("averageSpeed", 10f);
            motion.addProperty("peakSpeed", (Number) m[2]);
            motionArray.add(motion);
        }
        workout.add("kicks", kickArray);
        workout.add("playerMotion", motionArray);
        return workout;
    }
}

/*
 * Exercises the weekly goals screen on a dashboard that @Before brings up. It starts the server,
 * marks onboarding done, signs in, and follows the launcher start to the DashboardActivity. Each
 * openGoals() call adds a fresh GoalsFragment over the content, which loads goals and progress
 * again; tests rely on that to see progress change after a workout is added. shown() and text()
 * match visible views for waitFor. The error case points ServerOverride at an unreachable address
 * and restores the server URL before retrying.
 */
package com.lorvidex.gmr.statistic;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.goOnline;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.serve;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.network.ServerOverride;
import app.goals.model.GoalRow;
import app.goals.statistics.GoalsFragment;
import app.statistic.goals.PresetsAdapter;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Locale;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weekly goals: a preset chosen, its progress from the workouts the stand-in server holds, cancelled, in the history. */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One hour after local midnight, so every workout added lands in today.
     */
    private final Instant morning = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().plusSeconds(3600);
    private StandInServer server;
    /**
     * The signed-in player's id, under which workouts are added to the server.
     */
    private String me;
    private DashboardActivity dashboard;

    @Before
    public void startDashboard() throws Exception {
        StandInKeyStore.install();
        server = serve();
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        goOnline();
        me = Player.signIn(server);
        dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void aChosenPresetFollowsTheWorkoutsAndOnceCancelledShowsInTheHistory() throws Exception {
        // The first workout has two kicks and one motion of 800 m.
        server.addWorkout(me, StatisticFragmentTest.workout(new Object[][] {{morning, 50}, {morning, 70}}, new Object[][] {{morning, 800, 6}}));
        openGoals();
        // Set goals, then the Rookie preset (clicked through its row, the title's parent), then
        // select.
        waitFor(dashboard, shown(R.id.btnSetGoals)).performClick();
        ((View) waitFor(dashboard, text(R.id.tvTitle, "Rookie")).getParent()).performClick();
        waitFor(dashboard, shown(R.id.btnSelect)).performClick();
        assertNotNull(waitFor(dashboard, text(R.id.tvLevel, "rookie")));
        // Two kicks so far against the preset's 20.
        assertNotNull(waitFor(dashboard, text(R.id.tvProgress, "2 / 20")));

        // The second workout adds one kick and 1400 m, so a new goals screen shows 3 / 20 kicks
        // and 800 + 1400 = 2200 m as 2.2 km against 2.0 km.
        server.addWorkout(me, StatisticFragmentTest.workout(new Object[][] {{morning.plusSeconds(60), 90}}, new Object[][] {{morning, 1400, 3}}));
        openGoals();
        assertNotNull(waitFor(dashboard, text(R.id.tvProgress, "3 / 20")));
        assertNotNull(waitFor(dashboard, text(R.id.tvProgress, "2.2 km / 2.0 km")));

        // Change and then continue cancel the goal, which brings back the set-goals button.
        waitFor(dashboard, shown(R.id.tvChange)).performClick();
        waitFor(dashboard, shown(R.id.btnContinue)).performClick();
        assertNotNull(waitFor(dashboard, shown(R.id.btnSetGoals)));
        openGoals();
        // The arrow opens the history, where the cancelled goal's block title starts with its date
        // followed by " - ".
        waitFor(dashboard, shown(R.id.ivArrow)).performClick();
        // Formats morning with the same pattern and the default locale, to match the start of the
        // block title.
        String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(morning.toEpochMilli());
        View block = waitFor(dashboard, v -> v.getId() == R.id.tvTitle && v.isShown() && ((TextView) v).getText().toString().startsWith(today + " - "));
        assertNotNull(block);
        ((View) block.getParent()).performClick();
        // Opening the block shows the preset's kick goal.
        assertNotNull(waitFor(dashboard, text(R.id.tvTitle, "Kick the ball 20 times")));
    }

    @Test
    public void collapsingTheLastPresetKeepsTheCustomGoalsSection() throws Exception {
        openGoals();
        waitFor(dashboard, shown(R.id.btnSetGoals)).performClick();
        // The row that holds the Professional title; its RecyclerView yields the PresetsAdapter
        // whose items are inspected.
        View professional = (View) waitFor(dashboard, text(R.id.tvTitle, "Professional")).getParent();
        PresetsAdapter presets = (PresetsAdapter) ((RecyclerView) professional.getParent()).getAdapter();
        // The first click expands this last preset and the second collapses it; the custom goals
        // section row must still be among the items.
        professional.performClick();
        professional.performClick();

        assertTrue(presets.getItems().contains(new GoalRow.SectionRow(R.string.goals_set_your_goals)));
    }

    @Test
    public void anUnreachableServerShowsTheGoalsErrorAndRetryLoadsThem() throws Exception {
        String url = server.url();
        // Port 9 is set before the first goals load, so that load fails and offers retry.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:9");
        openGoals();
        View retry = waitFor(dashboard, shown(R.id.btnRetry));
        assertNotNull(retry);
        System.setProperty(ServerOverride.PROPERTY, url);
        retry.performClick();
        assertNotNull(waitFor(dashboard, shown(R.id.btnSetGoals)));
    }

    /** A new goals screen over the dashboard, as a page hosting it would show it. */
    private void openGoals() {
        // commitNow makes the fragment's view exist by the time the method returns.
        dashboard.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GoalsFragment()).commitNow();
    }

    private static Predicate<View> shown(int id) {
        return v -> v.getId() == id && v.isShown();
    }

    private static Predicate<View> text(int id, String value) {
        return v -> v.getId() == id && v.isShown() && value.equals(((TextView) v).getText().toString());
    }
}

/*
 * Checks the dashboard's statistics screens against one workout posted to the server for today.
 * The workout has two kicks at 50 and 80, and two motions: 1200 m at a peak of 6 m/s and 800 m at
 * a peak of 4 m/s. dashboardWithTodaysWorkout signs in, sets kilometre units and adds the workout,
 * then follows the launcher start to the DashboardActivity and waits until its navigator has a
 * destination. Tests then either navigate or add fragments over the content. graph() fetches the
 * GraphFragment the nav host shows, and text() matches a shown view by id and text. Failures come
 * from pointing ServerOverride at an unreachable address and restoring the server URL before
 * retry.
 */
package com.lorvidex.gmr.statistic;

import static com.lorvidex.gmr.Screens.goOnline;
import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.di.network.ServerOverride;
import app.feature.mapping.ChartInterval;
import app.navigation.destinations.ScreenDestination;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment;
import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;
import com.lorvidex.gmr.statistic.presentation.charts.RoundedBarChart;
import com.lorvidex.gmr.statistic.presentation.GraphFragment;
import com.lorvidex.gmr.statistic.presentation.model.MetricType;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity preview of today, the history, the graph of one day and the weekly comparison, from the workouts the stand-in server holds. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStatisticsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Epoch millis of today's local midnight: the graph's start date must equal it, and the
     * workout is placed one hour after it so that it falls within today.
     */
    private final long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    private StandInServer server;

    @Before
    public void startServer() {
        StandInKeyStore.install();
        server = serve();
        // Onboarding complete and country DE, so the launcher start goes past onboarding to the
        // dashboard.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        goOnline();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    private DashboardActivity dashboardWithTodaysWorkout() throws Exception {
        String me = Player.signIn(server);
        // The onboarding session holds the unit settings; both are set to kilometres, so values
        // read in km unless a test changes them.
        app.gmr.user.usecase.OnboardingSession units = ((app.di.AppComponent2) app.di.ServiceLocator.appComponent).getOnboardingSessionProvider().get();
        units.setDistanceUnit(app.country.DistanceUnit.Kilometre);
        units.setSpeedUnit(app.country.DistanceUnit.Kilometre);
        Instant morning = Instant.ofEpochMilli(today).plusSeconds(3600);
        // The kicks give a count of 2 and a top ball speed of 80; the motions give 1200 + 800 =
        // 2000 m, with peaks of 6 and 4 m/s.
        server.addWorkout(me, StatisticFragmentTest.workout(new Object[][] {{morning, 50}, {morning.plusSeconds(60), 80}},
                new Object[][] {{morning, 1200, 6}, {morning.plusSeconds(120), 800, 4}}));
        // follow() returns the activity that the launcher start forwarded to.
        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        // Waits until the nav controller has a current destination before any test navigates with
        // it.
        idleUntil(() -> dashboard.getNavigator().requireController().getCurrentDestination() != null);
        return dashboard;
    }

    @Test
    public void thePreviewShowsTodayAndItsHistoryOpensTheDaysGraph() throws Exception {
        DashboardActivity dashboard = dashboardWithTodaysWorkout();
        // The preview is added over the content area instead of being navigated to.
        dashboard.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ActivityPreviewFragment()).commitNow();

        // The second metric shows the 2 kicks, and the first shows the top ball speed of 80 with
        // one decimal place.
        assertNotNull(waitFor(dashboard, text(R.id.secondMetricValue, "2")));
        assertNotNull(waitFor(dashboard, text(R.id.firstMetricValue, "80.0")));
        dashboard.findViewById(R.id.allActivitiesCta).performClick();

        // A kicks cell reading 2 marks today's history row; requiring historyDetailsList in the
        // same window confirms that the history screen is up. The click goes to the cell's parent
        // row.
        View day = waitFor(dashboard, v -> v.getId() == R.id.kicks && "2".equals(((TextView) v).getText().toString())
                && v.getRootView().findViewById(R.id.historyDetailsList) != null);
        ((View) day.getParent()).performClick();
        GraphFragment graph = graph(dashboard);
        // The graph opens on the clicked day, so its start date is today's midnight in millis.
        assertEquals(today, graph.getActivityViewModel().getStartDate());
        assertNotNull(waitFor(dashboard, text(R.id.subHeader, graph.dateString)));
    }

    @Test
    public void theGraphOpensForTheDayAndReloadsWithTheChosenInterval() throws Exception {
        DashboardActivity dashboard = dashboardWithTodaysWorkout();
        // Navigates directly to the day's kicks graph, without going through the preview or the
        // history.
        dashboard.getNavigator().navigate(new ScreenDestination.HistoryItemGraph(today, MetricType.Kicks));

        assertNotNull(waitFor(dashboard, text(R.id.secondMetricValue, "2")));
        GraphFragment graph = graph(dashboard);
        // Choosing three hours changes the view model's granularity, and after the reload the top
        // speed of 80.0 still shows.
        graph.requireView().findViewById(R.id.intervalThreeHours).performClick();
        assertEquals(ChartInterval.ThreeHours, graph.getGraphViewModel().granularity);
        assertNotNull(waitFor(dashboard, text(R.id.firstMetricValue, "80.0")));
    }

    @Test
    public void theGraphsValuesAndUnitsFollowTheDistanceAndSpeedSettings() throws Exception {
        DashboardActivity dashboard = dashboardWithTodaysWorkout();
        ((app.di.AppComponent2) app.di.ServiceLocator.appComponent).getOnboardingSessionProvider().get()
                .setDistanceUnit(app.country.DistanceUnit.Mile); // the units screen's distance switch; speed stays in km
        // Distance is now in miles while speed stays in km: the 6 m/s peak × 3.6 = 21.6 km/h, and
        // 2000 m ÷ 1609.344 ≈ 1.24 mi.
        dashboard.getNavigator().navigate(new ScreenDestination.HistoryItemGraph(today, MetricType.RunningSpeed));

        assertNotNull(waitFor(dashboard, text(R.id.firstMetricValue, "21.6"))); // 6 m/s
        assertNotNull(waitFor(dashboard, text(R.id.firstMetricUnit, context.getString(R.string.dashboard_metrics_businessrules_topballspeed_unit))));
        assertNotNull(waitFor(dashboard, text(R.id.fourthMetricValue, "1.24"))); // 2000 m
        assertNotNull(waitFor(dashboard, text(R.id.fourthMetricUnit, context.getString(R.string.imperial_distance_unit))));
    }

    @Test
    public void theExplosivenessTileCountsOnlyTheExplosiveMotions() throws Exception {
        DashboardActivity dashboard = dashboardWithTodaysWorkout(); // motions at 6 and 4 m/s: one reaches 5 m/s
        dashboard.getNavigator().navigate(new ScreenDestination.HistoryItemGraph(today, MetricType.Explosiveness));

        assertNotNull(waitFor(dashboard, text(R.id.thirdMetricValue, "1")));
    }

    @Test
    public void anUnreachableServerShowsTheGraphsErrorAndRetryLoadsIt() throws Exception {
        DashboardActivity dashboard = dashboardWithTodaysWorkout();
        String url = server.url();
        // Port 9 is set before navigating, so the graph's first load fails and shows its error
        // header.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:9");
        dashboard.getNavigator().navigate(new ScreenDestination.HistoryItemGraph(today, MetricType.Kicks));

        assertNotNull(waitFor(dashboard, text(R.id.errorHeader, context.getString(R.string.stats_activity_failed_to_load_header))));
        // The real URL is restored before the click, so the retry loads and shows the 2 kicks.
        System.setProperty(ServerOverride.PROPERTY, url);
        dashboard.findViewById(R.id.retryBtn).performClick();
        assertNotNull(waitFor(dashboard, text(R.id.secondMetricValue, "2")));
    }

    @Test
    public void theComparisonShowsMyWeekAgainstTheChosenPro() throws Exception {
        DashboardActivity dashboard = dashboardWithTodaysWorkout();
        ComparisonFragment comparison = new ComparisonFragment();
        // The comparison is added directly over the content, and its view exists once commitNow
        // returns.
        dashboard.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comparison).commitNow();
        RoundedBarChart chart = comparison.requireView().findViewById(R.id.chart);
        // The chart's data arrives asynchronously, so the test idles until it is set before
        // reading bars.
        idleUntil(() -> chart.getData() != null);
        assertEquals(80f, chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(), 0.01f); // today, the week's last bar

        // The arrow opens the pro picker; the pro is matched by name inside proPlayersList, two
        // parents up, and is chosen by clicking its row.
        comparison.requireView().findViewById(R.id.ivArrow).performClick();
        View pro = waitFor(dashboard, v -> v.getId() == R.id.playerName && "Pro Player One".equals(((TextView) v).getText().toString())
                && ((View) v.getParent().getParent()).getId() == R.id.proPlayersList);
        ((View) pro.getParent()).performClick();
        dashboard.findViewById(R.id.saveBtn).performClick();
        // The save button leaving the window shows that the picker closed after storing the
        // choice.
        idleUntil(() -> dashboard.findViewById(R.id.saveBtn) == null);
        // Back from the picker the comparison's view is made again (as a page of the back stack would be).
        dashboard.getSupportFragmentManager().beginTransaction().detach(comparison).commitNow();
        dashboard.getSupportFragmentManager().beginTransaction().attach(comparison).commitNow();
        assertNotNull(waitFor(dashboard, text(R.id.chartTitle,
                context.getString(R.string.stats_comparewithpro_barchart_explanation, "Pro Player One"))));
        RoundedBarChart proChart = comparison.requireView().findViewById(R.id.chart);
        // Waits for two data sets: index 0 holds the player's values and index 1 the pro's.
        idleUntil(() -> proChart.getData() != null && proChart.getData().getDataSetCount() == 2);
        // The first entry of each set is checked: the player's is 80 and the pro's is 120.5.
        assertEquals(80f, proChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        assertEquals(120.5f, proChart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void anUnreachableServerShowsTheComparisonsErrorAndRetryLoadsIt() throws Exception {
        DashboardActivity dashboard = dashboardWithTodaysWorkout();
        String url = server.url();
        // The override is set before the fragment exists, so its first load fails.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:9");
        ComparisonFragment comparison = new ComparisonFragment();
        dashboard.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comparison).commitNow();

        assertNotNull(waitFor(dashboard, text(R.id.errorMessage, context.getString(R.string.stats_unknown_error_message))));
        System.setProperty(ServerOverride.PROPERTY, url);
        // The real URL was restored just before, so the retry fills the chart.
        comparison.requireView().findViewById(R.id.retryButton).performClick();
        RoundedBarChart chart = comparison.requireView().findViewById(R.id.chart);
        // Success means the chart has data and contentBox is visible again in place of the error.
        idleUntil(() -> chart.getData() != null && comparison.requireView().findViewById(R.id.contentBox).isShown());
    }

    private static GraphFragment graph(DashboardActivity dashboard) throws InterruptedException {
        // A one-element array lets the lambda store what it found, because locals captured by a
        // lambda must be effectively final.
        androidx.fragment.app.Fragment[] found = new androidx.fragment.app.Fragment[1];
        // The primary navigation fragment of the nav host's child manager is the destination on
        // screen; idleUntil repeats until that is a GraphFragment.
        idleUntil(() -> (found[0] = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()) instanceof GraphFragment);
        return (GraphFragment) found[0];
    }

    private static java.util.function.Predicate<View> text(int id, String value) {
        // isShown rules out views that are hidden themselves or under a hidden parent, so same-id
        // views of covered screens do not match.
        return v -> v.getId() == id && v.isShown() && value.equals(((TextView) v).getText().toString());
    }
}

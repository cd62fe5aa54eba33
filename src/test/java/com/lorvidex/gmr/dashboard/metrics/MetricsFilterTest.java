/*
 * Checks that the dashboard's metric cards follow the filter sheet. Kicks from 5 minutes, 3 hours
 * and 1 day ago are uploaded, and then picking today, yesterday, or today with the first time
 * range changes the top ball speed and kick count the cards show. @Before shifts the default time
 * zone so those kicks fall on the intended days, and @After restores it. The test builds the cards
 * view itself and wires it to the activity's view model and navigator; pickDay drives the sheet,
 * and waitForCards and card read the values back. A second test checks the time range's minute
 * values without any UI.
 */
package com.lorvidex.gmr.dashboard.metrics;

import static com.lorvidex.gmr.Screens.goOnline;
import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.country.DistanceUnit;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.metrics.domain.MetricsRepository;
import app.metrics.domain.MetricsViewModel;
import app.metrics.domain.model.MetricsData;
import app.metrics.domain.model.MetricsFilter;
import app.metrics.domain.model.MetricsHistory;
import app.onboarding.pairing.NetworkMonitor;
import app.statistic.repository.CacheControlProvider;
import io.reactivex.Single;
import app.metrics.adapters.MetricsDashboardViewModel;
import app.metrics.filter.MetricsFilterViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.lorvidex.gmr.dashboard.metrics.presentation.dashboard.MetricsDashboardView;
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's metric cards and their filter sheet, on the stand-in metrics service. */
@RunWith(RobolectricTestRunner.class)
public class MetricsFilterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    private StandInServer server;

    @Before
    public void startServer() {
        // A zone where it is now between 12:00 and 13:00, so "three hours ago" is today and "a day ago" yesterday.
        int offset = 12 - ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        // %+03d writes a sign and at least two digits, so 3 becomes +03 and -11 stays -11, giving
        // zone IDs such as GMT+03:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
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
        TimeZone.setDefault(zone);
    }

    @Test
    public void theFilterChangesTheCardsWindow() throws Exception {
        String accountId = Player.signIn(server);
        ((AppComponent2) ServiceLocator.appComponent).getOnboardingSessionProvider().get().setSpeedUnit(DistanceUnit.Kilometre);
        // Kick times are relative to this instant: 5 min ago with 61, 3 h ago with 70 (still today
        // after the zone shift) and 1 day ago with 99 (yesterday).
        ZonedDateTime now = ZonedDateTime.now();
        server.addWorkout(accountId, workout(kick(now.minusMinutes(5), 61), kick(now.minusHours(3), 70),
                kick(now.minusDays(1), 99)));
        // Signed in before the dashboard opens: its tag overview loads the shared metrics at once.
        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        // The cards as their host shows them: the activity's metrics view model feeds the view, its filter button opens the sheet.
        MetricsDashboardView cards = new MetricsDashboardView(dashboard, null);
        // Added on top of the activity's content, so the cards lay out and take clicks without a
        // host screen.
        dashboard.addContentView(cards, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Taken from the activity's ViewModelStore with its factory, so the cards observe the same
        // view model instance the dashboard's screens use.
        new ViewModelProvider(dashboard, dashboard.viewModelFactory).get(MetricsDashboardViewModel.class)
                .viewState.observe(dashboard, cards::setMetricsState);
        // The callback is a Kotlin function type, hence the Unit return; it opens the filter sheet
        // through the dashboard's nav controller.
        cards.setOnOpenFilterCallback(() -> {
            dashboard.navigator.requireController().navigate(R.id.action_open_metrics_filter);
            return Unit.INSTANCE;
        });

        // The default window is today: the kicks from 5 min and 3 h ago count, giving 2 kicks with
        // a top speed of 70.0, and the day-old 99 is left out.
        waitForCards(cards, "Today", "70.0", "2");

        // Yesterday holds only the 99 kick, giving 1 kick and 99.0; the label is passed as null,
        // so it is not checked here.
        pickDay(cards, 1).findViewById(R.id.filteringSaveBtn).performClick();
        waitForCards(cards, null, "99.0", "1");

        // Today is picked again and then the first time range option; at 15 minutes only the
        // 5-minute-old kick of 61 falls inside it.
        View sheet = pickDay(cards, 0);
        ((RadioButton) sheet.findViewById(R.id.filteringTimeRangeOption)).performClick();
        sheet.findViewById(R.id.filteringSaveBtn).performClick();
        waitForCards(cards, "Last 15 min", "61.0", "1");
    }

    @Test
    public void theTimeRangeRunsFrom15To360Minutes() {
        // Both calls return a Single that never emits, so building the view models starts no data
        // load and only the index-to-minutes mapping is exercised.
        MetricsRepository noData = new MetricsRepository() {
            @Override public Single<MetricsHistory> getMetricsHistory(long from, String cacheHeader) { return Single.never(); }
            @Override public Single<MetricsData> getMetricsForFilter(MetricsFilter filter, String cacheHeader) { return Single.never(); }
        };
        CacheControlProvider cache = new CacheControlProvider(((AppComponent2) ServiceLocator.appComponent).getUjtInfoCacheProvider().get());
        MetricsFilterViewModel filter = new MetricsFilterViewModel(new MetricsViewModel(noData, cache), new NetworkMonitor(context));
        int[] minutes = new int[10];
        // Indexes 0 to 3 give 15-minute steps up to 60, indexes 4 to 8 give hourly steps from 120
        // to 360, and index 9, past the last option, gives 0.
        for (int index = 0; index < minutes.length; index++) minutes[index] = filter.minutesForIndex(index);
        assertEquals("[15, 30, 45, 60, 120, 180, 240, 300, 360, 0]", java.util.Arrays.toString(minutes));
    }

    /** Opens the filter sheet from the cards, taps the day at this index (0 today, 1 yesterday) and returns the sheet. */
    private static View pickDay(MetricsDashboardView cards, int index) throws InterruptedException {
        // The cards were built with the dashboard as their context, which is what makes this cast
        // hold.
        DashboardActivity dashboard = (DashboardActivity) cards.getContext();
        cards.findViewById(R.id.filterCta).performClick();
        MetricsFilterFragment[] sheet = new MetricsFilterFragment[1];
        // The sheet is a child of the nav host fragment; it counts as found only once its view
        // exists and its content view is visible.
        idleUntil(() -> {
            Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardNavHostFragment);
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof MetricsFilterFragment && f.getView() != null) sheet[0] = (MetricsFilterFragment) f;
            }
            return sheet[0] != null && sheet[0].requireView().findViewById(R.id.contentView).getVisibility() == View.VISIBLE;
        });
        RecyclerView days = sheet[0].requireView().findViewById(R.id.daysRecyclerView);
        // RecyclerView creates a row's holder only at layout, so the wait lets the looper lay out
        // the day list before the row is clicked.
        idleUntil(() -> days.findViewHolderForAdapterPosition(index) != null);
        days.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Waits for Save to be enabled before returning, so the caller's click does not land on a
        // disabled button.
        idleUntil(() -> sheet[0].requireView().findViewById(R.id.filteringSaveBtn).isEnabled());
        return sheet[0].requireView();
    }

    /** Waits until the cards show this filter label (null: any), top ball speed and kick count. */
    private void waitForCards(MetricsDashboardView cards, String label, String topBallSpeed, String kicks) throws InterruptedException {
        // All three conditions must hold in the same poll, so a label that has changed while the
        // card values are still stale keeps the wait going.
        idleUntil(() -> (label == null || label.equals(((TextView) cards.findViewById(R.id.filterCta)).getText().toString()))
                && topBallSpeed.equals(card(cards, R.string.dashboard_metrics_topballspeed))
                && kicks.equals(card(cards, R.string.dashboard_metrics_kicks)));
        // Even when no label is required, the filter button must show some text.
        assertFalse(((TextView) cards.findViewById(R.id.filterCta)).getText().toString().isEmpty());
    }

    /** The value the card with this label shows; null while it loads or is not laid out. */
    private String card(MetricsDashboardView cards, int label) {
        RecyclerView list = cards.findViewById(R.id.metricCardsRecyclerView);
        // Only rows that are currently laid out are searched; a card off screen reads as null, and
        // the wait in waitForCards tries again.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(R.id.metricDefault);
            TextView title = card.findViewById(R.id.title);
            // Cards are matched by their title text against the string resource, so their order in
            // the list does not matter.
            if (card.getVisibility() == View.VISIBLE && title.getText().toString().equals(context.getString(label))) {
                return ((TextView) card.findViewById(R.id.metricValue)).getText().toString();
            }
        }
        return null;
    }

    private static JsonObject kick(ZonedDateTime time, double ballSpeed) {
        JsonObject kick = new JsonObject();
        // Instant.toString writes ISO-8601 in UTC with a trailing Z, whatever default zone was set
        // in @Before.
        kick.addProperty("timestamp", time.toInstant().toString());
        kick.addProperty("confidence", 1.0);
        kick.addProperty("ballSpeed", ballSpeed);
        return kick;
    }

    /** A workout upload's body with these kicks and no player motion. */
    private static JsonObject workout(JsonObject... kicks) {
        JsonObject workout = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject kick : kicks) list.add(kick);
        workout.add("kicks", list);
        workout.add("playerMotion", new JsonArray());
        return workout;
    }
}

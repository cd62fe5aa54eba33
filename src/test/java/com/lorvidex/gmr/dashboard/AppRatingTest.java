/*
 * Tests the app-rating prompt over the dashboard's primary navigation fragment, feeding counters
 * straight into the rating manager's events repository. @Before opens the dashboard, waits for the
 * nav host's primary fragment, attaches the manager's dialog to it and seeds two counters;
 * syncCompleted then mimics an upload finishing. shown waits for a dialog of a given type in that
 * fragment's parent manager. Each test follows the dialog chain to the intent it fires, read back
 * with next, and afterwards expects shouldShowRating to return false.
 */
package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.rating.AppRatingManager;
import app.rating.dialog.AppRatingDialogFragment;
import app.rating.dialog.FeedbackDialogFragment;
import app.rating.dialog.RateDialogFragment;
import app.rating.repository.AppRatingEventsRepository;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-rating prompt over the dashboard's tag overview, with the app's rating manager and its stored counters. */
@RunWith(RobolectricTestRunner.class)
public class AppRatingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * events is the manager's own repository, so counters set here are the ones the manager reads.
     */
    private final AppRatingManager rating = ((AppComponent2) ServiceLocator.appComponent).getAppRatingManagerProvider().get();
    private final AppRatingEventsRepository events = rating.eventsRepository;
    private StandInServer server;
    private FragmentActivity dashboard;
    private FragmentManager overviewManager;

    @Before
    public void openDashboard() throws Exception {
        server = serve();
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        dashboard = (FragmentActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardNavHostFragment);
        // The nav host sets its primary navigation fragment only after its first destination
        // commits, so the test waits instead of reading it at once.
        idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        Fragment overview = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Dialogs are searched for in the overview's parent manager, not in the overview's own
        // child manager.
        overviewManager = overview.getParentFragmentManager();
        rating.attachDialogTo(overview);
        // With these two seeds the sync count alone decides the prompt: syncs 1 to 5 show nothing,
        // the sixth shows it.
        events.setMetricsFilterUsedCount(1);
        events.setOpenFifaAppCount(2);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    /** What an upload's completion does: one more sync, and the prompt when the counters allow it. */
    private void syncCompleted() {
        events.setSyncCount(events.getSyncCount() + 1);
        // The callback is invoked only when shouldShowRating is true for the current time.
        if (events.shouldShowRating(System.currentTimeMillis())) rating.getOnCompleteCallback().invoke();
    }

    private DialogFragment shown(Class<? extends DialogFragment> type) throws InterruptedException {
        // Waits until a fragment of the type is present and resumed, then returns the first one
        // found.
        idleUntil(() -> overviewManager.getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed()));
        return (DialogFragment) overviewManager.getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void promptShowsOnlyOnceTheCountersAreMetAndRateOpensTheStore() throws Exception {
        // Five syncs bring the count to 1 through 5. After each, the main looper is idled so any
        // pending dialog transaction would already have run, and none may have appeared.
        for (int sync = 1; sync < 6; sync++) {
            syncCompleted();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(overviewManager.getFragments().stream().noneMatch(f -> f instanceof AppRatingDialogFragment));
        }
        // The sixth sync brings the count to 6 and the prompt shows.
        syncCompleted();
        shown(AppRatingDialogFragment.class).requireView().findViewById(R.id.buttonConfirm).performClick();
        shown(RateDialogFragment.class).requireView().findViewById(R.id.buttonConfirm).performClick();

        // Confirming twice must fire an ACTION_VIEW intent for the market details page of the
        // app's package.
        Intent store = next(dashboard);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.lorvidex.gmr"), store.getData());
        assertFalse(events.shouldShowRating(System.currentTimeMillis()));
    }

    @Test
    public void notHappyOpensTheFeedbackMail() throws Exception {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Registers an activity with a SENDTO filter for the mailto scheme, so a mail intent can
        // resolve in Robolectric's package manager.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName("mail.app", "mail.app.Compose"));
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(new ComponentName("mail.app", "mail.app.Compose"),
                new android.content.IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
        // Starting at 5, this one sync reaches 6, the count at which the first test's prompt
        // appeared.
        events.setSyncCount(5);
        syncCompleted();
        // Cancel on the prompt leads to the feedback dialog, whose confirm fires the mail.
        shown(AppRatingDialogFragment.class).requireView().findViewById(R.id.buttonCancel).performClick();
        shown(FeedbackDialogFragment.class).requireView().findViewById(R.id.buttonConfirm).performClick();

        // The fired intent is a chooser that carries the mail intent under EXTRA_INTENT.
        Intent chooser = next(dashboard);
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(mail.getAction(), sent.getAction());
        assertEquals(mail.getData(), sent.getData());
        // The first recipient must be the app_rating__email string.
        assertEquals(context.getString(R.string.app_rating__email), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(events.shouldShowRating(System.currentTimeMillis()));
    }
}

package com.lorvidex.gmr.startup;

import static com.lorvidex.gmr.Screens.serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.result.Result;
import kotlin.Unit;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import java.time.Duration;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import static com.lorvidex.gmr.Screens.next;
import static com.lorvidex.gmr.Screens.waitFor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start from its launcher activity, with the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    /**
     * Robolectric's application, used here for preferences and for string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        // A new server for each test, stopped again in stopServer.
        server = serve();
    }

    @After
    public void stopServer() {
        server.stop();
        // Some tests point the app elsewhere through this property; clearing it keeps that
        // override out of the following tests.
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void freshInstallShowsTheWelcomeScreen() throws Exception {
        // ACTION_MAIN with no stored preferences is a launcher start on a fresh install.
        Activity activity = launch(new Intent(Intent.ACTION_MAIN));

        // waitFor searches the activity's views for one matching the predicate; the kick-off
        // button is what marks the welcome screen.
        View kickOff = waitFor(activity, v -> v.getId() == R.id.kickOffButton);

        assertNotNull("welcome screen", kickOff);
        // No activity was started, so start-up stayed on its own welcome screen instead of
        // forwarding.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the start-up steps ran: the log correlation id is stored
        assertNotNull(((AppComponent2) ServiceLocator.appComponent).getUjtInfoCacheProvider().get().getLogCorrelationId());

        // clicks count once the device has been up longer than the click throttle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        kickOff.performClick();
        // next() returns the intent the click started; its action names the onboarding screen, and
        // the start-up activity finishes behind it.
        assertEquals("com.lorvidex.gmr.action.onboarding", next(activity).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishedOnboardingOpensTheDashboardWithTheSyncFlagForSyncLinks() throws Exception {
        // Marks onboarding as complete in the default preferences that prefs() opens.
        prefs().edit().putBoolean("gmr_onboaring_complete", true).commit();

        Intent plain = next(launch(new Intent(Intent.ACTION_MAIN)));
        Intent sync = next(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("gmr://sync"))));

        assertEquals("com.lorvidex.gmr.action.dashboard", plain.getAction());
        // Each default is the opposite of the expected value, so the assertion fails when the
        // extra is missing instead of passing on the default.
        assertEquals(false, plain.getBooleanExtra("gmr.trigger.sync", true));
        assertEquals("com.lorvidex.gmr.action.dashboard", sync.getAction());
        assertEquals(true, sync.getBooleanExtra("gmr.trigger.sync", false));
    }

    @Test
    public void storedOnboardingStepOpensItsDeepLink() throws Exception {
        prefs().edit().putInt("gmr_onboarding_step", 3).commit();

        Intent next = next(launch(new Intent(Intent.ACTION_MAIN)));

        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("gmr", next.getData().getScheme());
        assertEquals("onboarding", next.getData().getHost());
    }

    @Test
    public void configThatCannotBeLoadedShowsRetryWhichStartsAgain() throws Exception {
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:1");
        Activity activity = launch(new Intent(Intent.ACTION_MAIN));
        // The retry button is found by its localized label, compared without regard to case.
        String retry = context.getString(R.string.generic_action_retry_cta);

        View retryButton = waitFor(activity, v -> v instanceof TextView
                && retry.equalsIgnoreCase(((TextView) v).getText().toString()));
        assertNotNull("retry offered", retryButton);

        // Restores the working server before the click, so the second start-up that retry runs
        // reaches the welcome screen.
        System.setProperty(ServerOverride.PROPERTY, server.url());
        retryButton.performClick();
        assertNotNull("welcome after retry", waitFor(activity, v -> v.getId() == R.id.kickOffButton));
    }

    @Test
    public void cachedConfigIsUsedWhenTheServerIsDown() {
        // The running app's component loads the remote config once through the reachable server,
        // as a first start would.
        AppComponent2 first = (AppComponent2) ServiceLocator.appComponent;
        assertTrue(first.getRemoteConfigUseCaseProvider().get().execute(Unit.INSTANCE).blockingGet()
                instanceof Result.SuccessResult);

        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:1");
        // A new AppComponent2 on the same application acts as a restart, and it now reads the
        // override that points at the failing address.
        AppComponent2 restarted = new AppComponent2((android.app.Application) context);

        // The remote fetch fails, yet the load use case still returns a config with 4 countries,
        // so it is served from what the earlier fetch stored.
        assertTrue(restarted.getRemoteConfigUseCaseProvider().get().execute(Unit.INSTANCE).blockingGet()
                instanceof Result.ErrorResult);
        assertEquals(4, restarted.getLoadConfigUseCaseProvider().get().execute(Unit.INSTANCE).blockingGet()
                .countries.size());
    }

    private android.content.SharedPreferences prefs() {
        // The package name plus "_preferences" with mode 0 (MODE_PRIVATE) is the file name of the
        // default shared preferences.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    private static Activity launch(Intent intent) {
        // setup() takes the activity through create, start and resume, so its start-up logic has
        // already run when the test inspects it.
        return Robolectric.buildActivity(StartUpActivity.class, intent).setup().get();
    }
}

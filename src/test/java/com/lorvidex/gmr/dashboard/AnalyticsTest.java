/*
 * Checks that screen views, button taps, the signed-in user and the ad-tracking opt-out reach the
 * mParticle SDK when the app launches into the dashboard. Each test marks onboarding complete with
 * country DE, signs a player in on the local server, follows the launch intent to the dashboard
 * and then waits on the current MParticle instance. logged searches that instance's recorded
 * events by name and ignores the instance captured in @Before, so an earlier test's events are
 * never counted. The last test drives the activity lifecycles by hand to send the process to the
 * background and bring it back.
 */
package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.next;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.di.network.ServerOverride;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.ads.AdvertisingIdService;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.startup.StartUpActivity;
import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The screens' analytics events reach the mParticle tracker through the app's wiring. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /** The SDK instance of an earlier test in this process, if any. */
    private static MParticle stale;

    @Before
    public void startServer() {
        StandInKeyStore.install();
        server = serve();
        // logged and the waits treat an instance equal to this one as not yet replaced by the
        // app's own.
        stale = MParticle.getInstance();
        // With onboarding marked complete and a country chosen, the launch intent ends on the
        // dashboard.
        prefs().edit().putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    /**
     * Returns the first MPEvent whose name matches exactly. Returns null when there is no
     * instance, when the instance is still the stale one, or when nothing matches; other BaseEvent
     * kinds are skipped.
     */
    private static MPEvent logged(String name) {
        MParticle mParticle = MParticle.getInstance();
        if (mParticle == null || mParticle == stale) return null;
        for (BaseEvent event : mParticle.getEvents()) {
            if (event instanceof MPEvent && ((MPEvent) event).getEventName().equals(name)) return (MPEvent) event;
        }
        return null;
    }

    @Test
    public void aScreenViewAndAButtonEventReachTheTrackerWithTheUser() throws Exception {
        // signIn returns the account id, which the identity check below compares with the
        // tracker's CustomerId.
        String accountId = Player.signIn(server);
        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        waitFor(dashboard, v -> v.getId() == R.id.unitsButton).performClick();

        // Screen views are looked up as MPEvents named "Viewed " followed by the screen name, and
        // button taps under their own name; the wait holds until both are recorded.
        idleUntil(() -> logged("Viewed SETTINGS_VIEW_SETTINGS") != null && logged("SETTINGS_SELECT_UNITS") != null);
        // The screen view carries the screen name under "screen::name", and the button event
        // carries the same value under "screen::type".
        assertEquals("Settings", logged("Viewed SETTINGS_VIEW_SETTINGS").getInfo().get("screen::name"));
        assertEquals("Settings", logged("SETTINGS_SELECT_UNITS").getInfo().get("screen::type"));
        // The dashboard's analytics step hands the tracker the signed-in account.
        idleUntil(() -> accountId.equals(
                MParticle.getInstance().Identity().getCurrentUser().getUserIdentities().get(MParticle.IdentityType.CustomerId)));
    }

    @Test
    public void manageAccountsIsTrackedAsItsOwnButton() throws Exception {
        Player.signIn(server);
        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        waitFor(dashboard, v -> v.getId() == R.id.accountsButton).performClick();

        idleUntil(() -> logged("SETTINGS_SELECT_MANAGE_ACCOUNTS") != null);
        // The accounts button must log its own event and no logout screen view.
        assertNull(logged("Viewed SETTINGS_SELECT_LOGOUT"));
    }

    @Test
    public void theLimitAdTrackingStateReachesTheTracker() throws Exception {
        // The stored limit_ad_tracking_state of true, set before launch, must make the new SDK
        // instance opt out.
        prefs().edit().putBoolean("limit_ad_tracking_state", true).commit();
        Player.signIn(server);
        follow(launch(new Intent(Intent.ACTION_MAIN)));

        idleUntil(() -> MParticle.getInstance() != null && MParticle.getInstance() != stale && MParticle.getInstance().getOptOut());
        assertTrue(MParticle.getInstance().getOptOut());
    }

    @Test
    @Config(shadows = AdvertisingIdService.class)
    public void theOptOutFollowsThePhoneEachTimeTheAppComesBack() throws Exception {
        Player.signIn(server);
        // The activities are built by hand with ActivityController so the test controls their
        // lifecycles. The dashboard gets the intent that the start activity fired, and the start
        // activity is then paused and stopped, as after a real hand-off.
        ActivityController<StartUpActivity> start = Robolectric.buildActivity(StartUpActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, next(start.get())).setup();
        start.pause().stop();
        idleUntil(() -> MParticle.getInstance() != null && MParticle.getInstance() != stale);

        for (int limited : new int[] {1, 0}) { // two trips to the background, the phone's setting flipped during each
            dashboard.pause().stop();
            // ProcessLifecycleOwner only drops to CREATED once no activity is started, so the
            // setting is changed while the app is in the background.
            idleUntil(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
            // Written under the constant of AdvertisingIdService, which @Config installs as a
            // shadow for this test.
            Settings.Secure.putInt(context.getContentResolver(), AdvertisingIdService.LIMIT_AD_TRACKING, limited);
            dashboard.restart().resume();
            // The first trip writes 1 and expects an opt-out of true; the second writes 0 and
            // expects false, so each return to the foreground must read the setting again.
            idleUntil(() -> MParticle.getInstance().getOptOut() == (limited == 1));
        }
    }
}

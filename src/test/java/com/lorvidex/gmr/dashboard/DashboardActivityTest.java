/*
 * Launches the app's main intent after marking onboarding complete with country DE, and checks
 * where it lands. The tests expect the dashboard with the tag overview tab selected, the FAQ tab's
 * page for the country, and a forced-update dialog when the server config asks for a newer
 * version. Each test uses a fresh server from serve(), and @After stops it and clears the
 * ServerOverride property.
 */
package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.di.network.ServerOverride;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard host, opened from the program's start once the onboarding is finished. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        server = serve();
        // Stored with commit before any test launches, so the start screen reads onboarding as
        // finished and the country as DE.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void finishedOnboardingOpensTheDashboard() throws Exception {
        // follow returns the activity that the started activity handed on to.
        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));

        assertTrue(dashboard instanceof DashboardActivity);
        BottomNavigationView bottomNav = dashboard.findViewById(R.id.bottomNavView);
        assertEquals(R.id.tagOverviewFragment, bottomNav.getSelectedItemId());
    }

    @Test
    public void theFaqTabShowsTheCountrysFaqPage() throws Exception {
        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.faqFragment);
        // The FAQ page must name the country stored in the preferences.
        assertTrue(shownPage(dashboard).contains("FAQ DE"));
    }

    @Test
    public void configAboveTheAppVersionShowsTheForcedUpdateDialog() throws Exception {
        // Raises minimumVersion under _embedded.globalStaticConfiguration.application to 99.0.0
        // before launch, so the config served to the app already carries it; the test expects this
        // to be above the app's version.
        server.config().getAsJsonObject("_embedded").getAsJsonObject("globalStaticConfiguration")
                .getAsJsonObject("application").addProperty("minimumVersion", "99.0.0");

        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));

        // Waits until the latest dialog exists and is showing, since it appears only after launch.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.force_update_body), message.getText().toString());
        // The dialog must offer a positive button and sit over the dashboard, which stays the
        // current activity.
        assertNotNull(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(dashboard instanceof DashboardActivity);
    }
}

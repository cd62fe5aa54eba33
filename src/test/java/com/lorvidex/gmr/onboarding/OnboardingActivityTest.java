package com.lorvidex.gmr.onboarding;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.shownPage;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.TextView;
import org.robolectric.shadows.ShadowActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.di.network.ServerOverride;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding screens, reached from the program's start, with the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        // stopServer stops this server and clears ServerOverride.PROPERTY, so no server setting
        // carries over into the next test.
        server = serve();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void kickOffLeadsToCountrySelectionWhereTheChosenCountryIsStored() throws Exception {
        Activity start = launch(new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName()));
        View kickOff = waitFor(start, v -> v.getId() == R.id.kickOffButton);
        // Runs the main looper five simulated seconds, so pending delayed work on the start screen
        // runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        kickOff.performClick();
        // follow returns the activity the click started.
        OnboardingActivity onboarding = (OnboardingActivity) follow(start);

        RecyclerView list = (RecyclerView) waitFor(onboarding, v -> v.getId() == R.id.countryListRecyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // Any row will do: the check below asks only that some country code is stored, not which
        // one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        idleUntil(() -> destination(onboarding) == R.id.welcomeProgressFragment);
        assertNotNull(prefs().getString("gmr_chosen_country_code", null));
        assertEquals(1, prefs().getInt("gmr_onboarding_step", 0)); // TagPairing, stored by the welcome step
        assertEquals(View.VISIBLE, waitFor(onboarding, v -> v.getId() == R.id.stepConnect).getVisibility());
    }

    @Test
    public void countrySelectionWithoutTheConfigShowsAnError() throws Exception {
        // With the server stopped before the launch, the configuration cannot be fetched, and the
        // screen is expected to show the generic error text.
        server.stop();
        Activity onboarding = launch(new Intent(context, OnboardingActivity.class));

        String error = context.getString(R.string.generic_error_unknown_error_popup_bodytext);
        assertNotNull(waitFor(onboarding, v -> v instanceof TextView && error.contentEquals(((TextView) v).getText())));
    }

    @Test
    public void storedStepOpensItsScreenWhereTheConfigFlagHidesTheGameStep() throws Exception {
        server.config().getAsJsonObject("_embedded").getAsJsonObject("globalStaticConfiguration")
                .getAsJsonObject("integrations").addProperty("EAEnabled", false);
        OnboardingActivity onboarding = resumeAt(4); // TagTutorial

        idleUntil(() -> destination(onboarding) == R.id.almostThereProgressFragment);
        View step = onboarding.findViewById(R.id.stepConnect);
        // With the flag false the stepConnect row goes GONE; in the first test, without the
        // change, it is VISIBLE.
        idleUntil(() -> step.getVisibility() == View.GONE);
    }

    @Test
    public void tutorialsLeadToPairingWhereADeniedPermissionKeepsTheSearchFromStarting() throws Exception {
        OnboardingActivity onboarding = resumeAt(1); // TagPairing: the welcome progress step
        tap(onboarding, R.id.packageContentFragment);
        tap(onboarding, R.id.chargingFragment);
        // bottomButton is reused across screens, so the match also checks the text to pick the
        // charging screen's ready button.
        Button charged = (Button) waitFor(onboarding, v -> v.getId() == R.id.bottomButton && v instanceof Button
                && context.getString(R.string.pairing_chargetag_ready_cta).contentEquals(((Button) v).getText()));
        assertFalse("continue waits for the video", charged.isEnabled());
        idleUntil(charged::isEnabled);
        charged.performClick();
        idleUntil(() -> destination(onboarding) == R.id.pairingTutorialFragment);

        tap(onboarding, R.id.pairingTutorialFragment);
        // Robolectric records permission requests instead of showing a dialog; the test answers
        // the last one itself by calling onRequestPermissionsResult with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        String warning = context.getString(R.string.pairing_bluetooth_permissions_location_rationale_bodytext);
        assertNotNull(waitFor(onboarding, v -> v instanceof TextView && warning.contentEquals(((TextView) v).getText())));
        // After the denial, the navigation stays on the pairing tutorial.
        assertEquals(R.id.pairingTutorialFragment, destination(onboarding));
    }

    @Test
    public void helpOpensTheFaqPageOfTheChosenCountryFromTheServer() throws Exception {
        // Written before resumeAt, so the app reads DE when it starts.
        prefs().edit().putString("gmr_chosen_country_code", "DE").commit();
        OnboardingActivity onboarding = resumeAt(1);
        tap(onboarding, R.id.packageContentFragment);

        String help = context.getString(R.string.generic_help_cta);
        waitFor(onboarding, v -> v instanceof TextView && help.contentEquals(((TextView) v).getText())).performClick();
        assertTrue(shownPage(onboarding).contains("FAQ DE"));
    }

    /** Starts the app with the given onboarding step stored; the start opens that step's deep link. */
    private OnboardingActivity resumeAt(int step) throws Exception {
        // commit makes the write synchronous, so startApp reads the new step.
        prefs().edit().putInt("gmr_onboarding_step", step).commit();
        return (OnboardingActivity) startApp();
    }

    /** Taps the bottom button of the current screen and waits for the given destination. */
    private static void tap(OnboardingActivity activity, int destination) throws Exception {
        // The current destination is recorded to decide below whether any navigation has to be
        // awaited.
        int from = destination(activity);
        // Runs the looper one simulated second before the bottom button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(activity, v -> v.getId() == R.id.bottomButton && v.isEnabled()).performClick();
        // When the target is the current screen, as with pairingTutorialFragment in the permission
        // test, where the tap asks for a permission instead of navigating, there is nothing to
        // wait for.
        if (destination != from) idleUntil(() -> destination(activity) == destination);
    }


    private SharedPreferences prefs() {
        // The default preferences file, named packageName plus "_preferences"; mode 0 is
        // MODE_PRIVATE.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}

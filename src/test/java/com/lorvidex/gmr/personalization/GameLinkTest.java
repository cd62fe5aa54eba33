/*
 * Drives the onboarding's game-link step through the real screens under Robolectric, for a player
 * signed in against a server started by serve(). The @Before method installs the keystore, starts
 * the server, signs in and stores country US and step 5, so startApp() opens on the final-step
 * progress screen. atLinkScreen() then steps past that screen to the link screen. One test expects
 * a store intent when the game is not installed. The other registers the game with a deep-link
 * activity, checks that the link's token is one the server accepts, simulates a return from the
 * game, and expects onboarding to finish and hand over to the dashboard.
 */
package com.lorvidex.gmr.personalization;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.next;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.onboarding.OnboardingActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The game account link, the last onboarding step, for a signed-in player against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameLinkTest {

    /** The package the link screen looks for outside Japan. */
    private static final String GAME_PACKAGE = "com.ea.gp.fifamobile";

    /**
     * Robolectric's application; its default preferences file (package name plus "_preferences")
     * holds the onboarding state that the activity reads when it starts.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    private StandInServer server;

    @Before
    public void signIn() {
        StandInKeyStore.install();
        server = serve();
        // Signing in needs the running server, so serve() must come first.
        Player.signIn(server);
        // commit() writes synchronously, so the values are in place before a test starts the app.
        // Country US is what selects the US deep-link scheme checked in the second test.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", "US").putInt("gmr_onboarding_step", 5).commit(); // FifaLinking
    }

    @After
    public void stopServer() {
        server.stop();
        // System properties outlive the test, so the property is cleared to keep later tests from
        // seeing this run's value.
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void withoutTheGameTheStoreLinkOpens() throws Exception {
        OnboardingActivity onboarding = atLinkScreen();

        // No package is installed under GAME_PACKAGE here, so the screen offers the store button
        // rather than the link button used in the other test.
        waitFor(onboarding, v -> v.getId() == R.id.openStoreButton).performClick();

        // The intent started by the click addresses the store app by package and the game's page
        // by data URI.
        Intent store = next(onboarding);
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://store.example/apps/fifamobile", store.getDataString());
    }

    @Test
    public void theGameOpensWithTheServersTokenAndOnceLinkedTheScreenMovesOn() throws Exception {
        // Registering the package plus an activity with an ACTION_VIEW filter for the US scheme
        // makes the game both installed and able to take the deep link, which the link button
        // needs.
        PackageInfo game = new PackageInfo();
        game.packageName = GAME_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(game);
        ComponentName activation = new ComponentName(GAME_PACKAGE, GAME_PACKAGE + ".Activation");
        IntentFilter deepLink = new IntentFilter(Intent.ACTION_VIEW);
        deepLink.addCategory(Intent.CATEGORY_DEFAULT);
        deepLink.addDataScheme("fifamobile-us"); // the US scheme in the config
        // The activity must exist before a filter can be attached to its component.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(activation);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(activation, deepLink);
        OnboardingActivity onboarding = atLinkScreen();

        waitFor(onboarding, v -> v.getId() == R.id.linkButton).performClick();

        // The deep link started by the click; linkGame() returns true only for a token the server
        // issued, and it records the account as linked.
        Uri link = next(onboarding).getData();
        assertEquals("fifamobile-us", link.getScheme());
        assertTrue("the token the server issued", server.linkGame(link.getQueryParameter("token")));
        // the game comes to the front, then the player comes back
        ReflectionHelpers.callInstanceMethod(onboarding, "performPause");
        // performResume is found reflectively by its (boolean, String) parameter types, so both
        // must match the platform signature.
        ReflectionHelpers.callInstanceMethod(onboarding, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back from the game"));
        idleUntil(() -> destination(onboarding) == R.id.gameTimeProgressFragment);
        // the last step: onboarding is finished, and "let's go" opens the dashboard
        assertTrue(context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
                .getBoolean("gmr_onboaring_complete", false));
        // One second on the main looper lets work posted with a delay run before the button is
        // looked up and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(onboarding, v -> v.getId() == R.id.bottomButton).performClick();
        assertEquals("com.lorvidex.gmr.action.dashboard", next(onboarding).getAction());
    }

    /** Starts the app at the stored game-link step and continues from its progress screen. */
    private OnboardingActivity atLinkScreen() throws Exception {
        OnboardingActivity onboarding =
                (OnboardingActivity) startApp();
        // Stored step 5 opens on the final-step progress screen, not on the link screen itself.
        idleUntil(() -> destination(onboarding) == R.id.finalStepProgressFragment);
        // Without this pause, work the progress screen posts with a delay may not have run before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(onboarding, v -> v.getId() == R.id.bottomButton).performClick();
        // Returns only once navigation has reached the link fragment, so callers can find its
        // buttons.
        idleUntil(() -> destination(onboarding) == R.id.linkFifaAccountFragment);
        return onboarding;
    }

}

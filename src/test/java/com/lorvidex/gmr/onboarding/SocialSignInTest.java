package com.lorvidex.gmr.onboarding;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.di.storage.TokenStore;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.signin.GoogleTokenService;
import com.lorvidex.gmr.host.signin.SignInActivities;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Social sign-in from the provider screen: the providers' stand-ins hand over a token, the OAuth server grants on it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleTokenService.class)
public class SocialSignInTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() {
        StandInKeyStore.install();
        server = serve();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void facebookAndGoogleTokensAreGrantedASessionWithoutConsentWhereTheCountryHasNone() throws Exception {
        server.acceptProviderToken("facebook", SignInActivities.FACEBOOK_TOKEN, "fan@player.example");
        server.acceptProviderToken("google",
                GoogleTokenService.tokenFor(SignInActivities.GOOGLE_ACCOUNT, "oauth2:profile email"), "player@example.com");
        TokenStore tokens = ((AppComponent2) ServiceLocator.appComponent).getTokenStoreProvider().get();

        signInWith(R.id.facebookProviderButton);
        // load() stays null until a session has been stored.
        idleUntil(() -> tokens.load() != null);
        String facebookSession = tokens.load().getAccessToken();

        signInWith(R.id.googleProviderButton);
        // Passes once the stored access token differs from the Facebook one, meaning the Google
        // sign-in stored a new session.
        idleUntil(() -> !facebookSession.equals(tokens.load().getAccessToken()));
    }

    /** Starts the app at the provider screen (step 2, US: no consent), taps the provider, lets its stand-in answer: on to the profile. */
    private void signInWith(int button) throws Exception {
        // Stored before every start, so the second sign-in restarts at the provider screen too.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", "US").putInt("gmr_onboarding_step", 2).commit();
        OnboardingActivity onboarding = (OnboardingActivity) startApp();
        View view = waitFor(onboarding, v -> v.getId() == button);
        // Runs the looper one simulated second before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the buttons' click throttle
        view.performClick();
        // Polls until SignInActivities.answer reports that it has answered the provider's sign-in
        // for this activity.
        idleUntil(() -> SignInActivities.answer(onboarding));
        idleUntil(() -> destination(onboarding) == R.id.profileEditorFragment);
    }
}

package com.lorvidex.gmr.authentication;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.di.network.ServerOverride;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.onboarding.OnboardingActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account screens of the onboarding, from the stored authentication step, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void providerChoiceShowsTheCountryTermsAndLeadsToTheEmailCheck() throws Exception {
        OnboardingActivity onboarding = atProviderChoice("US");
        TextView terms = (TextView) waitFor(onboarding, v -> v.getId() == R.id.loginTermsAndConditionsTextView);
        idleUntil(() -> terms.getText().toString().contains("Login terms and conditions for US"));

        click(onboarding, R.id.emailProviderButton);
        idleUntil(() -> destination(onboarding) == R.id.emailInputFragment);
    }

    /** Starts the app with the country chosen and the authentication step stored. */
    private OnboardingActivity atProviderChoice(String country) throws Exception {
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", country).putInt("gmr_onboarding_step", 2).commit();
        OnboardingActivity onboarding = (OnboardingActivity) follow(
                launch(new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName())));
        idleUntil(() -> destination(onboarding) == R.id.providerSelectionFragment);
        return onboarding;
    }

    private static void type(OnboardingActivity activity, int field, String text) throws Exception {
        ((EditText) waitFor(activity, v -> v.getId() == field)).setText(text);
    }

    private static void click(OnboardingActivity activity, int button) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = waitFor(activity, v -> v.getId() == button && v.isEnabled());
        assertNotNull("enabled: " + activity.getResources().getResourceEntryName(button), view);
        view.performClick();
    }

    private static int destination(OnboardingActivity activity) {
        return activity.navigator.requireController().getCurrentDestination().getId();
    }
}

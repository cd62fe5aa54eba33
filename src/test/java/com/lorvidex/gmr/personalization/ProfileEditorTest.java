/*
 * Checks the profile editor reached at stored step 3 by a signed-in US player. The editor must
 * show the gender and weight the server holds for the user, and picking another gender in the
 * dialog must update the shown value. Setup and teardown follow the same order as the other
 * onboarding tests: keystore, server, sign-in and preferences before the test, then server stop
 * and property clear after it.
 */
package com.lorvidex.gmr.personalization;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowDialog;

/** The profile step of the onboarding for a signed-in player whose user the stand-in server keeps. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    private StandInServer server;

    @Before
    public void signIn() {
        StandInKeyStore.install();
        server = serve();
        Player.signIn(server);
        // Step 3 makes startApp() land directly on the profile editor.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", "US").putInt("gmr_onboarding_step", 3).commit(); // Personalization
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void theEditorShowsTheServersProfileAndThePickersChangeIt() throws Exception {
        OnboardingActivity onboarding =
                (OnboardingActivity) startApp();
        // waitFor polls until the gender view exists, and once it exists the weight view on the
        // same screen can be looked up directly.
        TextView gender = (TextView) waitFor(onboarding, v -> v.getId() == R.id.genderValueText);
        TextView weight = (TextView) onboarding.findViewById(R.id.weightValueText);
        // The values come from the server asynchronously, so the wait ends only when both show the
        // user's data. Weight is matched by its prefix because its text carries more than the
        // number.
        idleUntil(() -> "Male".contentEquals(gender.getText()) && weight.getText().toString().startsWith("75"));

        // Lets work the screen posts with a delay finish before the gender row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onboarding.findViewById(R.id.inputGender).performClick();
        // The gender picker is a dialog, reached as the latest one Robolectric recorded.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        RadioGroup choice = ShadowDialog.getLatestDialog().findViewById(R.id.genderSelection);
        // Checking the radio button alone, with no confirm click, is enough for the editor's text
        // to change.
        choice.check(R.id.genderFemale);
        idleUntil(() -> "Female".contentEquals(gender.getText()));
    }
}

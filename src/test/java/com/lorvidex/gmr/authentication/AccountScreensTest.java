/*
 * Runs the onboarding's account screens under Robolectric against the server from serve(). Each
 * screen test stores a country and an onboarding step, starts the app and walks from the provider
 * choice through email entry to the age check and registration, or to login, password reset and
 * country consent. The helpers chain: atEmailCheck builds on atProviderChoice, and both use click
 * and type, which find views by id through waitFor. @Before installs the keystore and starts a
 * fresh server; @After stops it and clears the ServerOverride system property. The last test calls
 * the error parser directly, with no screen.
 */
package com.lorvidex.gmr.authentication;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.account.remote.AccountErrorParser;
import app.account.repository.AccountFailure;
import app.auth.token.TokenManager;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import com.google.gson.Gson;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.onboarding.OnboardingActivity;
import java.time.Duration;
import okhttp3.ResponseBody;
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
        StandInKeyStore.install();
        server = serve();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void providerChoiceShowsTheCountryTermsAndLeadsToTheEmailCheck() throws Exception {
        OnboardingActivity onboarding = atProviderChoice("US");
        // The terms view must come to hold the text for the country passed in, so "US" leads to
        // "Login terms and conditions for US".
        TextView terms = (TextView) waitFor(onboarding, v -> v.getId() == R.id.loginTermsAndConditionsTextView);
        idleUntil(() -> terms.getText().toString().contains("Login terms and conditions for US"));

        click(onboarding, R.id.emailProviderButton);
        idleUntil(() -> destination(onboarding) == R.id.emailInputFragment);
    }

    @Test
    public void unknownAddressPassesTheAgeCheckThenRegistersAndShowsTheConfirmation() throws Exception {
        OnboardingActivity onboarding = atEmailCheck("US", "new@player.example");

        // The server holds no account for this address, so the email check leads to the age check
        // rather than to login.
        idleUntil(() -> destination(onboarding) == R.id.ageVerificationFragment);
        // Answering no must show the age confirmation error and keep navigation on the age
        // fragment; only the positive button moves on.
        click(onboarding, R.id.ageButtonNegative);
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.ageConfirmationError).getVisibility());
        assertEquals(R.id.ageVerificationFragment, destination(onboarding));
        click(onboarding, R.id.ageButtonPositive);

        idleUntil(() -> destination(onboarding) == R.id.registrationFragment);
        // The password "weak" must leave the registration button disabled. "Strong#Pass1" must
        // enable it again, since click only accepts an enabled view.
        type(onboarding, R.id.passwordEditText, "weak");
        TextView registration = (TextView) onboarding.findViewById(R.id.registrationButton);
        idleUntil(() -> !registration.isEnabled());
        type(onboarding, R.id.passwordEditText, "Strong#Pass1");
        click(onboarding, R.id.registrationButton);

        idleUntil(() -> destination(onboarding) == R.id.confirmationFragment);
        assertEquals("already there", server.addAccount("new@player.example", "other"),
                server.addAccount("new@player.example", "other"));
    }

    @Test
    public void knownAddressLogsInWithTheRightPasswordOnlyAndCanAskForAReset() throws Exception {
        // The account exists before the app starts, so the email check for this address leads to
        // the login fragment.
        server.addAccount("known@player.example", "Right#Pass1");
        OnboardingActivity onboarding = atEmailCheck("DE", "known@player.example");
        idleUntil(() -> destination(onboarding) == R.id.loginFragment);

        // A wrong password must show the generic unknown-error text, keep the login fragment and
        // leave no token stored.
        type(onboarding, R.id.passwordEditText, "Wrong#Pass1");
        click(onboarding, R.id.loginButton);
        String error = context.getString(R.string.generic_error_unknown_error_popup_bodytext);
        assertNotNull(waitFor(onboarding, v -> v instanceof TextView && error.contentEquals(((TextView) v).getText())));
        assertEquals(R.id.loginFragment, destination(onboarding));
        assertNull(tokens().currentToken());

        click(onboarding, R.id.resetPasswordLink);
        // The reset link must produce exactly one mail to the address on the server.
        idleUntil(() -> server.mailsTo("known@player.example").size() == 1);

        type(onboarding, R.id.passwordEditText, "Right#Pass1");
        click(onboarding, R.id.loginButton);
        // Only the right password stores a token in the app's TokenManager.
        idleUntil(() -> tokens().currentToken() != null);
        // the consent check after the login: DE asks for consent
        idleUntil(() -> destination(onboarding) == R.id.countryConsentFragment);
        TextView consent = (TextView) waitFor(onboarding, v -> v.getId() == R.id.consentBodyText);
        assertEquals("Consent text for DE", consent.getText().toString());
        // Declining consent shows consent_confirmation_error; accepting moves on to the profile
        // editor.
        click(onboarding, R.id.buttonNegative);
        assertEquals(context.getString(R.string.consent_confirmation_error),
                ((TextView) waitFor(onboarding, v -> v.getId() == R.id.consentConfirmationError)).getText().toString());
        click(onboarding, R.id.buttonPositive);
        idleUntil(() -> destination(onboarding) == R.id.profileEditorFragment);
    }

    /**
     * Fetches the TokenManager from the app component on every call, so each wait reads the
     * current token.
     */
    private static TokenManager tokens() {
        return ((AppComponent2) ServiceLocator.appComponent).getTokenManagerProvider().get();
    }

    /**
     * Returns as soon as continue is pressed, without waiting for a destination, so the caller
     * waits for the screen the address leads to: the age check for a new address, login for a
     * known one.
     */
    private OnboardingActivity atEmailCheck(String country, String email) throws Exception {
        OnboardingActivity onboarding = atProviderChoice(country);
        click(onboarding, R.id.emailProviderButton);
        idleUntil(() -> destination(onboarding) == R.id.emailInputFragment);
        type(onboarding, R.id.emailEditText, email);
        click(onboarding, R.id.continueButton);
        return onboarding;
    }

    /** Starts the app with the country chosen and the authentication step stored. */
    private OnboardingActivity atProviderChoice(String country) throws Exception {
        // Writes to the default shared preferences file (package name plus "_preferences", mode 0
        // = private); commit writes synchronously, so the values are stored before startApp runs.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", country).putInt("gmr_onboarding_step", 2).commit();
        OnboardingActivity onboarding = (OnboardingActivity) startApp();
        idleUntil(() -> destination(onboarding) == R.id.providerSelectionFragment);
        return onboarding;
    }

    private static void type(OnboardingActivity activity, int field, String text) throws Exception {
        ((EditText) waitFor(activity, v -> v.getId() == field)).setText(text);
    }

    private static void click(OnboardingActivity activity, int button) throws Exception {
        // Advances the main looper by one simulated second before each lookup, so pending posts
        // such as navigation or enabled-state changes run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = waitFor(activity, v -> v.getId() == button && v.isEnabled());
        // The failure message names the button's resource entry, since the lookup only matches an
        // enabled view.
        assertNotNull("enabled: " + activity.getResources().getResourceEntryName(button), view);
        view.performClick();
    }

    @Test
    public void anEmptyErrorBodyIsAFailureLikeAnyOther() throws Exception {
        // A 400 response whose body is empty, with a null media type, must parse to the single
        // ForbiddenFailure instance.
        assertEquals(AccountFailure.ForbiddenFailure.INSTANCE,
                new AccountErrorParser(new Gson()).parseFailure(400, ResponseBody.create(null, "")));
    }
}

/*
 * Drives the dashboard's settings tab with a signed-in player through its session, profile,
 * account-deletion, data-request and state privacy screens. Each test signs in on the
 * StandInServer, launches through openSettings and clicks through views by id. It then checks the
 * outcome in the app's stores, in the users and mails the server recorded, in the started intents
 * or in the dialogs shown. @Before installs the key store, starts the server and writes onboarding
 * complete with country DE; tests that need US or GB overwrite the country before signing in and
 * launching.
 */
package com.lorvidex.gmr.dashboard.settings;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.shownPage;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import app.country.DistanceUnit;
import app.di.AppComponent2;
import app.result.Result;
import app.auth.session.UserFromJWT;
import app.gmr.user.usecase.OnboardingSession;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.lorvidex.gmr.host.ads.AdvertisingIdService;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard's settings tab, reached from the program's start with a signed-in player. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        StandInKeyStore.install();
        server = serve();
        // Country DE with onboarding complete, so the launch skips onboarding and reaches the
        // dashboard.
        prefs().edit().putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    /**
     * The package's default preferences file, in private mode 0, which holds the onboarding and
     * country keys these tests write and read.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    /** Starts the app into the dashboard with a signed-in player and opens the settings tab. */
    static Activity openSettings(StandInServer server) throws Exception {
        // follow returns the activity the launch ends in; the class check fails fast if the player
        // did not reach the dashboard.
        Activity dashboard = follow(launch(new Intent(Intent.ACTION_MAIN)));
        assertEquals(DashboardActivity.class, dashboard.getClass());
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        return dashboard;
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToTheWelcomeScreen() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
        // A token is stored after sign-in, so the null check after logout shows that logout
        // removed it.
        assertNotNull(app.getTokenStoreProvider().get().load());

        waitFor(dashboard, v -> v.getId() == R.id.logoutButton).performClick();

        // follow moves to the activity logout starts; the welcome screen's kick-off button shows
        // where it landed, and the onboarding flag must be cleared along with the token.
        Activity start = follow(dashboard);
        assertNull(app.getTokenStoreProvider().get().load());
        assertFalse(prefs().getBoolean("gmr_onboaring_complete", false));
        View kickOff = waitFor(start, v -> v.getId() == R.id.kickOffButton);
        assertNotNull("welcome screen", kickOff);
    }

    @Test
    public void sendLogsOffersAnEmailWithTheLogFiles() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.sendLogsButton).performClick();

        Intent[] chooser = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the poll discards any
        // non-chooser activities until it reaches the chooser.
        idleUntil(() -> (chooser[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent mail = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertFalse(files.isEmpty());
        // Each attachment must be a content URI from the app's FileProvider authority, and the
        // mail intent must grant read permission on those URIs.
        for (Uri file : files) assertEquals("com.lorvidex.gmr.provider", file.getAuthority()); // the app's FileProvider
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aboutShowsTheCountrysAboutPage() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.aboutButton).performClick();
        assertTrue(shownPage(dashboard).contains("about DE"));
    }

    @Test
    public void aUnitsChangeShowsOnTheMetricCards() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        OnboardingSession settings = ((AppComponent2) ServiceLocator.appComponent).getOnboardingSessionProvider().get();
        // The speed unit starts as Mile with the switch checked; one click must make it Kilometre
        // while the distance unit stays Mile.
        assertEquals(DistanceUnit.Mile, settings.getSpeedUnit()); // the default for a US locale

        waitFor(dashboard, v -> v.getId() == R.id.unitsButton).performClick();
        Switch speed = (Switch) waitFor(dashboard, v -> v.getId() == R.id.speedSwitch);
        // Waits until the switch shows the loaded setting before clicking, so the click toggles
        // from the expected state.
        idleUntil(speed::isChecked);
        speed.performClick();

        assertEquals(DistanceUnit.Kilometre, settings.getSpeedUnit());
        assertEquals(DistanceUnit.Mile, settings.getDistanceUnit());
        // The tag overview's top ball speed card shows the new unit.
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.tagOverviewFragment);
        // Only a shown metric card counts, and its own unit subview must read km/h.
        assertNotNull(waitFor(dashboard, v -> v.getId() == R.id.metricDefault && v.isShown()
                && "km/h".contentEquals(((TextView) v.findViewById(R.id.unit)).getText())));
    }

    @Test
    public void theProfileShowsTheEmailAndFootFromTheUserApi() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);

        waitFor(dashboard, v -> v.getId() == R.id.profileButton).performClick();

        TextView email = (TextView) waitFor(dashboard, v -> v.getId() == R.id.emailField);
        TextView foot = (TextView) waitFor(dashboard, v -> v.getId() == R.id.dominantFootButton);
        // Both fields are filled from the user API after the screen opens, so the test waits for
        // the email and the foot together.
        idleUntil(() -> "player@example.com".contentEquals(email.getText()) && "Right".contentEquals(foot.getText()));
    }

    @Test
    public void aFootChangeIsSavedToTheUserApi() throws Exception {
        String accountId = Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.profileButton).performClick();
        waitFor(dashboard, v -> v.getId() == R.id.dominantFootButton).performClick();

        RadioButton left = (RadioButton) waitFor(dashboard, v -> v.getId() == R.id.leftFoot);
        // Right is the foot loaded from the user API; waiting for it keeps the Left click from
        // being undone when the load arrives.
        idleUntil(() -> ((RadioButton) dashboard.findViewById(R.id.rightFoot)).isChecked());
        left.performClick();
        waitFor(dashboard, v -> v.getId() == R.id.bottomButton).performClick();

        // After the save, the user record on the server holds LEFT in upper case for the Left
        // choice.
        idleUntil(() -> "LEFT".equals(server.userOf(accountId).get("dominantFoot").getAsString()));
        assertNotNull("back on the profile", waitFor(dashboard, v -> v.getId() == R.id.emailField));
    }

    @Test
    public void theProfileEditorSavesAChangedGenderToTheUserApi() throws Exception {
        String accountId = Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.profileButton).performClick();
        waitFor(dashboard, v -> v.getId() == R.id.personalizationButton).performClick();
        TextView gender = (TextView) waitFor(dashboard, v -> v.getId() == R.id.genderValueText);
        idleUntil(() -> "Male".contentEquals(gender.getText()));

        waitFor(dashboard, v -> v.getId() == R.id.inputGender).performClick();
        // The gender picker opens as a dialog: the female option is clicked and the dialog
        // dismissed, and the field must read Female before Save is pressed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.genderFemale).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idleUntil(() -> "Female".contentEquals(gender.getText()));
        waitFor(dashboard, v -> v.getId() == R.id.bottomButton).performClick();

        // Saved to the server in upper case, as with the dominant foot.
        idleUntil(() -> "FEMALE".equals(server.userOf(accountId).get("gender").getAsString()));
    }

    @Test
    public void deletingAllAccountsRemovesTheAccountAndReturnsToTheStart() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.accountsButton).performClick();

        waitFor(dashboard, v -> v.getId() == R.id.deleteAllButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Confirming the dialog's positive button runs the deletion, and follow then reaches the
        // welcome screen.
        assertNotNull("welcome screen", waitFor(follow(dashboard), v -> v.getId() == R.id.kickOffButton));
        AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
        assertFalse(app.getAccountRepositoryProvider().get().registerAccount("player@example.com", "Kick0ff!now")
                instanceof Result.SuccessResult);
    }

    @Test
    public void myDataIsSentByEmail() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.accountsButton).performClick();

        waitFor(dashboard, v -> v.getId() == R.id.retrieveDataButton).performClick();

        // The server must record a mail to the player's address containing "account data", and
        // after it a dialog must be showing.
        idleUntil(() -> server.mailsTo("player@example.com").contains("account data"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A signed-in US player's settings → Manage accounts → the state options → California's options. */
    private Activity openCalifornia() throws Exception {
        // US is written before sign-in and launch, so the dashboard starts for that country and
        // offers the state options.
        prefs().edit().putString("gmr_chosen_country_code", "US").commit();
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.accountsButton).performClick();
        // California's row is then opened by clicking the parent of the TextView that holds its
        // name.
        waitFor(dashboard, v -> v.getId() == R.id.moreStateDataButton).performClick();
        ((View) waitFor(dashboard, v -> v instanceof TextView && "California".contentEquals(((TextView) v).getText())).getParent()).performClick();
        return dashboard;
    }

    @Test
    public void aStatesPrivacyPolicyShowsTheCountrysPrivacyPage() throws Exception {
        Activity dashboard = openCalifornia();
        waitFor(dashboard, v -> v.getId() == R.id.privacyPolicyButton).performClick();
        assertTrue(shownPage(dashboard).contains("privacy US"));
    }

    @Test
    public void aStatesAccountRequestReachesTheGatewayWithTheLastName() throws Exception {
        Activity dashboard = openCalifornia();
        waitFor(dashboard, v -> v.getId() == R.id.sendMyInfoButton).performClick();

        View send = waitFor(dashboard, v -> v.getId() == R.id.bottomButton);
        TextView lastName = (TextView) waitFor(dashboard, v -> v.getId() == R.id.lastNameText);
        lastName.setText("Miller");
        idleUntil(send::isEnabled);
        // A last name made only of spaces counts as empty: it disables Send, and entering Miller
        // again re-enables it.
        lastName.setText("  ");
        idleUntil(() -> !send.isEnabled()); // an empty last name is refused
        lastName.setText("Miller");
        idleUntil(send::isEnabled);
        send.performClick();

        // The mail for a state request names the state, here CA for California.
        idleUntil(() -> server.mailsTo("player@example.com").contains("account data (CA)"));
        AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
        // Reads the user from the stored token with blockingGet; the last name entered in the form
        // must now be part of it.
        Object user = app.getGetUserFromJwtUseCaseProvider().get().execute(kotlin.Unit.INSTANCE).blockingGet();
        assertEquals("Miller", ((Result.SuccessResult<UserFromJWT>) user).value.getLastName());
    }

    @Test
    public void changingThePasswordMailsAReset() throws Exception {
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.profileButton).performClick();
        TextView email = (TextView) waitFor(dashboard, v -> v.getId() == R.id.emailField);
        idleUntil(() -> "player@example.com".contentEquals(email.getText()));

        waitFor(dashboard, v -> v.getId() == R.id.passwordButton).performClick();
        // Only the reset mail is expected; no new password is entered here.
        waitFor(dashboard, v -> v.getId() == R.id.resetPassword).performClick();
        idleUntil(() -> server.mailsTo("player@example.com").contains("password reset"));
    }

    @Test
    public void deletingThisAppsAccountRemovesItsUserAndReturnsToTheStart() throws Exception {
        String accountId = Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.accountsButton).performClick();

        waitFor(dashboard, v -> v.getId() == R.id.deleteGmrButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertNotNull("welcome screen", waitFor(follow(dashboard), v -> v.getId() == R.id.kickOffButton));
        // Deleting this app's account removes the user on the server, so userOf returns null for
        // it.
        assertNull(server.userOf(accountId));
    }

    @Test
    public void theGdprDeletionRequestDeletesTheAccount() throws Exception {
        // With GB as the country, the GDPR deletion is reached through the moreDataButton options.
        prefs().edit().putString("gmr_chosen_country_code", "GB").commit();
        Player.signIn(server);
        Activity dashboard = openSettings(server);
        waitFor(dashboard, v -> v.getId() == R.id.accountsButton).performClick();
        waitFor(dashboard, v -> v.getId() == R.id.moreDataButton).performClick();
        waitFor(dashboard, v -> v.getId() == R.id.deleteDataAccountButton).performClick();

        ((TextView) waitFor(dashboard, v -> v.getId() == R.id.lastNameText)).setText("Miller");
        View send = waitFor(dashboard, v -> v.getId() == R.id.bottomButton);
        idleUntil(send::isEnabled);
        // The dialog showing before Send is kept so the wait below can tell a newly shown alert
        // apart from it.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        send.performClick();

        // the completion alert, not the progress dialog shown while the request runs
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
        assertFalse(app.getAccountRepositoryProvider().get().registerAccount("player@example.com", "Kick0ff!now")
                instanceof Result.SuccessResult);
    }

    @Test
    @Config(shadows = AdvertisingIdService.class)
    public void doNotSellShowsThePhonesLimitAdTrackingSetting() throws Exception {
        // The AdvertisingIdService shadow configured above reads this secure setting; setting it
        // to 1 before opening makes the Do Not Sell screen show the opted-out text.
        Settings.Secure.putInt(context.getContentResolver(), AdvertisingIdService.LIMIT_AD_TRACKING, 1); // the player opted out
        Activity dashboard = openCalifornia();

        waitFor(dashboard, v -> v.getId() == R.id.doNotSellInfoButton).performClick();
        assertNotNull(waitFor(dashboard, v -> v.getId() == R.id.trackingIndicatorText
                && "Your data is not sold or shared for advertising.".contentEquals(((TextView) v).getText())));
    }
}

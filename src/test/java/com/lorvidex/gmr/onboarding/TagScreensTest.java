package com.lorvidex.gmr.onboarding;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.find;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.device.module.RalvoniaTagConnectionState;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.providers.OnboardingScreen;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.Screens;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The firmware update and rename screens of the onboarding, with the stand-in tag paired and connected. */
@RunWith(RobolectricTestRunner.class)
public class TagScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    /** Rx's computation clock (the search's time limits, the rename's debounce), moved on while idling. */
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private StandInTag standIn;

    @Before
    public void pairAndConnect() {
        server = Screens.serve();
        server.sdkSettings().addProperty("minimumBatteryDFU", "20"); // the tag's battery must hold 20 % for an update
        standIn = Screens.installTag(clock);
        app.getTagStateRepositoryProvider().get().setTag(Screens.pairedTag(clock));
        // blockingFirst takes the repository's first event; setup fails here unless it is
        // Connected.
        assertTrue(app.getTagStateRepositoryProvider().get().observeTagEvents().blockingFirst()
                instanceof RalvoniaTagConnectionState.Connected);
    }

    @After
    public void stop() {
        Screens.stop(standIn, server);
    }

    @Test
    public void aNameOverTwentyBytesIsRefusedAndAValidOneReachesTheTag() throws Exception {
        OnboardingActivity onboarding = at(OnboardingScreen.RenameTag.INSTANCE, R.id.renameTagFragment);
        EditText name = (EditText) view(clock, onboarding, R.id.renameTagText);
        View save = view(clock, onboarding, R.id.bottomButton);
        idleUntil(clock, () -> name.getText().toString().equals(standIn.name())); // the tag's advertised name

        name.setText("Zehn Zeichen ÄÖÜ äöü"); // 20 characters, 26 bytes
        // The text passes a 20-character count, but its six umlauts take two UTF-8 bytes each, 14
        // + 12 = 26 bytes, so save is expected to turn disabled.
        idleUntil(clock, () -> !save.isEnabled());
        TextInputLayout container = (TextInputLayout) view(clock, onboarding, R.id.renameTagContainer);
        assertEquals(context.getString(R.string.settings_your_gmr_rename_name_too_long_error_hint), container.getHelperText());

        name.setText("Left boot, number 10"); // 20 bytes
        idleUntil(clock, save::isEnabled);
        // Once the name fits, the helper text is switched off, not only changed.
        assertFalse(container.isHelperTextEnabled());
        save.performClick();
        idleUntil(clock, () -> destination(onboarding) == R.id.providerSelectionFragment);
        assertEquals("Left boot, number 10", standIn.name());
    }

    @Test
    public void aNewerImageIsInstalledUpToAHundredPercent() throws Exception {
        // Offers image 1.46.0 for these identifiers, so the update screen has something to
        // install.
        server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        OnboardingActivity onboarding = at(OnboardingScreen.ZeroFirmwareUpdate.INSTANCE, R.id.zeroFirmwareUpdateFragment);
        TextView percent = (TextView) view(clock, onboarding, R.id.percentValueView);
        View done = view(clock, onboarding, R.id.bottomButton);

        // The percent view holds the bare number, so it is compared with "100" and has no sign.
        idleUntil(clock, () -> percent.getText().toString().equals("100"));
        idleUntil(clock, done::isShown);
        assertEquals("1.46.0", standIn.firmwareVersion());
        assertTrue(shows(onboarding, R.string.pairing_update_done_title));

        done.performClick();
        idleUntil(clock, () -> destination(onboarding) == R.id.renameTagFragment);
    }

    @Test
    public void aLowBatteryShowsTheFailure() throws Exception {
        server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        // A 5 percent battery is below the minimumBatteryDFU of 20 set in setup, so the install is
        // expected to be refused.
        standIn.setBattery(5, false);
        OnboardingActivity onboarding = at(OnboardingScreen.ZeroFirmwareUpdate.INSTANCE, R.id.zeroFirmwareUpdateFragment);

        idleUntil(clock, () -> view(clock, onboarding, R.id.retryButton).isShown());
        assertTrue(shows(onboarding, R.string.onboarding_installfw_lowbattery_header));
        assertFalse(view(clock, onboarding, R.id.bottomButton).isShown());
        // The refusal left the tag's firmware unchanged.
        assertFalse("1.46.0".equals(standIn.firmwareVersion()));
    }

    /** Starts the app at the stored pairing step and sends the onboarding's navigator to the screen. */
    private OnboardingActivity at(OnboardingScreen screen, int destination) throws Exception {
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", "DE").putInt("gmr_onboarding_step", 1).commit();
        OnboardingActivity onboarding =
                (OnboardingActivity) startApp();
        // Waits until the navigator has a controller with a current destination, so navigate below
        // runs on a ready controller.
        idleUntil(clock, () -> onboarding.navigator.getController() != null && onboarding.navigator.getController().getCurrentDestination() != null);
        onboarding.navigator.navigate(screen);
        idleUntil(clock, () -> destination(onboarding) == destination);
        return onboarding;
    }

    private boolean shows(OnboardingActivity activity, int text) {
        // True when any shown TextView's text equals the string resource exactly.
        return find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(context.getString(text))) != null;
    }
}

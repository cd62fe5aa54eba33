package com.lorvidex.gmr.onboarding;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagConnectionState;
import app.device.module.RalvoniaTagIdentifier;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.di.providers.OnboardingScreen;
import app.result.Result;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ralvonia.TagRig;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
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
        server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
        server.sdkSettings().addProperty("minimumBatteryDFU", "20"); // the tag's battery must hold 20 % for an update
        TagRig.resetKit();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        standIn = StandInTag.install(context);
        AtomicReference<Object> init = new AtomicReference<>();
        app.getRalvoniaServiceProvider().get().initialize().subscribe(() -> init.set("done"), init::set);
        idle(() -> init.get() != null);
        AtomicReference<Result<?, RalvoniaTagIdentifier>> found = new AtomicReference<>();
        app.getRalvoniaTagLookupProvider().get().observeTags().subscribe(r -> found.compareAndSet(null, r));
        idle(() -> found.get() != null);
        AtomicReference<Result<?, RalvoniaTag>> tag = new AtomicReference<>();
        app.getRalvoniaTagLookupProvider().get()
                .getTag(((Result.SuccessResult<RalvoniaTagIdentifier>) found.get()).value).subscribe(tag::set);
        idle(() -> tag.get() != null);
        app.getTagStateRepositoryProvider().get().setTag(((Result.SuccessResult<RalvoniaTag>) tag.get()).value);
        assertTrue(app.getTagStateRepositoryProvider().get().observeTagEvents().blockingFirst()
                instanceof RalvoniaTagConnectionState.Connected);
    }

    @After
    public void stop() {
        standIn.goAway();
        TagRig.idleFor(Duration.ofSeconds(5));
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
        RxJavaPlugins.reset();
    }

    @Test
    public void aNameOverTwentyBytesIsRefusedAndAValidOneReachesTheTag() throws Exception {
        OnboardingActivity onboarding = at(OnboardingScreen.RenameTag.INSTANCE, R.id.renameTagFragment);
        EditText name = (EditText) view(onboarding, R.id.renameTagText);
        View save = view(onboarding, R.id.bottomButton);
        idle(() -> name.getText().toString().equals(standIn.name())); // the tag's advertised name

        name.setText("Zehn Zeichen ÄÖÜ äöü"); // 20 characters, 26 bytes
        idle(() -> !save.isEnabled());
        TextInputLayout container = (TextInputLayout) view(onboarding, R.id.renameTagContainer);
        assertEquals(context.getString(R.string.settings_your_gmr_rename_name_too_long_error_hint), container.getHelperText());

        name.setText("Left boot");
        idle(save::isEnabled);
        assertFalse(container.isHelperTextEnabled());
        save.performClick();
        idle(() -> destination(onboarding) == R.id.providerSelectionFragment);
        assertEquals("Left boot", standIn.name());
    }

    @Test
    public void aNewerImageIsInstalledUpToAHundredPercent() throws Exception {
        server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        OnboardingActivity onboarding = at(OnboardingScreen.ZeroFirmwareUpdate.INSTANCE, R.id.zeroFirmwareUpdateFragment);
        TextView percent = (TextView) view(onboarding, R.id.percentValueView);
        View done = view(onboarding, R.id.bottomButton);

        idle(() -> percent.getText().toString().equals("100"));
        idle(done::isShown);
        assertEquals("1.46.0", standIn.firmwareVersion());
        assertTrue(shows(onboarding, R.string.pairing_update_done_title));

        done.performClick();
        idle(() -> destination(onboarding) == R.id.renameTagFragment);
    }

    @Test
    public void aLowBatteryShowsTheFailure() throws Exception {
        server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        standIn.setBattery(5, false);
        OnboardingActivity onboarding = at(OnboardingScreen.ZeroFirmwareUpdate.INSTANCE, R.id.zeroFirmwareUpdateFragment);

        idle(() -> view(onboarding, R.id.retryButton).isShown());
        assertTrue(shows(onboarding, R.string.onboarding_installfw_lowbattery_header));
        assertFalse(view(onboarding, R.id.bottomButton).isShown());
        assertFalse("1.46.0".equals(standIn.firmwareVersion()));
    }

    /** Starts the app at the stored pairing step and sends the onboarding's navigator to the screen. */
    private OnboardingActivity at(OnboardingScreen screen, int destination) throws Exception {
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", "DE").putInt("gmr_onboarding_step", 1).commit();
        OnboardingActivity onboarding =
                (OnboardingActivity) startApp();
        idle(() -> onboarding.navigator.getController() != null && onboarding.navigator.getController().getCurrentDestination() != null);
        onboarding.navigator.navigate(screen);
        idle(() -> destination(onboarding) == destination);
        return onboarding;
    }

    /** The screen's view with the id, once it exists. */
    private View view(OnboardingActivity activity, int id) {
        View[] found = new View[1];
        idle(() -> (found[0] = find(activity.getWindow().getDecorView(), v -> v.getId() == id)) != null);
        return found[0];
    }

    private boolean shows(OnboardingActivity activity, int text) {
        return find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(context.getString(text))) != null;
    }


    /** Idles the main looper and moves the computation clock on until the condition holds; 60 s at most. */
    private void idle(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1200) throw new AssertionError("nothing showed up");
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package com.lorvidex.gmr.onboarding;

import static com.lorvidex.gmr.Screens.goOnline;
import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.di.network.ServerOverride;
import com.google.android.ralvonia.TagRig;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.location.LocationSettingsService;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tag search and pairing screen, reached from the pairing tutorial, with the stand-in tag and server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationSettingsService.class)
public class TagPairingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /** The search's time limits and the selection's debounce run on Rx's computation clock, which the test moves on. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() {
        server = serve();
        TagRig.resetKit();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
        // Removes the computation-scheduler handler, so later tests get Rx's real scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void theTagInRangeIsListedAndTappingItPairsItAndRoutesOn() throws Exception {
        StandInTag standIn = StandInTag.install(context);
        // Granted up front, so the search does not meet the missing-permission path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The phone is online: its active network is validated.
        goOnline();
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit().putInt("gmr_onboarding_step", 1).commit();
        OnboardingActivity onboarding = (OnboardingActivity) startApp();
        tap(onboarding, R.id.packageContentFragment);
        tap(onboarding, R.id.chargingFragment);
        tap(onboarding, R.id.pairingTutorialFragment);
        // Installed only now, after the tutorials, so only computation work requested from here on
        // runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        tap(onboarding, R.id.tagPairingFragment);

        // The list shows the serial's last four characters; a serial "ABCD-1234" would show
        // "1234".
        String shown = StandInTag.SERIAL.substring(StandInTag.SERIAL.length() - 4);
        waitFor(onboarding, v -> v.getId() == R.id.tagName && shown.contentEquals(((TextView) v).getText()));
        waitFor(onboarding, v -> v.getId() == R.id.selectButton).performClick();

        idleUntil(() -> destination(onboarding) != R.id.tagPairingFragment);
        // Either next screen passes; the test does not fix which one the app routes to.
        assertTrue(destination(onboarding) == R.id.renameTagFragment || destination(onboarding) == R.id.zeroFirmwareUpdateFragment);
        // the paired tag's serial is kept for linking it to the user
        assertEquals(StandInTag.SERIAL,
                ((app.di.AppComponent2) app.di.ServiceLocator.appComponent).getUjtInfoCacheProvider().get().getSerialNumber());
        standIn.goAway();
        TagRig.idleFor(Duration.ofSeconds(5));
    }

    /** Taps the enabled bottom button of the current screen and waits for the given destination. */
    private void tap(OnboardingActivity activity, int destination) throws InterruptedException {
        // Unlike OnboardingActivityTest's tap, this one always waits for the destination, so it
        // must not be used for a tap that stays on the same screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(activity, v -> v.getId() == R.id.bottomButton && v.isEnabled()).performClick();
        idleUntil(() -> destination(activity) == destination);
    }

    private View waitFor(OnboardingActivity activity, Predicate<View> match) throws InterruptedException {
        View[] found = new View[1];
        // A one-element array lets the lambda hand out the found view; the view must also be
        // shown, not merely present.
        idleUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), match)) != null && found[0].isShown());
        return found[0];
    }

    /** Runs the main looper and the Rx clock in 100 ms steps until the condition holds (at most 2 min). */
    private void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            // 1200 steps of 100 ms give 120 simulated seconds; the 20 ms sleeps add up to about 24
            // real seconds.
            if (step == 1200) throw new AssertionError("nothing happened within 120 s");
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real pause gives threads outside the main looper time to run between steps.
            Thread.sleep(20);
        }
    }

}

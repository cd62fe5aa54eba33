/*
 * Tests two onboarding flows for a signed-in US player whose tag is already paired: saving the
 * profile, and the insert-tag steps. Setup pairs the tag through the app's own tag service and
 * lookup. While it does, every computation-scheduler request is routed to an RxJava TestScheduler
 * that the search loop advances by hand, and the paired tag is then stored in the tag-state
 * repository. saveFoot() walks the editor and foot-selection screens. The first test reads the
 * user record back from the server and the foot and height configs from the tag, then saves again
 * and expects only the server to change. The second test checks the tag's LED pattern and walks on
 * to the next progress step.
 */
package com.lorvidex.gmr.personalization;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.destination;
import static com.lorvidex.gmr.Screens.startApp;
import static com.lorvidex.gmr.Screens.find;
import static com.lorvidex.gmr.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagIdentifier;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.result.Result;
import com.google.android.ralvonia.TagRig;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import com.lorvidex.gmr.onboarding.OnboardingActivity;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The onboarding's profile and tag steps for a signed-in player with the stand-in tag connected: the saved profile, and the
 * insert-tag step blinking the tag.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSaveTest {

    /** The tag's GMR config: vendor and product of the profile values. */
    private static final int VID = 1123656163, PID = 1943034051;

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    private StandInServer server;
    /**
     * Installed in setup and removed in teardown with goAway().
     */
    private StandInTag tag;
    /**
     * Id returned by sign-in; used to read this player's user record back from the server.
     */
    private String accountId;

    @Before
    public void signInWithTheTagConnected() {
        StandInKeyStore.install();
        server = serve();
        accountId = Player.signIn(server);
        // No onboarding step is stored here; each test stores its own before starting the app.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("gmr_chosen_country_code", "US").commit();

        // the tag found and paired (the search's time limits on a test clock), as the pairing step leaves it
        TagRig.resetKit();
        TestScheduler clock = new TestScheduler();
        // From here on, every computation-scheduler request gets this one TestScheduler, so time
        // limits in the search fire only when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        tag = StandInTag.install(context);
        AtomicReference<Object> init = new AtomicReference<>();
        // Completion sets "done" and an error sets the throwable, so either signal ends the wait
        // below.
        app.getRalvoniaServiceProvider().get().initialize().subscribe(() -> init.set("done"), init::set);
        TagRig.idleUntil(() -> init.get() != null);
        AtomicReference<Result<?, RalvoniaTagIdentifier>> found = new AtomicReference<>();
        // compareAndSet keeps only the first result the lookup emits, whether a success or a
        // failure.
        app.getRalvoniaTagLookupProvider().get().observeTags().subscribe(r -> found.compareAndSet(null, r));
        // Each poll moves the test clock forward by 100 ms, so the search's timers run only as
        // fast as the loop polls. The cast below expects that first result to be a success and
        // otherwise throws ClassCastException.
        TagRig.idleUntil(() -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return found.get() != null;
        });
        // value() waits on the Single through TagRig's idling and fails setup unless it yields a
        // success.
        RalvoniaTag paired = value(app.getRalvoniaTagLookupProvider().get()
                .getTag(((Result.SuccessResult<RalvoniaTagIdentifier>) found.get()).value));
        // Reset before any activity starts, so the app's later work runs on the normal schedulers.
        RxJavaPlugins.reset();
        // Leaves the app with a connected tag, as the pairing step would, for the onboarding
        // screens to find.
        app.getTagStateRepositoryProvider().get().setTag(paired);
    }

    @After
    public void stop() {
        // Resetting RxJavaPlugins again also covers a setup that threw before its own reset.
        tag.goAway();
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
        RxJavaPlugins.reset();
    }

    @Test
    public void theSavedProfileReachesTheUserApiAndTheTagOnceADay() throws Exception {
        // The first save, which should reach both the server and the tag.
        saveFoot(R.id.leftFoot);

        JsonObject user = server.userOf(accountId);
        // Compared in upper case, so the check holds whatever casing the stored value uses.
        assertEquals("LEFT", user.get("dominantFoot").getAsString().toUpperCase());
        assertTrue("the tag linked", user.getAsJsonArray("tags").contains(new JsonPrimitive(StandInTag.SERIAL)));
        assertEquals(2, tag.config(VID, PID, "foot").getUint32Val()); // left
        assertEquals(15, tag.config(VID, PID, "height").getUint32Val()); // 180 cm

        // the profile step again the same day: the user API is updated, the tag is not written again
        saveFoot(R.id.rightFoot);

        // The second save changed the server's foot to RIGHT.
        assertEquals("RIGHT", server.userOf(accountId).get("dominantFoot").getAsString().toUpperCase());
        // The tag still holds the left-foot value 2, so the second save on the same day did not
        // write to it.
        assertEquals(2, tag.config(VID, PID, "foot").getUint32Val());
    }

    @Test
    public void theInsertTagStepPlaysTheLedPatternOnTheTag() throws Exception {
        // Step 4 starts the app on the almost-there progress screen.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putInt("gmr_onboarding_step", 4).commit(); // TagTutorial
        OnboardingActivity onboarding =
                (OnboardingActivity) startApp();
        idleUntil(() -> destination(onboarding) == R.id.almostThereProgressFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(onboarding, v -> v.getId() == R.id.bottomButton);
        idleUntil(() -> destination(onboarding) == R.id.onboardingInsertRalvoniaTagFragment);

        // The wait ends only when the tag holds a pattern lasting 30000 ms (30 s); the frame count
        // then shows that the pattern is not empty.
        idleUntil(() -> tag.ledPattern() != null && tag.ledPattern().getDurationMs() == 30000);
        assertTrue(tag.ledPattern().getFramesCount() > 0);

        // on through the symmetry tag and the soles to the next progress step
        for (int next : new int[] {R.id.insertSymmetryTagFragment, R.id.removeOldSolesFragment, R.id.insertNewSolesFragment}) {
            // The current screen is captured so the click below can be tied to it.
            int from = destination(onboarding);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The button must be enabled and the destination unchanged. This keeps a bottom button
            // still shown during a transition from being clicked a second time for the same
            // screen.
            click(onboarding, v -> v.getId() == R.id.bottomButton && v.isEnabled() && destination(onboarding) == from);
            idleUntil(() -> destination(onboarding) == next);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(onboarding, v -> v.getId() == R.id.bottomButton && v.isEnabled());
        // Either progress screen counts as the step after the soles.
        idleUntil(() -> destination(onboarding) == R.id.finalStepProgressFragment
                || destination(onboarding) == R.id.gameTimeProgressFragment);
    }

    /** Opens the stored profile step, continues to the foot selection, picks the foot and saves. */
    private void saveFoot(int footId) throws Exception {
        // Storing step 3 on every call makes each save start again at the profile editor.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putInt("gmr_onboarding_step", 3).commit(); // Personalization
        OnboardingActivity onboarding =
                (OnboardingActivity) startApp();
        idleUntil(() -> destination(onboarding) == R.id.profileEditorFragment);
        // The click waits for an enabled bottom button, so it fires only once the screen allows
        // continuing.
        click(onboarding, v -> v.getId() == R.id.bottomButton && v.isEnabled());
        idleUntil(() -> destination(onboarding) == R.id.footSelectionFragment);
        click(onboarding, v -> v.getId() == footId);
        click(onboarding, v -> v.getId() == R.id.bottomButton && v.isEnabled());
        // Returns only after the save has moved the flow on, so the caller's checks on the server
        // and the tag run afterwards.
        idleUntil(() -> destination(onboarding) == R.id.almostThereProgressFragment);
    }

    /**
     * Polls with idleUntil, searching the whole window's view tree each time so a view in any
     * fragment counts, then clicks the view that find() returned.
     */
    private static void click(OnboardingActivity activity, Predicate<View> match) throws Exception {
        AtomicReference<View> view = new AtomicReference<>();
        idleUntil(() -> view.updateAndGet(v -> find(activity.getWindow().getDecorView(), match)) != null);
        view.get().performClick();
    }


    /**
     * Subscribes the same setter for success and error, so the first signal ends the wait.
     * Anything other than a SuccessResult, including an error throwable, becomes an AssertionError
     * carrying that value.
     */
    private static <T> T value(Single<? extends Result<?, T>> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        TagRig.idleUntil(() -> result.get() != null);
        if (!(result.get() instanceof Result.SuccessResult)) throw new AssertionError("failed: " + result.get());
        return ((Result.SuccessResult<T>) result.get()).value;
    }
}

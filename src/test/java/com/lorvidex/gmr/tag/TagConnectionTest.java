package com.lorvidex.gmr.tag;

import static com.lorvidex.gmr.Screens.serve;

import static com.google.android.ralvonia.TagRig.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagConnectionState;
import app.device.module.RalvoniaTagIdentifier;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.result.Result;
import com.google.android.ralvonia.TagRig;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tag connection layer as the app component builds it: search, pair and rename the stand-in tag. */
@RunWith(RobolectricTestRunner.class)
public class TagConnectionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /** The search's time limits run on Rx's computation clock, which the test moves on. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() {
        server = serve();
        TagRig.resetKit();
        // Every computation scheduler Rx hands out becomes this one clock, so search timeouts fire
        // only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
        // Without this reset, the next test class would inherit the frozen computation clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void aTagInRangeIsFoundPairedRenamedAndBecomesTheConnectedTag() {
        StandInTag standIn = StandInTag.install(context);
        AppComponent2 app = (AppComponent2) ServiceLocator.INSTANCE.getAppComponent();
        AtomicReference<Throwable> init = new AtomicReference<>();
        // Completion stores a marker Throwable and an error stores the real one, so either way the
        // wait below ends; the message check tells them apart.
        app.getRalvoniaServiceProvider().get().initialize().subscribe(() -> init.set(new Throwable("done")), init::set);
        idleUntil(() -> init.get() != null);
        assertEquals("done", init.get().getMessage());

        AtomicReference<Result<?, RalvoniaTagIdentifier>> found = new AtomicReference<>();
        // compareAndSet keeps only the first result the search emits and ignores later ones.
        app.getRalvoniaTagLookupProvider().get().observeTags().subscribe(r -> found.compareAndSet(null, r));
        idleUntil(() -> {
            // Each round moves the search's clock on by 100 ms, so a search that never finds the
            // tag ends on its own time limit instead of waiting forever.
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return found.get() != null;
        });
        // If the first emission was an error rather than a success, this cast fails with a
        // ClassCastException.
        RalvoniaTagIdentifier identifier = ((Result.SuccessResult<RalvoniaTagIdentifier>) found.get()).value;
        assertEquals(StandInTag.SERIAL, identifier.getSerial());

        RalvoniaTag tag = value(app.getRalvoniaTagLookupProvider().get().getTag(identifier));
        assertEquals(StandInTag.ADDRESS, tag.jqDevice.address());

        assertEquals("Left boot", value(app.getRalvoniaTagControllerProvider().get().readDeviceName(tag, "Left boot")));
        assertEquals("Left boot", standIn.name());

        app.getTagStateRepositoryProvider().get().setTag(tag);
        // blockingFirst waits for the repository's first connection event after setTag.
        RalvoniaTagConnectionState state = app.getTagStateRepositoryProvider().get().observeTagEvents().blockingFirst();
        assertTrue(state instanceof RalvoniaTagConnectionState.Connected);
        standIn.goAway();
        TagRig.idleFor(java.time.Duration.ofSeconds(5));
    }

    /**
     * Both the success and the error callbacks store into the same reference, so a failed Single
     * ends the wait and is reported by the AssertionError, not by a hang.
     */
    private static <T> T value(Single<? extends Result<?, T>> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        idleUntil(() -> result.get() != null);
        if (!(result.get() instanceof Result.SuccessResult)) throw new AssertionError("failed: " + result.get());
        return ((Result.SuccessResult<T>) result.get()).value;
    }
}

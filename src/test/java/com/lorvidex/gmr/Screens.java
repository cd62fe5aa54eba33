package com.lorvidex.gmr;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import android.net.NetworkCapabilities;
import android.net.ConnectivityManager;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagIdentifier;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.result.Result;
import com.google.android.ralvonia.TagRig;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import com.lorvidex.gmr.onboarding.OnboardingActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app's screens in tests: starts activities as the manifest resolves them and idles until something shows. */
public final class Screens {

    private Screens() {}

    /**
     * Starts the activity that the manifest resolves the intent to. Robolectric keeps one record of started activities
     * for the whole app, and an activity started for a result (a provider's sign-in) stays in it after its answer:
     * the record is cleared first, so that next() sees only what this activity starts, whether during or after setup.
     */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new AssertionError("no activity for " + intent);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app from its launcher intent and follows it to the activity the start hands on to. */
    public static Activity startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return follow(launch(new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName())));
    }

    /** The onboarding graph destination the activity shows. */
    public static int destination(OnboardingActivity activity) {
        return activity.navigator.requireController().getCurrentDestination().getId();
    }

    /** The next activity the given one starts, started in its turn. */
    public static Activity follow(Activity activity) throws Exception {
        return launch(next(activity));
    }

    public static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first shown view that matches, or null when none shows within the wait. */
    public static View waitFor(Activity activity, Predicate<View> match) throws InterruptedException {
        View[] found = new View[1];
        try {
            idleUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), match)) != null && found[0].isShown());
        } catch (AssertionError e) {
            return null;
        }
        return found[0];
    }

    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles the main looper in 100 ms steps (letting other threads run 50 ms each) until the condition holds; 60 s at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 600) throw new AssertionError("nothing showed up");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The page the activity's web view loads, fetched as it would be (through the server setting). */
    public static String shownPage(Activity activity) throws Exception {
        WebView page = (WebView) waitFor(activity, v -> v.getId() == R.id.webView);
        idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build();
        try (Response response = client.newCall(new Request.Builder().url(shadowOf(page).getLastLoadedUrl()).build()).execute()) {
            return response.body().string();
        }
    }

    /** Starts the stand-in server and points the app's servers at it. */
    public static StandInServer serve() {
        StandInServer server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
        return server;
    }

    /** The phone is online: its active network is validated. */
    public static void goOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** Starts the SDK afresh, with the clock as Rx's computation clock and a stand-in tag in reach. */
    public static StandInTag installTag(TestScheduler clock) {
        TagRig.resetKit();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        return StandInTag.install(RuntimeEnvironment.getApplication());
    }

    /** The paired tag, got as the app gets it: the SDK initialised, the first tag it observes, then that tag. */
    public static RalvoniaTag pairedTag(TestScheduler clock) {
        AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
        AtomicReference<Object> init = new AtomicReference<>();
        app.getRalvoniaServiceProvider().get().initialize().subscribe(() -> init.set("done"), init::set);
        idleUntil(clock, () -> init.get() != null);
        AtomicReference<Result<?, RalvoniaTagIdentifier>> found = new AtomicReference<>();
        app.getRalvoniaTagLookupProvider().get().observeTags().subscribe(r -> found.compareAndSet(null, r));
        idleUntil(clock, () -> found.get() != null);
        AtomicReference<Result<?, RalvoniaTag>> tag = new AtomicReference<>();
        app.getRalvoniaTagLookupProvider().get()
                .getTag(((Result.SuccessResult<RalvoniaTagIdentifier>) found.get()).value).subscribe(tag::set);
        idleUntil(clock, () -> tag.get() != null);
        return ((Result.SuccessResult<RalvoniaTag>) tag.get()).value;
    }

    /** Takes the tag out of reach, lets the SDK see it go, then stops the server and resets Rx. */
    public static void stop(StandInTag standIn, StandInServer server) {
        standIn.goAway();
        TagRig.idleFor(Duration.ofSeconds(5));
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
        RxJavaPlugins.reset();
    }

    /** The activity's first view that matches, once there is one; idles with the clock. */
    public static View view(TestScheduler clock, Activity activity, Predicate<View> match) {
        View[] found = new View[1];
        idleUntil(clock, () -> (found[0] = find(activity.getWindow().getDecorView(), match)) != null);
        return found[0];
    }

    public static View view(TestScheduler clock, Activity activity, int id) {
        return view(clock, activity, v -> v.getId() == id);
    }

    /** Idles the main looper and moves the computation clock on in 100 ms steps (other threads get 50 ms each) until the condition holds; 1200 steps at most. */
    public static void idleUntil(TestScheduler clock, BooleanSupplier condition) {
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

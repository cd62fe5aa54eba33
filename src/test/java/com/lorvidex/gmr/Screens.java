package com.lorvidex.gmr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.lorvidex.gmr.onboarding.OnboardingActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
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
}

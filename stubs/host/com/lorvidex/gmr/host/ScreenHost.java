/*
 * The program's host under Robolectric (a stand-in for the device, not a test of the suite: its name does not
 * match Surefire's patterns). It starts the stand-in server on this machine and points the app's one server
 * setting at it, puts the stand-in tag in Bluetooth range, launches the launcher activity from the manifest (the app
 * started as ProcessStart does it, Play services' advertising-id service stood in), lets
 * it run until its screen settles, prints the view tree and writes a PNG (system property gmr.screenshot).
 */
package com.lorvidex.gmr.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.di.network.ServerOverride;
import com.lorvidex.gmr.host.ads.AdvertisingIdService;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AdvertisingIdService.class)
public class ScreenHost {

    /** Rounds of idling the main looper, 100 ms apart, before giving up on a settled screen. */
    private static final int MAX_ROUNDS = 150;
    /** The screen counts as settled when its view tree is the same for this many rounds in a row. */
    private static final int STABLE_ROUNDS = 10;

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
        try {
            Context ctx = RuntimeEnvironment.getApplication();
            StandInTag.install(ctx);
            Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (launch == null) throw new IllegalStateException("no launcher activity in manifest");
            Class<? extends Activity> cls =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            Activity shown = settle(activity);

            View root = shown.getWindow().getDecorView();
            System.out.println("=== " + shown.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight()
                    + ", SDK " + android.os.Build.VERSION.SDK_INT + ", server " + server.url() + ")");
            System.out.print(tree(root));

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("gmr.screenshot", "target/screen.png")).getAbsoluteFile();
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("=== screenshot: " + out);
        } finally {
            server.stop();
        }
    }

    /**
     * Idles the main looper (clock moving on) while background work (network, Bluetooth) finishes, until the
     * screen on top stays the same; follows an activity that the first one starts.
     */
    private static Activity settle(Activity activity) throws InterruptedException {
        String last = null;
        int stable = 0;
        for (int round = 0; round < MAX_ROUNDS && stable < STABLE_ROUNDS; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls =
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    activity = Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    System.out.println("=== started " + next + " (not in this build)");
                }
            }
            String now = tree(activity.getWindow().getDecorView());
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
        }
        return activity;
    }

    private static String tree(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                out.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
           .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) out.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) out.append(" text=\"").append(((TextView) v).getText()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}

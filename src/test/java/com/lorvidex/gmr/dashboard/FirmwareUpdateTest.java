package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.find;
import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

/** The dashboard's firmware update screen, opened from the mandatory-update dialog of the connected stand-in tag. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private StandInTag standIn;

    @Before
    public void pairAndConnect() {
        server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
        server.sdkSettings().addProperty("minimumBatteryDFU", "20");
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
    public void aMandatoryTagUpdateOpensTheFirmwareScreenAndRunsIt() throws Exception {
        server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));

        idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.dashboard_mandatory_update_popup_bodytex),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        idle(() -> dashboard.getNavigator().requireController().getCurrentDestination().getId() == R.id.firmwareUpdateFragment);
        TextView percent = (TextView) view(dashboard, R.id.percentValueView);
        idle(() -> percent.getText().toString().equals("100"));
        idle(() -> view(dashboard, R.id.bottomButton).isShown());
        assertEquals("1.46.0", standIn.firmwareVersion());

        view(dashboard, R.id.bottomButton).performClick();
        idle(() -> dashboard.getNavigator().requireController().getCurrentDestination().getId() == R.id.tagOverviewFragment);
    }

    private View view(DashboardActivity activity, int id) {
        View[] found = new View[1];
        idle(() -> (found[0] = find(activity.getWindow().getDecorView(), v -> v.getId() == id)) != null);
        return found[0];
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

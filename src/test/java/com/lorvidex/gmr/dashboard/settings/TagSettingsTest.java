package com.lorvidex.gmr.dashboard.settings;

import static com.lorvidex.gmr.Screens.find;
import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagIdentifier;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import app.di.network.ServerOverride;
import app.result.Result;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ralvonia.TagRig;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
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

/** The settings' tag screens with the stand-in tag connected, reached from the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class TagSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private StandInTag standIn;
    private DashboardActivity dashboard;

    @Before
    public void connectAndOpenTagSettings() throws Exception {
        server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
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
        app.getUjtInfoCacheProvider().get().setSerialNumber(StandInTag.SERIAL);
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();

        dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        ((BottomNavigationView) view(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        view(R.id.tagButton).performClick();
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
    public void theLedTestReachesTheTag() {
        assertEquals("GT4X-7K2P", ((TextView) view(R.id.serialNumberButton)).getText().toString());
        assertNull(standIn.ledPattern());
        View led = view(R.id.ledToggleButton);
        idle(led::isEnabled);

        led.performClick();
        idle(() -> standIn.ledPattern() != null);
    }

    @Test
    public void renamingFromSettingsRenamesTheTag() {
        TextView name = (TextView) view(R.id.tagNameButton);
        idle(() -> name.isEnabled() && standIn.name().contentEquals(name.getText()));
        name.performClick();

        EditText field = (EditText) view(R.id.renameTagText);
        idle(() -> standIn.name().contentEquals(field.getText()));
        field.setText("Striker");
        view(R.id.saveButton).performClick();

        idle(() -> "Striker".equals(standIn.name()));
        idle(() -> dashboard.getNavigator().requireController().getCurrentDestination().getId() == R.id.tagSettingsFragment);
    }

    private View view(int id) {
        View[] found = new View[1];
        idle(() -> (found[0] = find(dashboard.getWindow().getDecorView(), v -> v.getId() == id && v.isShown())) != null);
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

package com.lorvidex.gmr.dashboard.settings;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.Screens;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import io.reactivex.schedulers.TestScheduler;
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
        server = Screens.serve();
        standIn = Screens.installTag(clock);
        // Done before the launch, so the dashboard starts with this tag already paired.
        app.getTagStateRepositoryProvider().get().setTag(Screens.pairedTag(clock));
        app.getUjtInfoCacheProvider().get().setSerialNumber(StandInTag.SERIAL);
        // commit writes synchronously, so the values are on disk before the launched activity
        // reads them.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();

        // follow returns the activity the launch led to; the cast relies on the stored preferences
        // having routed the start to the dashboard.
        dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));
        ((BottomNavigationView) view(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        // The tag button lives on the settings tab, so the tab is selected first.
        view(R.id.tagButton).performClick();
    }

    @After
    public void stop() {
        Screens.stop(standIn, server);
    }

    @Test
    public void theLedTestReachesTheTag() {
        // The literal has to equal StandInTag.SERIAL, which setup stored as the serial number.
        assertEquals("GT4X-7K2P", ((TextView) view(R.id.serialNumberButton)).getText().toString());
        assertNull(standIn.ledPattern());
        View led = view(R.id.ledToggleButton);
        // Advances the clock until the LED button is enabled before clicking it.
        idleUntil(clock, led::isEnabled);

        led.performClick();
        idleUntil(clock, () -> standIn.ledPattern() != null);
    }

    @Test
    public void renamingFromSettingsRenamesTheTag() {
        TextView name = (TextView) view(R.id.tagNameButton);
        // Waits until the name button is enabled and shows the tag's current name, so the rename
        // starts from the loaded value.
        idleUntil(clock, () -> name.isEnabled() && standIn.name().contentEquals(name.getText()));
        name.performClick();

        EditText field = (EditText) view(R.id.renameTagText);
        // Waits for the field to hold the tag's current name before replacing it.
        idleUntil(clock, () -> standIn.name().contentEquals(field.getText()));
        field.setText("Striker");
        view(R.id.saveButton).performClick();

        idleUntil(clock, () -> "Striker".equals(standIn.name()));
        // After the save, the navigation is expected to come back to the tag settings screen.
        idleUntil(clock, () -> dashboard.getNavigator().requireController().getCurrentDestination().getId() == R.id.tagSettingsFragment);
    }

    @Test
    public void theFirmwareStateShowsTheTagsVersionAndOpensTheUpdate() {
        // The server now offers image 1.46.0, newer than the 1.45.0 the current-firmware line is
        // expected to show.
        server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        // Back from the tag screen, which is where the firmware button is reached.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        view(R.id.firmwareButton).performClick();

        TextView current = (TextView) view(R.id.currentFirmwareValue);
        idleUntil(clock, () -> current.getText().toString().contains("1.45.0"));
        // view polls until the install button is shown, so this line acts as the check that an
        // update is offered.
        view(R.id.installFirmwareUpdatesButton);
        dashboard.getOnBackPressedDispatcher().onBackPressed(); // reopened, the state checks again
        view(R.id.firmwareButton).performClick();
        view(R.id.installFirmwareUpdatesButton).performClick();
        idleUntil(clock, () -> dashboard.getNavigator().requireController().getCurrentDestination().getId() == R.id.firmwareUpdateFragment);
    }

    /** The shown view with the id. */
    private View view(int id) {
        // Matching on isShown as well as on the id skips hidden views that share the id.
        return Screens.view(clock, dashboard, v -> v.getId() == id && v.isShown());
    }
}

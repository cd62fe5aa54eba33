/*
 * Checks that a connected tag with a newer firmware image on the server makes the dashboard show
 * the matching update dialog, and that its button leads to the firmware screen, which runs a
 * mandatory update to completion. @Before adds a battery setting on the server, installs the tag
 * driven by a TestScheduler and hands a paired tag on the same scheduler to the app's tag state
 * repository before any screen starts. Every wait passes that scheduler to idleUntil and view.
 * openTheFirmwareScreenFromTheDialog holds the common path from launch to the firmware screen.
 */
package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.view;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.di.AppComponent2;
import app.di.ServiceLocator;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.Screens;
import com.lorvidex.gmr.host.server.StandInServer;
import com.lorvidex.gmr.host.tag.StandInTag;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard's firmware update screen, opened from the mandatory- or optional-update dialog of the connected stand-in tag. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    /**
     * A TestScheduler moves only when advanced, so the tag objects and the waits share this one
     * instance.
     */
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private StandInTag standIn;

    @Before
    public void pairAndConnect() {
        server = Screens.serve();
        // minimumBatteryDFU is set to "20" before the tag is installed and paired.
        server.sdkSettings().addProperty("minimumBatteryDFU", "20");
        standIn = Screens.installTag(clock);
        // The paired tag is in the repository before launch, so the dashboard finds it from the
        // start.
        app.getTagStateRepositoryProvider().get().setTag(Screens.pairedTag(clock));
    }

    @After
    public void stop() {
        Screens.stop(standIn, server);
    }

    @Test
    public void aMandatoryTagUpdateOpensTheFirmwareScreenAndRunsIt() throws Exception {
        // Registers a mandatory image for version 1.46.0 under the two id strings, with null as
        // the third argument.
        server.addFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        DashboardActivity dashboard = openTheFirmwareScreenFromTheDialog(R.string.dashboard_mandatory_update_popup_bodytex);

        TextView percent = (TextView) view(clock, dashboard, R.id.percentValueView);
        // The update must reach "100" percent and show the bottom button, and the tag must then
        // report version 1.46.0.
        idleUntil(clock, () -> percent.getText().toString().equals("100"));
        idleUntil(clock, () -> view(clock, dashboard, R.id.bottomButton).isShown());
        assertEquals("1.46.0", standIn.firmwareVersion());

        view(clock, dashboard, R.id.bottomButton).performClick();
        // The bottom button must lead back to the tag overview.
        idleUntil(clock, () -> dashboard.getNavigator().requireController().getCurrentDestination().getId() == R.id.tagOverviewFragment);
    }

    @Test
    public void anOptionalTagUpdateOffersTheFirmwareScreenToo() throws Exception {
        server.addOptionalFirmwareImage("0a-1b-2c-3d", "00-00-5a-01", null, "1.46.0", StandInTag.firmwareImage("1.46.0", 1500));
        // An optional image goes through the same path; only the dialog's body text differs.
        openTheFirmwareScreenFromTheDialog(R.string.dashboard_optional_update_popup_bodytex);
    }

    /** Opens the onboarded player's dashboard, checks the update dialog's text and presses its button: the firmware screen opens. */
    private DashboardActivity openTheFirmwareScreenFromTheDialog(int bodyText) throws Exception {
        // Marks onboarding complete with country DE, so the launch intent ends on the dashboard.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));

        // Waits on the test clock for the update dialog, checks its body against the string passed
        // in, then presses its positive button.
        idleUntil(clock, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(bodyText), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The positive button must navigate the dashboard to the firmware update fragment.
        idleUntil(clock, () -> dashboard.getNavigator().requireController().getCurrentDestination().getId() == R.id.firmwareUpdateFragment);
        return dashboard;
    }
}

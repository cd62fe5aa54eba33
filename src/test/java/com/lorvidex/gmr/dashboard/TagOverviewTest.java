/*
 * Checks that launching with onboarding marked complete and a tag already paired opens the
 * dashboard on that tag's overview, showing its name, an 80 percent battery and the initial
 * connectivity text, and that a later drop to 18 percent reaches the screen. The @Before starts
 * the server, installs the tag and pairs it on one shared TestScheduler, stores the tag's serial
 * and writes the onboarding preferences, all before the activity is launched. Every view lookup
 * and wait takes the same clock, so scheduled work runs only when the test idles or advances it.
 */
package com.lorvidex.gmr.dashboard;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.view;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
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

/** The dashboard's start destination: the tag overview of the stored (paired) stand-in tag. */
@RunWith(RobolectricTestRunner.class)
public class TagOverviewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent2 app = (AppComponent2) ServiceLocator.appComponent;
    /**
     * Virtual time shared by the tag, the pairing and every wait: timed emissions fire only when
     * the test advances or idles this clock.
     */
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private StandInTag standIn;

    /** The tag was paired in an earlier run: the SDK knows it and the serial is stored. */
    @Before
    public void pairedTag() {
        server = Screens.serve();
        standIn = Screens.installTag(clock);
        Screens.pairedTag(clock);
        // Together with pairedTag this makes the tag look paired in an earlier run, and it must be
        // done before launch so the dashboard finds the serial as it starts.
        app.getUjtInfoCacheProvider().get().setSerialNumber(StandInTag.SERIAL);
        // Onboarding complete with country DE, so the launch goes past onboarding and ends in
        // DashboardActivity, which the cast below relies on.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", "DE").commit();
    }

    @After
    public void stop() {
        Screens.stop(standIn, server);
    }

    @Test
    public void aStoredSessionOpensTheOverviewOfTheStoredTag() throws Exception {
        // Set before launch so the first value the overview shows is 80; the later call passes
        // true for the second argument where this one passes false.
        standIn.setBattery(80, false);
        DashboardActivity dashboard = (DashboardActivity) follow(launch(new Intent(Intent.ACTION_MAIN)));

        TextView name = (TextView) view(clock, dashboard, R.id.tagName);
        TextView battery = (TextView) view(clock, dashboard, R.id.batteryLevel);
        idleUntil(clock, () -> standIn.name().equals(name.getText().toString()));
        // Compared with the formatted resource string instead of a literal, so the check holds for
        // whatever wording the resource gives around "80".
        idleUntil(clock, () -> battery.getText().toString().equals(context.getString(R.string.battery_percentage, "80")));
        assertEquals(context.getString(R.string.dashboard_initial_bodytext),
                ((TextView) view(clock, dashboard, R.id.connectivityText)).getText().toString());

        // Later the battery service's level and the tag's battery notice both tell of a change; the overview follows.
        clock.advanceTimeBy(2, java.util.concurrent.TimeUnit.SECONDS);
        // The wait below passes only once the text has moved from the 80 string to the 18 string.
        standIn.setBattery(18, true);
        idleUntil(clock, () -> battery.getText().toString().equals(context.getString(R.string.battery_percentage, "18")));
    }
}

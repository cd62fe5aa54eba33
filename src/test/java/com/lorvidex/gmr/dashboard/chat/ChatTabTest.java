/*
 * Checks the dashboard's chat tab for each chosen country: it is hidden for DE and shown for GB
 * and US. For GB, entering the chat loads a chat page in a WebView; for US, it opens a separate
 * chat screen with the player's data filled in. openDashboard writes the onboarding and country
 * preferences and then launches, so the country has to be set before each launch. enterChat waits
 * for the tab, selects it, waits for the opening hours and taps "enter chat". @Before installs the
 * key store and starts a fresh server for each test.
 */
package com.lorvidex.gmr.dashboard.chat;

import static com.lorvidex.gmr.Screens.serve;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.di.network.ServerOverride;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvidex.gmr.Player;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.Screens;
import com.lorvidex.gmr.host.keystore.StandInKeyStore;
import com.lorvidex.gmr.host.server.StandInServer;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's chat tab, shown as the chosen country's chat config says. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        StandInKeyStore.install();
        server = serve();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    /**
     * The preference file is shared, so each call overwrites the country of the one before; a
     * dashboard launched after the write starts with the new code.
     */
    private Activity openDashboard(String country) throws Exception {
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("gmr_onboaring_complete", true).putString("gmr_chosen_country_code", country).commit();
        return follow(launch(new Intent(Intent.ACTION_MAIN)));
    }

    private static MenuItem chatTab(Activity dashboard) {
        return ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).getMenu().findItem(R.id.chatFragment);
    }

    /** Opens the chat tab and taps "enter chat" once the opening hours show; returns the Mon–Fri hours. */
    private static TextView enterChat(Activity dashboard) throws Exception {
        // The tab only becomes visible once the country's chat config says so, so the method waits
        // for that before selecting it.
        idleUntil(() -> chatTab(dashboard).isVisible());
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.chatFragment);
        TextView hours = (TextView) waitFor(dashboard, v -> v.getId() == R.id.monfriHours);
        waitFor(dashboard, v -> v.getId() == R.id.chatAvailabilityCtaEnterchat).performClick();
        return hours;
    }

    @Test
    public void theChatTabIsHiddenForACountryWithoutChat() throws Exception {
        Activity germany = openDashboard("DE");
        // Both dashboards are created before any check; waiting on Britain's tab first lets the
        // looper run pending work for both before Germany's tab is read without a wait.
        Activity britain = openDashboard("GB");

        idleUntil(() -> chatTab(britain).isVisible());
        assertFalse(chatTab(germany).isVisible());
    }

    @Test
    public void aWebViewChatShowsItsOpeningHoursAndOpensTheChatPage() throws Exception {
        Activity dashboard = openDashboard("GB");

        TextView hours = enterChat(dashboard);

        // The expected times use the default locale's short format, so 9:00 and 17:00 match the
        // hours text in any locale; only the hour and minute of the calendar matter.
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String nine = time.format(new GregorianCalendar(2020, 0, 1, 9, 0).getTime());
        String five = time.format(new GregorianCalendar(2020, 0, 1, 17, 0).getTime());
        assertEquals(context.getString(R.string.chat_availability_time_with_timezone, nine, five, 0), hours.getText().toString());
        // Only weekday hours are expected: the Saturday row must not be shown.
        assertFalse(dashboard.findViewById(R.id.chatAvailabilitySat).isShown());
        WebView web = (WebView) waitFor(dashboard, v -> v.getId() == R.id.webView);
        idleUntil(() -> "https://chat.example/gb".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void aSalesforceChatOpensWithThePlayersDataPrefilled() throws Exception {
        Player.signIn(server);
        Activity dashboard = openDashboard("US");

        // The hours line ends with the chat zone's UTC offset, here minus five hours.
        assertTrue(enterChat(dashboard).getText().toString().endsWith("(UTC-5)")); // New York's offset

        // follow moves on to the activity the dashboard started for the chat, and the prefilled
        // lines are searched in that activity's view tree.
        Activity chat = follow(dashboard);
        // Each expected line must equal a TextView's whole text, not just appear within it; the
        // assertion message names the line that is missing.
        for (String line : new String[] {"Email: player@example.com", "Country: US", "Language: English", "Contact"}) {
            assertNotNull(line, Screens.find(chat.getWindow().getDecorView(),
                    v -> v instanceof TextView && line.contentEquals(((TextView) v).getText())));
        }
    }
}

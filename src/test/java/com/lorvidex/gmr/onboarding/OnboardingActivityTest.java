package com.lorvidex.gmr.onboarding;

import static com.lorvidex.gmr.Screens.follow;
import static com.lorvidex.gmr.Screens.idleUntil;
import static com.lorvidex.gmr.Screens.launch;
import static com.lorvidex.gmr.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.di.network.ServerOverride;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.host.server.StandInServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding screens, reached from the program's start, with the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        System.setProperty(ServerOverride.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void kickOffLeadsToCountrySelectionWhereTheChosenCountryIsStored() throws Exception {
        Activity start = launch(new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName()));
        View kickOff = waitFor(start, v -> v.getId() == R.id.kickOffButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        kickOff.performClick();
        OnboardingActivity onboarding = (OnboardingActivity) follow(start);

        RecyclerView list = (RecyclerView) waitFor(onboarding, v -> v.getId() == R.id.countryListRecyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        idleUntil(() -> destination(onboarding) == R.id.welcomeProgressFragment);
        assertNotNull(prefs().getString("gmr_chosen_country_code", null));
        assertEquals(1, prefs().getInt("gmr_onboarding_step", 0)); // TagPairing, stored by the welcome step
    }

    private static int destination(OnboardingActivity activity) {
        return activity.navigator.requireController().getCurrentDestination().getId();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}

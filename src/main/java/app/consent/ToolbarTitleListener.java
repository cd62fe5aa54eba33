/*
 * Navigation listener for the onboarding activity that clears the toolbar title each time the nav
 * controller reaches a destination, so the toolbar stays untitled after every navigation.
 */
package app.consent;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.onboarding.OnboardingActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTitleListener implements NavController.OnDestinationChangedListener {
    public final OnboardingActivity activity;

    public ToolbarTitleListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        AppCompatActivity appCompatActivity = this.activity;
        int i = OnboardingActivity.DEFAULT_INDEX;
        // The destination and its arguments are never read, so every destination is handled the
        // same way. The activity layout must contain a view with the toolbar id, because the
        // result of findViewById is used without a null check.
        Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$noName_0");
        Intrinsics.checkNotNullParameter(destination, "$noName_1");
        ((Toolbar) appCompatActivity.findViewById(R.id.toolbar)).setTitle(null);
    }
}

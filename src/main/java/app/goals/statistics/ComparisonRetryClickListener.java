/*
 * A click sends the fragment's navigator to the compare-with-pro screen, and that navigation is
 * the click's only effect. The clicked view is not used.
 */
package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;

import app.navigation.destinations.ScreenDestination;

public final class ComparisonRetryClickListener implements View.OnClickListener {
  public final ComparisonFragment fragment;

  public ComparisonRetryClickListener(ComparisonFragment comparisonFragment) {
    this.fragment = comparisonFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.fragment.getNavigator().navigate(ScreenDestination.CompareWithProScreen.INSTANCE);
  }
}

/*
 * Back-arrow listener for the metrics rules screen: a click navigates up through the fragment's
 * rulesListener navigator.
 */
package app.metrics.rules.ui;

import android.view.View;

import app.di.ui.router.Navigator;

import com.lorvidex.gmr.dashboard.metrics.presentation.rules.MetricsRulesFragment;

public final class NavigateUpClickListener implements View.OnClickListener
{
    public final MetricsRulesFragment fragment;

    @Override
    public final void onClick(View view)
    {
        MetricsRulesFragment metricsRulesFragment = this.fragment;
        int defaultValue = MetricsRulesFragment.DEFAULT_VALUE;
        // rulesListener is read at click time, not at construction, so it must be set on the
        // fragment before the first click.
        Navigator navigator = metricsRulesFragment.rulesListener;
        navigator.navigateUp();
    }

    public NavigateUpClickListener(MetricsRulesFragment metricsRulesFragment) {
        fragment = metricsRulesFragment;
    }
}

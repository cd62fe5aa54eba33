/*
 * Click handler that reads the info label's current visibility. It then calls the fragment's
 * updateTimeRangeInfoPanel with true only when that label is GONE.
 */
package app.metrics.filter;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InfoToggleClickListener implements View.OnClickListener {
    public final MetricsFilterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MetricsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View rootView = fragment.getView();
        // INVISIBLE counts as shown here, and only GONE gives true. If the fragment has no view,
        // the cast null makes getVisibility throw.
        boolean labelHidden = true;
        if (((TextView) (rootView == null ? null : rootView.findViewById(R.id.filteringTimeRangeInfoPanelInfoLabel)))
                .getVisibility() != 8) {
            labelHidden = false;
        }
        fragment.updateTimeRangeInfoPanel(labelHidden);
    }

    public InfoToggleClickListener(MetricsFilterFragment fragment) {
        this.fragment = fragment;
    }
}

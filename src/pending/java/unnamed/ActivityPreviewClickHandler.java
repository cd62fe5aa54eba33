/*
 * Click callback for the activity preview in statistics, with target cast to
 * ActivityPreviewFragment. Branch 0 opens the history details screen. Branch 1 reloads chart data
 * with default arguments and then refreshes the charts through the same view model. Any other
 * branch throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.goals.statistics.StatisticsChartViewModel;
import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityPreviewClickHandler extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    public ActivityPreviewClickHandler(int i, Object obj) {
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        if (i == 0) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            ActivityPreviewFragment activityPreviewFragment = (ActivityPreviewFragment) this.target;
            int i2 = ActivityPreviewFragment.initialIndex;
            activityPreviewFragment.getNavigator().navigate(ScreenDestination.HistoryDetailsScreen.INSTANCE);
            return Unit.INSTANCE;
        } else if (i == 1) {
            View it2 = (View) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            ActivityPreviewFragment activityPreviewFragment2 = (ActivityPreviewFragment) this.target;
            int i3 = ActivityPreviewFragment.initialIndex;
            // Mask 7 sets the three low bits, so each of the three arguments takes its declared
            // default and the 0L, false and null passed here are ignored.
            StatisticsChartViewModel.loadChartData$default(activityPreviewFragment2.getViewModel(), 0L, false, null, 7);
            ((ActivityPreviewFragment) this.target).getViewModel().refreshCharts(true, false);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Handles a click by calling loadPlacements on the placements fragment's view model; the fragment
 * is fixed at construction and checked for null on each click.
 */
package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.statistic.presentation.PlacementsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementsClickListener implements View.OnClickListener {

    public final PlacementsFragment fragment;

    public PlacementsClickListener(PlacementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlacementsFragment fragment = this.fragment;
        int defValue = PlacementsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().loadPlacements();
    }
}

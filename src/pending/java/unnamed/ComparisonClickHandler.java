/*
 * Handles clicks on the comparison screen: invoke checks the branch fixed at construction, casts
 * target to ComparisonFragment, and then acts through that fragment's view model or navigator.
 * Both handled branches return Unit.
 */
package unnamed;

import android.view.View;

import app.goals.statistics.StatsOption;
import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for the comparison screen. Branch 0 selects the comparison stats option and
 * branch 1 opens the compare-with-pro screen. target must be a ComparisonFragment.
 */
public final class ComparisonClickHandler extends Lambda implements Function1 {
    public final int branch;
    /**
     * target is stored as Object and cast only inside invoke, so a wrong type fails with
     * ClassCastException on click, not here.
     */
    public final Object target;

    public ComparisonClickHandler(int i, Object obj) {
        // Arity 1 matches invoke's single clicked-View argument.
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        if (i == 0) {
            View it = (View) obj;
            // A null view throws here, before the fragment is touched.
            Intrinsics.checkNotNullParameter(it, "it");
            ComparisonFragment comparisonFragment = (ComparisonFragment) this.target;
            int i2 = ComparisonFragment.DEFAULT_INDEX;
            comparisonFragment.getViewModel().selectOption(StatsOption.Comparison.INSTANCE, true);
            return Unit.INSTANCE;
        } else if (i == 1) {
            View it2 = (View) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            ComparisonFragment comparisonFragment2 = (ComparisonFragment) this.target;
            int i3 = ComparisonFragment.DEFAULT_INDEX;
            comparisonFragment2.getNavigator().navigate(ScreenDestination.CompareWithProScreen.INSTANCE);
            return Unit.INSTANCE;
        } else {
            // Branches other than 0 and 1 throw a NullPointerException on invoke.
            throw null;
        }
    }
}

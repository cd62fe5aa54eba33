/*
 * Observes a connection flag for the almost-there progress screen and hides the connect step when
 * the flag is false.
 */
package app.onboarding.viewmodel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.onboarding.progress.presentation.AlmostThereProgressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlmostThereProgressConsumer implements Observer {
    public final AlmostThereProgressFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Fragment fragment = this.fragment;
        Boolean connected = (Boolean) value;
        int defaultValue = AlmostThereProgressFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A true value leaves the step as it is rather than showing it again. A null value throws
        // on unboxing.
        if (!connected) {
            View view = fragment.getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.stepConnect))).setVisibility(8);
        }
    }

    public AlmostThereProgressConsumer(AlmostThereProgressFragment fragment) {
        this.fragment = fragment;
    }
}

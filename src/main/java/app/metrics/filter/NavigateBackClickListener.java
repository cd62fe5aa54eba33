/*
 * Back-button click handler that asks the fragment's Navigator to navigate up.
 */
package app.metrics.filter;

import android.view.View;

import app.di.ui.router.Navigator;

import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final MetricsFilterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MetricsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Navigator navigator = fragment.navigator;
        // The navigator is read at click time, not at construction, so it only needs to be set
        // before the first click. If it is unset, the click throws an uninitialized-property
        // exception instead of doing nothing.
        if (navigator != null) {
            navigator.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    public NavigateBackClickListener(MetricsFilterFragment fragment) {
        this.fragment = fragment;
    }
}

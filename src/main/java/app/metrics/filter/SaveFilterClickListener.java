/*
 * Save button handler that logs the save event, then pushes the view model's current filter into
 * the MetricsViewModel's filterSubject for its subscribers. Only after that does it navigate up.
 * Each step reads a fragment or view model field that must already be set; a missing one throws
 * partway through.
 */
package app.metrics.filter;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.analytics.events.TrackerDispatcher;
import app.metrics.domain.MetricsViewModel;
import app.metrics.domain.model.MetricsFilter;
import app.di.ui.router.Navigator;

import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SaveFilterClickListener implements View.OnClickListener {
    public final MetricsFilterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MetricsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrackerDispatcher trackerDispatcher = fragment.trackingHelper;
        if (trackerDispatcher != null) {
            // Tracking runs first, so a click that later fails on a missing currentFilter or
            // navigator has still been logged.
            trackerDispatcher.trackEvent(AnalyticsEvent2.DASHBOARD_FILTER_SAVE);
            MetricsFilterViewModel viewModel = fragment.getViewModel();
            MetricsViewModel metricsInteractor = viewModel.metricsInteractor;
            MetricsFilter metricsFilter = viewModel.currentFilter;
            if (metricsFilter != null) {
                // This throws a NullPointerException if the view model holds no interactor.
                Objects.requireNonNull(metricsInteractor);
                Intrinsics.checkNotNullParameter(metricsFilter, "filter");
                // onNext emits the edited filter to the subject's subscribers; this is the only
                // point in these files where the filter leaves the filter view model.
                metricsInteractor.filterSubject.onNext(metricsFilter);
                Navigator navigator = fragment.navigator;
                if (navigator != null) {
                    // Navigation comes after onNext, so leaving the screen can't happen before the
                    // filter has been emitted.
                    navigator.navigateUp();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentFilter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
            throw null;
        }
    }

    public SaveFilterClickListener(MetricsFilterFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * For each selected MetricsFilter, builds the state stream for that filter: Loading first, then
 * either the loaded metrics paired with the filter or an Error state.
 */
package app.metrics.domain;

import app.metrics.domain.model.MetricsFilter;

import io.reactivex.functions.Function;

public final class MetricsFilterFlatMapper implements Function
{
    public final MetricsViewModel viewModel;

    @Override
    public final Object apply(Object obj)
    {
        MetricsViewModel metricsViewModel = this.viewModel;
        MetricsFilter metricsFilter = (MetricsFilter)obj;
        // The cache control is built anew for each filter. onErrorReturn turns a failed fetch into
        // a final Error item, so the inner stream completes normally.
        return metricsViewModel.repository.getMetricsForFilter(metricsFilter, metricsViewModel.cacheControlHandler.buildCacheControl()).map(new MetricsSuccessMapper(metricsFilter)).onErrorReturn(MetricsErrorMapper.INSTANCE).toObservable().startWith(MetricsState.Loading.INSTANCE);
    }

    public MetricsFilterFlatMapper(MetricsViewModel metricsViewModel) {
        viewModel = metricsViewModel;
    }
}

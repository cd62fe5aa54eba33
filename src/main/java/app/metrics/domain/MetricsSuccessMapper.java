/*
 * Pairs loaded MetricsData with the filter it was requested for to produce MetricsWithFilter. The
 * filter is fixed at construction, so each request needs its own mapper instance.
 */
package app.metrics.domain;

import app.metrics.domain.model.MetricsData;
import app.metrics.domain.model.MetricsFilter;

import io.reactivex.functions.Function;

public final class MetricsSuccessMapper implements Function
{
    public final MetricsFilter filter;

    @Override
    public final Object apply(Object obj)
    {
        MetricsFilter metricsFilter = this.filter;
        MetricsData metricsData = (MetricsData)obj;
        return new MetricsState.MetricsWithFilter(metricsData, metricsFilter);
    }

    public MetricsSuccessMapper(MetricsFilter metricsFilter) {
        filter = metricsFilter;
    }
}

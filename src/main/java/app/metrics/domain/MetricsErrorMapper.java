/*
 * Turns any error from the metrics load into a MetricsState.Error carrying that throwable, so the
 * failure is emitted as a state instead of ending the stream.
 */
package app.metrics.domain;

import io.reactivex.functions.Function;

public final class MetricsErrorMapper implements Function
{
    public static final MetricsErrorMapper INSTANCE = new MetricsErrorMapper();

    @Override
    public final Object apply(Object obj)
    {
        Throwable th = (Throwable)obj;
        return new MetricsState.Error(th);
    }
}

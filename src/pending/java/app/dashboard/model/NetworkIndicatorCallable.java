/*
 * Returns, each time it is called, whether the indicator source's network monitor reports a
 * connection at that moment.
 */
package app.dashboard.model;

import java.util.concurrent.Callable;

public final class NetworkIndicatorCallable implements Callable
{
    public final ConnectionIndicatorSource indicatorSource;

    @Override
    public final Object call()
    {
        ConnectionIndicatorSource connectionIndicatorSource = this.indicatorSource;
        return connectionIndicatorSource.networkMonitor.isConnected();
    }

    public NetworkIndicatorCallable(ConnectionIndicatorSource connectionIndicatorSource) {
        indicatorSource = connectionIndicatorSource;
    }
}

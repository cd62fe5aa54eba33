/*
 * Logs any error passed to it under the core category, with a fixed message naming the
 * advertising-id client lookup.
 */
package app.analytics.events;

import app.di.network.Logger;

import io.reactivex.functions.Consumer;

public final class AdvertisingIdErrorHandler implements Consumer<Throwable> {
    /**
     * It holds no state, so one shared instance serves every subscription.
     */
    public static final AdvertisingIdErrorHandler INSTANCE = new AdvertisingIdErrorHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        Logger.INSTANCE.error(Logger.Category.Core, "Failed to get AdvertisingIdClient", throwable);
    }
}

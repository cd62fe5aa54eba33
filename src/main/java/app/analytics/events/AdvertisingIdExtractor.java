/*
 * Maps an advertising-id info object to its limit-ad-tracking flag, boxed as a Boolean, so it can
 * serve as an Rx map step.
 */
package app.analytics.events;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdExtractor implements Function<AdvertisingIdClient.Info, Object> {
    public static final AdvertisingIdExtractor INSTANCE = new AdvertisingIdExtractor();

    @Override // io.reactivex.functions.Function
    public final Object apply(AdvertisingIdClient.Info info) {
        // A null info throws here, before the flag is read.
        Intrinsics.checkNotNullParameter(info, "it");
        return info.isLimitAdTrackingEnabled();
    }
}

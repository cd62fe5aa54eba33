package app.analytics.events;

import b.j.a.f.a.a.AdvertisingIdClient;

import s.b.c0.Function;

import u.x.c.Intrinsics;

public final class AdvertisingIdExtractor implements Function<AdvertisingIdClient.Info, Object> {
    /**
     * This function is stateless, so one shared instance serves every subscription.
     */
    public static final AdvertisingIdExtractor INSTANCE = new AdvertisingIdExtractor();

    @Override // s.b.c0.Function
    public final Object apply(AdvertisingIdClient.Info info) {
        Intrinsics.e(info, "it");
        return info.b;
    }
}

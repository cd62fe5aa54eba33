package app.analytics.events;

import android.content.Context;

import b.j.a.f.a.a.AdvertisingIdClient;

import com.lorvidex.gmr.analytics.tracking.TrackingStateImpl;

import s.b.SingleEmitter;
import s.b.SingleOnSubscribe;
import s.b.d0.e.f.SingleCreate;

import u.x.c.Intrinsics;

/**
 * Emits the advertising id info once per subscription, or the error thrown while fetching it.
 */
public final class AdvertisingIdSource implements SingleOnSubscribe<AdvertisingIdClient.Info> {
    public final TrackingStateImpl owner;

    public AdvertisingIdSource(TrackingStateImpl trackingStateImpl) {
        this.owner = trackingStateImpl;
    }

    @Override // s.b.SingleOnSubscribe
    public final void subscribe(SingleEmitter<AdvertisingIdClient.Info> singleEmitter) {
        Context context;
        TrackingStateImpl trackingStateImpl = this.owner;
        Intrinsics.e(trackingStateImpl, "this$0");
        Intrinsics.e(singleEmitter, "singleEmitter");
        try {
            context = trackingStateImpl.context;
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Intrinsics.d(info, "getAdvertisingIdInfo(context)");
            // The cast assumes the emitter comes from SingleCreate; any other emitter type throws
            // here.
            SingleCreate.Emitter emitter = (SingleCreate.Emitter) singleEmitter;
            // Nothing is emitted to a disposed emitter, on either the success path or the failure
            // path.
            if (!emitter.isDisposed()) {
                emitter.b(info);
            }
        } catch (Throwable throwable) {
            SingleCreate.Emitter emitter = (SingleCreate.Emitter) singleEmitter;
            if (!emitter.isDisposed()) {
                emitter.a(throwable);
            }
        }
    }
}

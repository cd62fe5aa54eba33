/*
 * Defines a single that fetches the advertising-id info for the owner's context each time it is
 * subscribed, and emits either that info or the error that was thrown. The lookup runs on
 * whichever thread subscribes, so the caller picks the scheduler.
 */
package app.analytics.events;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import com.lorvidex.gmr.analytics.tracking.TrackingStateImpl;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdSource implements SingleOnSubscribe<AdvertisingIdClient.Info> {
    /**
     * Supplies the context, which is read at each subscription and not at construction.
     */
    public final TrackingStateImpl owner;

    public AdvertisingIdSource(TrackingStateImpl trackingStateImpl) {
        this.owner = trackingStateImpl;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter<AdvertisingIdClient.Info> singleEmitter) {
        Context context;
        TrackingStateImpl trackingStateImpl = this.owner;
        Intrinsics.checkNotNullParameter(trackingStateImpl, "this$0");
        Intrinsics.checkNotNullParameter(singleEmitter, "singleEmitter");
        try {
            context = trackingStateImpl.context;
            // This lookup blocks and may throw. Any failure goes to the catch below, including a
            // null result rejected by the next check.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Intrinsics.checkNotNullExpressionValue(info, "getAdvertisingIdInfo(context)");
            SingleEmitter emitter = singleEmitter;
            // If the subscriber has already disposed, the result is dropped instead of emitted.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(info);
            }
        } catch (Throwable throwable) {
            SingleEmitter emitter = singleEmitter;
            if (!emitter.isDisposed()) {
                emitter.onError(throwable);
            }
        }
    }
}

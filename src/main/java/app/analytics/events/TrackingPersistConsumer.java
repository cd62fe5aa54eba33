/*
 * Stores a limit-ad-tracking result in the owner's shared preferences and then pushes it to the
 * owner's subject. Saved state and live observers thus receive the same value.
 */
package app.analytics.events;

import android.content.SharedPreferences;

import com.lorvidex.gmr.analytics.tracking.TrackingStateImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingPersistConsumer implements Consumer<Boolean> {
    public final TrackingStateImpl owner;

    public TrackingPersistConsumer(TrackingStateImpl trackingStateImpl) {
        this.owner = trackingStateImpl;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        SharedPreferences sharedPreferences;
        TrackingStateImpl trackingStateImpl = this.owner;
        Intrinsics.checkNotNullParameter(trackingStateImpl, "this$0");
        // A null result throws here, before anything is written or emitted.
        Intrinsics.checkNotNullExpressionValue(bool, "result");
        sharedPreferences = trackingStateImpl.preferences;
        // apply writes asynchronously, so the subject can be notified before the value is on disk.
        sharedPreferences.edit().putBoolean("limit_ad_tracking_state", bool.booleanValue()).apply();
        trackingStateImpl.limitAdTrackingSubject.onNext(bool);
    }
}

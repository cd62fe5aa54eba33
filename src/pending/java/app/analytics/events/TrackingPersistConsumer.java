package app.analytics.events;

import android.content.SharedPreferences;

import com.lorvidex.gmr.analytics.tracking.TrackingStateImpl;

import s.b.c0.Consumer;

import u.x.c.Intrinsics;

public final class TrackingPersistConsumer implements Consumer<Boolean> {
    public final TrackingStateImpl owner;

    public TrackingPersistConsumer(TrackingStateImpl trackingStateImpl) {
        this.owner = trackingStateImpl;
    }

    @Override // s.b.c0.Consumer
    public final void accept(Boolean bool) {
        SharedPreferences sharedPreferences;
        TrackingStateImpl trackingStateImpl = this.owner;
        Intrinsics.e(trackingStateImpl, "this$0");
        Intrinsics.d(bool, "result");
        sharedPreferences = trackingStateImpl.preferences;
        // The value is stored before it is emitted, so anything reacting to the subject already
        // finds it under this key. apply() writes to disk asynchronously.
        sharedPreferences.edit().putBoolean("limit_ad_tracking_state", bool.booleanValue()).apply();
        trackingStateImpl.limitAdTrackingSubject.onNext(bool);
    }
}

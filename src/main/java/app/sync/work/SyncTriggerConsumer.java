/*
 * Stateless singleton consumer that ignores its value and dispatches the SYNC_TRIGGER_AUTO
 * analytics event through AnalyticsEventBus once per call.
 */
package app.sync.work;

import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;

import io.reactivex.functions.Consumer;

public final class SyncTriggerConsumer implements Consumer {

    public static final SyncTriggerConsumer INSTANCE = new SyncTriggerConsumer();

    @Override
    public final void accept(Object p1) {
        AnalyticsEventBus.dispatchEvent(AnalyticsEvent.SYNC_TRIGGER_AUTO);
    }
}

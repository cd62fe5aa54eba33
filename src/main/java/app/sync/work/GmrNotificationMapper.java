/*
 * Singleton mapper that casts its input to a GmrModule and returns an Observable built from that
 * module's data availability Signal. Each notification is replaced with Unit through
 * NotificationToResultMapper, so the contents of the notifications never reach downstream.
 */
package app.sync.work;

import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

public final class GmrNotificationMapper implements Function {

    public static final GmrNotificationMapper INSTANCE = new GmrNotificationMapper();

    /** Turns the module's data availability notifications into a stream of Unit events. */
    @Override
    public final Object apply(Object p1) {
        GmrModule module = (GmrModule) p1;
        Signal<GmrFw.GMRNotification> dataAvailabilityNotification = module.getDataAvailabilityNotification();
        return AppExtensionsKt.toObservable(dataAvailabilityNotification, false).map(NotificationToResultMapper.INSTANCE);
    }
}

/*
 * Given a RalvoniaKit, looks up the sparse device by the captured address and serial, starts
 * pairing with the service's context, and turns the result into an Observable of Boolean in which
 * any error becomes false.
 */
package app.ralvonia.connection;

import app.util.AppExtensionsKt;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.rx.Signal;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PairingMapper implements Function<RalvoniaKit, Observable<Boolean>> {
    public final String $address;
    public final String $serial;
    public final RalvoniaServiceImpl $context;

    public PairingMapper(String address, String serial, RalvoniaServiceImpl service) {
        this.$address = address;
        this.$serial = serial;
        this.$context = service;
    }

    @Override
    public final Observable<Boolean> apply(RalvoniaKit ralvoniaKit) {
        Intrinsics.checkNotNullParameter(this.$address, "$address");
        Intrinsics.checkNotNullParameter(this.$serial, "$serial");
        Intrinsics.checkNotNullParameter(this.$context, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaKit, "it");
        Signal<Boolean> pair = ralvoniaKit.getDeviceManager()
                .getSparse(this.$address, this.$serial)
                .pair(this.$context.context);
        Intrinsics.checkNotNullExpressionValue(pair, "it.deviceManager.getSpar\u2026ss, serial).pair(context)");
        // onErrorReturnItem emits false and then completes on any error, so subscribers see a
        // failed pairing and an error alike as false and never get onError.
        return AppExtensionsKt.toObservableWithDefaults(pair, false)
                .onErrorReturnItem(Boolean.FALSE);
    }
}

/*
 * Maps each Unit signal to the result of executeAction applied to the owning ConsentCheckImpl's
 * countryConfiguration. The returned value depends only on that field and not on the Unit
 * received.
 */
package app.consent.domain;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper implements Function {
    public final ConsentCheckImpl owner;

    public ProfileMapper(ConsentCheckImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        ConsentCheckImpl this$0 = this.owner;
        Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return AppExtensionsKt.executeAction(this$0.countryConfiguration);
    }
}

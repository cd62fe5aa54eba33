/*
 * Rx filter over GmrModuleState items that passes every state except Initializing; an item that is
 * not a GmrModuleState throws ClassCastException.
 */
package app.device.module;

import io.reactivex.functions.Predicate;

public final class NotFailedPredicate implements Predicate {
    public static final NotFailedPredicate INSTANCE = new NotFailedPredicate();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object o1) {
        GmrModuleState gmrModuleState = (GmrModuleState) o1;
        return !(gmrModuleState instanceof GmrModuleState.Initializing);
    }
}

/*
 * Stateless singleton that maps any input to Unit.INSTANCE, keeping only the fact that an event
 * happened.
 */
package app.sync.work;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class NotificationToResultMapper implements Function {

    public static final NotificationToResultMapper INSTANCE = new NotificationToResultMapper();

    @Override
    public final Object apply(Object p1) {
        return Unit.INSTANCE;
    }
}

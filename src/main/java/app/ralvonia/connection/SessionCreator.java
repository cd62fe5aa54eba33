/*
 * Maps a GMR module to a Single that creates a session for the captured tag, unless the owner's
 * UJT info cache reports the session limit reached.
 */
package app.ralvonia.connection;

import app.result.Result;
import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.rx.Signal;

public final class SessionCreator implements io.reactivex.functions.Function {
    public final WorkoutRepositoryImpl owner;
    public final RalvoniaTag tag;

    @Override
    public final Object apply(Object o1) {
        WorkoutRepositoryImpl owner = this.owner;
        RalvoniaTag tag = this.tag;
        GmrModule module = (GmrModule) o1;
        io.reactivex.Single result;
        // At the limit nothing is created and a success wrapping Unit is returned, so reaching the
        // limit is not an error.
        if (owner.ujtInfoCache.isSessionLimitReached()) {
            Result.SuccessResult success = new Result.SuccessResult<>(kotlin.Unit.INSTANCE);
            result = new io.reactivex.internal.operators.single.SingleJust<>(success);
        } else {
            String serialNumber = tag.jqDevice.serialNumber();
            // The session id is logged, the value is mapped by SessionSaver with the serial, and
            // errors are logged; the first value becomes the result.
            Signal signal = module.createSession().tap(SessionIdLogger.INSTANCE)
                    .map(new SessionSaver(owner, serialNumber)).tapError(SessionCreationErrorLogger.INSTANCE);
            result = AppExtensionsKt.firstValue(signal);
        }
        return result;
    }

    public SessionCreator(WorkoutRepositoryImpl owner, RalvoniaTag tag) {
        this.owner = owner;
        this.tag = tag;
    }
}

package app.ralvonia.connection;

import app.result.Result;
import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.rx.Signal;

public final class SessionCreator implements s.b.c0.n {
    public final WorkoutRepositoryImpl owner;
    public final RalvoniaTag tag;

    @Override
    public final Object apply(Object o1) {
        WorkoutRepositoryImpl owner = this.owner;
        RalvoniaTag tag = this.tag;
        GmrModule module = (GmrModule) o1;
        s.b.u_2 result;
        // When the session limit is reached, no session is created and a success result is
        // returned anyway, so callers see success either way.
        if (owner.ujtInfoCache.isSessionLimitReached()) {
            Result.SuccessResult success = new Result.SuccessResult<>(u.p_2.a);
            result = new s.b.d0.e.f.k<>(success);
        } else {
            // The serial ties the new session to this tag when SessionSaver stores it. Only the
            // signal's first value is used.
            String serialNumber = tag.jqDevice.serialNumber();
            Signal signal = module.createSession().tap(SessionCreatedConsumer.INSTANCE)
                    .map(new SessionSaver(owner, serialNumber)).tapError(SessionCreationErrorConsumer.INSTANCE);
            result = AppExtensionsKt.firstValue(signal);
        }
        return result;
    }

    public SessionCreator(WorkoutRepositoryImpl owner, RalvoniaTag tag) {
        this.owner = owner;
        this.tag = tag;
    }
}

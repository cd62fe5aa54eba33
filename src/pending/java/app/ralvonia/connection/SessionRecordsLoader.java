package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.SessionMetaData;

/**
 * Each session becomes one single built from the owner and module captured here, so every session
 * in the stream shares the same module.
 */
public final class SessionRecordsLoader implements s.b.c0.n {
    public final WorkoutRepositoryImpl owner;
    public final GmrModule module;

    @Override
    public final Object apply(Object o) {
        WorkoutRepositoryImpl owner = this.owner;
        GmrModule module = this.module;
        SessionMetaData session = (SessionMetaData) o;
        SessionDeleteCallable callable = new SessionDeleteCallable(owner, session);
        s.b.u_2 single = new s.b.d0.e.f.i<>(callable)
                .f(new SessionLoadedConsumer(session))
                .g(new SessionDataLoader(module, session, owner));
        return single;
    }

    public SessionRecordsLoader(WorkoutRepositoryImpl owner, GmrModule module) {
        this.owner = owner;
        this.module = module;
    }
}

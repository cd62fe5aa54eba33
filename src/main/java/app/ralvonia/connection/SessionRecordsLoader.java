/*
 * Maps each session's metadata to a Single that first runs SessionDeleteCallable for that session,
 * logs the callable's result, then hands it to SessionDataLoader with the module and owner.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.SessionMetaData;

public final class SessionRecordsLoader implements io.reactivex.functions.Function {
    public final WorkoutRepositoryImpl owner;
    public final GmrModule module;

    @Override
    public final Object apply(Object o) {
        WorkoutRepositoryImpl owner = this.owner;
        GmrModule module = this.module;
        SessionMetaData session = (SessionMetaData) o;
        SessionDeleteCallable callable = new SessionDeleteCallable(owner, session);
        // The callable runs only when the Single is subscribed, not when apply is called; RxJava 2
        // fails the Single if it returns null.
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable)
                .doOnSuccess(new SessionRecordsLogger(session))
                .flatMap(new SessionDataLoader(module, session, owner));
        return single;
    }

    public SessionRecordsLoader(WorkoutRepositoryImpl owner, GmrModule module) {
        this.owner = owner;
        this.module = module;
    }
}

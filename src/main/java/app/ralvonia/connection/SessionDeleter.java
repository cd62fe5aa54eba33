/*
 * Maps a GMR module to a Single that deletes the captured session from it and passes the Boolean
 * outcome, with its logging, to SessionDeletionHandler along with the owner.
 */
package app.ralvonia.connection;

import app.di.network.Logger;
import app.util.AppExtensionsKt;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Signal;

public final class SessionDeleter implements io.reactivex.functions.Function {
    public final WorkoutRepositoryImpl owner;
    public final SessionMetaData sessionMetaData;

    @Override
    public final Object apply(Object o) {
        WorkoutRepositoryImpl owner = this.owner;
        SessionMetaData sessionMetaData = this.sessionMetaData;
        GmrModule module = (GmrModule) o;
        // Logged when this function runs, before anything subscribes to the returned Single.
        Logger.info(Logger.Category.Ralvonia, "Start deleting session");
        // doOnError sits above firstOrError, so it logs errors from the delete signal but not the
        // error an empty stream raises; both still become false.
        Signal<Boolean> signal = module.deleteSession(sessionMetaData);
        // Falls back to false when the deletion fails
        io.reactivex.Single single = AppExtensionsKt.toObservable(signal, true)
                .doOnNext(new DeleteResultLogger(sessionMetaData))
                .doOnError(SessionDeleteErrorLogger.instance)
                .firstOrError()
                .onErrorReturnItem(Boolean.FALSE)
                .map(new SessionDeletionHandler(owner, sessionMetaData));
        return single;
    }

    public SessionDeleter(WorkoutRepositoryImpl owner, SessionMetaData sessionMetaData) {
        this.owner = owner;
        this.sessionMetaData = sessionMetaData;
    }
}

/*
 * Loads one session's data records from the GMR module, starting at a given offset. It logs each
 * record as it arrives and emits all of them as one list paired with the session metadata.
 */
package app.ralvonia.connection;

import app.util.AppExtensionsKt;

import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.SessionDataRecord;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Signal;

import io.reactivex.functions.Function;

public final class SessionDataLoader implements Function<Integer, io.reactivex.Single<?>> {
    public final GmrModule gmrModule;
    public final SessionMetaData session;
    public final WorkoutRepositoryImpl owner;

    @Override
    public final io.reactivex.Single<?> apply(Integer offset) {
        // offset is unboxed here, so a null Integer throws NullPointerException before any read
        // starts.
        Signal<SessionDataRecord> sessionData = gmrModule.getSessionData(session, offset.intValue());
        // toList waits for the record stream to complete, so the Single emits nothing until every
        // record is read; an empty session yields a pair with an empty list.
        return AppExtensionsKt.toObservableWithDefaults(sessionData, false)
                .doOnNext(new SessionRecordLogger(owner))
                .toList()
                .map(new SessionRecordsPairer(session));
    }

    public SessionDataLoader(GmrModule gmrModule, SessionMetaData session, WorkoutRepositoryImpl owner) {
        this.gmrModule = gmrModule;
        this.session = session;
        this.owner = owner;
    }
}

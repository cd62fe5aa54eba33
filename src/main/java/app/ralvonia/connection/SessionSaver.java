/*
 * Creates a local session row for a session id reported by the UJT and logs it: the row gets the
 * id, the captured tag id, an ISO time string made from secondsToMillis of the id, and 0, and the
 * call then returns a successful Result of Unit.
 */
package app.ralvonia.connection;

import app.workout.dao.SessionDao;

import com.lorvidex.gmr.workout.data.persistence.SessionDbDto;
import com.google.android.ralvonia.rx.Fn;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.di.network.Logger;

import app.result.Result;
import app.result.Result.SuccessResult;

import app.util.AppExtensionsKt;

public final class SessionSaver implements Fn<Integer, Result<?, ? extends Unit>> {
    public final WorkoutRepositoryImpl repository;
    public final String tagId;

    public SessionSaver(WorkoutRepositoryImpl repository, String tagId) {
        this.repository = repository;
        this.tagId = tagId;
    }

    @Override
    public final Result<?, Unit> apply(Integer sessionId) {
        WorkoutRepositoryImpl repository = this.repository;
        String tagId = this.tagId;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(tagId, "$tagId");
        SessionDao sessionDao = repository.sessionDao;
        // A null session id fails here, before unboxing and before anything is written.
        Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
        int sessionIdInt = sessionId.intValue();
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        long timestamp = AppExtensionsKt.secondsToMillis(sessionIdInt);
        SessionDbDto session = new SessionDbDto(sessionIdInt, tagId, AppExtensionsKt.formatEpochMillisIso(timestamp), 0);
        // The logs run only after insertSession returns, so an exception from the insert skips
        // them and the success result.
        sessionDao.insertSession(session);

        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "session created in local DB");
        Logger.debug(category, Intrinsics.stringPlus("DB session ID: ", sessionId));
        return new SuccessResult<>(Unit.INSTANCE);
    }
}

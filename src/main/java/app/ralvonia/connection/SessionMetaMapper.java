/*
 * For each session's metadata, waits for the captured tag's GMR module and then hands it to a
 * SessionDeleter built from the repository and that metadata, yielding a Single of Boolean.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SessionMetaMapper implements Function<SessionMetaData, Single<Boolean>> {
    public final RalvoniaTag $tag;
    public final WorkoutRepositoryImpl owner;

    public SessionMetaMapper(RalvoniaTag ralvoniaTag, WorkoutRepositoryImpl owner) {
        this.$tag = ralvoniaTag;
        this.owner = owner;
    }

    @Override
    public final Single apply(SessionMetaData sessionMetaData) {
        Intrinsics.checkNotNullParameter(this.$tag, "$tag");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(sessionMetaData, "sessionMetaData");
        // awaitGmrModule is called per metadata item, so every session gets its own wait before
        // its delete step runs.
        return this.$tag.awaitGmrModule().flatMap(new SessionDeleter(this.owner, sessionMetaData));
    }
}

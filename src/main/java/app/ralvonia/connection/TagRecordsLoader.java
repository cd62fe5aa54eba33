/*
 * Maps a GMR module to a Completable that lists the module's sessions, drops those
 * StaleSessionFilter rejects, loads each remaining session's records and passes them to
 * SessionRecordsSaver for the captured tag.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;
import com.google.android.ralvonia.module.gmr.GmrModule;
import java.util.Objects;

public final class TagRecordsLoader implements io.reactivex.functions.Function {
    public final WorkoutRepositoryImpl owner;
    public final RalvoniaTag tag;

    @Override
    public final Object apply(Object o) {
        WorkoutRepositoryImpl owner = this.owner;
        RalvoniaTag tag = this.tag;
        GmrModule module = (GmrModule) o;
        io.reactivex.Single sessions = owner.listSessions(module);
        ListPassthrough flattener = ListPassthrough.instance;
        // concatMapSingle handles sessions one at a time in list order, and the first error stops
        // the rest; for example three sessions with one filtered out load two in sequence, while
        // an empty list still completes.
        io.reactivex.Single records = new io.reactivex.internal.operators.single.SingleFlatMapIterableObservable<>(sessions, flattener).filter(StaleSessionFilter.INSTANCE)
                .concatMapSingle(new SessionRecordsLoader(owner, module)).map(new SessionRecordsSaver(owner, tag))
                .toList();
        Objects.requireNonNull(records);
        // Completes once all records are saved, ignoring the list itself
        return new io.reactivex.internal.operators.completable.CompletableFromSingle<>(records);
    }

    public TagRecordsLoader(WorkoutRepositoryImpl owner, RalvoniaTag tag) {
        this.owner = owner;
        this.tag = tag;
    }
}

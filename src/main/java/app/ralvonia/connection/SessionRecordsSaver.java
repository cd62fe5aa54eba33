/*
 * Persists one downloaded session: given a pair of session metadata and its data records, it
 * inserts the session row keyed by the tag's serial number, then turns each record into kick and
 * player-motion rows and inserts them in one batch. Each row's time is an ISO string built from
 * secondsToMillis of the session id plus the record's own timestamp. Both writes go through the
 * repository's sessionDao, and Unit is returned once both calls return.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;
import app.workout.dao.SessionDao;

import kotlin.collections.CollectionsKt;

import com.lorvidex.gmr.workout.data.persistence.KickDbDto;
import com.lorvidex.gmr.workout.data.persistence.PlayerMotionDbDto;
import com.google.android.ralvonia.module.gmr.SessionDataRecord;
import com.google.android.ralvonia.module.gmr.SessionMetaData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRecordsSaver implements Function<Pair<? extends SessionMetaData, ? extends List<? extends SessionDataRecord>>, Unit> {
    public final WorkoutRepositoryImpl owner;
    public final RalvoniaTag $tag;

    public SessionRecordsSaver(WorkoutRepositoryImpl owner, RalvoniaTag ralvoniaTag) {
        this.owner = owner;
        this.$tag = ralvoniaTag;
    }

    @Override
    public final Unit apply(Pair<? extends SessionMetaData, ? extends List<? extends SessionDataRecord>> pair) {

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(this.$tag, "$tag");
        Intrinsics.checkNotNullParameter(pair, "$dstr$metaData$records");

        SessionMetaData metaData = (SessionMetaData)pair.getFirst();
        List<?> records = (List)pair.getSecond();
        SessionDao sessionDao = owner.sessionDao;
        String tagSerialNumber = this.$tag.jqDevice.tagSerialNumber();

        Intrinsics.checkNotNullExpressionValue(tagSerialNumber, "tag.jqDevice.tagSerialNumber()");
        // The session row is written before any metric, and is written even when the record list
        // is empty.
        sessionDao.insertSession(AppExtensionsKt.toSessionDbDto(metaData, tagSerialNumber));

        SessionDao sessionDaoForRecords = owner.sessionDao;
        // Gathers the rows of every record so insertMetrics is called once, with an empty list
        // when there are no records.
        ArrayList all = new ArrayList<>();

        for (SessionDataRecord record : (Iterable<SessionDataRecord>) records) {
            int sessionId = metaData.sessionId();
            Intrinsics.checkNotNullParameter(record, "<this>");
            ArrayList events = new ArrayList<>();
            // A record may match both checks; each match adds one row, kick first, and a record
            // matching neither adds none.
            if (record.isKick()) {
                Intrinsics.checkNotNullParameter(record, "<this>");
                SessionDataRecord.Kick kick = record.asKick();

                long ts = kick.timestamp();
                // Example: session id 5 and a kick timestamp of 250 give secondsToMillis(5) + 250
                // as the epoch millis passed to the formatter.
                long abs = AppExtensionsKt.secondsToMillis(sessionId) + ts;
                String iso = AppExtensionsKt.formatEpochMillisIso(abs);
                float speed = kick.confidence();
                float force = kick.ballSpeedKmh();
                int index = kick.recordNumber();

                // Arguments in order: time string, confidence, ball speed in km/h, record number,
                // false, session id.
                KickDbDto posNeg = new KickDbDto(iso, speed, force, index,
                        false, sessionId);

                events.add(posNeg);
            }
            ArrayList list = events;
            if (record.isPlayerMotion()) {
                ArrayList list2 = events;
                Intrinsics.checkNotNullParameter(record, "<this>");
                SessionDataRecord.PlayerMotion motion = record.asPlayerMotion();
                String iso = AppExtensionsKt.formatEpochMillisIso(AppExtensionsKt.secondsToMillis(sessionId) + motion.timestamp());
                float absDistanceM = motion.absDistanceM();
                float force = motion.peakSpeedMs();
                float index = motion.avgSpeedMs();
                int recordNumber = motion.recordNumber();
                // The row takes peak speed, then average speed, then distance, an order that
                // differs from the locals above.
                PlayerMotionDbDto playerMotionDbDto = new PlayerMotionDbDto
                        (iso, force, index, absDistanceM, recordNumber, false, sessionId);
                list2.add(playerMotionDbDto);
                list = list2;
            }
            CollectionsKt.addAll(all, list);
        }

        sessionDaoForRecords.insertMetrics(all);
        return Unit.INSTANCE;
    }
}

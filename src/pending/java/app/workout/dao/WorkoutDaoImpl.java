package app.workout.dao;

import android.database.Cursor;

import com.lorvidex.gmr.workout.data.persistence.KickDbDto;
import com.lorvidex.gmr.workout.data.persistence.MetricDbDto;
import com.lorvidex.gmr.workout.data.persistence.PlayerMotionDbDto;
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto;

import java.util.ArrayList;
import java.util.List;

import app.util.AppExtensionsKt;
import q.v.e;
import q.v.j;
import q.v.l;
import q.v.o;
import q.v.r.c;
import q.x.a.f;

// Write operations run inside a transaction: c() begins it, p() marks it successful, h() ends it.
public final class WorkoutDaoImpl implements SessionDao {
    public final j __db;
    public final e<SessionDbDto> __insertionAdapterOfSessionDbDto;
    public final e<KickDbDto> __insertionAdapterOfKickDbDto;
    public final e<PlayerMotionDbDto> __insertionAdapterOfPlayerMotionDbDto;
    public final o deleteSessionStatement;

    public WorkoutDaoImpl(j db) {
        __db = db;
        // Binding positions are 1-based and must follow the column order in the INSERT text below.
        // A null tag or date is bound as SQL NULL.
        __insertionAdapterOfSessionDbDto = new e<SessionDbDto>(db) {
            @Override
            public void d(f statement, SessionDbDto sessionDbDto) {
                statement.C(1, sessionDbDto.getSessionId());
                if (sessionDbDto.getTagId() == null) {
                    statement.V(2);
                } else {
                    statement.i(2, sessionDbDto.getTagId());
                }
                if (sessionDbDto.getDate() == null) {
                    statement.V(3);
                } else {
                    statement.i(3, sessionDbDto.getDate());
                }
                statement.C(4, sessionDbDto.getRecordCount());
            }

            @Override
            public String b() {
                // OR IGNORE skips a row that clashes with an existing key or constraint without
                // raising an error, so reinserting a session leaves the stored one untouched.
                return "INSERT OR IGNORE INTO `SESSIONS` (`sessionId`,`tagId`,`date`,`recordCount`) VALUES (?,?,?,?)";
            }
        };
        __insertionAdapterOfKickDbDto = new e<KickDbDto>(db) {
            @Override
            public void d(f statement, KickDbDto kickDbDto) {
                if (kickDbDto.getDate() == null) {
                    statement.V(1);
                } else {
                    statement.i(1, kickDbDto.getDate());
                }
                statement.o(2, kickDbDto.getConfidence());
                statement.o(3, kickDbDto.getBallSpeed());
                statement.C(4, kickDbDto.getRecordIndex());
                // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into
                // true.
                statement.C(5, kickDbDto.getSynced() ? 1 : 0);
                statement.C(6, kickDbDto.getParentSessionId());
            }

            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `KICKS` (`date`,`confidence`,`ballSpeed`,`recordIndex`,`synced`,`sessionId`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Positions 2 to 4 carry the three motion floats, which pushes recordIndex, synced and
        // sessionId to 5, 6 and 7.
        __insertionAdapterOfPlayerMotionDbDto = new e<PlayerMotionDbDto>(db) {
            @Override
            public void d(f statement, PlayerMotionDbDto playerMotionDbDto) {
                if (playerMotionDbDto.getDate() == null) {
                    statement.V(1);
                } else {
                    statement.i(1, playerMotionDbDto.getDate());
                }
                statement.o(2, playerMotionDbDto.getPeakSpeed());
                statement.o(3, playerMotionDbDto.getAverageSpeed());
                statement.o(4, playerMotionDbDto.getAbsoluteDistance());
                statement.C(5, playerMotionDbDto.getRecordIndex());
                statement.C(6, playerMotionDbDto.getSynced() ? 1 : 0);
                statement.C(7, playerMotionDbDto.getParentSessionId());
            }

            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `PLAYER_MOTIONS` (`date`,`peakSpeed`,`averageSpeed`,`absoluteDistance`,`recordIndex`,`synced`,`sessionId`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        deleteSessionStatement = new o(db) {
            @Override
            public String b() {
                return "DELETE FROM SESSIONS WHERE sessionId = ?";
            }
        };
    }

    @Override
    public void deleteSession(int sessionId) {
        __db.b();
        f statement = deleteSessionStatement.a();
        statement.C(1, sessionId);
        __db.c();
        try {
            statement.l();
            // p() is reached only if the delete does not throw, while h() in finally runs in both
            // cases.
            __db.p();
        } finally {
            __db.h();
            // hand the shared statement back so it can be acquired again
            if (statement == deleteSessionStatement.c) {
                deleteSessionStatement.a_4.set(false);
            }
        }
    }

    /**
     * Combines the session's unsynced kicks and player motions from two reads done between one c()
     * and one h().
     */
    @Override
    public List<MetricDbDto> getUnsyncedMetrics(int sessionId) {
        __db.c();
        List list;
        try {
            list = u.r.e.t(getUnsyncedKicks(sessionId), getUnsyncedPlayerMotions(sessionId));
            __db.p();
        } finally {
            __db.h();
        }
        return list;
    }

    /**
     * Deletes every session whose id is not in the list, so the list names the sessions to keep.
     */
    @Override
    public void deleteSessions(List<Integer> list) {
        __db.b();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE FROM SESSIONS WHERE sessionId NOT IN (");
        c.a(stringBuilder, list.size());
        // The SQL text depends on the list size, so a new statement is built on each call instead
        // of a shared one.
        String sql = stringBuilder.append(")").toString();
        f compileStatement = __db.e(sql);
        // Elements bind from position 1 in list order; for example, three ids take positions 1, 2
        // and 3.
        int i = 1;
        for (Integer _item : list) {
            if (_item == null) {
                compileStatement.V(i);
            } else {
                compileStatement.C(i, _item.intValue());
            }
            i++;
        }
        __db.c();
        try {
            compileStatement.l();
            __db.p();
        } finally {
            __db.h();
        }
    }

    /**
     * Sets the flag on every kick whose date is in the list. Date is the match key, so all kicks
     * sharing a listed date change together.
     */
    @Override
    public void setKicksSynced(List<String> dates, boolean synced) {
        __db.b();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UPDATE KICKS SET synced = ");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE date IN (");
        c.a(stringBuilder, dates.size());
        String sql = stringBuilder.append(")").toString();
        f compileStatement = __db.e(sql);
        compileStatement.C(1, synced ? 1 : 0);
        // Position 1 holds the synced flag, so dates bind from 2. For example, two dates take
        // positions 2 and 3.
        int i = 2;
        for (String date : dates) {
            if (date == null) {
                compileStatement.V(i);
            } else {
                compileStatement.i(i, date);
            }
            i++;
        }
        __db.c();
        try {
            compileStatement.l();
            __db.p();
        } finally {
            __db.h();
        }
    }

    @Override
    public void insertSession(SessionDbDto dto) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfSessionDbDto.e(dto);
            __db.p();
        } finally {
            __db.h();
        }
    }

    @Override
    public List<SessionDbDto> getSessions() {
        l query = l.g("SELECT * from SESSIONS", 0);
        __db.b();
        Cursor cursor = q.v.r.b_2.b(__db, query, false, null);
        ArrayList<SessionDbDto> list;
        try {
            // Columns are located by name, so the table's column order under SELECT * need not
            // match the constructor order.
            int sessionIdColumn = q.p.j0.a.i(cursor, "sessionId");
            int tagIdColumn = q.p.j0.a.i(cursor, "tagId");
            int dateColumn = q.p.j0.a.i(cursor, "date");
            int recordCountColumn = q.p.j0.a.i(cursor, "recordCount");
            // The list is presized from the row count so it does not regrow while rows are read.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int sessionId = cursor.getInt(sessionIdColumn);
                // tagId and date are null-checked so a NULL stays null instead of being read as a
                // string.
                String tagId = cursor.isNull(tagIdColumn) ? null : cursor.getString(tagIdColumn);
                String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                int recordCount = cursor.getInt(recordCountColumn);
                list.add(new SessionDbDto(sessionId, tagId, date, recordCount));
            }
        } finally {
            // Cleanup runs even if reading a row throws, and before the list is returned.
            cursor.close();
            query.u();
        }
        return list;
    }

    /**
     * Returns the highest recordIndex across the session's kicks and player motions, or 0 when it
     * has neither.
     */
    @Override
    public int getLastRecordIndex(int sessionId) {
        __db.c();
        int max;
        try {
            Integer lastKickIndex = getLastKickRecordIndex(sessionId);
            int kickIndex = lastKickIndex == null ? 0 : lastKickIndex.intValue();
            Integer lastPlayerMotionIndex = getLastPlayerMotionRecordIndex(sessionId);
            // A missing index counts as 0, so kicks up to 12 and no motions give 12. A result of 0
            // does not distinguish an empty session from one whose highest index is 0.
            max = Math.max(kickIndex, lastPlayerMotionIndex != null ? lastPlayerMotionIndex.intValue() : 0);
            __db.p();
        } finally {
            __db.h();
        }
        return max;
    }

    @Override
    public void insertMetrics(List<? extends MetricDbDto> list) {
        __db.c();
        try {
            // The whole list is written between one c() and one h(), and if insertion throws, p()
            // is skipped.
            AppExtensionsKt.insertMetrics(this, list);
            __db.p();
        } finally {
            __db.h();
        }
    }

    /**
     * Uses the same binding layout as setKicksSynced: the flag at position 1, then one date per
     * position from 2.
     */
    @Override
    public void setPlayerMotionsSynced(List<String> dates, boolean synced) {
        __db.b();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UPDATE PLAYER_MOTIONS SET synced = ");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE date IN (");
        c.a(stringBuilder, dates.size());
        String sql = stringBuilder.append(")").toString();
        f compileStatement = __db.e(sql);
        compileStatement.C(1, synced ? 1 : 0);
        int i = 2;
        for (String date : dates) {
            if (date == null) {
                compileStatement.V(i);
            } else {
                compileStatement.i(i, date);
            }
            i++;
        }
        __db.c();
        try {
            compileStatement.l();
            __db.p();
        } finally {
            __db.h();
        }
    }

    /**
     * A kick that clashes with a stored row is dropped by the OR IGNORE insert rather than
     * replacing it.
     */
    public void insertKicks(KickDbDto... kicks) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfKickDbDto.f(kicks);
            __db.p();
        } finally {
            __db.h();
        }
    }

    public void insertPlayerMotions(PlayerMotionDbDto... playerMotions) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfPlayerMotionDbDto.f(playerMotions);
            __db.p();
        } finally {
            __db.h();
        }
    }

    public List<KickDbDto> getUnsyncedKicks(int sessionId) {
        // Matches synced = 0 exactly, which is the value the adapter and the synced setters write
        // for false.
        l query = l.g("SELECT * from KICKS WHERE sessionId=? AND synced = 0", 1);
        query.C(1, sessionId);
        __db.b();
        Cursor cursor = q.v.r.b_2.b(__db, query, false, null);
        ArrayList<KickDbDto> list;
        try {
            int dateColumn = q.p.j0.a.i(cursor, "date");
            int confidenceColumn = q.p.j0.a.i(cursor, "confidence");
            int ballSpeedColumn = q.p.j0.a.i(cursor, "ballSpeed");
            int recordIndexColumn = q.p.j0.a.i(cursor, "recordIndex");
            int syncedColumn = q.p.j0.a.i(cursor, "synced");
            int sessionIdColumn = q.p.j0.a.i(cursor, "sessionId");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                float confidence = cursor.getFloat(confidenceColumn);
                float ballSpeed = cursor.getFloat(ballSpeedColumn);
                int recordIndex = cursor.getInt(recordIndexColumn);
                // Any nonzero synced value reads as true, matching the 1/0 written by the insert
                // adapter.
                boolean synced = cursor.getInt(syncedColumn) != 0;
                int parentSessionId = cursor.getInt(sessionIdColumn);
                list.add(new KickDbDto(date, confidence, ballSpeed, recordIndex, synced, parentSessionId));
            }
        } finally {
            cursor.close();
            query.u();
        }
        return list;
    }

    public List<PlayerMotionDbDto> getUnsyncedPlayerMotions(int sessionId) {
        l query = l.g("SELECT * from PLAYER_MOTIONS WHERE sessionId=? AND synced = 0", 1);
        query.C(1, sessionId);
        __db.b();
        Cursor cursor = q.v.r.b_2.b(__db, query, false, null);
        ArrayList<PlayerMotionDbDto> list;
        try {
            int dateColumn = q.p.j0.a.i(cursor, "date");
            int peakSpeedColumn = q.p.j0.a.i(cursor, "peakSpeed");
            int averageSpeedColumn = q.p.j0.a.i(cursor, "averageSpeed");
            int absoluteDistanceColumn = q.p.j0.a.i(cursor, "absoluteDistance");
            int recordIndexColumn = q.p.j0.a.i(cursor, "recordIndex");
            int syncedColumn = q.p.j0.a.i(cursor, "synced");
            int sessionIdColumn = q.p.j0.a.i(cursor, "sessionId");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                float peakSpeed = cursor.getFloat(peakSpeedColumn);
                float averageSpeed = cursor.getFloat(averageSpeedColumn);
                float absoluteDistance = cursor.getFloat(absoluteDistanceColumn);
                int recordIndex = cursor.getInt(recordIndexColumn);
                boolean synced = cursor.getInt(syncedColumn) != 0;
                int parentSessionId = cursor.getInt(sessionIdColumn);
                list.add(new PlayerMotionDbDto(date, peakSpeed, averageSpeed, absoluteDistance, recordIndex, synced, parentSessionId));
            }
        } finally {
            cursor.close();
            query.u();
        }
        return list;
    }

    public Integer getLastKickRecordIndex(int sessionId) {
        // Sorting descending with LIMIT 1 yields the highest index, and no matching row gives null
        // rather than 0.
        l query = l.g("SELECT recordIndex FROM KICKS WHERE sessionId = ? ORDER BY recordIndex DESC LIMIT 1", 1);
        query.C(1, sessionId);
        __db.b();
        Integer result = null;
        Cursor cursor = q.v.r.b_2.b(__db, query, false, null);
        try {
            // The isNull check makes a NULL recordIndex come back as null too.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
        } finally {
            cursor.close();
            query.u();
        }
    }

    public Integer getLastPlayerMotionRecordIndex(int sessionId) {
        // Works the same way as getLastKickRecordIndex, but for player motions.
        l query = l.g("SELECT recordIndex FROM PLAYER_MOTIONS WHERE sessionId = ? ORDER BY recordIndex DESC LIMIT 1", 1);
        query.C(1, sessionId);
        __db.b();
        Integer result = null;
        Cursor cursor = q.v.r.b_2.b(__db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
        } finally {
            cursor.close();
            query.u();
        }
    }
}

/*
 * Stores workout sessions and their kick and player-motion records in three SQLite tables through
 * Room, and reads them back. Each table has an insertion adapter that binds a DTO's fields into an
 * INSERT OR IGNORE statement. Kicks and motions point at their session through the sessionId
 * column and carry a synced flag stored as 1 or 0. Unsynced records are read per session and later
 * flagged synced by date, and the highest recordIndex across both record tables shows how far a
 * session's numbering has gone. getUnsyncedMetrics and getLastRecordIndex each run their two reads
 * inside a single transaction.
 */
package app.workout.dao;

import android.database.Cursor;

import com.lorvidex.gmr.workout.data.persistence.KickDbDto;
import com.lorvidex.gmr.workout.data.persistence.MetricDbDto;
import com.lorvidex.gmr.workout.data.persistence.PlayerMotionDbDto;
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto;

import java.util.ArrayList;
import java.util.List;

import app.util.AppExtensionsKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

// Write operations run inside a transaction: beginTransaction() begins it, setTransactionSuccessful() marks it successful, endTransaction() ends it.
public final class WorkoutDaoImpl implements SessionDao {
    /**
     * Room database that owns every statement, cursor and transaction used here; the adapters and
     * the shared delete statement are all built against it.
     */
    public final RoomDatabase __db;
    /**
     * One insertion adapter per table, built once in the constructor; each binds a DTO into its
     * table's INSERT OR IGNORE statement.
     */
    public final EntityInsertionAdapter<SessionDbDto> __insertionAdapterOfSessionDbDto;
    public final EntityInsertionAdapter<KickDbDto> __insertionAdapterOfKickDbDto;
    public final EntityInsertionAdapter<PlayerMotionDbDto> __insertionAdapterOfPlayerMotionDbDto;
    /**
     * Shared compiled delete statement; deleteSession pairs each acquire with a release so later
     * calls can reuse it instead of compiling a new one.
     */
    public final SharedSQLiteStatement deleteSessionStatement;

    public WorkoutDaoImpl(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfSessionDbDto = new EntityInsertionAdapter<SessionDbDto>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, SessionDbDto sessionDbDto) {
                // Placeholders are numbered from 1 in the order of the column list in createQuery,
                // so sessionId is 1, tagId 2, date 3 and recordCount 4; changing either side means
                // changing the other.
                statement.bindLong(1, sessionDbDto.getSessionId());
                // tagId and date may be null, and null is bound explicitly as SQL NULL rather than
                // handed to bindString.
                if (sessionDbDto.getTagId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sessionDbDto.getTagId());
                }
                if (sessionDbDto.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sessionDbDto.getDate());
                }
                statement.bindLong(4, sessionDbDto.getRecordCount());
            }

            @Override
            public String createQuery() {
                // OR IGNORE turns a row that breaks a table constraint into a silent skip, so the
                // stored row stays as it was and no exception reaches the caller.
                return "INSERT OR IGNORE INTO `SESSIONS` (`sessionId`,`tagId`,`date`,`recordCount`) VALUES (?,?,?,?)";
            }
        };
        __insertionAdapterOfKickDbDto = new EntityInsertionAdapter<KickDbDto>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, KickDbDto kickDbDto) {
                if (kickDbDto.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, kickDbDto.getDate());
                }
                statement.bindDouble(2, kickDbDto.getConfidence());
                statement.bindDouble(3, kickDbDto.getBallSpeed());
                statement.bindLong(4, kickDbDto.getRecordIndex());
                // The synced flag is stored as 1 or 0, and the read methods turn any non-zero
                // value back into true.
                statement.bindLong(5, kickDbDto.getSynced() ? 1 : 0);
                // The kick's parent session id fills the sessionId column, which the per-session
                // queries filter on.
                statement.bindLong(6, kickDbDto.getParentSessionId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `KICKS` (`date`,`confidence`,`ballSpeed`,`recordIndex`,`synced`,`sessionId`) VALUES (?,?,?,?,?,?)";
            }
        };
        __insertionAdapterOfPlayerMotionDbDto = new EntityInsertionAdapter<PlayerMotionDbDto>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, PlayerMotionDbDto playerMotionDbDto) {
                if (playerMotionDbDto.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, playerMotionDbDto.getDate());
                }
                statement.bindDouble(2, playerMotionDbDto.getPeakSpeed());
                statement.bindDouble(3, playerMotionDbDto.getAverageSpeed());
                statement.bindDouble(4, playerMotionDbDto.getAbsoluteDistance());
                statement.bindLong(5, playerMotionDbDto.getRecordIndex());
                statement.bindLong(6, playerMotionDbDto.getSynced() ? 1 : 0);
                // Motions carry their parent session the same way kicks do, in the seventh and
                // last placeholder.
                statement.bindLong(7, playerMotionDbDto.getParentSessionId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `PLAYER_MOTIONS` (`date`,`peakSpeed`,`averageSpeed`,`absoluteDistance`,`recordIndex`,`synced`,`sessionId`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        deleteSessionStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SESSIONS WHERE sessionId = ?";
            }
        };
    }

    @Override
    public void deleteSession(int sessionId) {
        // Room guard that throws if this blocking call is made inside a suspending transaction,
        // before any statement is touched.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteSessionStatement.acquire();
        // The id fills the statement's single placeholder; an id with no matching row deletes
        // nothing and does not throw.
        statement.bindLong(1, sessionId);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // setTransactionSuccessful() is reached only if the delete does not throw, while endTransaction() in finally runs in both
            // cases.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // hand the shared statement back so it can be acquired again
            deleteSessionStatement.release(statement);
        }
    }

    /**
     * Combines the session's unsynced kicks and player motions from two reads done between one beginTransaction()
     * and one endTransaction().
     */
    @Override
    public List<MetricDbDto> getUnsyncedMetrics(int sessionId) {
        __db.beginTransaction();
        List list;
        try {
            // Kicks come first, then player motions, in a new list; for example, 2 unsynced kicks
            // and no motions give a list of 2. If either read throws, endTransaction still runs
            // and the exception reaches the caller.
            list = kotlin.collections.CollectionsKt.plus(getUnsyncedKicks(sessionId), getUnsyncedPlayerMotions(sessionId));
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return list;
    }

    @Override
    public void deleteSessions(List<Integer> list) {
        __db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = new StringBuilder();
        // NOT IN keeps the listed sessions and deletes every other one: for [3, 5] the SQL ends
        // NOT IN (?,?), with 3 bound at 1 and 5 at 2, so every session except 3 and 5 is removed.
        stringBuilder.append("DELETE FROM SESSIONS WHERE sessionId NOT IN (");
        // One placeholder per element; an empty list yields NOT IN (), which SQLite evaluates as
        // true for every row, so all sessions are deleted.
        StringUtil.appendPlaceholders(stringBuilder, list.size());
        String sql = stringBuilder.append(")").toString();
        SupportSQLiteStatement compileStatement = __db.compileStatement(sql);
        int i = 1;
        for (Integer _item : list) {
            // A null element is bound as NULL, and under SQL three-valued logic NOT IN over a list
            // holding NULL is never true, so then no row is deleted.
            if (_item == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, _item.intValue());
            }
            i++;
        }
        __db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setKicksSynced(List<String> dates, boolean synced) {
        __db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UPDATE KICKS SET synced = ");
        // The flag takes placeholder 1, so the dates start at 2: for dates [a, b] the SQL ends IN
        // (?,?), with a bound at 2 and b at 3.
        stringBuilder.append("?");
        stringBuilder.append(" WHERE date IN (");
        StringUtil.appendPlaceholders(stringBuilder, dates.size());
        String sql = stringBuilder.append(")").toString();
        SupportSQLiteStatement compileStatement = __db.compileStatement(sql);
        compileStatement.bindLong(1, synced ? 1 : 0);
        int i = 2;
        for (String date : dates) {
            // A null date is bound as NULL, which IN never matches, so kicks with a null date stay
            // unchanged; an empty list updates no row.
            if (date == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, date);
            }
            i++;
        }
        __db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertSession(SessionDbDto dto) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSessionDbDto.insert(dto);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SessionDbDto> getSessions() {
        // The query has no arguments, so it is acquired with zero bind slots; release in finally
        // hands it back to Room's pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from SESSIONS", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        ArrayList<SessionDbDto> list;
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws before any row is read.
            int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int tagIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tagId");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int recordCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recordCount");
            // The list is sized to the row count up front; an empty table gives an empty list, not
            // null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int sessionId = cursor.getInt(sessionIdColumn);
                String tagId = cursor.isNull(tagIdColumn) ? null : cursor.getString(tagIdColumn);
                String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                int recordCount = cursor.getInt(recordCountColumn);
                list.add(new SessionDbDto(sessionId, tagId, date, recordCount));
            }
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public int getLastRecordIndex(int sessionId) {
        __db.beginTransaction();
        int max;
        try {
            Integer lastKickIndex = getLastKickRecordIndex(sessionId);
            // A session with no kicks counts as 0 here.
            int kickIndex = lastKickIndex == null ? 0 : lastKickIndex.intValue();
            Integer lastPlayerMotionIndex = getLastPlayerMotionRecordIndex(sessionId);
            // The result is the larger of the two last indexes: kicks ending at 7 and motions at 4
            // give 7, and a session with no records of either kind gives 0.
            max = Math.max(kickIndex, lastPlayerMotionIndex != null ? lastPlayerMotionIndex.intValue() : 0);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return max;
    }

    @Override
    public void insertMetrics(List<? extends MetricDbDto> list) {
        __db.beginTransaction();
        try {
            // The whole list is written between one beginTransaction() and one endTransaction(), and if insertion throws,
            // setTransactionSuccessful() is skipped.
            AppExtensionsKt.insertMetrics(this, list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setPlayerMotionsSynced(List<String> dates, boolean synced) {
        __db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = new StringBuilder();
        // Same layout as setKicksSynced: the flag goes at placeholder 1 and the dates from 2 on,
        // null dates are never matched and an empty list updates nothing.
        stringBuilder.append("UPDATE PLAYER_MOTIONS SET synced = ");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE date IN (");
        StringUtil.appendPlaceholders(stringBuilder, dates.size());
        String sql = stringBuilder.append(")").toString();
        SupportSQLiteStatement compileStatement = __db.compileStatement(sql);
        compileStatement.bindLong(1, synced ? 1 : 0);
        int i = 2;
        for (String date : dates) {
            if (date == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, date);
            }
            i++;
        }
        __db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All given kicks go in under one transaction, so a throw part-way leaves none of them stored;
     * a call with no arguments inserts nothing.
     */
    public void insertKicks(KickDbDto... kicks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKickDbDto.insert(kicks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same single-transaction batch insert as insertKicks, applied to PLAYER_MOTIONS.
     */
    public void insertPlayerMotions(PlayerMotionDbDto... playerMotions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlayerMotionDbDto.insert(playerMotions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public List<KickDbDto> getUnsyncedKicks(int sessionId) {
        // Only rows of this session with synced = 0 are returned, so every DTO built here has
        // synced false.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from KICKS WHERE sessionId=? AND synced = 0", 1);
        query.bindLong(1, sessionId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        ArrayList<KickDbDto> list;
        try {
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int confidenceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "confidence");
            int ballSpeedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ballSpeed");
            int recordIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recordIndex");
            int syncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                float confidence = cursor.getFloat(confidenceColumn);
                float ballSpeed = cursor.getFloat(ballSpeedColumn);
                int recordIndex = cursor.getInt(recordIndexColumn);
                boolean synced = cursor.getInt(syncedColumn) != 0;
                int parentSessionId = cursor.getInt(sessionIdColumn);
                list.add(new KickDbDto(date, confidence, ballSpeed, recordIndex, synced, parentSessionId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public List<PlayerMotionDbDto> getUnsyncedPlayerMotions(int sessionId) {
        // Same filter as getUnsyncedKicks, applied to PLAYER_MOTIONS.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from PLAYER_MOTIONS WHERE sessionId=? AND synced = 0", 1);
        query.bindLong(1, sessionId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        ArrayList<PlayerMotionDbDto> list;
        try {
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int peakSpeedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "peakSpeed");
            int averageSpeedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "averageSpeed");
            int absoluteDistanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "absoluteDistance");
            int recordIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recordIndex");
            int syncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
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
            query.release();
        }
        return list;
    }

    public Integer getLastKickRecordIndex(int sessionId) {
        // Descending order with LIMIT 1 yields the session's highest recordIndex, or no row when
        // the session has no kicks.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT recordIndex FROM KICKS WHERE sessionId = ? ORDER BY recordIndex DESC LIMIT 1", 1);
        query.bindLong(1, sessionId);
        __db.assertNotSuspendingTransaction();
        Integer result = null;
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // Returns null both for no row and for a NULL recordIndex, and getLastRecordIndex then
            // treats that as 0.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public Integer getLastPlayerMotionRecordIndex(int sessionId) {
        // Same lookup as getLastKickRecordIndex, run on PLAYER_MOTIONS; it returns null for a
        // session with no motions.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT recordIndex FROM PLAYER_MOTIONS WHERE sessionId = ? ORDER BY recordIndex DESC LIMIT 1", 1);
        query.bindLong(1, sessionId);
        __db.assertNotSuspendingTransaction();
        Integer result = null;
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

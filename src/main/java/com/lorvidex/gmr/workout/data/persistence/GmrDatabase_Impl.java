/*
 * Sets up a Room database with three tables: SESSIONS, plus KICKS and PLAYER_MOTIONS, whose rows
 * point to a session through sessionId. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates, drops, validates and opens the schema, then passes it to the configured open helper
 * factory. createInvalidationTracker watches the same three table names. dao lazily builds one
 * WorkoutDaoImpl shared by all callers. clearAllTables deletes every row in one transaction and
 * then compacts the file.
 */
package com.lorvidex.gmr.workout.data.persistence;

import android.content.Context;

import app.workout.dao.SessionDao;
import app.workout.dao.WorkoutDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class GmrDatabase_Impl extends GmrDatabase {
    @Override
    public void clearAllTables() {
        // Must run off the main thread, because the deletes, checkpoint and VACUUM below do
        // blocking disk work.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            boolean foreignKeysEnabled = 1 == 0;
            if (foreignKeysEnabled) {
                db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            beginTransaction();
            if (!foreignKeysEnabled) {
                // Foreign key checks wait until commit, so the deletes are checked only once all
                // three tables are cleared.
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            db.execSQL("DELETE FROM `SESSIONS`");
            db.execSQL("DELETE FROM `KICKS`");
            db.execSQL("DELETE FROM `PLAYER_MOTIONS`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a failing delete skips setTransactionSuccessful
            // and all deletes roll back.
            endTransaction();
            if (1 == 0) {
                db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full WAL checkpoint copies logged changes into the main database file; the cursor
            // is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so the file is compacted only when none
            // is open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        // These names must match the created tables so that writes to them notify observers; no
        // views or shadow tables are tracked.
        String[] _tables = new String[]{"SESSIONS", "KICKS", "PLAYER_MOTIONS"};
        return new InvalidationTracker(this, shadowTablesMap, viewTables, _tables);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The two hashes passed after the delegate are checked against
        // room_master_table when the database opens; the first is the value createAllTables stores
        // there.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets creation run against a file that already holds some of these
                // tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SESSIONS` (`sessionId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `date` TEXT NOT NULL, `recordCount` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
                // date is the primary key, so two kicks with the same date text cannot coexist,
                // and kicks are deleted with their session through ON DELETE CASCADE.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `KICKS` (`date` TEXT NOT NULL, `confidence` REAL NOT NULL, `ballSpeed` REAL NOT NULL, `recordIndex` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`sessionId`) REFERENCES `SESSIONS`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_KICKS_date` ON `KICKS` (`date`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_KICKS_recordIndex` ON `KICKS` (`recordIndex`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PLAYER_MOTIONS` (`date` TEXT NOT NULL, `peakSpeed` REAL NOT NULL, `averageSpeed` REAL NOT NULL, `absoluteDistance` REAL NOT NULL, `recordIndex` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`sessionId`) REFERENCES `SESSIONS`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PLAYER_MOTIONS_date` ON `PLAYER_MOTIONS` (`date`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PLAYER_MOTIONS_recordIndex` ON `PLAYER_MOTIONS` (`recordIndex`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema's identity hash so a later open can tell whether the file
                // matches this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88db33b1d662dd94665dc3aa613ae58e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three data tables are dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `SESSIONS`");
                _db.execSQL("DROP TABLE IF EXISTS `KICKS`");
                _db.execSQL("DROP TABLE IF EXISTS `PLAYER_MOTIONS`");
                if (GmrDatabase_Impl.this.mCallbacks != null) {
                    int _size = GmrDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GmrDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (GmrDatabase_Impl.this.mCallbacks != null) {
                    int _size = GmrDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GmrDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the invalidation tracker is initialised on this
                // connection.
                GmrDatabase_Impl.this.mDatabase = _db;
                // SQLite leaves foreign keys off for each new connection, and the cascading
                // deletes from SESSIONS depend on them.
                _db.execSQL("PRAGMA foreign_keys = ON");
                GmrDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GmrDatabase_Impl.this.mCallbacks != null) {
                    int _size = GmrDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks see the connection only after foreign keys and the
                        // tracker are set up.
                        GmrDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration; onPostMigrate is empty, so nothing
                // is recreated afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsSessions = new HashMap(4);
                // Column arguments: name, SQL type, not-null flag, position in the primary key (1
                // for the key column, 0 for none), default value and a source flag.
                _columnsSessions.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, 1));
                _columnsSessions.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 0, null, 1));
                _columnsSessions.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsSessions.put("recordCount", new TableInfo.Column("recordCount", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet(0);
                HashSet<TableInfo.Index> _indicesSessions = new HashSet(0);
                TableInfo _infoSessions = new TableInfo("SESSIONS", _columnsSessions, _foreignKeysSessions, _indicesSessions);
                // Reads the table's real layout and compares it with the expected one. The first
                // table that differs ends validation with an invalid result whose message shows
                // both layouts.
                TableInfo _existingSessions = TableInfo.read(_db, "SESSIONS");
                if (!_infoSessions.equals(_existingSessions)) {
                    return new RoomOpenHelper.ValidationResult(false, "SESSIONS(com.lorvidex.gmr.workout.data.persistence.SessionDbDto).\n Expected:\n" + _infoSessions + "\n Found:\n" + _existingSessions);
                }
                HashMap<String, TableInfo.Column> _columnsKicks = new HashMap(6);
                _columnsKicks.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
                _columnsKicks.put("confidence", new TableInfo.Column("confidence", "REAL", true, 0, null, 1));
                _columnsKicks.put("ballSpeed", new TableInfo.Column("ballSpeed", "REAL", true, 0, null, 1));
                _columnsKicks.put("recordIndex", new TableInfo.Column("recordIndex", "INTEGER", true, 0, null, 1));
                _columnsKicks.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                _columnsKicks.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysKicks = new HashSet(1);
                // ForeignKey arguments: parent table, on-delete action, on-update action, child
                // columns and parent columns, matching the CREATE TABLE clause.
                _foreignKeysKicks.add(new TableInfo.ForeignKey("SESSIONS", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
                HashSet<TableInfo.Index> _indicesKicks = new HashSet(2);
                _indicesKicks.add(new TableInfo.Index("index_KICKS_date", false, Arrays.asList("date")));
                _indicesKicks.add(new TableInfo.Index("index_KICKS_recordIndex", false, Arrays.asList("recordIndex")));
                TableInfo _infoKicks = new TableInfo("KICKS", _columnsKicks, _foreignKeysKicks, _indicesKicks);
                TableInfo _existingKicks = TableInfo.read(_db, "KICKS");
                if (!_infoKicks.equals(_existingKicks)) {
                    return new RoomOpenHelper.ValidationResult(false, "KICKS(com.lorvidex.gmr.workout.data.persistence.KickDbDto).\n Expected:\n" + _infoKicks + "\n Found:\n" + _existingKicks);
                }
                HashMap<String, TableInfo.Column> _columnsPlayerMotions = new HashMap(7);
                _columnsPlayerMotions.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
                _columnsPlayerMotions.put("peakSpeed", new TableInfo.Column("peakSpeed", "REAL", true, 0, null, 1));
                _columnsPlayerMotions.put("averageSpeed", new TableInfo.Column("averageSpeed", "REAL", true, 0, null, 1));
                _columnsPlayerMotions.put("absoluteDistance", new TableInfo.Column("absoluteDistance", "REAL", true, 0, null, 1));
                _columnsPlayerMotions.put("recordIndex", new TableInfo.Column("recordIndex", "INTEGER", true, 0, null, 1));
                _columnsPlayerMotions.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                _columnsPlayerMotions.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPlayerMotions = new HashSet(1);
                _foreignKeysPlayerMotions.add(new TableInfo.ForeignKey("SESSIONS", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
                HashSet<TableInfo.Index> _indicesPlayerMotions = new HashSet(2);
                _indicesPlayerMotions.add(new TableInfo.Index("index_PLAYER_MOTIONS_date", false, Arrays.asList("date")));
                _indicesPlayerMotions.add(new TableInfo.Index("index_PLAYER_MOTIONS_recordIndex", false, Arrays.asList("recordIndex")));
                TableInfo _infoPlayerMotions = new TableInfo("PLAYER_MOTIONS", _columnsPlayerMotions, _foreignKeysPlayerMotions, _indicesPlayerMotions);
                TableInfo _existingPlayerMotions = TableInfo.read(_db, "PLAYER_MOTIONS");
                if (!_infoPlayerMotions.equals(_existingPlayerMotions)) {
                    return new RoomOpenHelper.ValidationResult(false, "PLAYER_MOTIONS(com.lorvidex.gmr.workout.data.persistence.PlayerMotionDbDto).\n Expected:\n" + _infoPlayerMotions + "\n Found:\n" + _existingPlayerMotions);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}
        }, "88db33b1d662dd94665dc3aa613ae58e", "9d1eb8d523e1c320aad52394972a6232");
        Context context = configuration.context;
        String name = configuration.name;
        // An open helper cannot be built without a context, so this fails before the factory is
        // called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        // The factory from the configuration decides which SQLite implementation backs the helper.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> result = new HashMap();
        // SessionDao needs no type converters.
        result.put(SessionDao.class, Collections.emptyList());
        return result;
    }

    /**
     * volatile, so a thread that returns it from dao without taking the lock still sees a fully
     * built DAO.
     */
    public volatile SessionDao workoutDao;

    @Override
    public SessionDao dao() {
        if (workoutDao != null) {
            return workoutDao;
        } else {
            // The synchronized recheck ensures that concurrent first calls create only one
            // WorkoutDaoImpl; later calls return from the unlocked path.
            synchronized (this) {
                if (workoutDao == null) {
                    workoutDao = new WorkoutDaoImpl(this);
                }
                return workoutDao;
            }
        }
    }
}

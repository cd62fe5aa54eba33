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

import q.v.i;
import q.v.k;
import q.v.r.d;

/**
 * Database of SESSIONS, KICKS and PLAYER_MOTIONS. Kick and motion rows belong to a session through
 * sessionId.
 */
public final class GmrDatabase_Impl extends GmrDatabase {
    @Override
    public void d() {
        // Empties all three tables, then checkpoints the WAL and compacts the file.
        a();
        q.x.a.b_2 db = d_4.J();
        try {
            boolean foreignKeysEnabled = 1 == 0;
            if (foreignKeysEnabled) {
                db.h("PRAGMA foreign_keys = FALSE");
            }
            c();
            if (!foreignKeysEnabled) {
                // Deferring foreign-key checks to commit lets the deletes below run without
                // failing on a constraint partway through.
                db.h("PRAGMA defer_foreign_keys = TRUE");
            }
            // SESSIONS goes first. With foreign keys on, its ON DELETE CASCADE also removes child
            // rows, so the next two deletes may find nothing left.
            db.h("DELETE FROM `SESSIONS`");
            db.h("DELETE FROM `KICKS`");
            db.h("DELETE FROM `PLAYER_MOTIONS`");
            p();
        } finally {
            h();
            if (1 == 0) {
                db.h("PRAGMA foreign_keys = TRUE");
            }
            // A full checkpoint moves the WAL contents into the main file before VACUUM rebuilds
            // it. The query result is closed at once.
            db.K("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.Z()) {
                db.h("VACUUM");
            }
        }
    }

    @Override
    public i f() {
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        // These names must match the tables created below. There are no views or shadow tables.
        String[] _tables = new String[]{"SESSIONS", "KICKS", "PLAYER_MOTIONS"};
        return new i(this, shadowTablesMap, viewTables, _tables);
    }

    @Override
    public q.x.a.c g(q.v.c configuration) {
        k _openCallback = new k(configuration, new k.a(1) {
            @Override
            public void a(q.x.a.b_2 _db) {
                // Creates the schema. IF NOT EXISTS makes a repeated run harmless.
                _db.h("CREATE TABLE IF NOT EXISTS `SESSIONS` (`sessionId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `date` TEXT NOT NULL, `recordCount` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
                // date is the primary key, so two kicks with the same date text collide even
                // across sessions. Deleting a session cascades to its kicks.
                _db.h("CREATE TABLE IF NOT EXISTS `KICKS` (`date` TEXT NOT NULL, `confidence` REAL NOT NULL, `ballSpeed` REAL NOT NULL, `recordIndex` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`sessionId`) REFERENCES `SESSIONS`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.h("CREATE INDEX IF NOT EXISTS `index_KICKS_date` ON `KICKS` (`date`)");
                _db.h("CREATE INDEX IF NOT EXISTS `index_KICKS_recordIndex` ON `KICKS` (`recordIndex`)");
                _db.h("CREATE TABLE IF NOT EXISTS `PLAYER_MOTIONS` (`date` TEXT NOT NULL, `peakSpeed` REAL NOT NULL, `averageSpeed` REAL NOT NULL, `absoluteDistance` REAL NOT NULL, `recordIndex` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`sessionId`) REFERENCES `SESSIONS`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.h("CREATE INDEX IF NOT EXISTS `index_PLAYER_MOTIONS_date` ON `PLAYER_MOTIONS` (`date`)");
                _db.h("CREATE INDEX IF NOT EXISTS `index_PLAYER_MOTIONS_recordIndex` ON `PLAYER_MOTIONS` (`recordIndex`)");
                _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity string must stay equal to the first string passed after the
                // callback. Change both together whenever the schema changes.
                _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88db33b1d662dd94665dc3aa613ae58e')");
            }

            @Override
            public void b(q.x.a.b_2 _db) {
                // Drops every table. The loop afterwards only requires that no registered callback
                // is null.
                _db.h("DROP TABLE IF EXISTS `SESSIONS`");
                _db.h("DROP TABLE IF EXISTS `KICKS`");
                _db.h("DROP TABLE IF EXISTS `PLAYER_MOTIONS`");
                if (GmrDatabase_Impl.this.h != null) {
                    int _size = GmrDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GmrDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(q.x.a.b_2 _db) {
                if (GmrDatabase_Impl.this.h != null) {
                    int _size = GmrDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GmrDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(q.x.a.b_2 _db) {
                GmrDatabase_Impl.this.a_4 = _db;
                _db.h("PRAGMA foreign_keys = ON");
                GmrDatabase_Impl.this.m(_db);
                if (GmrDatabase_Impl.this.h != null) {
                    int _size = GmrDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        GmrDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void f(q.x.a.b_2 _db) {
                q.v.r.b_2.a(_db);
            }

            // Compares each table's expected columns, foreign keys and indices with what is on
            // disk. The first mismatch returns false with both descriptions, and later tables go
            // unchecked.
            @Override
            public k.b_2 g(q.x.a.b_2 _db) {
                HashMap<String, d.a> _columnsSessions = new HashMap(4);
                _columnsSessions.put("sessionId", new d.a("sessionId", "INTEGER", true, 1, null, 1));
                _columnsSessions.put("tagId", new d.a("tagId", "TEXT", true, 0, null, 1));
                _columnsSessions.put("date", new d.a("date", "TEXT", true, 0, null, 1));
                _columnsSessions.put("recordCount", new d.a("recordCount", "INTEGER", true, 0, null, 1));
                HashSet<d.b_2> _foreignKeysSessions = new HashSet(0);
                HashSet<d.d_2> _indicesSessions = new HashSet(0);
                d _infoSessions = new d("SESSIONS", _columnsSessions, _foreignKeysSessions, _indicesSessions);
                d _existingSessions = d.a(_db, "SESSIONS");
                if (!_infoSessions.equals(_existingSessions)) {
                    return new k.b_2(false, "SESSIONS(com.lorvidex.gmr.workout.data.persistence.SessionDbDto).\n Expected:\n" + _infoSessions + "\n Found:\n" + _existingSessions);
                }
                HashMap<String, d.a> _columnsKicks = new HashMap(6);
                _columnsKicks.put("date", new d.a("date", "TEXT", true, 1, null, 1));
                _columnsKicks.put("confidence", new d.a("confidence", "REAL", true, 0, null, 1));
                _columnsKicks.put("ballSpeed", new d.a("ballSpeed", "REAL", true, 0, null, 1));
                _columnsKicks.put("recordIndex", new d.a("recordIndex", "INTEGER", true, 0, null, 1));
                _columnsKicks.put("synced", new d.a("synced", "INTEGER", true, 0, null, 1));
                _columnsKicks.put("sessionId", new d.a("sessionId", "INTEGER", true, 0, null, 1));
                HashSet<d.b_2> _foreignKeysKicks = new HashSet(1);
                // Must mirror the FOREIGN KEY clause in CREATE TABLE KICKS, CASCADE on delete and
                // NO ACTION on update, or validation fails.
                _foreignKeysKicks.add(new d.b_2("SESSIONS", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
                HashSet<d.d_2> _indicesKicks = new HashSet(2);
                _indicesKicks.add(new d.d_2("index_KICKS_date", false, Arrays.asList("date")));
                _indicesKicks.add(new d.d_2("index_KICKS_recordIndex", false, Arrays.asList("recordIndex")));
                d _infoKicks = new d("KICKS", _columnsKicks, _foreignKeysKicks, _indicesKicks);
                d _existingKicks = d.a(_db, "KICKS");
                if (!_infoKicks.equals(_existingKicks)) {
                    return new k.b_2(false, "KICKS(com.lorvidex.gmr.workout.data.persistence.KickDbDto).\n Expected:\n" + _infoKicks + "\n Found:\n" + _existingKicks);
                }
                HashMap<String, d.a> _columnsPlayerMotions = new HashMap(7);
                _columnsPlayerMotions.put("date", new d.a("date", "TEXT", true, 1, null, 1));
                _columnsPlayerMotions.put("peakSpeed", new d.a("peakSpeed", "REAL", true, 0, null, 1));
                _columnsPlayerMotions.put("averageSpeed", new d.a("averageSpeed", "REAL", true, 0, null, 1));
                _columnsPlayerMotions.put("absoluteDistance", new d.a("absoluteDistance", "REAL", true, 0, null, 1));
                _columnsPlayerMotions.put("recordIndex", new d.a("recordIndex", "INTEGER", true, 0, null, 1));
                _columnsPlayerMotions.put("synced", new d.a("synced", "INTEGER", true, 0, null, 1));
                _columnsPlayerMotions.put("sessionId", new d.a("sessionId", "INTEGER", true, 0, null, 1));
                HashSet<d.b_2> _foreignKeysPlayerMotions = new HashSet(1);
                _foreignKeysPlayerMotions.add(new d.b_2("SESSIONS", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
                HashSet<d.d_2> _indicesPlayerMotions = new HashSet(2);
                _indicesPlayerMotions.add(new d.d_2("index_PLAYER_MOTIONS_date", false, Arrays.asList("date")));
                _indicesPlayerMotions.add(new d.d_2("index_PLAYER_MOTIONS_recordIndex", false, Arrays.asList("recordIndex")));
                d _infoPlayerMotions = new d("PLAYER_MOTIONS", _columnsPlayerMotions, _foreignKeysPlayerMotions, _indicesPlayerMotions);
                d _existingPlayerMotions = d.a(_db, "PLAYER_MOTIONS");
                if (!_infoPlayerMotions.equals(_existingPlayerMotions)) {
                    return new k.b_2(false, "PLAYER_MOTIONS(com.lorvidex.gmr.workout.data.persistence.PlayerMotionDbDto).\n Expected:\n" + _infoPlayerMotions + "\n Found:\n" + _existingPlayerMotions);
                }
                return new k.b_2(true, null);
            }

            @Override
            public void e(q.x.a.b_2 _db) {}
        }, "88db33b1d662dd94665dc3aa613ae58e", "9d1eb8d523e1c320aad52394972a6232");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context is rejected here, before any helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        q.x.a.c.b_2 config = new q.x.a.c.b_2(context, name, _openCallback, false);
        return configuration.a.a(config);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        HashMap<Class<?>, List<Class<?>>> result = new HashMap();
        result.put(SessionDao.class, Collections.emptyList());
        return result;
    }

    /**
     * Volatile, so a thread reading it outside the lock sees a fully built WorkoutDaoImpl.
     */
    public volatile SessionDao workoutDao;

    /**
     * Double-checked locking: the DAO is created once, lazily, and the lock is taken only while
     * the field is still null.
     */
    @Override
    public SessionDao dao() {
        if (workoutDao != null) {
            return workoutDao;
        } else {
            synchronized (this) {
                if (workoutDao == null) {
                    workoutDao = new WorkoutDaoImpl(this);
                }
                return workoutDao;
            }
        }
    }
}

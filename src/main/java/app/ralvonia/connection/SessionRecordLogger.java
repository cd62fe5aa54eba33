/*
 * Logs each session data record as it streams in. Kick records and player motion records each get
 * an info line, then a debug line with the record's content.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.module.gmr.SessionDataRecord;

import io.reactivex.functions.Consumer;

public final class SessionRecordLogger implements Consumer<SessionDataRecord> {
    public final WorkoutRepositoryImpl owner;

    @Override
    public final void accept(SessionDataRecord record) {
        Logger.Category category = Logger.Category.Ralvonia;
        if (record.isKick()) {
            Logger logger = Logger.INSTANCE;
            Logger.info(category, "Processing kick record");
            Logger.debug(category, "Kick: " + record.asKick());
        }

        // The two checks are separate ifs, so a record that reports both kinds is logged twice,
        // and a record of neither kind is not logged at all.
        if (record.isPlayerMotion()) {
            Logger logger = Logger.INSTANCE;
            Logger.info(category, "Processing motion record");
            Logger.debug(category, "Motion: " + record.asPlayerMotion());
        }
    }

    public SessionRecordLogger(WorkoutRepositoryImpl owner) {
        this.owner = owner;
    }
}

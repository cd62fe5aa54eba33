/*
 * Attaches the captured session metadata to a list of its data records, giving the pair that
 * SessionDataLoader emits. The list is passed on as given, without copying or filtering, and may
 * be empty.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.SessionDataRecord;
import com.google.android.ralvonia.module.gmr.SessionMetaData;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class SessionRecordsPairer
        implements Function<List<SessionDataRecord>, Pair<SessionMetaData, List<SessionDataRecord>>> {
    public final SessionMetaData session;

    @Override
    public final Pair<SessionMetaData, List<SessionDataRecord>> apply(List<SessionDataRecord> records) {
        return new Pair<>(session, records);
    }

    public SessionRecordsPairer(SessionMetaData session) {
        this.session = session;
    }
}

/*
 * Final step of a raw-data transfer. It hands the session, the fixed TransportState and the
 * success flag to RawDataManager.finishSession, then returns that same state whether success is
 * true or false, so the outcome is recorded before the state moves on.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter.TransportState;
import com.google.android.ralvonia.module.gmr.RawDataManager;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Fn;

public final class RawDataCompletionFn implements Fn<Boolean, TransportState> {
    public final RawDataManager manager;
    public final SessionMetaData sessionMeta;
    public final TransportState state;

    public RawDataCompletionFn(RawDataManager manager, SessionMetaData sessionMeta, TransportState state) {
        this.manager = manager;
        this.sessionMeta = sessionMeta;
        this.state = state;
    }

    @Override
    public TransportState apply(Boolean success) {
        manager.finishSession(sessionMeta, state, success);
        return state;
    }
}

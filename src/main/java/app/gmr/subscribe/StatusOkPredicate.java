/*
 * Shared predicate that lets a Response through only when its status is exactly STATUS_OK and
 * rejects every other status.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Pred;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Response;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Status;

public final class StatusOkPredicate implements Pred<Response> {
    public static final StatusOkPredicate INSTANCE = new StatusOkPredicate();

    @Override
    public boolean apply(Response resp) {
        return resp.getStatus() == Status.STATUS_OK;
    }
}

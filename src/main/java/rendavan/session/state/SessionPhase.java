/*
 * Groups session statuses into coarser phases, each listing its linked statuses; getMetrics hands
 * that same array to the MetricProvider contract, and Ended, linking none, returns an empty array.
 */
package rendavan.session.state;

import state.machine.MetricProvider;

public enum SessionPhase implements MetricProvider {
    Initializing(SessionStatus.Initiated),
    Connecting(SessionStatus.ConnectionEstablished, SessionStatus.SessionInfoReceived),
    LongPolling(SessionStatus.Ending),
    Deleting(SessionStatus.Deleted),
    Ended();
    public final SessionStatus[] linkedStates;

    SessionPhase(SessionStatus... linkedStates) {
        this.linkedStates = linkedStates;
    }

    @Override
    public Enum[] getMetrics() {
        return linkedStates;
    }
}

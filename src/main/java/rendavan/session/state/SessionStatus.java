/*
 * Session statuses exposed as timed metrics, where only ConnectionEstablished sets a timeout of
 * 30000 ms.
 */
package rendavan.session.state;

import state.machine.TimedMetric;

public enum SessionStatus implements TimedMetric {
    Initiated,
    SessionInfoReceived,
    ConnectionEstablished(30000),
    Ending,
    Deleted;

    public int timeoutMs;

    SessionStatus(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    SessionStatus() {
    }

    @Override
    public Integer getTimeoutMs() {
        // Autoboxes the int, so this never returns null; statuses without a timeout give 0.
        return timeoutMs;
    }
}

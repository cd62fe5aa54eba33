package network.connection;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and compareTo
 * results.
 */
public enum ConnectionState {
    /**
     * The state of the connection is not known.
     */
    UNKNOWN,
    /**
     * An internet connection is available.
     */
    CONNECTED,
    /**
     * The connection is in a switching state from a connected network to a new one.
     */
    SWITCHING,
    /**
     * No internet connection is available.
     */
    DISCONNECTED
}

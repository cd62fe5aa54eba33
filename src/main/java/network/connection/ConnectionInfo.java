package network.connection;

import android.net.NetworkInfo;

import java.util.Locale;

/**
 * Describes the device's current network connection.
 */
public class ConnectionInfo {

    /**
     * Holds the values used to create a ConnectionInfo.
     */
    public static class Builder {
        public NetworkInfo networkInfo;
    }


    public final boolean connected;
    public final ConnectionType connectionType;
    public final RadioType radioType;


    /**
     * The builder itself must be non-null. A null networkInfo yields disconnected, WIFI and
     * UNKNOWN.
     */
    public ConnectionInfo(Builder builder) {
        if (builder.networkInfo != null) {
            // determine whether the network (radio or wifi) is active.
            connected = builder.networkInfo.isConnected();
            int connectionTypeId = builder.networkInfo.getType();

            // select the interface type used to connect.
            ConnectionType type = ConnectionType.WIFI;
            // A type id with no matching ConnectionType, such as ethernet, falls back to WIFI
            // rather than failing.
            for (ConnectionType t : ConnectionType.values()) {
                if (t.typeId == connectionTypeId) {
                    type = t;
                    break;
                }
            }
            connectionType = type;

            // find the radio type matching the network's subtype.
            int subtypeId = builder.networkInfo.getSubtype();
            // A subtype with no matching RadioType is reported as UNKNOWN.
            RadioType subtype = RadioType.UNKNOWN;
            for (RadioType t : RadioType.values()) {
                if (t.subtypeId == subtypeId) {
                    subtype = t;
                    break;
                }
            }
            radioType = subtype;
        } else {
            // if the network info is not present, return an object containing defaults.
            connected = false;
            radioType = RadioType.UNKNOWN;
            connectionType = ConnectionType.WIFI;
        }
    }


    @Override
    public String toString() {
        return String.format(
            Locale.getDefault(),
            "ConnectionInfo[IsConnected=%s, Technology=%s, RadioType=%s]",
            connected,
            connectionType,
            radioType
        );
    }
}

package network.connection;

import android.telephony.TelephonyManager;

/**
 * The radio technology of a mobile network, matched by ConnectionInfo against
 * NetworkInfo.getSubtype(); only the value ConnectionInfo names.
 */
public enum RadioType {
    UNKNOWN(TelephonyManager.NETWORK_TYPE_UNKNOWN);

    /** The TelephonyManager network type constant of this radio type. */
    public final int subtypeId;

    RadioType(int subtypeId) {
        this.subtypeId = subtypeId;
    }
}

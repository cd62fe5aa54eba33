/*
 * Maps each connection kind to its ConnectivityManager type id, which ConnectionInfo matches
 * against NetworkInfo.getType().
 */
package network.connection;

import android.net.ConnectivityManager;

public enum ConnectionType {
    WIFI(ConnectivityManager.TYPE_WIFI),
    RADIO(ConnectivityManager.TYPE_MOBILE);

    public final int typeId;


    ConnectionType(int typeId) {
        this.typeId = typeId;
    }
}

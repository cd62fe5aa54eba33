// Stand-in for the sensor-data library (a device-fingerprint SDK that no registry serves) whose data the app sends
// as the session id of its sign-in and sign-up requests: called members only.
package app.sensordata;

import android.os.Build;

import java.util.UUID;

public final class SensorSdk {

    /** Collects the data of this device and app session. */
    public static final DataProvider dataProvider = new DataProvider();

    private SensorSdk() {}

    public static final class DataProvider {

        private final String session = UUID.randomUUID().toString();

        private DataProvider() {}

        /** The device's model and this app session, as one string. */
        public String collectData() {
            return Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.VERSION.SDK_INT + ";" + session;
        }
    }
}

// Stand-in for Play services' advertising-id service, which AdvertisingIdClient.getAdvertisingIdInfo binds to and which
// Robolectric does not have: a Robolectric shadow of that call, installed with @Config(shadows = AdvertisingIdService.class),
// that answers as the service does with the phone's ad settings, kept in its secure settings: the advertising id
// (ADVERTISING_ID, made on first use) and the limit-ad-tracking switch (LIMIT_AD_TRACKING, 1 when the player opted out
// of ads personalisation; then the id reads as all zeros).
package com.lorvidex.gmr.host.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AdvertisingIdClient.class, isInAndroidSdk = false)
public class AdvertisingIdService {

    public static final String LIMIT_AD_TRACKING = "limit_ad_tracking";
    public static final String ADVERTISING_ID = "advertising_id";

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        ContentResolver settings = context.getContentResolver();
        if (Settings.Secure.getString(settings, ADVERTISING_ID) == null) {
            Settings.Secure.putString(settings, ADVERTISING_ID, UUID.randomUUID().toString());
        }
        boolean limited = Settings.Secure.getInt(settings, LIMIT_AD_TRACKING, 0) == 1;
        return new AdvertisingIdClient.Info(
                limited ? new UUID(0, 0).toString() : Settings.Secure.getString(settings, ADVERTISING_ID), limited);
    }
}

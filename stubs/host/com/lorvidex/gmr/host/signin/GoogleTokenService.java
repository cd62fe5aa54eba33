// Stand-in for Play services' token service (com.google.android.gms.auth.GetToken), which GoogleAuthUtil.getToken binds
// to and which Robolectric does not have: a Robolectric shadow of GoogleAuthUtil.getToken(Context, Account, String),
// installed with @Config(shadows = GoogleTokenService.class), that answers an OAuth access token for a Google account
// and scope. Like the service it refuses the main thread, other account types and an empty scope.
package com.lorvidex.gmr.host.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import com.google.android.gms.auth.GoogleAuthUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleAuthUtil.class, isInAndroidSdk = false)
public class GoogleTokenService {

    /** The token the service issues for the account and scope. */
    public static String tokenFor(Account account, String scope) {
        return "ya29." + account.name + "." + scope.replace(' ', '+');
    }

    @Implementation
    protected static String getToken(Context context, Account account, String scope) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        if (!"com.google".equals(account.type) || scope == null || scope.isEmpty()) {
            throw new IllegalArgumentException("no token for " + account + " and scope " + scope);
        }
        return tokenFor(account, scope);
    }
}

// Stand-in for the providers' sign-in activities, which Robolectric does not run: Facebook's login activity
// (com.facebook.FacebookActivity, which hands over to the Facebook app or its web dialog) and Google's sign-in activity
// (SignInHubActivity with Play services' account picker). answer(host) takes the sign-in intent that the host started
// for a result and answers it as the provider does when the player signs in with the stand-in's account: Facebook with
// an access token granting the requested permissions, Google with the signed-in account.
package com.lorvidex.gmr.host.signin;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import java.lang.reflect.Method;
import java.util.Collection;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public final class SignInActivities {

    public static final String FACEBOOK_USER_ID = "1000000000000042";
    public static final String FACEBOOK_TOKEN = "EAAfacebooktoken" + FACEBOOK_USER_ID;
    public static final Account GOOGLE_ACCOUNT = new Account("player@example.com", "com.google");

    private SignInActivities() {}

    /**
     * Answers the next sign-in activity the host started for a result, passing over other activities started for a
     * result; false when there is none.
     */
    public static boolean answer(Activity host) {
        for (IntentForResult started; (started = shadowOf(host).getNextStartedActivityForResult()) != null; ) {
            String activity = started.intent.getComponent() == null ? "" : started.intent.getComponent().getClassName();
            Intent result;
            if (activity.equals(FacebookActivity.class.getName())) {
                result = facebook(started.intent);
            } else if (activity.equals(SignInHubActivity.class.getName())) {
                result = new Intent()
                        .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(GOOGLE_ACCOUNT))
                        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            } else {
                continue;
            }
            shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, result);
            return true;
        }
        return false;
    }

    /**
     * The login activity's result: the SDK's LoginClient.Result for the started request with the access token; the
     * request's and result's members are package-private in the SDK, hence the reflection.
     */
    @SuppressWarnings("unchecked")
    private static Intent facebook(Intent started) {
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        try {
            Method permissions = request.getClass().getDeclaredMethod("getPermissions");
            permissions.setAccessible(true);
            AccessToken token = new AccessToken(FACEBOOK_TOKEN, FacebookSdk.getApplicationId(), FACEBOOK_USER_ID,
                    (Collection<String>) permissions.invoke(request), null, null,
                    AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
            Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                    .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
            tokenResult.setAccessible(true);
            return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

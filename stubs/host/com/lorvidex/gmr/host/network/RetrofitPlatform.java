// Stand-in for the platform Retrofit finds on Android, which a JVM host does not give it: a Robolectric shadow of
// retrofit2.Platform (installed for every test in robolectric.properties) whose default callback executor runs the
// callbacks of Call.enqueue on the main looper, as Retrofit's Android platform does. Without it they ran on OkHttp's threads.
package com.lorvidex.gmr.host.network;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class RetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}

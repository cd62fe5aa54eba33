/*
 * Stand-in for the part of Android's process start that Robolectric leaves out, installed for every run (the tests and
 * the start command's ScreenHost) by src/test/resources/robolectric.properties: a Robolectric shadow of the app's
 * Application whose onCreate first does what Android does between creating the Application and calling its onCreate.
 * - Android creates every content provider the manifest declares (Facebook's, lifecycle-process's, the FileProvider);
 *   Robolectric creates one only when its authority is first used.
 * - Android starts a new process with fresh static state; Robolectric keeps it from one test's app to the next, so
 *   lifecycle-process's singletons are given the state they have in a new process (no observers, no started activity)
 *   and FileProvider's path cache is emptied (it held the files folders of an earlier test's app).
 * Then the app's own onCreate runs.
 */
package com.lorvidex.gmr.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.lorvidex.gmr.GmrApplication;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(value = GmrApplication.class, isInAndroidSdk = false)
public class ProcessStart extends ShadowApplication {

    @RealObject private GmrApplication app;

    @Implementation
    protected void onCreate() throws Exception {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        ReflectionHelpers.setStaticField(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized", new AtomicBoolean());
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();

        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers) {
            ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class).getConstructor().newInstance();
            provider.attachInfo(app, info);
            ShadowContentResolver.registerProviderInternal(info.authority, provider);
        }
        reflector(App.class, app).onCreate();
    }

    @ForType(GmrApplication.class)
    interface App {
        @Direct
        void onCreate();
    }
}

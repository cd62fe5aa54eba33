package app.auth.social2;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import b.j.a.f.d.n.g1;

import com.google.android.gms.auth.TokenData;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import u.x.c.Intrinsics;

/**
 * Fetches a token for the given account with the scope "oauth2:profile email". The call blocks, so
 * call() must run off the main thread.
 */
public final class AccountTokenFetcher implements Callable {
    public final Account account;
    public final GoogleLoginFragment fragment;

    public AccountTokenFetcher(GoogleLoginFragment googleLoginFragment, Account account) {
        this.fragment = googleLoginFragment;
        this.account = account;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws b.j.a.f.b.a, IOException {
        Fragment fragment = this.fragment;
        Account account = this.account;
        int i = GoogleLoginFragment.SUCCESS_CODE;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.e(account, "$account");
        Context context = fragment.getContext();
        int authUtilField = b.j.a.f.b.b_2.d;
        Bundle bundle = new Bundle();
        b.j.a.f.b.f.a(account);
        b.j.a.f.c.a.i("Calling this from your main thread can lead to deadlock");
        b.j.a.f.c.a.h("oauth2:profile email", "Scope cannot be empty or null.");
        b.j.a.f.b.f.a(account);
        try {
            // Both availability failures are rethrown as exceptions this method declares. One kind
            // keeps an Intent built from its data, so the caller can act on it.
            b.j.a.f.d.j.a(context.getApplicationContext(), 8400000);
        } catch (b.j.a.f.d.h e2) {
            throw new b.j.a.f.b.c(e2.b, e2.getMessage(), new Intent(e2.a));
        } catch (b.j.a.f.d.g e3) {
            throw new b.j.a.f.b.a(e3.getMessage());
        }
        Bundle bundle2 = new Bundle(bundle);
        String str2 = context.getApplicationInfo().packageName;
        bundle2.putString("clientPackageName", str2);
        // The copied bundle starts empty, so this always falls back to this app's package name.
        if (TextUtils.isEmpty(bundle2.getString("androidPackageName"))) {
            bundle2.putString("androidPackageName", str2);
        }
        bundle2.putLong("service_connection_start_time_millis", SystemClock.elapsedRealtime());
        b.j.a.f.b.g tokenCall = new b.j.a.f.b.g(account, "oauth2:profile email", bundle2);
        ComponentName componentName = b.j.a.f.b.f.b;
        b.j.a.f.d.a serviceConnection = new b.j.a.f.d.a();
        b.j.a.f.d.n.h clientSupervisor = b.j.a.f.d.n.h.a(context);
        Objects.requireNonNull(clientSupervisor);
        // A failed bind throws IOException before any token call is made, so that path needs no
        // unbind.
        if (!clientSupervisor.d(new g1(componentName, 4225), serviceConnection, "GoogleAuthUtil", null)) {
            throw new IOException("Could not bind to service.");
        }
        // After a successful bind, the finally block unbinds on every outcome. Remote and
        // interrupt errors are logged and rethrown as IOException.
        try {
            return ((TokenData) tokenCall.a(serviceConnection.a())).b_4;
        } catch (RemoteException | InterruptedException e) {
            b.j.a.f.d.o.a logger = b.j.a.f.b.f.c;
            Object[] args = {"Error on service connection.", e};
            Log.i(logger.a_4, logger.c("GoogleAuthUtil", args));
            throw new IOException("Error on service connection.", e);
        } finally {
            clientSupervisor.c(new g1(componentName, 4225), serviceConnection, "GoogleAuthUtil");
        }
    }
}

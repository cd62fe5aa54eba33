/*
 * Callable that fetches an OAuth2 access token for the given Android account through
 * GoogleAuthUtil, requesting the profile and email scopes. getToken blocks while it works, so
 * call() must not run on the main thread.
 */
package app.auth.social2;

import android.accounts.Account;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountTokenFetcher implements Callable {
    public final Account account;
    public final GoogleLoginFragment fragment;

    public AccountTokenFetcher(GoogleLoginFragment googleLoginFragment, Account account) {
        this.fragment = googleLoginFragment;
        this.account = account;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws GoogleAuthException, IOException {
        Fragment fragment = this.fragment;
        Account account = this.account;
        int i = GoogleLoginFragment.SUCCESS_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(account, "$account");
        Context context = fragment.getContext();
        // The scope string is the oauth2: prefix followed by the space-separated scopes profile
        // and email.
        return GoogleAuthUtil.getToken(context, account, "oauth2:profile email");
    }
}

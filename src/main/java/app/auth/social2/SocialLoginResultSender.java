/*
 * Forwards each social login result string to the fragment's ResultReceiver. The string is packed
 * into a Bundle under the key socialLoginResult and sent with result code 0.
 */
package app.auth.social2;

import android.os.Bundle;
import android.os.ResultReceiver;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginResultSender implements Consumer {
    public final GoogleLoginFragment loginFragment;

    public SocialLoginResultSender(GoogleLoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        GoogleLoginFragment loginFragment = this.loginFragment;
        String str = (String) obj;
        int i = GoogleLoginFragment.SUCCESS_CODE;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        ResultReceiver resultReceiver = loginFragment.getResultReceiver();
        Bundle bundle = new Bundle();
        bundle.putString("socialLoginResult", str);
        // Every string is sent with the same code, so the receiver can tell results apart only by
        // the bundle contents.
        resultReceiver.send(0, bundle);
    }
}

/*
 * Maps an emitted Fragment to the repository's resultSubject. Apart from the null check the
 * fragment is ignored, so every call returns the same subject whatever fragment arrives.
 */
package app.auth.social2;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class HostFieldMapper implements Function {
    public final SocialLoginRepository host;

    public HostFieldMapper(SocialLoginRepository socialLoginRepository) {
        this.host = socialLoginRepository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SocialLoginRepository host = this.host;
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "it");
        return host.resultSubject;
    }
}

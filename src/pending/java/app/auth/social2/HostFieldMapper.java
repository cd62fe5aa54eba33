package app.auth.social2;

import androidx.fragment.app.Fragment;

import s.b.c0.Function;
import u.x.c.Intrinsics;

/**
 * Ignores the fragment value and maps every emission to the host's result subject, so the stream
 * continues from that subject.
 */
public final class HostFieldMapper implements Function {
    public final SocialLoginRepository host;

    public HostFieldMapper(SocialLoginRepository socialLoginRepository) {
        this.host = socialLoginRepository;
    }

    @Override // s.b.c0.Function
    public final Object apply(Object obj) {
        SocialLoginRepository host = this.host;
        Fragment fragment = (Fragment) obj;
        Intrinsics.e(host, "this$0");
        Intrinsics.e(fragment, "it");
        return host.resultSubject;
    }
}

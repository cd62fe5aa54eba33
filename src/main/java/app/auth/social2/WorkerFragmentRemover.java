/*
 * Consumer that undoes a worker attachment. It reads the emitted fragment's tag, looks up whatever
 * fragment the host's support fragment manager holds under that tag, and removes it synchronously.
 */
package app.auth.social2;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class WorkerFragmentRemover implements Consumer {
    public final SocialLoginRepository host;

    public WorkerFragmentRemover(SocialLoginRepository socialLoginRepository) {
        this.host = socialLoginRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SocialLoginRepository host = this.host;
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        String tag = fragment.getTag();
        // The tag must be non-null: a fragment added without a tag fails here with a
        // NullPointerException before anything is removed.
        Intrinsics.checkNotNull(tag);
        Intrinsics.checkNotNullExpressionValue(tag, "it.tag!!");
        Fragment existingFragment = host.getSupportFragmentManager().findFragmentByTag(tag);
        // If no fragment is registered under the tag, for example because it was already removed,
        // nothing happens, so repeated calls leave the manager unchanged.
        if (existingFragment != null) {
            FragmentManager fragmentManager = host.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(existingFragment);
            transaction.commitNow();
        }
    }
}

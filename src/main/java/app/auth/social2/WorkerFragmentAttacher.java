/*
 * Callable that adds the given worker fragment to the host's support fragment manager under the
 * tag socialLoginWorker, without a view container, and returns that same fragment.
 */
package app.auth.social2;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class WorkerFragmentAttacher implements Callable {
    public final SocialLoginRepository host;
    public final Fragment worker;

    public WorkerFragmentAttacher(Fragment fragment, SocialLoginRepository socialLoginRepository) {
        this.worker = fragment;
        this.host = socialLoginRepository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Fragment fragment = this.worker;
        SocialLoginRepository host = this.host;
        Intrinsics.checkNotNullParameter(fragment, "$worker");
        Intrinsics.checkNotNullParameter(host, "this$0");
        FragmentManager fragmentManager = host.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "socialLoginWorker");
        // commitNow applies the transaction synchronously, so the fragment is already added when
        // call() returns it. WorkerFragmentRemover later finds it again by reading this tag.
        transaction.commitNow();
        return fragment;
    }
}

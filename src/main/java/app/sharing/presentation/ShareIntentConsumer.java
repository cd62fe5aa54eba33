/*
 * Takes a ready-made share Intent from the stream and launches it wrapped in the system chooser.
 */
package app.sharing.presentation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentConsumer implements Consumer {
    public final SocialSharingFragment fragment;

    public ShareIntentConsumer(SocialSharingFragment socialSharingFragment) {
        this.fragment = socialSharingFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment2 = this.fragment;
        // The cast throws ClassCastException if the stream emits anything but an Intent.
        Intent intent = (Intent) obj;
        int i2 = SocialSharingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // The chooser is shown every time, even when a default app exists, and a null title leaves
        // it with the system's default heading.
        fragment2.startActivity(Intent.createChooser(intent, null));
    }
}

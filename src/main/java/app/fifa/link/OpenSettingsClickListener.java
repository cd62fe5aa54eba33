/*
 * Dialog button listener used as the retry of the no-internet dialog. On click it fires the view
 * model's trigger that retrieves the app-linkage deep link again, and the AlertDialog closes
 * itself.
 */
package app.fifa.link;

import android.content.DialogInterface;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final LinkFifaAccountFragment fragment;

    public OpenSettingsClickListener(LinkFifaAccountFragment linkFifaAccountFragment) {
        this.fragment = linkFifaAccountFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LinkFifaAccountFragment fragment = this.fragment;
        int instanceId = LinkFifaAccountFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the trigger is fired here; the loading status and the result handling come from
        // whatever subscribes to it.
        AppExtensionsKt.trigger(fragment.getViewModel().getRetrieveAppLinkageDeepLinkTrigger());
    }
}

/*
 * On click, launches the app's own dashboard through an implicit action intent that is limited to
 * this package. It then finishes the hosting activity, so going back does not return to the
 * linking screen.
 */
package app.fifa.link;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDashboardClickListener implements View.OnClickListener {
    public final LinkFifaAccountFragment fragment;

    public OpenDashboardClickListener(LinkFifaAccountFragment linkFifaAccountFragment) {
        this.fragment = linkFifaAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int instanceId = LinkFifaAccountFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        // setPackage limits resolution to this app, so only an activity here that declares this
        // action can receive it; if there is none, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("com.lorvidex.gmr.action.dashboard").setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(action).setPackage(context.packageName)");
        fragment.startActivity(intent);
        // finish() runs after startActivity, so the dashboard has already been requested when the
        // current activity closes.
        fragment.requireActivity().finish();
    }
}

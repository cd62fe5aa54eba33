/*
 * Acts on each FifaLink the view model emits. NoLink shows an alert saying the app is missing,
 * with an OK button whose listener does nothing, so the button only closes it. DeepLink and
 * PlayStoreLink start, from the fragment, the intent each one carries. Any other value, including
 * null, matches none of the branches and is ignored.
 */
package app.fifa.link;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LinkNavigationConsumer implements io.reactivex.functions.Consumer {
    public final LinkFifaAccountFragment fragment;

    public LinkNavigationConsumer(LinkFifaAccountFragment linkFifaAccountFragment) {
        this.fragment = linkFifaAccountFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        FifaLink link = (FifaLink) obj;
        int instanceId = LinkFifaAccountFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (link instanceof FifaLink.NoLink) {
            // requireContext throws if the fragment is detached, so a link arriving after detach
            // raises an exception instead of being dropped.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
            builder.setTitle(R.string.pairing_flow_before_nofifa_title);
            builder.setMessage(R.string.pairing_flow_before_nofifa_bodytext);
            builder.setPositiveButton(R.string.generic_action_ok_cta, DismissClickListener.INSTANCE).show();
        } else if (link instanceof FifaLink.DeepLink) {
            // Both link kinds are handled the same way; only the cast differs, because each
            // subtype supplies its own starting intent.
            fragment.startActivity(((FifaLink.DeepLink) link).getStartingIntent());
        } else if (link instanceof FifaLink.PlayStoreLink) {
            fragment.startActivity(((FifaLink.PlayStoreLink) link).getStartingIntent());
        }
    }
}

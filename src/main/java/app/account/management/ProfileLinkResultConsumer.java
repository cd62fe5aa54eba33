/*
 * Acts on a FifaLink resolved for the profile screen. With no link, it shows an informational
 * dialog with a single OK button. With a store or deep link, it starts the link's intent from the
 * fragment.
 */
package app.account.management;

import app.fifa.link.FifaLink;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;

import io.reactivex.functions.Consumer;

public final class ProfileLinkResultConsumer implements Consumer {
    public final ProfileFragment fragment;

    public ProfileLinkResultConsumer(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        FifaLink fifaLink = (FifaLink) obj;
        // The checks run in the order NoLink, PlayStoreLink, DeepLink. Any other FifaLink subtype
        // falls through all three and nothing happens.
        if (fifaLink instanceof FifaLink.NoLink) {
            // requireContext() requires the fragment to be attached when the result arrives.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(profileFragment.requireContext());
            builder.setTitle(R.string.pairing_flow_before_nofifa_title);
            builder.setMessage(R.string.pairing_flow_before_nofifa_bodytext);
            builder.setPositiveButton(R.string.generic_action_ok_cta, ProfileNoOpDialogListener.instance).show();
        } else if (fifaLink instanceof FifaLink.PlayStoreLink) {
            // Both intent cases are handled identically. Only the FifaLink subtype that supplies
            // getStartingIntent() differs.
            profileFragment.startActivity(((FifaLink.PlayStoreLink) fifaLink).getStartingIntent());
        } else if (fifaLink instanceof FifaLink.DeepLink) {
            profileFragment.startActivity(((FifaLink.DeepLink) fifaLink).getStartingIntent());
        }
    }
}

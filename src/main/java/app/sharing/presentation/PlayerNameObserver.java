/*
 * Renders the player name on the sharing card from a SharingState. EmptyState shows the prefilled
 * placeholder text at 70% opacity and clears the edited name. Content shows its display name at
 * full opacity and passes its edited name to the fragment. Any other state, or null, fails both
 * instanceof checks and changes nothing.
 */
package app.sharing.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerNameObserver implements Observer {
    public final SocialSharingFragment fragment;

    public PlayerNameObserver(SocialSharingFragment socialSharingFragment) {
        this.fragment = socialSharingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SocialSharingFragment socialSharingFragment = this.fragment;
        SharingState sharingState = (SharingState) obj;
        int i2 = SocialSharingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(socialSharingFragment, "this$0");
        View view = null;
        if (sharingState instanceof SharingState.EmptyState) {
            // The placeholder goes only into the title; updatePlayerName gets "" so the
            // placeholder never becomes the edited name.
            View view2 = socialSharingFragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.playerNameTitle))).setText(socialSharingFragment.getString(R.string.dashboard_socialsharing_playername_prefilledtext));
            socialSharingFragment.updatePlayerName("");
            // Alpha 0.7 marks the title as placeholder text; the Content branch sets it back to
            // 1.0, so moving between these two states always resets it.
            View view3 = socialSharingFragment.getView();
            if (view3 != null) {
                view = view3.findViewById(R.id.playerNameTitle);
            }
            ((TextView) view).setAlpha(0.7f);
        } else if (sharingState instanceof SharingState.Content) {
            // Content carries two names: the showing one fills the title, and the edited one goes
            // to the fragment through updatePlayerName.
            View view4 = socialSharingFragment.getView();
            ((TextView) (view4 == null ? null : view4.findViewById(R.id.playerNameTitle))).setText(((SharingState.Content) sharingState).getShowingPlayerNameData());
            socialSharingFragment.updatePlayerName(((SharingState.Content) sharingState).getEditedPlayerNameData());
            View view5 = socialSharingFragment.getView();
            if (view5 != null) {
                view = view5.findViewById(R.id.playerNameTitle);
            }
            ((TextView) view).setAlpha(1.0f);
        }
    }
}

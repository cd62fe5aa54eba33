/*
 * Updates the tag pairing screen for the chosen foot. It sets the description text, starts a loop
 * on playerView with a 3000L argument and a ButtonEnabler, and registers the player as an observer
 * of the view lifecycle. Foot.Right gets the tag_right clip and ButtonEnabler argument 0; every
 * other value, including null, gets tag_left and argument 1.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.presentation.LoopVideoView;

import app.gmr.user.usecase.Foot;
import unnamed.ButtonEnabler;

public final class TagPairingObserver implements io.reactivex.functions.Consumer {
    public final PairingBaseFragment owner;

    public TagPairingObserver(PairingBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        PairingBaseFragment owner = this.owner;
        Foot it = (Foot) value;

        if (it == Foot.Right) {
            View view = owner.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.description))).setText(owner.getString(R.string.pairing_insert_your_tag_bodytext));
            View view2 = owner.getView();
            LoopVideoView player = (LoopVideoView) (view2 == null ? null : view2.findViewById(R.id.playerView));
            owner.getViewModel();
            player.setLoop(R.raw.tag_right, 3000L, new ButtonEnabler(0, owner));
            androidx.lifecycle.Lifecycle lifecycle = owner.getViewLifecycleOwner().getLifecycle();
            View view3 = owner.getView();
            // Registering on the view's lifecycle, not the fragment's, ties the player to this
            // view instance; the cast needs playerView to implement LifecycleObserver.
            lifecycle.addObserver((androidx.lifecycle.LifecycleObserver) (view3 != null ? view3.findViewById(R.id.playerView) : null));
            return;
        }
        View view4 = owner.getView();
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.description))).setText(owner.getString(R.string.pairing_insert_your_tag_bodytext));
        View view5 = owner.getView();
        LoopVideoView player2 = (LoopVideoView) (view5 == null ? null : view5.findViewById(R.id.playerView));
        owner.getViewModel();
        player2.setLoop(R.raw.tag_left, 3000L, new ButtonEnabler(1, owner));
        androidx.lifecycle.Lifecycle lifecycle2 = owner.getViewLifecycleOwner().getLifecycle();
        View view6 = owner.getView();
        lifecycle2.addObserver((androidx.lifecycle.LifecycleObserver) (view6 != null ? view6.findViewById(R.id.playerView) : null));
    }
}

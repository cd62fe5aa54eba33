/*
 * Sets up the insert-symmetry-tag screen for the user's dominant foot. Right loops the sym_left
 * clip with enabler variant 0. Any other value, null included, loops sym_right with variant 1.
 * Both branches show the same description text. Afterwards the player view is registered with the
 * fragment's view lifecycle, so it must implement LifecycleObserver or the cast fails.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import app.gmr.user.usecase.Foot;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.presentation.LoopVideoView;
import com.lorvidex.gmr.personalization.presentation.InsertSymmetryTagFragment;
import io.reactivex.functions.Consumer;
import unnamed.InsertSymmetryTagButtonEnabler;

public final class SymmetryTagConsumer implements Consumer {
    public final InsertSymmetryTagFragment fragment;

    public SymmetryTagConsumer(InsertSymmetryTagFragment insertSymmetryTagFragment) {
        this.fragment = insertSymmetryTagFragment;
    }

    @Override
    public final void accept(Object obj) {
        InsertSymmetryTagFragment insertSymmetryTagFragment = this.fragment;
        Foot foot2 = (Foot) obj;
        // The pairing crosses over: Right goes with the sym_left clip, and every other value goes
        // with sym_right.
        if (foot2 == Foot.Right) {
            View view = insertSymmetryTagFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.description))).setText(R.string.pairing_insert_your_symmetry_tag_bodytext);
            View view2 = insertSymmetryTagFragment.getView();
            LoopVideoView loopVideoView = (LoopVideoView) (view2 == null ? null : view2.findViewById(R.id.playerView));
            insertSymmetryTagFragment.getViewModel();
            // 3000L and the enabler are passed through to setLoop as given; how they are used is
            // up to LoopVideoView.
            loopVideoView.setLoop(R.raw.sym_left, 3000L, new InsertSymmetryTagButtonEnabler(0, insertSymmetryTagFragment));
        } else {
            View view = insertSymmetryTagFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.description))).setText(R.string.pairing_insert_your_symmetry_tag_bodytext);
            View view2 = insertSymmetryTagFragment.getView();
            LoopVideoView loopVideoView = (LoopVideoView) (view2 == null ? null : view2.findViewById(R.id.playerView));
            insertSymmetryTagFragment.getViewModel();
            loopVideoView.setLoop(R.raw.sym_right, 3000L, new InsertSymmetryTagButtonEnabler(1, insertSymmetryTagFragment));
        }
        // getViewLifecycleOwner() throws IllegalStateException when the fragment has no view, so
        // this consumer must run only while the view exists.
        Lifecycle lifecycle = insertSymmetryTagFragment.getViewLifecycleOwner().getLifecycle();
        View view3 = insertSymmetryTagFragment.getView();
        // LifecycleRegistry ignores an observer it already holds, so repeated foot emissions
        // register the player only once per view lifecycle.
        lifecycle.addObserver((LifecycleObserver) (view3 == null ? null : view3.findViewById(R.id.playerView)));
    }
}

/*
 * Enables the bottom button of a PairingBaseFragment when invoked with no arguments. The target
 * must be that fragment. Branches 0 and 1 run identical code, and any other branch throws a
 * NullPointerException on invoke.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import app.onboarding.PairingBaseFragment;

import com.lorvidex.gmr.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonEnabler extends Lambda implements Function0 {
    public final int branch;
    public final Object target;

    public ButtonEnabler(int i, Object obj) {
        super(0);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        if (i == 0) {
            PairingBaseFragment pairingBaseFragment = (PairingBaseFragment) this.target;
            // The button is looked up through the fragment's current root view on each call, so it
            // acts on whatever view the fragment holds when the callback fires.
            View view = pairingBaseFragment.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.bottomButton))).setEnabled(true);
            return Unit.INSTANCE;
        } else if (i == 1) {
            PairingBaseFragment pairingBaseFragment2 = (PairingBaseFragment) this.target;
            View view2 = pairingBaseFragment2.getView();
            ((Button) (view2 == null ? null : view2.findViewById(R.id.bottomButton))).setEnabled(true);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

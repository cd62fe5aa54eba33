/*
 * Enables the bottom button of an InsertSymmetryTagFragment when called with no arguments. The
 * target must be that fragment. Branches 0 and 1 run identical code, so either value gives the
 * same result, and any other branch throws a NullPointerException when invoked.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.InsertSymmetryTagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertSymmetryTagButtonEnabler extends Lambda implements Function0 {
    public final int branch;
    public final Object target;

    public InsertSymmetryTagButtonEnabler(int i, Object obj) {
        super(0);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        if (i == 0) {
            InsertSymmetryTagFragment insertSymmetryTagFragment = (InsertSymmetryTagFragment) this.target;
            // The view is fetched from the fragment at invoke time, so the lookup uses the view
            // hierarchy present when the callback fires, not when it was built.
            View view = insertSymmetryTagFragment.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.bottomButton))).setEnabled(true);
            return Unit.INSTANCE;
        } else if (i == 1) {
            InsertSymmetryTagFragment insertSymmetryTagFragment2 = (InsertSymmetryTagFragment) this.target;
            View view2 = insertSymmetryTagFragment2.getView();
            ((Button) (view2 == null ? null : view2.findViewById(R.id.bottomButton))).setEnabled(true);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Click callback that moves onboarding forward from the insert-new-soles screen. It takes the
 * clicked View, and the branch set at construction chooses which destination is passed to the
 * navigator of the InsertNewSolesFragment held in target.
 */
package unnamed;

import android.view.View;

import app.di.providers.OnboardingScreen;

import com.lorvidex.gmr.personalization.presentation.InsertNewSolesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertNewSolesClickHandler extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    public InsertNewSolesClickHandler(int i, Object obj) {
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        if (i == 0) {
            View it = (View) obj;
            // Fails fast if the click delivers a null view, before the navigator is touched.
            Intrinsics.checkNotNullParameter(it, "it");
            InsertNewSolesFragment insertNewSolesFragment = (InsertNewSolesFragment) this.target;
            insertNewSolesFragment.getNavigator().navigate(OnboardingScreen.GameTimeProgress.INSTANCE);
            return Unit.INSTANCE;
        } else if (i == 1) {
            View it2 = (View) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            InsertNewSolesFragment insertNewSolesFragment2 = (InsertNewSolesFragment) this.target;
            // Branch 1 differs from branch 0 only in the destination, the final step progress
            // screen rather than the game time progress screen. Any other branch throws a
            // NullPointerException.
            insertNewSolesFragment2.getNavigator().navigate(OnboardingScreen.FinalStepProgress.INSTANCE);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

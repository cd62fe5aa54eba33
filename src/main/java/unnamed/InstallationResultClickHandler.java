/*
 * Handles taps on the firmware installation result screen for the PairingViewBinder held in
 * target. Every branch first disables the tapped view and then does its own work. Branch 0 logs
 * the success-continue event and calls onFirmwareUpdateComplete, branch 1 asks the view model to
 * observe tag state again, and branch 2 logs the failed-help event and calls onHelpClicked. Other
 * branches throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.device.update.PairingViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallationResultClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int branch;
    public final Object target;

    public InstallationResultClickHandler(int i, Object obj) {
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        int i = this.branch;
        if (i == 0) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            // A disabled view gets no further clicks, so a second tap on the same view is not
            // delivered while this one is handled.
            it.setEnabled(false);
            PairingViewBinder pairingViewBinder = (PairingViewBinder) this.target;
            // The event is tracked before the callback, so it is recorded even if the callback
            // throws.
            pairingViewBinder.owner.trackEvent(AnalyticsEvent2.INSTALLATION_SUCCESSFUL_CONTINUE);
            pairingViewBinder.onFirmwareUpdateComplete.invoke();
            return Unit.INSTANCE;
        } else if (i == 1) {
            View it2 = (View) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            it2.setEnabled(false);
            PairingViewBinder pairingViewBinder2 = (PairingViewBinder) this.target;
            // isFirstAttempt is read at click time and handed to observeTagState.
            pairingViewBinder2.viewModel.observeTagState(pairingViewBinder2.isFirstAttempt);
            return Unit.INSTANCE;
        } else if (i == 2) {
            View it3 = (View) obj;
            Intrinsics.checkNotNullParameter(it3, "it");
            it3.setEnabled(false);
            PairingViewBinder pairingViewBinder3 = (PairingViewBinder) this.target;
            pairingViewBinder3.owner.trackEvent(AnalyticsEvent2.INSTALLATION_FAILED_HELP);
            pairingViewBinder3.onHelpClicked.invoke();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

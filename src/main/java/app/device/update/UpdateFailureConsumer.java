/*
 * Rx consumer that puts the pairing screen into the update-failed state for a Failure. It hides
 * the percentage views and the bottom button, then shows and enables retry and help. It also logs
 * the installation-failed event and chooses the title and text by failure type.
 */
package app.device.update;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;

import app.device.module.PairingFailure;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailureConsumer implements Consumer {
    public final PairingViewBinder viewBinder;

    public UpdateFailureConsumer(PairingViewBinder pairingViewBinder) {
        this.viewBinder = pairingViewBinder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        // The item must be a Failure, because any other type throws ClassCastException before a
        // single view changes.
        Failure failure = (Failure) o;
        View percentSignView = this.viewBinder.percentSignView;
        Intrinsics.checkNotNullExpressionValue(percentSignView, "percentSignView");
        // 8 is View.GONE and 0 is View.VISIBLE, so this undoes the percentage display that the
        // progress consumer turns on.
        percentSignView.setVisibility(8);
        View percentValueView = this.viewBinder.percentValueView;
        Intrinsics.checkNotNullExpressionValue(percentValueView, "percentValueView");
        percentValueView.setVisibility(8);
        View bottomButton = this.viewBinder.bottomButton;
        Intrinsics.checkNotNullExpressionValue(bottomButton, "bottomButton");
        bottomButton.setVisibility(8);
        View retryButton = this.viewBinder.retryButton;
        Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
        retryButton.setVisibility(0);
        View helpButton = this.viewBinder.helpButton;
        Intrinsics.checkNotNullExpressionValue(helpButton, "helpButton");
        helpButton.setVisibility(0);
        this.viewBinder.retryButton.setEnabled(true);
        this.viewBinder.helpButton.setEnabled(true);
        this.viewBinder.owner.trackEvent(AnalyticsEvent2.VIEW_INSTALLATION_FAILED);
        // Only PairingFailure.InsufficientBattery gets the low-battery wording; any other Failure
        // falls back to the generic update-failed title and text.
        if (failure instanceof PairingFailure.InsufficientBattery) {
            this.viewBinder.titleContainer.setTitle(R.string.onboarding_installfw_lowbattery_header);
            this.viewBinder.titleContainer.setDescription(R.string.onboarding_installfw_lowbattery_body);
        } else {
            this.viewBinder.titleContainer.setTitle(R.string.pairing_update_failed_title);
            this.viewBinder.titleContainer.setDescription(R.string.pairing_update_failed_bodytext);
        }
    }
}

/*
 * Rx consumer that switches the pairing screen to the update-complete state whatever item arrives:
 * it enables and shows the bottom button, hides retry and help, sets the done title and text, and
 * records the installation-successful analytics event.
 */
package app.device.update;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;

import com.lorvidex.gmr.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDoneConsumer implements Consumer {
    public final PairingViewBinder viewBinder;

    public UpdateDoneConsumer(PairingViewBinder pairingViewBinder) {
        this.viewBinder = pairingViewBinder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        this.viewBinder.bottomButton.setEnabled(true);
        View bottomButton = this.viewBinder.bottomButton;
        Intrinsics.checkNotNullExpressionValue(bottomButton, "bottomButton");
        // setVisibility takes Android View constants: 0 is VISIBLE and 8 is GONE, so retry and
        // help take no layout space while the bottom button shows.
        bottomButton.setVisibility(0);
        View retryButton = this.viewBinder.retryButton;
        Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
        retryButton.setVisibility(8);
        View helpButton = this.viewBinder.helpButton;
        Intrinsics.checkNotNullExpressionValue(helpButton, "helpButton");
        helpButton.setVisibility(8);
        this.viewBinder.titleContainer.setTitle(R.string.pairing_update_done_title);
        this.viewBinder.titleContainer.setDescription(R.string.pairing_update_done_bodytext);
        this.viewBinder.owner.trackEvent(AnalyticsEvent2.VIEW_INSTALLATION_SUCCESSFUL);
    }
}

/*
 * Rx consumer that shows firmware-update progress on the pairing screen. For each percentage
 * string it logs a verbose line, shows both percent views and hides the bottom, retry and help
 * buttons. It then writes the value and sets the installing title and text.
 */
package app.device.update;

import android.view.View;

import com.lorvidex.gmr.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgressConsumer implements Consumer {
    public final PairingViewBinder viewBinder;

    public UpdateProgressConsumer(PairingViewBinder pairingViewBinder) {
        this.viewBinder = pairingViewBinder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        // The item is the percentage as text, for example "42"; an item that is not a String
        // throws ClassCastException.
        String str = (String) o;
        String message = "Firmware update progress: " + str + "%";
        Object[] args = new Object[0];
        // For "42" the logged line reads "Firmware update progress: 42%".
        timber.log.Timber.v(message, args);
        View percentSignView = this.viewBinder.percentSignView;
        Intrinsics.checkNotNullExpressionValue(percentSignView, "percentSignView");
        // 0 is View.VISIBLE and 8 is View.GONE; these calls reverse what the failure consumer
        // hides, so progress arriving after a failure shows the percentage again.
        percentSignView.setVisibility(0);
        View percentValueView = this.viewBinder.percentValueView;
        Intrinsics.checkNotNullExpressionValue(percentValueView, "percentValueView");
        percentValueView.setVisibility(0);
        View bottomButton = this.viewBinder.bottomButton;
        Intrinsics.checkNotNullExpressionValue(bottomButton, "bottomButton");
        bottomButton.setVisibility(8);
        View retryButton = this.viewBinder.retryButton;
        Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
        retryButton.setVisibility(8);
        View helpButton = this.viewBinder.helpButton;
        Intrinsics.checkNotNullExpressionValue(helpButton, "helpButton");
        helpButton.setVisibility(8);
        this.viewBinder.percentValueView.setText(str);
        this.viewBinder.titleContainer.setTitle(R.string.dashboard_mandatory_updating_started_title);
        this.viewBinder.titleContainer.setDescription(R.string.firmware_update_installing_bodytext);
    }
}

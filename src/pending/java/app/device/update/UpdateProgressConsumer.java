package app.device.update;

import android.view.View;

import com.lorvidex.gmr.R;

import s.b.c0.f;

import u.x.c.Intrinsics;

/**
 * Shows firmware update progress. The value must be the percentage as text, and it is shown as is.
 */
public final class UpdateProgressConsumer implements f {
    public final PairingViewBinder viewBinder;

    public UpdateProgressConsumer(PairingViewBinder pairingViewBinder) {
        this.viewBinder = pairingViewBinder;
    }

    @Override // s.b.c0.f
    public void a(Object o) {
        String str = (String) o;
        // For an input of "42" this builds "Firmware update progress: 42%".
        String message = "Firmware update progress: " + str + "%";
        Object[] args = new Object[0];
        b0.a.a.d.a(message, args);
        View percentSignView = this.viewBinder.percentSignView;
        Intrinsics.d(percentSignView, "percentSignView");
        percentSignView.setVisibility(0);
        View percentValueView = this.viewBinder.percentValueView;
        Intrinsics.d(percentValueView, "percentValueView");
        percentValueView.setVisibility(0);
        // Bottom, retry and help buttons are all gone while installing, leaving no action on
        // screen.
        View bottomButton = this.viewBinder.bottomButton;
        Intrinsics.d(bottomButton, "bottomButton");
        bottomButton.setVisibility(8);
        View retryButton = this.viewBinder.retryButton;
        Intrinsics.d(retryButton, "retryButton");
        retryButton.setVisibility(8);
        View helpButton = this.viewBinder.helpButton;
        Intrinsics.d(helpButton, "helpButton");
        helpButton.setVisibility(8);
        // The percent sign is a separate view, so the text holds only the number.
        this.viewBinder.percentValueView.setText(str);
        this.viewBinder.titleContainer.setTitle(R.string.dashboard_mandatory_updating_started_title);
        this.viewBinder.titleContainer.setDescription(R.string.firmware_update_installing_bodytext);
    }
}

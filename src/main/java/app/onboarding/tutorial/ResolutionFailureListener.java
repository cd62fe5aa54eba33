/*
 * Handles a failed location settings check for the Bluetooth permission fragment. When the failure
 * can be resolved, it launches the resolution screen so that the user can change the settings.
 */
package app.onboarding.tutorial;

import android.content.IntentSender;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionFailureListener implements OnFailureListener {
    public final BluetoothPermissionFragment owner;

    @Override
    public final void onFailure(Exception error) {
        Fragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        // Let the user resolve the failed settings check
        if (error instanceof ResolvableApiException) {
            try {
                // The outcome comes back to the fragment's onActivityResult with request code 905,
                // so the handler there must match that code. If the intent cannot be sent, the
                // exception is dropped.
                owner.startIntentSenderForResult(((ResolvableApiException) error).getStatus().getResolution().getIntentSender(), 905, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException sendException) {}
        }
    }

    public ResolutionFailureListener(BluetoothPermissionFragment owner) {
        this.owner = owner;
    }
}

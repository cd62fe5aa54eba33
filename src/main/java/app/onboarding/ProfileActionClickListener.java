/*
 * View click listener that calls onPrimaryAction on the PairingBaseFragment it was built with,
 * whichever view was clicked.
 */
package app.onboarding;

import android.view.View;

/**
 * Forwards the call to the owning fragment.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final PairingBaseFragment owner;

    public ProfileActionClickListener(PairingBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PairingBaseFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

        owner.onPrimaryAction();
    }
}

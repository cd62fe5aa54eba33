/*
 * Handles the retry button by running each StartupStep from the owner's startup delegates, in
 * iteration order, passing the activity to each.
 */
package app.error;

import android.content.DialogInterface;

import app.startup.presentation.StartupStep;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity owner;

    public RetryClickListener(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Iterator iterator = owner.getStartupDelegates().iterator();
        // With no delegates the click only closes the dialog.
        while (iterator.hasNext()) {
            ((StartupStep) iterator.next()).run(owner);
        }
    }
}

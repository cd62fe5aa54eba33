/*
 * Opens the system app-details settings screen for this app, where the user can change its
 * permissions, whichever dialog button was clicked.
 */
package app.sharing.presentation;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final StoragePermissionFragment fragment;

    public SettingsDialogClickListener(StoragePermissionFragment storagePermissionFragment) {
        this.fragment = storagePermissionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        StoragePermissionFragment storagePermissionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
        // The data is a package: URI built from the activity's package name; requireActivity()
        // throws IllegalStateException if the fragment is no longer attached to an activity.
        storagePermissionFragment.startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", storagePermissionFragment.requireActivity().getPackageName(), null)));
    }
}

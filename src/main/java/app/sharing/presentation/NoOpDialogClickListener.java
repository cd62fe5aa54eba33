/*
 * Dialog click handler whose onClick does nothing for any button; the static INSTANCE lets every
 * caller share one object.
 */
package app.sharing.presentation;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int requestCode = StoragePermissionFragment.REQUEST_STORAGE_AND_CAMERA;
    }
}

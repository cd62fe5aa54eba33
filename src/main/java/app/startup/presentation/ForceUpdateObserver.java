/*
 * Consumes the update-required flag for an activity. When the flag is true, it shows a dialog that
 * cannot be cancelled, whose only button opens the store page through RatingDialogClickListener.
 * In both cases it logs the outcome under the Core category.
 */
package app.startup.presentation;

import com.lorvidex.gmr.R;

import app.di.network.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateObserver implements io.reactivex.functions.Consumer {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ForceUpdateObserver(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        Boolean isUpdateRequired = (Boolean) obj;
        Logger.Category core = Logger.Category.Core;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // A null Boolean fails this check with an exception before booleanValue() can unbox it.
        Intrinsics.checkNotNullExpressionValue(isUpdateRequired, "isUpdateRequired");
        if (isUpdateRequired.booleanValue()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage(R.string.force_update_body);
            // The update dialog cannot be dismissed
            builder.setCancelable(false);

            builder.setTitle(R.string.force_update_title);
            builder.setPositiveButton(
                    R.string.force_update_open_store_cta, new RatingDialogClickListener(activity))
                    .show();

            // The log line is written after show() has been called on the dialog.
            Logger.info(core, "GMR application update is required");
        } else {
            Logger.info(core, "GMR application is up-to-date");
        }
    }
}

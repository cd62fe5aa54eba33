/*
 * Dialog button handler that opens the store page for a package name kept in a string resource.
 * The name is read through the application context of the held activity.
 */
package app.startup.presentation;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvidex.gmr.R;

import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public RatingDialogClickListener(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String string = activity.getApplicationContext().getString(
                R.string.app_rating_google_play_package_name);
        Intrinsics.checkNotNullExpressionValue(string, "activity.applicationCont…                        )");
        // The package name is read again on every click, then passed with the activity to
        // openPlayStore.
        AppExtensionsKt.openPlayStore(activity, string);
    }
}

/*
 * On each Unit emission, relaunches the app's splash screen through an implicit action intent and
 * closes the current activity.
 */
package app.auth.session2;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SplashRestartConsumer implements Consumer {
    public final AppCompatActivity activity;

    public SplashRestartConsumer(AppCompatActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void accept(Object obj) {
        AppCompatActivity activity2 = this.activity;
        // The cast throws ClassCastException if anything but Unit is emitted.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        Intrinsics.checkNotNullParameter(activity2, "context");
        // setPackage limits resolution to this app; if no activity in it handles the action,
        // startActivity throws ActivityNotFoundException.
        Intent putExtras = new Intent("com.lorvidex.gmr.action.splashscreen").setPackage(activity2.getPackageName());
        Intrinsics.checkNotNullExpressionValue(putExtras, "Intent(action).setPackage(context.packageName)");
        activity2.startActivity(putExtras);
        // finish() runs after the launch, so Back does not return to this activity.
        activity2.finish();
    }
}

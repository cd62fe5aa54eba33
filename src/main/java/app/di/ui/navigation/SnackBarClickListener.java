/*
 * Snackbar click listener that ignores the clicked view and runs the MenuAction's action on every
 * click. A null MenuAction fails only when a click arrives.
 */
package app.di.ui.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SnackBarClickListener implements View.OnClickListener {
    public final MenuAction snackBarAction;

    public SnackBarClickListener(MenuAction menuAction) {
        this.snackBarAction = menuAction;
    }

    @Override
    public final void onClick(View view) {
        MenuAction menuAction = this.snackBarAction;
        Intrinsics.checkNotNullParameter(menuAction, "$snackBarAction");
        menuAction.getAction().invoke();
    }
}

/*
 * Click listener that ignores which view was clicked and forwards every click to the owning
 * ArrowHolder's listener through onAction.
 */
package app.statistic.goals;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final ArrowHolder owner;

    public ActionClickListener(ArrowHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.onAction();
    }
}

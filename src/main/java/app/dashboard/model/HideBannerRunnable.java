/*
 * End action for the banner slide-up animation: after the parent has moved up, it marks the card
 * GONE and returns the parent to translation 0.
 */
package app.dashboard.model;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class HideBannerRunnable implements Runnable {
    public final MaterialCardView card;
    public final View parentView;

    public HideBannerRunnable(MaterialCardView card, View parentView) {
        this.card = card;
        this.parentView = parentView;
    }

    @Override
    public final void run() {
        View view = this.card;
        View view2 = this.parentView;
        view.setVisibility(8);
        // Without this reset the parent would stay shifted up by the card's height after the card
        // collapses.
        view2.setTranslationY(0.0f);
    }
}

/*
 * Shows or hides the banner card and recolours the status bar for each activation state it
 * receives. A pending activation makes the card visible at once and sets the midnight colour. Any
 * other state slides the card's parent up by the card's measured height, and a HideBannerRunnable
 * then hides the card and resets the parent's offset. Those states also set the status bar to dark
 * grey.
 */
package app.dashboard.model;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import app.config.flow.ActivationState;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class BannerVisibilityConsumer implements io.reactivex.functions.Consumer {
    public final TagOverviewFragment fragment;

    public BannerVisibilityConsumer(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void accept(Object obj) {
        ActivationState activationState = (ActivationState) obj;
        View view = null;
        // Only the pending singleton counts as pending; every other state takes the hide path
        // below.
        if (Objects.equals(activationState, ActivationState.ActivationPending.INSTANCE)) {
            View root = this.fragment.getView();
            if (root != null) {
                view = root.findViewById(R.id.bannerCard);
            }
            view.setVisibility(0);
            Window window = this.fragment.requireActivity().getWindow();
            Context context = this.fragment.requireContext();
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(context, R.color.midnight));
            return;
        }
        View root = this.fragment.getView();
        MaterialCardView bannerCard = (MaterialCardView) (root == null ? null : root.findViewById(R.id.bannerCard));
        ViewParent parent = bannerCard.getParent();
        if (parent instanceof View) {
            view = (View) parent;
        }
        // The slide runs only while the card is visible and has a View parent, so it is not
        // repeated once the end action has marked the card GONE.
        if (bannerCard.getVisibility() == 0 && view != null) {
            // A negative translation lifts the parent by exactly the card's height (a 120 px card
            // moves it to -120). The end action then returns it to 0.
            view.animate().translationY(-(float) bannerCard.getMeasuredHeight()).setInterpolator(new DecelerateInterpolator())
                    .withEndAction(new HideBannerRunnable(bannerCard, view)).start();
        }
        Window window = this.fragment.requireActivity().getWindow();
        Context context = this.fragment.requireContext();
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(context, R.color.dark_grey));
    }
}

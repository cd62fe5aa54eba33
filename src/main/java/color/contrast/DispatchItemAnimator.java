package color.contrast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Overrides that take a holder pass it straight to dispatchAnimationFinished and return false without reading any
 * coordinates.
 */
public abstract class DispatchItemAnimator extends SimpleItemAnimator {

    @Override
    public void runPendingAnimations() {
    }

    @Override
    public boolean animateChange(
            RecyclerView.ViewHolder oldHolder,
            RecyclerView.ViewHolder newHolder,
            int fromLeft,
            int fromTop,
            int toLeft,
            int toTop) {
        // oldHolder is passed to dispatchAnimationFinished when it differs from newHolder, then newHolder.
        if (oldHolder != newHolder) {
            dispatchAnimationFinished(oldHolder);
        }
        dispatchAnimationFinished(newHolder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void endAnimations() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}

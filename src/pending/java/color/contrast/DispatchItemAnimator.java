package color.contrast;

import androidx.recyclerview.widget.RecyclerView;

import q.u.b.c0;

/**
 * Overrides that take a holder pass it straight to d and return false without reading any
 * coordinates.
 */
public abstract class DispatchItemAnimator extends c0 {

    @Override
    public void g() {
    }

    @Override
    public boolean l(
            RecyclerView.b0_2 oldHolder,
            RecyclerView.b0_2 newHolder,
            int fromLeft,
            int fromTop,
            int toLeft,
            int toTop) {
        // Only newHolder is passed to d.
        d(newHolder);
        return false;
    }

    @Override
    public boolean m(RecyclerView.b0_2 holder, int fromX, int fromY, int toX, int toY) {
        d(holder);
        return false;
    }

    @Override
    public void f(RecyclerView.b0_2 holder) {
    }

    @Override
    public void j() {
    }

    @Override
    public boolean h() {
        return false;
    }
}

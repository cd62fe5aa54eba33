/*
 * Smoothly scrolls a ScrollView until the bottom of its last child, plus the bottom padding, lines
 * up with the view's lower edge. It needs at least one child.
 */
package app.di.ui.navigation;

import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    public final ScrollView scrollView;

    public ScrollToBottomRunnable(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        ScrollView view = this.scrollView;
        Intrinsics.checkNotNullParameter(view, "$this_scrollToBottom");
        int bottom = view.getChildAt(view.getChildCount() - 1).getBottom();
        int target = view.getPaddingBottom() + bottom;
        int scrollY = view.getScrollY();
        // Example: child bottom 1200, padding 16, height 800 and scrollY 100 give 1216 - 900, a
        // scroll of 316 pixels down. A negative result scrolls up.
        view.smoothScrollBy(0, target - (view.getHeight() + scrollY));
    }
}

/*
 * Keeps a bottom navigation bar shown and places snackbars on top of it inside a
 * CoordinatorLayout. Vertical nested scrolls are accepted, and each pre-scroll animates the bar
 * back to zero translation. Snackbar anchoring runs from layoutDependsOn, which CoordinatorLayout
 * calls for sibling views, so no real dependency is ever declared. Every callback casts the child
 * to BottomNavigationView, so attaching this behavior to any other view throws ClassCastException.
 */
package com.lorvidex.gmr.core.presentation.util

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior : CoordinatorLayout.Behavior<View> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        child as BottomNavigationView
        // Only a purely vertical axis starts tracking; a horizontal or combined axis returns
        // false, so no pre-scroll callbacks follow for it.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        child as BottomNavigationView
        // Resets the translation whatever the sign of dy, so scrolling in either direction never
        // leaves the bar offset.
        child.animate().translationY(0f)
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The snackbar is anchored here; depending on it as well would form a cycle with its anchor.
        onDependentViewChanged(parent, child, dependency)
        return false
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        child as BottomNavigationView
        if (dependency is Snackbar.SnackbarLayout) {
            if (dependency.layoutParams is CoordinatorLayout.LayoutParams) {
                val layoutParams = dependency.layoutParams as CoordinatorLayout.LayoutParams

                // Anchor the snackbar on top of the bottom navigation
                layoutParams.apply {
                    anchorGravity = Gravity.TOP
                    anchorId = child.id
                    gravity = Gravity.TOP
                }

                // Assigning the params back requests a new layout, which applies the new anchor.
                dependency.layoutParams = layoutParams
            }
        }
        // False tells CoordinatorLayout that the child's own position did not change; only the
        // snackbar's params were edited.
        return false
    }
}

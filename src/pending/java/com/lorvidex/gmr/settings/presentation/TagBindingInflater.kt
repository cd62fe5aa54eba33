/*
 * Builds the FragmentTagSettingsBinding for a tag settings view that is already inflated by
 * looking up each required child by ID. A missing child fails at once with a NullPointerException
 * that names the resource. The LED controls are found inside the settingsLedViewLayout subtree and
 * first wrapped into a nested FragmentChooseRepeatPeriodBinding. That nested binding is then
 * passed, with the top-level views, into the outer binding. As a (View) -> binding function
 * object, it is what TagSettingsFragment hands to FragmentViewBindingDelegate.
 */
package com.lorvidex.gmr.settings.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvidex.gmr.R
import com.lorvidex.gmr.databinding.FragmentChooseRepeatPeriodBinding
import com.lorvidex.gmr.databinding.FragmentTagSettingsBinding
import com.airbnb.lottie.LottieAnimationView

object TagBindingInflater : (View) -> FragmentTagSettingsBinding {
    override fun invoke(view: View): FragmentTagSettingsBinding {
        // Every lookup below follows the same rule: a null from findViewById becomes a
        // NullPointerException whose message appends the full resource name that getResourceName
        // returns for the ID.
        val id2 = R.id.backButton
        val imageView =
            view.findViewById<ImageView>(id2) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id2
                    )
                )
            )

        val id3 = R.id.serialNumberButton
        val textView = view.findViewById<TextView>(id3) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id3
                )
            )
        )

        val id4 = R.id.settingsLedViewLayout
        val layout = view.findViewById<View>(id4) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id4
                )
            )
        )
        // These three lookups search only the LED sub-layout, so their IDs must lie inside that
        // subtree, and the error message resolves the name through the sub-layout's resources.
        val id5 = R.id.ledToggleButton
        val button = layout.findViewById<Button>(id5) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                layout.resources.getResourceName(
                    id5
                )
            )
        )

        val id6 = R.id.ledToggleHeader
        val textView2 = layout.findViewById<TextView>(id6) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                layout.resources.getResourceName(
                    id6
                )
            )
        )

        val id7 = R.id.tagLedStateView
        val lottieAnimationView = layout.findViewById<LottieAnimationView>(id7) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                layout.resources.getResourceName(
                    id7
                )
            )
        )

        // The sub-layout's root must really be a ConstraintLayout; any other type makes this cast
        // throw a ClassCastException rather than the missing-view error.
        val binding = FragmentChooseRepeatPeriodBinding(
            layout as ConstraintLayout, button, textView2, lottieAnimationView
        )

        val id8 = R.id.tagNameButton
        val tagNameButton = view.findViewById<TextView>(id8) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id8
                )
            )
        )

        val id9 = R.id.tagTutorialButton
        val tagTutorialButton = view.findViewById<TextView>(id9) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id9
                )
            )
        )

        // The toolbar is not kept in the binding; this lookup only makes a layout without one fail
        // here.
        val id10 = R.id.toolbar
        view.findViewById<Toolbar>(id10) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id10
                )
            )
        )

        // The inflated root itself must be a LinearLayout, otherwise this cast throws.
        return FragmentTagSettingsBinding(
            view as LinearLayout,
            imageView,
            textView,
            binding,
            tagNameButton,
            tagTutorialButton,
        )
    }
}

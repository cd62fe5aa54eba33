/*
 * Builds the FragmentUnitsSelectionBinding for an inflated units screen, throwing a
 * NullPointerException with the resource name for any required view that is absent.
 * UnitsSelectionFragment passes it to FragmentViewBindingDelegate as the function that creates its
 * binding.
 */
package com.lorvidex.gmr.settings.presentation

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvidex.gmr.R
import com.lorvidex.gmr.databinding.FragmentUnitsSelectionBinding

object UnitsBindingInflater : (View) -> FragmentUnitsSelectionBinding {
    override fun invoke(view: View): FragmentUnitsSelectionBinding {
        // Unlike the later lookups, this one uses R.id.backButton directly instead of a local ID
        // variable; the behaviour is the same.
        val imageView = view.findViewById<ImageView>(R.id.backButton) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    R.id.backButton
                )
            )
        )

        val id = R.id.distanceSwitch
        val switch = view.findViewById<Switch>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // Both text views and the toolbar are only checked for presence and are not kept in the
        // binding, so removing any of them from the layout makes binding fail here.
        val id2 = R.id.distanceTextView
        view.findViewById<TextView>(id2) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id2
                )
            )
        )

        val id3 = R.id.speedSwitch
        val speedSwitch = view.findViewById<Switch>(id3) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id3))
        )

        val id4 = R.id.speedTextView
        view.findViewById<TextView>(id4) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id4))
        )

        val id5 = R.id.toolbar
        view.findViewById<Toolbar>(id5) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id5
                )
            )
        )

        // The root must be a ConstraintLayout, or this cast throws.
        return FragmentUnitsSelectionBinding(view as ConstraintLayout, imageView, switch, speedSwitch)
    }
}

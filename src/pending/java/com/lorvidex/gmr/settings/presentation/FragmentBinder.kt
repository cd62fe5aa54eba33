/*
 * Function object that builds the firmware settings screen's binding from its inflated root view.
 * It looks up each expected child by id and throws through missingView at the first one that is
 * absent. Only the root, cast to ScrollView, and the six views the fragment uses are passed into
 * the binding. The label, toolbar and message views are looked up only to confirm they exist.
 */
package com.lorvidex.gmr.settings.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.lorvidex.gmr.R
import com.lorvidex.gmr.databinding.FragmentFirmwareStateSettingsBinding

object FragmentBinder : (View) -> FragmentFirmwareStateSettingsBinding {
    override fun invoke(view: View): FragmentFirmwareStateSettingsBinding {
        val id = R.id.backButton
        // Lookups run in this order, so the error reports the first missing id in this sequence.
        val backButton = ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)
        val id1 = R.id.currentAppVersionLabel
        // The result is discarded; this call only checks that the label exists.
        ViewBindings.findChildViewById<TextView>(view, id1) ?: missingView(view, id1)
        val id2 = R.id.currentAppVersionValue
        val currentAppVersionValue = ViewBindings.findChildViewById<TextView>(view, id2) ?: missingView(view, id2)
        val id3 = R.id.currentFirmwareLabel
        ViewBindings.findChildViewById<TextView>(view, id3) ?: missingView(view, id3)
        val id4 = R.id.currentFirmwareValue
        val currentFirmwareValue = ViewBindings.findChildViewById<TextView>(view, id4) ?: missingView(view, id4)
        val id5 = R.id.currentModuleLabel
        ViewBindings.findChildViewById<TextView>(view, id5) ?: missingView(view, id5)
        val id6 = R.id.currentModuleValue
        val currentModuleValue = ViewBindings.findChildViewById<TextView>(view, id6) ?: missingView(view, id6)
        val id7 = R.id.installFirmwareUpdatesButton
        val installFirmwareUpdatesButton = ViewBindings.findChildViewById<Button>(view, id7) ?: missingView(view, id7)
        val id8 = R.id.toolbar
        ViewBindings.findChildViewById<Toolbar>(view, id8) ?: missingView(view, id8)
        val id9 = R.id.updatesAvailableContainer
        val updatesAvailableContainer = ViewBindings.findChildViewById<LinearLayout>(view, id9) ?: missingView(view, id9)
        val id10 = R.id.updatesAvailableMessage
        ViewBindings.findChildViewById<TextView>(view, id10) ?: missingView(view, id10)
        val id11 = R.id.updatesAvailableTitle
        ViewBindings.findChildViewById<TextView>(view, id11) ?: missingView(view, id11)
        // The cast throws ClassCastException if the root view is not a ScrollView.
        return FragmentFirmwareStateSettingsBinding(
            view as ScrollView, backButton, currentAppVersionValue,
            currentFirmwareValue, currentModuleValue, installFirmwareUpdatesButton,
            updatesAvailableContainer
        )
    }

    /**
     * The Nothing return type lets each elvis branch type-check as the expected view type while
     * always throwing. The message uses the id's resource name, not its number.
     */
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}

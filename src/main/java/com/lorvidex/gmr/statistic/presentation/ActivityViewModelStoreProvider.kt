/*
 * Resolves a fragment's host-activity ViewModelStore each time it is invoked; requireActivity
 * throws if the fragment is unattached then.
 */
package com.lorvidex.gmr.statistic.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}

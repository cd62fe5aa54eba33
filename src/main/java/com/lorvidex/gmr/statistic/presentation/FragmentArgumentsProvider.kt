/*
 * Returns a fragment's arguments Bundle when invoked, throwing IllegalStateException if the
 * fragment has none set.
 */
package com.lorvidex.gmr.statistic.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

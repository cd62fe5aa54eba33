/*
 * Expands a Material bottom sheet dialog fully when it is shown, by finding its sheet container
 * and adjusting the BottomSheetBehavior attached to it.
 */
package app.metrics.filter

import android.content.DialogInterface
import android.widget.FrameLayout
import com.lorvidex.gmr.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws if this listener is set on any other dialog type.
        di as BottomSheetDialog
        val dialog = di.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (dialog != null) {
            with(BottomSheetBehavior.from(dialog)) {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = true
            }
        }
    }

}

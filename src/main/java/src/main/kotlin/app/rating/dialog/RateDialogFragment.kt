/*
 * Shows the store-rating bottom sheet, handing this fragment to listeners for close, confirm and
 * cancel, and treats a cancel as a dismissal.
 */
package app.rating.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import app.components.DashboardFragmentRouter
import app.rating.AppRatingManager
import app.util.getDaggerComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvidex.gmr.R
import javax.inject.Inject

class RateDialogFragment : BottomSheetDialogFragment() {
    
    companion object {
        const val STATIC_INIT = 0
    }
    
    @Inject lateinit var appRating: AppRatingManager
    
    /**
     * Uses the same router cast as the other rating sheets; injecting before super.onAttach keeps
     * appRating set for every later callback.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as DashboardFragmentRouter).injectRateDialog(this)
        super.onAttach(context)
    }
    
    /**
     * super.onCancel runs first, then recordDismissal increments dismissCount and saves the
     * current millis, which holds back the next prompt for at least 14 days.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        appRating.recordDismissal()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.app_rating_rate_dialog_fragment, container, false)
    }
    
    /**
     * The button ids match the other rating layouts, but here confirm goes to
     * OpenStoreClickListener and cancel to DismissListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<ImageButton>(R.id.overlayCloseIcon)!!.setOnClickListener(
            RatingCancelListener(this)
        )
        this.view?.findViewById<Button>(R.id.buttonConfirm)!!.setOnClickListener(
            OpenStoreClickListener(this)
        )
        this.view?.findViewById<Button>(R.id.buttonCancel)!!.setOnClickListener(
            DismissListener(this)
        )
    }
    
    
}

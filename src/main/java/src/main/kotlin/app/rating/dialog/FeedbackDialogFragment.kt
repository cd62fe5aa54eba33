/*
 * Shows the feedback bottom sheet, wiring its close, confirm and cancel buttons to listeners that
 * receive this fragment, and counts a cancel as a rating dismissal.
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
import app.ralvonia.connection.UjtInfoCache
import app.rating.AppRatingManager
import app.util.getDaggerComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvidex.gmr.R
import javax.inject.Inject

class FeedbackDialogFragment : BottomSheetDialogFragment() {
    
    companion object {
        const val STATIC_INIT = 0
    }
    
    @Inject lateinit var appRating: AppRatingManager
    
    /**
     * Not read in this file; it is reachable by the listeners that receive this fragment.
     */
    @Inject lateinit var ujtInfoCache: UjtInfoCache
    
    /**
     * Injection precedes super.onAttach, so both lateinit fields are set before onCancel or the
     * listeners can touch them.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as DashboardFragmentRouter).injectFeedbackDialog(this)
        super.onAttach(context)
    }
    
    /**
     * A cancel bumps dismissCount and the dismiss time, so three cancels across the rating sheets
     * stop shouldShowRating from returning true.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        appRating.recordDismissal()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.app_rating_feedback_dialog_fragment, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<ImageButton>(R.id.overlayCloseIcon)!!.setOnClickListener(
            FeedbackCancelListener(this)
        )
        this.view?.findViewById<Button>(R.id.buttonConfirm)!!.setOnClickListener(
            SendEmailClickListener(this)
        )
        this.view?.findViewById<Button>(R.id.buttonCancel)!!.setOnClickListener(
            FeedbackDismissListener(this)
        )
    }
}

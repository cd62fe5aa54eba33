/*
 * Shows the first rating bottom sheet, whose close, confirm and cancel buttons each get their own
 * listener, and records a dismissal when the sheet is cancelled.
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

class AppRatingDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val STATIC_INIT = 0
    }

    @Inject lateinit var appRating: AppRatingManager

    /**
     * Injection runs before super.onAttach, so appRating is set before any later callback such as
     * onCancel uses it.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as DashboardFragmentRouter).injectAppRatingDialog(this)
        super.onAttach(context)
    }

    /**
     * Cancelling, as by back press or a touch outside, calls recordDismissal, which raises
     * dismissCount and stamps the time that shouldShowRating compares against its 14-day gap and
     * three-dismissal limit.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        appRating.recordDismissal()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.app_rating_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<ImageButton>(R.id.overlayCloseIcon)!!.setOnClickListener(
            AppRatingClickListener(this)
        )
        this.view?.findViewById<Button>(R.id.buttonConfirm)!!.setOnClickListener(
            ShowRatingDialogListener(this)
        )
        this.view?.findViewById<Button>(R.id.buttonCancel)!!.setOnClickListener(
            ShowFeedbackDialogListener(this)
        )
    }

}

/*
 * Handles a tap on the reset button by sending the email from the fragment's navigation arguments
 * into the view model's email stream, then disabling the button.
 */
package app.resetpassword.presentation

import android.view.View
import android.widget.Button
import com.lorvidex.gmr.R
import com.lorvidex.gmr.authentication.resetpassword.presentation.ResetPasswordFragment
import kotlin.jvm.internal.Lambda

class ResetPasswordClickListener(private val fragment: ResetPasswordFragment) :
    Lambda<Unit>(1),
    Function1<View, Unit> {

  override fun invoke(view: View) {
    fragment.viewModel.emailSubject.onNext(fragment.navArgs.email)
    // A disabled Button no longer delivers clicks, so later taps do not send the email again; the
    // double-bang throws if the view or button is missing.
    fragment.view?.findViewById<Button>(R.id.resetPassword)!!.isEnabled = false
  }
}

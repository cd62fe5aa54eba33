/*
 * On a click, sends the email held by the fragment's loginViewModel, paired with the current
 * password, into flowViewModel's loginInput.
 */
package app.login

import android.view.View
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment

class LoginClickListener(private val fragment: LoginFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.flowViewModel.loginInput.onNext(
            Pair(fragment.loginViewModel.email, fragment.getPassword())
        )
    }
}

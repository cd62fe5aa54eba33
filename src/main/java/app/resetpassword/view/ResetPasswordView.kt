/*
 * Declares a factory type that can bind a ResetPasswordFragment.
 */
package app.resetpassword.view

import app.di.AppFactory
import com.lorvidex.gmr.authentication.resetpassword.presentation.ResetPasswordFragment

interface ResetPasswordView : AppFactory {
    fun bindFragment(fragment: ResetPasswordFragment)
}

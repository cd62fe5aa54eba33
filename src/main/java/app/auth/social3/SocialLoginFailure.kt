/*
 * Social-login feature failures: a cancelled login or invalid credentials, each a singleton
 * object.
 */
package app.auth.social3

import com.lorvidex.gmr.core.exception.Failure

sealed class SocialLoginFailure : Failure.FeatureFailure() {
    object CancelledLogin : SocialLoginFailure()
    object InvalidCredentials : SocialLoginFailure()
}

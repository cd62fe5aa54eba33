/*
 * Lists the onboarding steps, each tied to a string resource id; ordinal follows declaration
 * order, from Welcome to FifaLinking.
 */
package app.gmr.user.usecase

import com.lorvidex.gmr.R

enum class OnboardingStep(
    val stringResId: Int
) {
    Welcome(R.string.deeplink_onboarding_welcome),
    TagPairing(R.string.deeplink_onboarding_pairing),
    Authentication(R.string.deeplink_onboarding_authentication),
    Personalization(R.string.deeplink_onboarding_personalization),
    TagTutorial(R.string.deeplink_onboarding_tag_tutorial),
    FifaLinking(R.string.deeplink_onboarding_fifa_link)
}

package app.util

/**
 * The business events [AnalyticsEventBus] carries.
 */
enum class AnalyticsEvent {
    ONBOARDING_LOGIN_EMAIL,
    ONBOARDING_LOGIN_FACEBOOK,
    ONBOARDING_LOGIN_GOOGLE,
    ONBOARDING_REGISTRATION_EMAIL,
    ONBOARDING_TAG_RENAME_SUCCESS,
    ONBOARDING_TAG_RENAME_ERROR
}

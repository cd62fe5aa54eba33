package app.util

/**
 * The business actions (the player's choices) [AnalyticsEventBus] carries beside its events.
 */
enum class AnalyticsAction {
    ONBOARDING_TAG_RENAME_ACTION,
    ONBOARDING_TAG_RENAME_SKIP_RENAMING
}

/*
 * Maps analytics keys to prebuilt screen tracking events. Each event carries an event name, a
 * screen name and a screen type as plain strings, which it hands to the ScreenEvent base class. A
 * caller looks up an AnalyticsEvent2 value in the companion's eventsByKey map and gets back a
 * ScreenTrackingEvent built when the companion was first initialized. The constructor reads the
 * label of its last three arguments and uses the EventType only to decide whether the event name
 * gets a "Viewed " prefix. While the map is left unchanged, every lookup of a key yields the same
 * shared instance, with no state built per call.
 */
package app.analytics.events

import app.event.ScreenEvent

/**
 * Converts four typed arguments into the three strings ScreenEvent takes, in this order: the event
 * name, screenName.label and screenType.label. trackingType only picks the form of the event name.
 * It is neither passed on by itself nor stored, because a constructor parameter without val or var
 * is not a property. The labels are read once, during construction, so the strings stay fixed for
 * the life of the instance. The shared map entries below therefore keep the values they had when
 * they were built.
 */
class ScreenTrackingEvent(
    trackingType: EventType,
    eventName: AnalyticsEventLabel,
    screenName: ScreenPath,
    screenType: ScreenSection
) :
    ScreenEvent(
        when (trackingType) {
            /**
             * Only SCREEN_VIEW gets the prefix. ACTION, UNKNOWN and any other EventType fall into
             * the else branch and use the label unchanged, as with the push notification entries
             * typed UNKNOWN below. For example, a label whose text were "Dashboard" would become
             * "Viewed Dashboard" for a screen view but stay "Dashboard" for an action. The choice
             * depends on trackingType alone, so entries such as SETUP_GET_STARTED,
             * REGISTER_NEW_USER and DASHBOARD_FILTER, typed SCREEN_VIEW, receive the prefix
             * whatever their label reads.
             */
            EventType.SCREEN_VIEW -> "Viewed ${eventName.label}"
            else -> eventName.label
        },
        screenName.label,
        screenType.label
    ) {

    // Keeps the lookup table on the class rather than on any single event. Every
    // ScreenTrackingEvent listed here is constructed once, when the companion is first
    // initialized, not each time a key is looked up. The first access therefore pays for building
    // all the entries.
    companion object {
        /**
         * Reading eventsByKey[key] returns the stored event, or null for a key with no entry, so
         * callers have to handle the null. hashMapOf inserts the pairs in source order, and a
         * later pair with an equal key overwrites the earlier value, leaving one entry per
         * distinct key. Iterating a HashMap does not follow the listing order. The map is mutable
         * and public, so a put or remove by any caller changes what every other caller sees.
         * Several keys share a label and differ only by screen path, such as the four
         * PAIRING_CONTINUE entries, so the event name alone does not tell them apart.
         */
        val eventsByKey = hashMapOf(
            AnalyticsEvent2.VIEW_GMR_START to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.WELCOME_VIEW_GMR_START,
                ScreenPath.WELCOME,
                ScreenSection.WELCOME
            ),
            AnalyticsEvent2.WELCOME_PLAY_CONNECTED to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.WELCOME_PLAY_CONNECTED,
                ScreenPath.WELCOME_GMR_START,
                ScreenSection.WELCOME
            ),
            AnalyticsEvent2.VIEW_WELCOME to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.WELCOME_VIEW_WELCOME_SCREEN,
                ScreenPath.WELCOME_GMR_START,
                ScreenSection.WELCOME
            ),
            AnalyticsEvent2.VIEW_SELECT_COUNTRY to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.WELCOME_VIEW_SELECT_YOUR_COUNTRY,
                ScreenPath.WELCOME_SELECT_YOUR_COUNTRY,
                ScreenSection.WELCOME
            ),
            AnalyticsEvent2.WELCOME_START_NOW to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.WELCOME_GET_GMR_NOW,
                ScreenPath.WELCOME,
                ScreenSection.WELCOME
            ),
            AnalyticsEvent2.WELCOME_KICK_OFF to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.WELCOME_KICK_OFF,
                ScreenPath.WELCOME,
                ScreenSection.WELCOME
            ),
            AnalyticsEvent2.VIEW_WELCOME_TO_GMR to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_WELCOME_TO_GMR,
                ScreenPath.SETUP_WELCOME_TO_GMR,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.SETUP_GET_STARTED to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_GET_STARTED,
                ScreenPath.SETUP_WELCOME_TO_GMR,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.VIEW_YOUR_GMR to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_YOUR_GMR,
                ScreenPath.YOUR_GMR,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.YOUR_GMR_CONTINUE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_CONTINUE,
                ScreenPath.YOUR_GMR,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.CHARGE_YOUR_TAG_CONTINUE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_CONTINUE,
                ScreenPath.CHARGE_YOUR_TAG,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.ENABLE_PAIRING_CONTINUE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_CONTINUE,
                ScreenPath.BRING_TAG_IN_PAIRING_MODE,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.INSTALLATION_SUCCESSFUL_CONTINUE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_CONTINUE,
                ScreenPath.INSTALLATION_SUCCESSFUL,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.YOUR_GMR_HELP to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_HELP,
                ScreenPath.YOUR_GMR,
                ScreenSection.PAIRING
            ),    AnalyticsEvent2.CHARGE_YOUR_TAG_HELP to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_HELP,
                ScreenPath.CHARGE_YOUR_TAG,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.ENABLE_PAIRING_HELP to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_HELP,
                ScreenPath.BRING_TAG_IN_PAIRING_MODE,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.SCOUTING_FOR_TAGS_HELP to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_HELP,
                ScreenPath.SCOUTING_FOR_TAGS,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.NO_DEVICE_FOUND_HELP to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_HELP,
                ScreenPath.NO_DEVICE_FOUND,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.PAIRING_20 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_HELP,
                ScreenPath.PAIRING_FAILED,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.INSTALLATION_FAILED_HELP to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_HELP,
                ScreenPath.INSTALLATION_FAILED,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_CHARGE_YOUR_TAG to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_CHARGE_YOUR_TAG,
                ScreenPath.CHARGE_YOUR_TAG,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_ENABLE_PAIRING to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_ENABLE_PAIRING,
                ScreenPath.BRING_TAG_IN_PAIRING_MODE,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_SCOUTING_FOR_TAGS to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_SCOUTING_FOR_TAGS,
                ScreenPath.SCOUTING_FOR_TAGS,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.PAIRING_SELECT_TAG to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_SELECT_TAG,
                ScreenPath.SCOUTING_FOR_TAGS,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_TAG_IS_PAIRING to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_TAG_IS_PAIRING,
                ScreenPath.TAG_IS_PAIRING,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_NO_TAGS_FOUND to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_NO_TAGS_FOUND,
                ScreenPath.NO_TAGS_FOUND,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_PAIRING_FAILED to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_PAIRING_FAILED,
                ScreenPath.PAIRING_FAILED,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.PAIRING_TRY_AGAIN to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_TRY_AGAIN,
                ScreenPath.NO_TAGS_FOUND,
                ScreenSection.PAIRING
            ), AnalyticsEvent2.PAIRING_30 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_TRY_AGAIN,
                ScreenPath.INSTALLATION_FAILED,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.PAIRING_31 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_PAIRING_FAILED_SELECT_TAG,
                ScreenPath.PAIRING_FAILED,
                ScreenSection.PAIRING
            ),

            AnalyticsEvent2.VIEW_INSTALL_FIRMWARE to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_INSTALLING_FIRMWARE,
                ScreenPath.INSTALL_FIRMWARE,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_INSTALLATION_SUCCESSFUL to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_INSTALLATION_SUCCESSFUL,
                ScreenPath.INSTALLATION_SUCCESSFUL,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_INSTALLATION_FAILED to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_INSTALLATION_FAILED,
                ScreenPath.INSTALLATION_FAILED,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_YOUR_GMR_TAG_RENAME to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PAIRING_VIEW_YOUR_GMR_TAG_RENAME,
                ScreenPath.YOUR_GMR_TAG_RENAME,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.YOUR_GMR_TAG_SKIP_RENAMING to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_YOUR_GMR_TAG_SKIP_RENAMING,
                ScreenPath.YOUR_GMR_TAG_RENAME,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.YOUR_GMR_TAG_SAVE_NEW_NAME to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PAIRING_YOUR_GMR_TAG_SAVE_RENAME,
                ScreenPath.YOUR_GMR_TAG_RENAME,
                ScreenSection.PAIRING
            ),
            AnalyticsEvent2.VIEW_REGISTRATION_GET_STARTED to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.REGISTRATION_VIEW_GET_STARTED,
                ScreenPath.GET_STARTED,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.VIEW_REGISTRATION_CHECK_EMAIL to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.REGISTRATION_VIEW_CHECK_EMAIL,
                ScreenPath.CHECK_EMAIL,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.VIEW_REGISTRATION_LOGIN to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.REGISTRATION_VIEW_LOGIN,
                ScreenPath.LOGIN,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.LOGIN_FORGOT_PASSWORD to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.REGISTRATION_LOGIN_FORGOT_PASSWORD,
                ScreenPath.LOGIN,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.VIEW_REGISTRATION_AGE_CONFIRMATION to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.REGISTRATION_VIEW_REGISTER_AGE_CONFIRMATION,
                ScreenPath.REGISTER_AGE_CONFIRMATION,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.VIEW_REGISTRATION to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.REGISTRATION_VIEW_REGISTER,
                ScreenPath.REGISTER,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.REGISTER_NEW_USER to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.REGISTRATION_REGISTER,
                ScreenPath.REGISTER,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.VIEW_REGISTRATION_SUCCESSFUL to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.REGISTRATION_VIEW_REGISTRATION_SUCCESSFUL,
                ScreenPath.REGISTRATION_SUCCESSFUL,
                ScreenSection.REGISTRATION
            ),
            AnalyticsEvent2.PROFILE_46 to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.TBD,
                ScreenPath.TBD,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.VIEW_PROFILE to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PROFILE_VIEW_PROFILE,
                ScreenPath.PROFILE,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.PROFILE_CONTINUE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PROFILE_PROFILE_CONTINUE,
                ScreenPath.PROFILE,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.VIEW_SELECT_STRONGER_FOOT to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.PROFILE_VIEW_STRONGER_FOOT,
                ScreenPath.STRONGER_FOOT,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.SELECT_STRONGER_FOOT to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PROFILE_SELECT_STRONGER_FOOT,
                ScreenPath.STRONGER_FOOT,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.VIEW_PAIR_GMR_TAG_COMPLETE to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_PAIR_GMR_TAG_COMPLETE,
                ScreenPath.SETUP,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.SETUP_INSERT_TAG to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETUP_INSERT_TAGS,
                ScreenPath.SETUP,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.VIEW_INSERT_TAG to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_INSERT_YOUR_GMR_TAG,
                ScreenPath.INSERT_YOUR_GMR_TAG,
                ScreenSection.SETUP_INSERT_TAGS
            ),
            AnalyticsEvent2.VIEW_INSERT_SYMMETRY_TAG to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_COMPLETE_TAG_SETUP,
                ScreenPath.COMPLETE_TAG_SETUP,
                ScreenSection.SETUP_INSERT_TAGS
            ),
            AnalyticsEvent2.VIEW_REMOVE_OLD_SOLES to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_MAKE_ASUBSTITUTION,
                ScreenPath.MAKE_ASUBSTITUTION,
                ScreenSection.SETUP_INSERT_TAGS
            ),
            AnalyticsEvent2.VIEW_LAST_STEP to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_INSERT_TAGS_COMPLETE,
                ScreenPath.SETUP,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.LET_S_GO to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETUP_SELECT_INSERT_TAGS_COMPLETE,
                ScreenPath.SETUP,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.CONNECT_ADIDAS_X_EA to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETUP_CONNECT_ADIDAS_XEA,
                ScreenPath.SETUP,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.VIEW_CONNECT_ADIDAS_X_EA to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_CONNECT_ADIDAS_XEA,
                ScreenPath.CONNECT_ADIDAS_XEA,
                ScreenSection.SETUP_CONNECT
            ),
            AnalyticsEvent2.OPEN_FIFA_MOBILE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETUP_OPEN_FIFA_MOBILE,
                ScreenPath.CONNECT_ADIDAS_XEA,
                ScreenSection.SETUP_CONNECT
            ),
            AnalyticsEvent2.VIEW_LINKING_SUCCESSFUL to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_LINKING_SUCCESFUL,
                ScreenPath.CONNECT_ADIDAS_XEA,
                ScreenSection.SETUP_CONNECT
            ),
            AnalyticsEvent2.DOWNLOAD_FIFA_NOW to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETUP_DOWNLOAD_NOW,
                ScreenPath.CONNECT_ADIDAS_XEA,
                ScreenSection.SETUP_CONNECT
            ),
            AnalyticsEvent2.VIEW_SETUP_DOME to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETUP_VIEW_SETUP_DONE,
                ScreenPath.SETUP_DONE,
                ScreenSection.SETUP
            ),
            AnalyticsEvent2.VIEW_DASHBOARD to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.DASHBOARD_VIEW_DASHBOARD,
                ScreenPath.DASHBOARD,
                ScreenSection.DASHBOARD
            ),

            AnalyticsEvent2.DASHBOARD_SYNC_NOW to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.DASHBOARD_SYNC_NOW,
                ScreenPath.DASHBOARD,
                ScreenSection.DASHBOARD
            ),
            AnalyticsEvent2.DASHBOARD_PULL_TO_REFRESH to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.DASHBOARD_PULL_TO_REFRESH,
                ScreenPath.DASHBOARD,
                ScreenSection.DASHBOARD
            ),
            AnalyticsEvent2.DASHBOARD_METRICS_INFO to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.DASHBOARD_CLICK_METRICS_INFO,
                ScreenPath.DASHBOARD,
                ScreenSection.DASHBOARD
            ),
            AnalyticsEvent2.DASHBOARD_FILTER to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.DASHBOARD_VIEW_FILTER,
                ScreenPath.DASHBOARD,
                ScreenSection.DASHBOARD
            ),
            AnalyticsEvent2.DASHBOARD_FILTER_SAVE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.DASHBOARD_SAVE_FILTER,
                ScreenPath.DASHBOARD,
                ScreenSection.DASHBOARD
            ),
            AnalyticsEvent2.DASHBOARD_66 to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.DASHBOARD_VIEW_NOTIFICATIONS,
                ScreenPath.DASHBOARD_NOTIFICATIONS,
                ScreenSection.DASHBOARD
            ),
            AnalyticsEvent2.DASHBOARD_67 to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.DASHBOARD_VIEW_UPDATE_SUCCESSFUL,
                ScreenPath.DASHBOARD_UPDATE_SUCCESSFUL,
                ScreenSection.DASHBOARD
            ),

            AnalyticsEvent2.HELP_CENTER_68 to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.HELP_CENTER_VIEW_HELP_CENTER,
                ScreenPath.HELP_CENTER,
                ScreenSection.HELP_CENTER
            ),
            AnalyticsEvent2.HELP_CENTER_69 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.HELP_CENTER_SELECT_TOPIC,
                ScreenPath.HELP_CENTER,
                ScreenSection.HELP_CENTER
            ),
            AnalyticsEvent2.HELP_CENTER_70 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.HELP_CENTER_TALK_TO_US,
                ScreenPath.HELP_CENTER,
                ScreenSection.HELP_CENTER
            ),
            AnalyticsEvent2.HELP_CENTER_71 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.HELP_CENTER_SEE_CHAT_OPENING_HOURS,
                ScreenPath.HELP_CENTER,
                ScreenSection.HELP_CENTER
            ),
            AnalyticsEvent2.VIEW_FAQ to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.FAQ_VIEW_FAQ_CENTRAL_PAGE,
                ScreenPath.HELP,
                ScreenSection.FAQ
            ),
            AnalyticsEvent2.FAQ_73 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.FAQ_SELECT_TOPIC,
                ScreenPath.HELP,
                ScreenSection.FAQ
            ),
            AnalyticsEvent2.VIEW_SETTINGS to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETTINGS_VIEW_SETTINGS,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.SETTINGS_75 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SET_NOTIFICATIONS,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.UNKNOWN_76 to ScreenTrackingEvent(
                EventType.UNKNOWN,
                AnalyticsEventLabel.TBD,
                ScreenPath.TBD,
                ScreenSection.UNKNOWN
            ),
            AnalyticsEvent2.PROFILE_77 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PROFILE_EDIT_EMAIL,
                ScreenPath.PROFILE,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.PROFILE_CHANGE_PASSWORD to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.PROFILE_CHANGE_PASSWORD,
                ScreenPath.PROFILE_CHANGE_PASSWORD,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.PROFILE_79 to ScreenTrackingEvent(
                EventType.UNKNOWN,
                AnalyticsEventLabel.TBD,
                ScreenPath.TBD,
                ScreenSection.PROFILE
            ),
            AnalyticsEvent2.FIRMWARE_80 to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.FIRMWARE_VIEW_FIRMWARE_STATUS,
                ScreenPath.FIRMWARE,
                ScreenSection.FIRMWARE
            ),
            AnalyticsEvent2.FIRMWARE_81 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.FIRMWARE_INSTALL_UPDATE,
                ScreenPath.FIRMWARE,
                ScreenSection.FIRMWARE
            ),
            AnalyticsEvent2.VIEW_MANAGE_ACCOUNTS to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETTINGS_VIEW_MANAGE_ACCOUNTS,
                ScreenPath.MANAGE_ACCOUNTS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.VIEW_MANAGE_ACCOUNTS_CCPA to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETTINGS_VIEW_MANAGE_ACCOUNTS,
                ScreenPath.MANAGE_ACCOUNTS_CCPA,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.DELETE_GMR_ACCOUNTS to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_DELETE_ALL_ACCOUNTS,
                ScreenPath.MANAGE_ACCOUNTS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.DELETE_GMR_ACCOUNT to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_DELETE_GMR_ACCOUNT,
                ScreenPath.MANAGE_ACCOUNTS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.DELETE_ACCOUNT_CCPA to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_DELETE_GMR_ACCOUNT,
                ScreenPath.MANAGE_ACCOUNTS_CCPA,
                ScreenSection.SETTINGS
            ),
            // Repeated key: this entry replaces the earlier one
            AnalyticsEvent2.DELETE_GMR_ACCOUNTS to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_DELETE_ALL_ACCOUNTS,
                ScreenPath.MANAGE_ACCOUNTS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.RETRIEVE_DATA to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_RETRIEVE_DATA,
                ScreenPath.MANAGE_ACCOUNTS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.RETRIEVE_DATA_CCPA to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_RETRIEVE_DATA,
                ScreenPath.MANAGE_ACCOUNTS_CCPA,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.PUSH_NOTIFICATION_86 to ScreenTrackingEvent(
                EventType.UNKNOWN,
                AnalyticsEventLabel.PN_OPENED,
                ScreenPath.PUSH_NOTIFICATION,
                ScreenSection.PUSH_NOTIFICATION
            ),
            AnalyticsEvent2.PUSH_NOTIFICATION_87 to ScreenTrackingEvent(
                EventType.UNKNOWN,
                AnalyticsEventLabel.PN_RECEIVED,
                ScreenPath.PUSH_NOTIFICATION,
                ScreenSection.PUSH_NOTIFICATION
            ),
            AnalyticsEvent2.SELECT_A_COUNTRY to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.WELCOME_SELECT_A_COUNTRY,
                ScreenPath.WELCOME_SELECT_YOUR_COUNTRY,
                ScreenSection.WELCOME
            ),
            AnalyticsEvent2.SETUP_INSERT_TAGS_89 to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETUP_VIEW_INSERT_YOUR_GMR_TAG,
                ScreenPath.INSERT_YOUR_GMR_TAG,
                ScreenSection.SETUP_INSERT_TAGS
            ),
            AnalyticsEvent2.SETTINGS_SELECT_PROFILE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_PROFILE,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.SETTINGS_SELECT_YOUR_RALVONIA_TAG to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_YOUR_RALVONIA_TAG,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.SETTINGS_SELECT_UNITS to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_UNITS,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.SETTINGS_SELECT_NOTIFICATION_CENTER to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_NOTIFICATION_CENTER,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.SETTINGS_SELECT_FIRMWARE to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_FIRMWARE,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.SETTINGS_SELECT_ABOUT to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_ABOUT,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.SETTINGS_SELECT_MANAGE_ACCOUNTS to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_MANAGE_ACCOUNTS,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            AnalyticsEvent2.LOGOUT to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_LOGOUT,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
            // Repeated key: this entry replaces the earlier one
              AnalyticsEvent2.SETTINGS_SELECT_MANAGE_ACCOUNTS to ScreenTrackingEvent(
                EventType.ACTION,
                AnalyticsEventLabel.SETTINGS_SELECT_MANAGE_ACCOUNTS,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ), AnalyticsEvent2.SETTINGS_97 to ScreenTrackingEvent(
                EventType.SCREEN_VIEW,
                AnalyticsEventLabel.SETTINGS_VIEW_MENU,
                ScreenPath.SETTINGS,
                ScreenSection.SETTINGS
            ),
        )
    }
}

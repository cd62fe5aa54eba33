package app.account.management

/**
 * The profile screen's link actions (written from its callers): the unlink dialog's confirm button
 * calls confirmUnlink, the link button calls linkAccount.
 */
interface SettingsScreenCallbacks {

    fun confirmUnlink()

    fun linkAccount()
}

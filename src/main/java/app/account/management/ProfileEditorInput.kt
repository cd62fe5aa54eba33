/*
 * Commands a profile editor accepts: load the user and send the edited profile.
 */
package app.account.management

interface ProfileEditorInput {

    fun loadUser()

    fun updateProfile()
}

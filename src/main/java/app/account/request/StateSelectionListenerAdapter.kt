/*
 * Turns a tapped state into navigation by sending the selection fragment's navigator to the state
 * account management destination with the state's code and name.
 */
package app.account.request

import app.country.State
import app.navigation.destinations.ScreenDestination
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateSelectionFragment

class StateSelectionListenerAdapter(private val fragment: StateSelectionFragment) :
    StateSelectionAdapter.StateSelectionListener {

    override fun onStateSelected(state: State) {
        fragment.navigator.navigate(ScreenDestination.StateAccountManagement(state.code, state.name))
    }
}

/*
 * Holds the list of states and an optional suggested state for display.
 */
package app.account.request

import app.country.State

data class StatesUiModel(var states: List<State>, val suggestion: State?)

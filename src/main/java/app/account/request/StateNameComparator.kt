/*
 * Orders states by name using String's case-sensitive natural ordering.
 */
package app.account.request

import app.country.State

class StateNameComparator : Comparator<State> {
    override fun compare(first: State, second: State): Int =
        compareValues(first.name, second.name)
}

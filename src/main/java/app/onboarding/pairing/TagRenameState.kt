/*
 * A closed set of three singleton states, so a when over it needs no else branch.
 */
package app.onboarding.pairing

sealed class TagRenameState {

    object InitialState : TagRenameState()

    object LoadingState : TagRenameState()

    object DoneState : TagRenameState()

}

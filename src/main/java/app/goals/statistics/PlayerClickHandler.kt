package app.goals.statistics

import android.view.View
import app.di.network.Logger
import app.statistic.adapter.CompareWithItem
import com.lorvidex.gmr.statistic.presentation.CompareWithProFragment

/**
 * Implements Function1 so it can be passed where a (View) -> Unit is expected. The clicked view is
 * ignored.
 */
class PlayerClickHandler(private val fragment: CompareWithProFragment) : Function1<View, Unit> {
    override fun invoke(shareView: View) {
        val viewModel = fragment.viewModel
        // The last checked entry of the compare-with list decides the chosen player
        val checkedItem = fragment.compareWithAdapter.currentList.lastOrNull { it.checked }
        Logger.d(Logger.Category.Core, "CompareWithAdapter, getCheckedPlayerId(): $checkedItem")
        // If no entry is checked, or the last checked one is not a Player, this id is null.
        val checkedPlayerId = (checkedItem as? CompareWithItem.PlayerName)?.id
        // A null player list, or no match, clears the selected player.
        viewModel.selectedPlayer = viewModel.goals?.lastOrNull { it.id == checkedPlayerId }
        // Runs after the selected player is assigned, so the rebuilt state includes the new choice.
        viewModel.updateState()
        fragment.navigator.navigateUp()
    }
}

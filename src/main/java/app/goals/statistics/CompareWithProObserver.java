/*
 * Turns a loaded pro-player state into the adapter's item list for the compare-with screen, and
 * shows a generic error message for an error state. Players become PlayerName items. On the
 * adapter's first load, each item is marked checked when its id matches the selected player, and
 * three fixed entries are put in front: an all-users header, a community option and a pro-players
 * header. The adapter's currentItems field is shared across calls. Once it is set, it is submitted
 * again unchanged, so later player lists and selections are not applied here.
 */
package app.goals.statistics;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.CompareWithProFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.country.ProPlayer;
import app.di.network.Logger;
import app.statistic.adapter.CompareWithAdapter;
import app.statistic.adapter.CompareWithItem;
import app.util.AppExtensionsKt;

public final class CompareWithProObserver implements androidx.lifecycle.Observer {
  public final CompareWithProFragment fragment;

  public CompareWithProObserver(CompareWithProFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    CompareWithProFragment fragment = this.fragment;
    ProPlayersState state = (ProPlayersState) obj;
    if (state instanceof ProPlayersState.Loaded) {
      ProPlayersState.Loaded loaded = (ProPlayersState.Loaded) state;
      Iterable proPlayers = loaded.proPlayers;
      // A null player list is swapped for kotlin.collections.EmptyList.INSTANCE before the loop.
      if (proPlayers == null) {
        proPlayers = kotlin.collections.EmptyList.INSTANCE;
      }
      // collectionSizeOrDefault returns the collection's size when proPlayers is a Collection and
      // 10 otherwise; the value only sets the initial ArrayList capacity.
      int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(proPlayers, 10);
      ArrayList<CompareWithItem> playerItems = new ArrayList<>(capacity);
      for (ProPlayer player : (Iterable<ProPlayer>) proPlayers) {
        String name = player.getName();
        int id = player.getId();
        String imageUrl = player.getIcon();
        playerItems.add(new CompareWithItem.PlayerName(name, imageUrl, id));
      }
      // selectedId stays null when no player is selected, which leaves every PlayerName item
      // unchecked below.
      ProPlayer selectedPlayer = loaded.selectedPlayer;
      Integer selectedId;
      if (selectedPlayer == null) {
        selectedId = null;
      } else {
        selectedId = selectedPlayer.getId();
      }
      CompareWithAdapter adapter = fragment.compareWithAdapter;
      List items = kotlin.collections.CollectionsKt.toMutableList(playerItems);
      // The header items are built only once; later updates reuse the current list
      if (adapter.currentItems == null) {
        int checkedCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList<CompareWithItem> checkedItems = new ArrayList<>(checkedCapacity);
        for (CompareWithItem item : (List<CompareWithItem>) items) {
          boolean checked;
          if (item instanceof CompareWithItem.PlayerName) {
            int id = ((CompareWithItem.PlayerName) item).getId();
            if (selectedId != null && id == selectedId.intValue()) {
              checked = true;
            } else {
              checked = false;
            }
          } else {
            checked = false;
          }
          item.setChecked(checked);
          checkedItems.add(item);
        }
        // Walks backward from the end until it meets a checked item, or sets lastChecked to null
        // when none is checked. Example: with ids 4, 7 and 9 and selectedId 7, the walk visits 9
        // and then 7 and stops, so hasChecked is true.
        ListIterator<CompareWithItem> iterator = checkedItems.listIterator(checkedItems.size());
        CompareWithItem lastChecked;
        do {
          if (!iterator.hasPrevious()) {
            lastChecked = null;
            break;
          }
          lastChecked = iterator.previous();
        } while (!lastChecked.getChecked());
        boolean hasChecked;
        if (lastChecked != null) {
          hasChecked = true;
        } else {
          hasChecked = false;
        }
        Logger.log(Logger.Category.Core,
            "CompareWithAdapter, hasChecked: " + hasChecked);
        CompareWithItem[] headers = new CompareWithItem[3];
        String allUsers = adapter.getContext().getString(R.string.stats_comparewithpro_all_gmr_users);
        headers[0] = new CompareWithItem.Header(allUsers, R.string.stats_comparewithpro_all_gmr_users);
        String community = adapter.getContext().getString(R.string.stats_comparewithpro_overlay_options_gmrcommunity);
        // The community option is checked exactly when no player item matched, so a player
        // selection and the community selection exclude each other.
        headers[1] = new CompareWithItem.GmrCommunity(community, !hasChecked);
        String proPlayersTitle = adapter.getContext().getString(R.string.stats_comparewithpro_pro_players);
        headers[2] = new CompareWithItem.Header(proPlayersTitle, R.string.stats_comparewithpro_pro_players);
        List newItems = kotlin.collections.CollectionsKt.mutableListOf(headers);
        newItems.addAll(items);
        adapter.currentItems = newItems;
      }
      List currentItems = adapter.currentItems;
      adapter.submitList(currentItems);
    } else if ((Object) state instanceof Error) {
      AppExtensionsKt.showMessage(fragment, fragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    }
  }
}

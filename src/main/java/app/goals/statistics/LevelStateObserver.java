/*
 * Fills the goals detail screen when its state holds a goals set. The title picks a preset level
 * icon, the raw title is shown as text, and the set goes into a new GoalsAdapter on the list
 * together with the fragment's action listener. Other states leave the views unchanged.
 */
package app.goals.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvidex.gmr.R;

import app.goals.model.PresetLevel;
import app.statistic.domain.model.GoalsSet;
import app.statistic.goals.GoalsAdapter;

public final class LevelStateObserver implements androidx.lifecycle.Observer {
  public final GoalsDetailFragment fragment;

  public LevelStateObserver(GoalsDetailFragment goalsDetailFragment) {
    this.fragment = goalsDetailFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    GoalsDetailFragment fragment = this.fragment;
    GoalsState state = (GoalsState) obj;
    if (state instanceof GoalsState.Content) {
      GoalsSet goalsSet = ((GoalsState.Content) state).goalsSet;
      String title = goalsSet.getTitle();
      // Find the preset level whose key matches the title, ignoring case
      PresetLevel[] levels = PresetLevel.values();
      int i = 0;
      PresetLevel match;
      while (true) {
        // The bound is the fixed number 6 rather than levels.length, so only the first six presets
        // are compared, in declaration order. The first case-insensitive key match wins, and match
        // is null when none of them equals the title.
        if (i >= 6) {
          match = null;
          break;
        }
        match = levels[i];
        if (kotlin.text.StringsKt.equals(match.getKey(), title, true)) {
          break;
        }
        i++;
      }
      // An unmatched title uses the CUSTOM preset's icon, while the text view still shows the
      // title as it is.
      PresetLevel level = match == null ? PresetLevel.CUSTOM : match;
      View levelIconRoot = fragment.getView();
      ((ImageView) (levelIconRoot == null ? null : levelIconRoot.findViewById(R.id.ivLevel))).setImageResource(level.getIconRes());
      View levelTextRoot = fragment.getView();
      ((TextView) (levelTextRoot == null ? null : levelTextRoot.findViewById(R.id.tvLevel))).setText(goalsSet.getTitle());
      View listRoot = fragment.getView();
      ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.recyclerView) : null))
          .setAdapter(new GoalsAdapter(goalsSet, fragment.getActionListener()));
    }
  }
}

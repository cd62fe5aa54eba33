/*
 * Applies a loaded pro-player state to the comparison screen's views. It shows or hides the
 * compare-with container and label, writes the selected player's name or the community label, and
 * loads the player's icon with Glide as a circle crop. When showProComparison is set, it also
 * hides the filter group, colours and labels both legend entries, sets a chart title naming the
 * player and asks the fragment to update its legend. Otherwise only the icon is loaded. Non-loaded
 * states are ignored, and each view is looked up again from the fragment's current root view.
 */
package app.goals.statistics;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;

import app.country.ProPlayer;
import app.util.AppExtensionsKt;

public final class ComparisonViewStateObserver implements androidx.lifecycle.Observer {
  public final ComparisonFragment fragment;

  public ComparisonViewStateObserver(ComparisonFragment comparisonFragment) {
    this.fragment = comparisonFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    ComparisonFragment fragment = this.fragment;
    ProPlayersState state = (ProPlayersState) obj;
    if (state instanceof ProPlayersState.Loaded) {
      ProPlayersState.Loaded loaded = (ProPlayersState.Loaded) state;
      View view = fragment.getView();
      View containerView;
      if (view == null) {
        containerView = null;
      } else {
        containerView = view.findViewById(R.id.compareWithContainer);
      }
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container also gives up its layout
      // space; the label below follows the same flag.
      containerView.setVisibility(loaded.compareWithVisible ? 0 : 8);
      View labelRoot = fragment.getView();
      View labelView;
      if (labelRoot == null) {
        labelView = null;
      } else {
        labelView = labelRoot.findViewById(R.id.compareWithLabel);
      }
      labelView.setVisibility(loaded.compareWithVisible ? 0 : 8);
      View nameRoot = fragment.getView();
      TextView playerName = (TextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.playerName));
      ProPlayer selectedPlayer = loaded.selectedPlayer;
      String name;
      if (selectedPlayer == null) {
        name = null;
      } else {
        name = selectedPlayer.getName();
      }
      // A null name, whether from no selection or from a player without a name, falls back to the
      // community string.
      playerName.setText(name == null
          ? fragment.getString(R.string.stats_comparewithpro_overlay_options_gmrcommunity) : name);
      ProPlayer imagePlayer = loaded.selectedPlayer;
      // Falls back to the community icon when no player image is available
      Object image;
      // The Glide model is either the player's icon value or the community drawable resource id;
      // both are passed to the same load call.
      if (imagePlayer == null || (image = imagePlayer.getIcon()) == null) {
        image = R.drawable.ic_gmr_community;
      }
      com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment.requireContext()).asDrawable();
      request.load(image);
      com.bumptech.glide.request.BaseRequestOptions circleOptions = request.circleCrop();
      com.bumptech.glide.RequestBuilder circleRequest = (com.bumptech.glide.RequestBuilder) circleOptions;
      if (loaded.showProComparison) {
        // Only this branch sets a placeholder for playerIcon while the image loads; the else
        // branch loads the same circle-cropped request without one.
        com.bumptech.glide.RequestBuilder placeholderRequest = (com.bumptech.glide.RequestBuilder) circleRequest.placeholder(R.drawable.ic_player_placeholder);
        View iconRoot = fragment.getView();
        placeholderRequest.into((ImageView) (iconRoot == null ? null : iconRoot.findViewById(R.id.playerIcon)));
        View groupRoot = fragment.getView();
        View filteringGroup;
        if (groupRoot == null) {
          filteringGroup = null;
        } else {
          filteringGroup = groupRoot.findViewById(R.id.filteringGroup);
        }
        filteringGroup.setVisibility(8);
        Context context = fragment.requireContext();
        int firstColor = androidx.core.content.ContextCompat.getColor(context, R.color.brightcyan);
        View firstLegendRoot = fragment.getView();
        ImageView firstLegendColor = (ImageView) (firstLegendRoot == null
            ? null : firstLegendRoot.findViewById(R.id.firstLegendColor));
        GradientDrawable drawable = new GradientDrawable();
        // The first legend swatch is a fresh GradientDrawable tinted brightcyan through the
        // setDrawableColor helper.
        AppExtensionsKt.setDrawableColor(drawable, firstColor);
        firstLegendColor.setImageDrawable(drawable);
        View titleRoot = fragment.getView();
        TextView chartTitle = (TextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.chartTitle));
        Object[] formatArgs = new Object[1];
        ProPlayer titlePlayer = loaded.selectedPlayer;
        // The format argument is the selected player's name, or null when no player is selected,
        // and it fills the bar-chart explanation string.
        formatArgs[0] = titlePlayer == null ? null : titlePlayer.getName();
        chartTitle.setText(fragment.getString(R.string.stats_comparewithpro_barchart_explanation, formatArgs));
        View secondLegendRoot = fragment.getView();
        ((TextView) (secondLegendRoot == null ? null : secondLegendRoot.findViewById(R.id.secondLegendItem)))
            .setText(fragment.getString(R.string.stats_comparewithpro_legend_valueproplayer));
        View secondItemRoot = fragment.getView();
        // The helper receives the secondLegendItem view, and the view it returns becomes the root
        // for finding secondLegendColor, so that lookup depends on the helper's return value.
        View rootView = app.helpers.AppHelpers.setComparisonVisibility(secondItemRoot == null ? null : secondItemRoot.findViewById(R.id.secondLegendItem),
            "secondLegendItem", 0, fragment);
        View secondLegendColor;
        if (rootView == null) {
          secondLegendColor = null;
        } else {
          secondLegendColor = rootView.findViewById(R.id.secondLegendColor);
        }
        secondLegendColor.setVisibility(0);
        // The second swatch uses colorAccent and is drawn by the rounded-background helper instead
        // of a GradientDrawable like the first.
        int secondColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent);
        View secondColorRoot = fragment.getView();
        app.helpers.AppHelpers.setRoundedBackground(secondColor, (ImageView) (secondColorRoot == null
            ? null : secondColorRoot.findViewById(R.id.secondLegendColor)));
        // updateLegend runs last, after both legend entries are filled, with MyStats and both
        // flags set to true.
        fragment.updateLegend(true, StatsOption.MyStats.INSTANCE, true);
      } else {
        View iconRoot = fragment.getView();
        circleRequest.into((ImageView) (iconRoot != null ? iconRoot.findViewById(R.id.playerIcon) : null));
      }
    }
  }
}

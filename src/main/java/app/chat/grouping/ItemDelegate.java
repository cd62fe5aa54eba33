/*
 * Contract the grouping adapter forwards to: creating holders with a shared inflater, choosing a
 * view type per item, and binding items.
 */
package app.chat.grouping;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDelegate {
  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater);
  int getItemViewType(Object itemForPosition);
  void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType, Object itemForPosition);
}

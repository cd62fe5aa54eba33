/*
 * Keeps its own ordered item list and, for each neighbouring pair, decides whether the earlier
 * item is grouped with the next, telling holders that implement GroupStateListener via onGroupView
 * or onUngroupView. Holder creation, view types and binding go to the ItemDelegate; item ids and
 * insert, change and remove notifications go to the wrapped NotifyingAdapter, whose grouping field
 * points back here. The attached RecyclerView and LinearLayoutManager are kept between attach and
 * detach so existing holders can be reached when the list changes.
 */
package app.chat.grouping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.GroupingSource;
import app.chat.adapter.NotifyingAdapter;
import app.chat.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This adapter is responsible for grouping chat messages. Typically if the
 * author of two consecutive messages is the same, the view holder of the first
 * one is notified that it is grouped.
 *
 * <p>Usage is quite simple, just add as many items as needed. If items implement
 * {@link GroupableMessage} they will be grouped if their IDs match and their
 * timestamps are within the grouping threshold. If items simply
 * implement {@link Timestamped}, they will be grouped if their timestamp
 * difference is not larger than the grouping threshold.
 */
public class GroupingAdapter implements RecyclerAdapter<RecyclerView.ViewHolder>, GroupingMarker {

  /**
   * Changes made to this list directly skip the notifications and group updates that add and
   * removeItem send.
   */
  public List<Object> items = new ArrayList<>();

  public final long groupThresholdMs;

  public LinearLayoutManager layoutManager; // this can be null

  public RecyclerView recyclerView; // this can be null, also not a weak ref
  public final GroupingSource timestamps;
  public final NotifyingAdapter<RecyclerView.ViewHolder> adapter;
  public final ItemDelegate delegate;

  public GroupingAdapter(Builder builder) {
    this.delegate = builder.delegate;
    this.timestamps = builder.timestamps;
    this.adapter = builder.adapter;
    // Links the wrapped adapter back to this one; a builder without an adapter fails here with a
    // NullPointerException.
    this.adapter.grouping = this;
    // Unboxes the builder's Long, so a builder whose threshold was never set throws a
    // NullPointerException.
    this.groupThresholdMs = builder.groupThresholdMs;
  }

  public void add(Object message) {
    // Checked against the current last item before appending; on an empty list getItem(-1) yields
    // null and nothing groups. The old last holder was bound with no successor, so it is told
    // about the grouping here.
    boolean lastViewGrouped = shouldGroup(getItem(items.size() - 1), message);
    if (lastViewGrouped) {
      notifyGroupView(findLastViewHolder());
    }
    items.add(message);
    adapter.notifyItemInserted(items.indexOf(message));
  }

  public RecyclerView.ViewHolder findLastViewHolder() {
    RecyclerView.ViewHolder result = null;
    final RecyclerView view = recyclerView;
    if (view != null && !items.isEmpty()) {
      result = view.G(items.size() - 1);
    }
    return result;
  }

  public Object getItem(int position) {
    // Out-of-range positions such as -1 or size() return null instead of throwing, so callers can
    // probe past either end.
    if (!items.isEmpty() && position < items.size() && position >= 0) {
      return items.get(position);
    }
    return null;
  }

  public final void notifyGroupView(RecyclerView.ViewHolder viewHolder) {
    if (viewHolder != null && viewHolder instanceof GroupStateListener) {
      GroupStateListener groupStateListener = (GroupStateListener) viewHolder;
      groupStateListener.onGroupView();
    }
  }

  public boolean isLastItemVisible() {
    if (layoutManager != null) {
      // last completely visible child, searched from the end
      View lastVisibleView = layoutManager.y1(layoutManager.K() - 1, -1, true, false);
      int lastVisibleItemPosition = lastVisibleView != null ? layoutManager.a0(lastVisibleView) : -1;
      // True when the last fully visible index is at most two below the end: with 10 items, index
      // 8 gives 9 >= 9, while index 7 gives 8 >= 9, false. With no such view, -1 makes it true
      // only for lists of one item or none.
      return lastVisibleItemPosition + 1 >= getItemCount() - 1;
    }
    return false;
  }

  public final boolean isWithinThreshold(final Timestamped m1, final Timestamped m2) {
    // Subtracts the older message's time from the newer one's; with a 60000 ms threshold a 45 s
    // gap groups and a 90 s gap does not, and a negative gap always passes. A null timestamp
    // throws.
    return m2.getTimestamp().getTime() - m1.getTimestamp().getTime()
      <= groupThresholdMs;
  }

  public final boolean shouldGroup(final Object oldMessage, final Object newMessage) {
    if (oldMessage == null || newMessage == null) {
      return false;
    }

    boolean groupableMessages = GroupableMessage.class.isInstance(oldMessage)
      && GroupableMessage.class.isInstance(newMessage);
    if (groupableMessages) {
      final GroupableMessage mm1 = (GroupableMessage) oldMessage;
      final GroupableMessage mm2 = (GroupableMessage) newMessage;
      return isWithinThreshold(mm1, mm2)
        && mm1.getId().equals(mm2.getId());
    }

    boolean timestampedMessages = Timestamped.class.isInstance(oldMessage)
      && Timestamped.class.isInstance(newMessage);
    boolean groupableMessagesInvolved = GroupableMessage.class.isInstance(oldMessage)
      || GroupableMessage.class.isInstance(newMessage);
    // Plain Timestamped pairs group on time alone; a pair where just one side is a
    // GroupableMessage, or where either is neither type, never groups.
    if (timestampedMessages && !groupableMessagesInvolved) {
      return isWithinThreshold((Timestamped) oldMessage,
        (Timestamped) newMessage);
    }

    return false;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(final int position) {
    return adapter.getItemId(position);
  }

  @Override
  public int getItemViewType(final int position) {
    final Object item = items.get(position);
    return delegate.getItemViewType(item);
  }

  public void updateItem(Object message) {
    // An equal item found earlier in the list decides the position.
    if (!items.contains(message)) {
      return;
    }
    int position = items.indexOf(message);
    adapter.notifyItemChanged(position);
  }

  public void removeItem(Object itemToDelete) {
    if (!items.contains(itemToDelete)) {
      return;
    }
    int position = items.indexOf(itemToDelete);
    items.remove(position);

    // Looked up after the removal, so the index reflects the shortened list and the holder now at
    // the end is told it is ungrouped, whichever item was removed.
    RecyclerView.ViewHolder lastViewHolder = findLastViewHolder();
    if (lastViewHolder != null && lastViewHolder instanceof GroupStateListener) {
      GroupStateListener groupStateListener = (GroupStateListener) lastViewHolder;
      groupStateListener.onUngroupView();
    }
    adapter.notifyItemRemoved(position);
  }

  @Override
  public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    // A RecyclerView with another kind of layout manager makes this cast throw ClassCastException.
    this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final Object item = items.get(position);

    // Grouping depends on the following item, so the last position always binds as ungrouped.
    boolean grouped = shouldGroup(item, getItem(position + 1));
    if (grouped) {
      notifyGroupView(holder);
    } else if (holder != null && holder instanceof GroupStateListener) {
      GroupStateListener groupStateListener = (GroupStateListener) holder;
      groupStateListener.onUngroupView();
    }
    delegate.onBindViewHolder(holder, holder.getItemViewType(), item);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                            final int viewType) {
    final Context context = parent.getContext();
    Objects.requireNonNull(timestamps);
    final LayoutInflater inflater = LayoutInflater.from(context);
    return delegate.onCreateViewHolder(parent, viewType,
      inflater);
  }

  @Override
  public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
    // Only a detach from the stored RecyclerView clears the references.
    if (this.recyclerView == recyclerView) {
      this.recyclerView = null;
      this.layoutManager = null;
    }
  }

  public static class Builder {
    public ItemDelegate delegate;
    public GroupingSource timestamps;
    public NotifyingAdapter<RecyclerView.ViewHolder> adapter;
    public Long groupThresholdMs;
  }
}

/*
 * Runnable keeping an adapter and an item position; running it passes the position to l0 on the
 * adapter's current RecyclerView.
 */
package app.chat.grouping;

public class PositionUpdater implements Runnable {

  public final GroupingAdapter groupingAdapter;
  public final int position;

  public PositionUpdater(final GroupingAdapter groupingAdapter, int position) {
    this.groupingAdapter = groupingAdapter;
    this.position = position;
  }

  @Override
  public void run() {
    groupingAdapter.recyclerView.l0(this.position);
  }
}

package app.chat.grouping;

/**
 * A view holder implementing this interface is notified when the message it
 * holds gets grouped with the message that follows it, or is no longer grouped.
 * The implementor can then determine for example if it should hide information
 * such as the author name.
 */
public interface GroupStateListener {
  /**
   * Every bind calls exactly one of these two, so each must fully set the view's state.
   */
  void onGroupView();
  void onUngroupView();
}

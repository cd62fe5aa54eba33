package app.chat.grouping;

/**
 * Implementors can be grouped together into "runs". When a group of messages is
 * going to be displayed (that is when a message can be grouped with the previous
 * one), various information such as the author has to be hidden.
 */
public interface GroupableMessage extends Timestamped {
  /**
   * Get the message's author id. The grouping logic uses this method to check
   * whether two subsequent messages are coming from the same author.
   *
   * @return the author's id
   */
  String getId();

}

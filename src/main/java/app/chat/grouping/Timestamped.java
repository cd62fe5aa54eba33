package app.chat.grouping;

import java.util.Date;

/**
 * This interface signals that this object has a timestamp associated with it.
 */
public interface Timestamped {
    /**
     * Must not return null, because grouping reads getTime() from it without a check.
     */
    Date getTimestamp();
}

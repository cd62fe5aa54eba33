/*
 * Event in the backgroundedEvents group, passing its timestamp and location to Event.
 */
package rendavan.event.typed;

import rendavan.event.EventGroup;

@EventGroup(groupId = "backgroundedEvents")
public class BackgroundedEvent extends Event {
    public BackgroundedEvent(String timestamp, String location, boolean isForeground) {
        super(timestamp, location);
    }
}

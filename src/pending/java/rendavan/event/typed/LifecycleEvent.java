/*
 * Event in the lifecycleEvents group with two constructors, the second also taking an intent; both
 * pass timestamp and location to Event.
 */
package rendavan.event.typed;

import rendavan.event.EventGroup;

@EventGroup(groupId = "lifecycleEvents")
public class LifecycleEvent extends Event {

    public LifecycleEvent(String timestamp, String location, String originatingEvent, String activity) {
        super(timestamp, location);
    }

    public LifecycleEvent(String timestamp, String location, String originatingEvent, String activity, String intent) {
        super(timestamp, location);
    }
}

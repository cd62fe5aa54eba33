/*
 * Event in the batteryEvents group, passing timestamp and location to Event.
 */
package rendavan.event.typed;

import rendavan.event.EventGroup;

@EventGroup(groupId = "batteryEvents")
public class BatteryEvent extends Event {

    public BatteryEvent(String timestamp, String location, int level) {
        super(timestamp, location);
    }
}

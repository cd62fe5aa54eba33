/*
 * Event in the connectivityEvents group, built with current and previous values, passing timestamp
 * and location on.
 */
package rendavan.event.typed;

import rendavan.event.EventGroup;

@EventGroup(groupId = "connectivityEvents")
public class ConnectivityEvent extends Event {
    public ConnectivityEvent(String timestamp, String location, String current, String previous) {
        super(timestamp, location);
    }
}

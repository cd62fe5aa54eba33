/*
 * Event in the deviceEvents group built from device details, passing timestamp and location to
 * Event.
 */
package rendavan.event.typed;

import rendavan.event.EventGroup;

@EventGroup(groupId = "deviceEvents")
public class DeviceEvent extends Event {
    public DeviceEvent(String timestamp, String location, String model, String manufacturer, String osVersion, String language, String country) {
        super(timestamp, location);
    }
}

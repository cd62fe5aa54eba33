/*
 * Event in the orientationEvents group built from an Orientation value.
 */
package rendavan.event.typed;

import rendavan.event.EventGroup;
import rendavan.util.device.Orientation;

@EventGroup(groupId = "orientationEvents")
public class OrientationEvent extends Event {
    public OrientationEvent(String timestamp, String location, Orientation orientation) {
        super(timestamp, location);
        // Reads the field directly, so a null orientation throws NullPointerException.
        int degree = orientation.degree;
    }
}

/*
 * Event in the errorEvents group built from a category, code and description.
 */
package rendavan.event.typed;

import rendavan.event.EventGroup;

@EventGroup(groupId = "errorEvents")
public class ErrorEvent extends Event {
    public ErrorEvent(String timestamp, String location, String category, Integer code, String description) {
        super(timestamp, location);
        String safeMessage;
        // A null description skips the replacement of each newline with a carriage return.
        if (description != null) {
            safeMessage = description.replaceAll("\n", "\r");
        }
    }

}

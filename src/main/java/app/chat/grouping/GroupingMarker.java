package app.chat.grouping;

/**
 * Marker interface implemented by the grouping adapter. It carries no
 * information.
 */
public interface GroupingMarker {
}

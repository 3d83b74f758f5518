package app.feed5;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface PlayerCallbacks {
}

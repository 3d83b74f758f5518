package app.remote.calls;

/**
 * Marker interface with no members.
 */
public interface SyncListener {
}

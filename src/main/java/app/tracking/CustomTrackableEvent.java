/*
 * A TrackableEvent created from a name, with no behavior of its own.
 */
package app.tracking;

public final class CustomTrackableEvent extends TrackableEvent {

    public CustomTrackableEvent(String name) {
        super(name);
    }

}

package app.tracking;

/**
 * This is abstract class extends by trackable class.
 *
 */
public abstract class BaseTrackable implements Trackable{

    /**
     * Zero until setEventId is called.
     */
    public int eventId;

    @Override
    public final void setEventId(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public final int getId() {
        return eventId;
    }

}

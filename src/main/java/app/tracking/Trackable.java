package app.tracking;

/**
 * An object that carries an event id and can be attached to a parent.
 */
public interface Trackable {

    /**
     * The parent is an EventBase.
     */
    void setParent(com.bumptech.glide.EventBase parent);
    void setEventId(int eventId);
    int getId();



}

package q3;

/** Told of an event source's error (CampaignRiveHandler). */
public interface EventErrorCallback {
    void onError(EventError error);
}

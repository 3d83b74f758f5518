package app.receiver;

/**
 * A receiver whose pending work can be called off; ClickHandlerLibraryKinds kind 19 cancels one.
 */
public interface CancellableReceiver {
    void cancel();
}

package app.photopicker;

/**
 * Has no state. EasyImage only calls getClass() on it.
 */
public final class PickerTracker {
    static {
        DEFAULT = new PickerTracker();
    }

    public static final PickerTracker DEFAULT;
}

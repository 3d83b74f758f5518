package app.photopicker;

import android.os.Bundle;

/**
 * Holds the state EasyImage last saved, so a picker built again while the camera was open still
 * finds its pending camera file.
 */
public final class PickerTracker {
    static {
        DEFAULT = new PickerTracker();
    }

    public static final PickerTracker DEFAULT;

    public Bundle state = new Bundle();
}

// Stand-in for the app's GL effects renderer, which is not rebuilt: the process-wide orientation listener and the last rotation it saw.
package app.gl;

public final class OrientationTracker {
    public static SensorOrientationListener listener;
    /** Device rotation in degrees: 0, 90, 180 or 270. */
    public static int rotation;

    private OrientationTracker() { }
}

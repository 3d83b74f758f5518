// Stand-in for the app's GL effects renderer, which is not rebuilt: turns the device orientation into the nearest right-angle rotation for the frames.
package app.gl;

import android.content.Context;
import android.view.OrientationEventListener;

public class SensorOrientationListener extends OrientationEventListener {
    public SensorOrientationListener(Context context, int rate) {
        super(context, rate);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) return;
        OrientationTracker.rotation = (orientation + 45) / 90 % 4 * 90;
    }
}

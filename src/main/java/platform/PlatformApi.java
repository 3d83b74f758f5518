/*
 * Static helpers that each forward to a single call on a newer Android or Material Components API.
 * None of them checks the running API level, so callers must use them only where the platform
 * provides these methods.
 */
package platform;

import android.view.SurfaceView;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class PlatformApi {

    public static android.app.ActivityOptions allowBackgroundActivityStart(
            android.app.ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(
                android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static android.window.SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call returns a new group under the same fixed name.
        return new android.window.SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setBuilderContext(android.media.AudioTrack.Builder builder, android.content.Context context) {
        builder.setContext(context);
    }

    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float f, float f2) {
        // Only the left and right offsets come from the arguments; top and bottom are always zero.
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}

/*
 * Puts a captured bitmap on the go-live screen. It sets the bitmap as the thumbnail image, passes
 * it to a lifecycle-bound helper together with a GoLiveCallback, and animates the preview view
 * into a corner. The two branches differ only in the GoLiveCallback mode: 2 when this mode is 0,
 * and 20 for any other value.
 */
package app.live;

import android.graphics.Bitmap;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.ui.binding.ReviseSeatBinding;

public final class LiveThumbnailRunnable implements Runnable {
    public final int mode;
    public final NewGoLiveActivity activity;
    public final Bitmap bitmap;

    public LiveThumbnailRunnable(NewGoLiveActivity newGoLiveActivity, Bitmap bitmap2, int i) {
        this.mode = i;
        this.activity = newGoLiveActivity;
        this.bitmap = bitmap2;
    }

    @Override
    public final void run() {
        Bitmap bitmap2 = this.bitmap;
        NewGoLiveActivity newGoLiveActivity = this.activity;
        if (this.mode != 0) {
            int i = NewGoLiveActivity.DEFAULT_TYPE;
            ReviseSeatBinding reviseSeatBinding = (ReviseSeatBinding) newGoLiveActivity.getBinding();
            // When the binding is gone, the run does nothing, so a call arriving after the view is
            // destroyed is ignored.
            if (reviseSeatBinding != null) {
                reviseSeatBinding.thumbnailView.setImageBitmap(bitmap2);
                com.bumptech.glide.LifecycleHelpers.launchWithBitmap(newGoLiveActivity, bitmap2, new GoLiveCallback(newGoLiveActivity, 20));
                newGoLiveActivity.animateToCorner(reviseSeatBinding.previewView);
                return;
            }
            return;
        }
        int i2 = NewGoLiveActivity.DEFAULT_TYPE;
        ReviseSeatBinding reviseSeatBinding2 = (ReviseSeatBinding) newGoLiveActivity.getBinding();
        // Same binding guard as the other branch; only the callback mode differs.
        if (reviseSeatBinding2 != null) {
            reviseSeatBinding2.thumbnailView.setImageBitmap(bitmap2);
            com.bumptech.glide.LifecycleHelpers.launchWithBitmap(newGoLiveActivity, bitmap2, new GoLiveCallback(newGoLiveActivity, 2));
            newGoLiveActivity.animateToCorner(reviseSeatBinding2.previewView);
        }
    }
}

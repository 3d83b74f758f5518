/*
 * Runnable that switches the file browser's preview overlay between hidden and ready to show,
 * acting on the activity's previewContainer and the given FrameLayout. Mode 0 hides the layout,
 * makes the container invisible, drops currentPreview and removes the container's child views. Any
 * other mode zeroes the container's alpha and scale and then makes both views visible.
 */
package app.filebrowser.ui;

import android.view.View;
import android.widget.FrameLayout;

import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;

public final class FileBrowserHideTask implements java.lang.Runnable {
    public final FrameLayout layout;
    public final int mode;
    public final FileBrowserMainActivity activity;

    public FileBrowserHideTask(FileBrowserMainActivity activity, FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = this.layout;
        FileBrowserMainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = FileBrowserMainActivity.DEFAULT_STATE;
                activity.getClass();
                frameLayout.setVisibility(View.GONE);
                activity.previewContainer.setVisibility(View.INVISIBLE);
                // currentPreview is cleared in the same step that empties the container, so the
                // activity keeps no reference to a preview view that has been removed.
                activity.currentPreview = null;
                activity.previewContainer.removeAllViews();
                return;
            default:
                // With alpha and scale at zero, the now-visible container stays unseen until
                // something raises those properties.
                activity.previewContainer.setAlpha(0.0f);
                activity.previewContainer.setScaleY(0.0f);
                activity.previewContainer.setScaleX(0.0f);
                frameLayout.setVisibility(View.VISIBLE);
                activity.previewContainer.setVisibility(View.VISIBLE);
                return;
        }
    }
}

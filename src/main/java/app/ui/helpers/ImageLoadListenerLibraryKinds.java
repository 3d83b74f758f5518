package app.ui.helpers;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.fragment.DispatchRunnableLibraryKinds;
import app.media.task.DispatchTask;

/**
 * The mode of ImageLoadListener that no code of the app constructs, moved out of it: the photo
 * editor's (mode 2, built only by TextEditorFragment, the editor screen that SmartFileBrowser's
 * stand-in replaces), which passes the result on to the main thread. The task it posts on failure
 * exists nowhere, so this file stays out of the build.
 */
public final class ImageLoadListenerLibraryKinds implements RequestListener {
    public final int mode;
    public final Object target;

    public ImageLoadListenerLibraryKinds(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target target, boolean isFirstResource) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, e));
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object obj, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap3 = (Bitmap) resource;
        // Returns false, so Glide also gives the bitmap to the target as well as the
        // posted task.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnableLibraryKinds(this, bitmap3, isFirstResource));
        return false;
    }
}

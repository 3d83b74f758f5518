/*
 * A Runnable whose kind field selects a job using payload and extra. Kind 1 reopens the camera
 * through a PreviewState's CameraThread. Kind 2 runs a wrapped Runnable for a NamedThreadFactory.
 * Kind 4 binds a parsed SVGA entity to an image view. Kind 6 hands a parsed entity to a completion
 * callback. Any other kind does nothing.
 */
package app.camera;

import android.os.StrictMode;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import executor.NamedThreadFactory;

public final class CameraTask implements Runnable
{
    public final int kind;
    public final Object payload;
    public final Object extra;

    public CameraTask(int kind, Object payload, Object extra)
    {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
            case 1:
                PreviewState previewState2 = (PreviewState) payload;
                CameraThread c2u = previewState2.cameraThread;
                int i = previewState2.cameraId;
                CompleteHandler completeHandler = new CompleteHandler(this, 0);
                // The wrapper gets type 1, and the camera index as its generation, which it writes
                // into openCount when a close is relayed.
                try {
                    ((CameraApi) c2u.handler).reopen(i, new CallbackWrapper(c2u, completeHandler, i, 1));
                    return;
                } catch (Exception e) {
                    // Any exception, including a handler that is not a CameraApi, clears the
                    // handler and is only logged.
                    c2u.handler = null;
                    com.bumptech.glide.EventBase.logError("openCamera fail msg=" + e.getMessage());
                    return;
                }
            case 2:
                NamedThreadFactory worker = (NamedThreadFactory) payload;
                // For daemon workers, the network-detecting StrictMode policy with penaltyDeath
                // applies to the whole running thread, not just this task.
                if (worker.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) extra).run();
                } catch (Throwable th) {
                    // Throwables go to the worker's policy instead of propagating out of run.
                    worker.policy.handle(th);
                }
                return;
            case 4:
                SVGAImageView imageView = (SVGAImageView) extra;
                boolean antiAlias = imageView.f;
                SVGAVideoEntity videoEntity = (SVGAVideoEntity) payload;
                // The view's flag is copied onto the entity before binding, so the drawable is
                // built with it.
                videoEntity.antiAlias = antiAlias;
                imageView.setVideoItem(videoEntity);
                SVGADrawable drawable = SVGAImageView.a(imageView);
                if (drawable != null) {
                    // The drawable adopts the view's current scale type.
                    drawable.scaleType = imageView.getScaleType();
                }
                if (imageView.g) {
                    imageView.e();
                    return;
                }
                return;
            case 6:
                SVGAParser.ParseCompletion chatCallback = (SVGAParser.ParseCompletion) extra;
                // A null callback makes this kind do nothing.
                if (chatCallback != null) {
                    chatCallback.onComplete((SVGAVideoEntity) payload);
                    return;
                }
                return;
        }
    }

    public CameraTask(Object extra, int kind, Object payload, boolean marker)
    {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    public CameraTask(PreviewState previewState)
    {
        // Fixes the kind to the reopen job, with no extra.
        this.kind = 1;
        this.payload = previewState;
        this.extra = null;
    }
}

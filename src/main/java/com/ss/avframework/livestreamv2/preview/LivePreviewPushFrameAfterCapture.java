/*
 * Adapts a shared texture surface into a frame source for a LivePreview. start takes the surface
 * and registers a listener that pushes each texture frame into the preview's capture helper. stop
 * detaches the surface so that later frames are dropped. The two view-callback methods forward to
 * the preview's render view only when it is a CanvasRenderView.
 */
package com.ss.avframework.livestreamv2.preview;

import android.graphics.SurfaceTexture;
import android.util.AndroidRuntimeException;
import android.view.Surface;

import com.ss.avframework.buffer.SurfaceTextureHelper;
import com.ss.avframework.buffer.SurfaceTextureSharedHandler;
import com.ss.avframework.livestreamv2.RenderView;
import com.ss.avframework.livestreamv2.core.IPushFrameAfterCapture;
import com.ss.avframework.livestreamv2.render.CanvasRenderView;
import com.ss.avframework.utils.AVLog;

class LivePreviewPushFrameAfterCapture implements IPushFrameAfterCapture {

    private final static String TAG = "ControlIPushFrameAfterCapture";
    private final LivePreview livePreview;
    private Surface mSurface;

    private boolean mStartPushFrameThroughLivePreview;
    private SurfaceTexture texture;

    private SurfaceTextureHelper mSurfaceTextureHelper;
    private SurfaceTextureHelper.OnTextureFrameAvailableListener mListener;

    /**
     * Size given at creation; pushed frames take their size from the shared surface instead.
     */
    private int cameraCaptureWidth;
    private int cameraCaptureHeight;
    private SurfaceTextureSharedHandler.SurfaceInternal mSurfaceShared;

    public LivePreviewPushFrameAfterCapture(LivePreview livePreview, int width, int height) {
        this.livePreview = livePreview;
        this.cameraCaptureWidth = width;
        this.cameraCaptureHeight = height;
    }

    @Override
    public void release() {
        if (mSurface != null){
            mSurface.release();
            AVLog.iod(TAG,"mSurface is released");
        }
        if (texture != null){
            texture.release();
            AVLog.iod(TAG,"texture is released");
        }
        mSurfaceTextureHelper = null;

    }


    @Override
    public void start(Surface surface) {

        // Only SurfaceInternal surfaces are accepted; anything else, including null, throws at
        // once.
        if(surface == null || !(surface instanceof SurfaceTextureSharedHandler.SurfaceInternal))
            throw new AndroidRuntimeException("BUG surface " + surface);

        // A second start without stop logs an error at level 6 and drops the previous surface
        // before taking the new one.
        if(mSurfaceShared != null) {
            AVLog.logToIODevice(6, TAG, "Bug memory leak!, Surface not release.", null);
            mSurfaceShared = null;
        }

        mSurfaceShared = (SurfaceTextureSharedHandler.SurfaceInternal)surface;



        mSurfaceTextureHelper = mSurfaceShared.getSurfaceTextureHelper();
        mSurfaceShared.setListener(new SurfaceTextureHelper.OnTextureFrameAvailableListener() {
            @Override
            public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
                // Reads the field once, so a concurrent stop cannot change it between the null
                // check and the size reads. After stop the field is null, so frames are dropped
                // even though the listener stays registered.
                final SurfaceTextureSharedHandler.SurfaceInternal shared = mSurfaceShared;
                if(shared != null && livePreview.mVideoCaptureHelper != null) {
                    // The timestamp goes from nanoseconds to microseconds; for example, 33366000
                    // ns becomes 33366.
                    livePreview.mVideoCaptureHelper.pushVideoFrame(oesTextureId, true, shared.getWidth(), shared.getHeight(), 0, transformMatrix, timestampNs/1000, null);
                }
            }
        });

        mStartPushFrameThroughLivePreview = true;
        AVLog.iod(TAG," mStartPushFrameThroughLivePreview is set to true");

    }


    @Override
    public void stop() {
        mStartPushFrameThroughLivePreview = false;
        // Clearing the reference is what stops frame delivery, because the listener checks it on
        // each frame.
        mSurfaceShared = null;
        AVLog.iod(TAG," mStartPushFrameThroughLivePreview is set to false");
    }

    @Override
    public void toAddSurfaceViewCallback() {
        AVLog.iod(TAG, "toAddSurfaceViewCallback()");
        RenderView rv = livePreview.getRenderView();
        // Any other render view type, or no render view, makes this a no-op.
        if (rv instanceof CanvasRenderView) {
            ((CanvasRenderView) rv).addViewCallback();
        }
    }

    @Override
    public void toRemoveSurfaceViewCallback() {
        AVLog.iod(TAG, "toRemoveSurfaceViewCallback()");
        RenderView rv = livePreview.getRenderView();
        // Mirrors toAddSurfaceViewCallback; only a CanvasRenderView is affected.
        if (rv instanceof CanvasRenderView) {
            ((CanvasRenderView) rv).removeViewCallback();
        }
    }
}

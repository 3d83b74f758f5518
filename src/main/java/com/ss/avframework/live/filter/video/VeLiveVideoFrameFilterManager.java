/*
 * Runs each captured video frame through a chain of processing stages and returns a new frame, or
 * the untouched source when no stage is active. Registered I420 filters run first on CPU buffers.
 * Then the BMF pre-effect step runs, the frame is converted to a 2D texture from a shared buffer
 * pool, and the 2D-texture filters (or the CV effect manager) run. The BMF post-effect step, the
 * watermark and the snapshot follow. Filter registration, watermark, snapshot and the setup and
 * teardown tasks are all run on the capture handler thread. The pool, drawer and YUV helper are
 * shared by the converter and the filter loop.
 */
package com.ss.avframework.live.filter.video;


import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.engine.VideoProcessor;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoEffectManager;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.live.BufferReleaser;
import com.ss.avframework.live.filter.video.bmf.VeLiveBmfFilterMgr;
import com.ss.avframework.opengl.GlRenderDrawer;
import com.ss.avframework.opengl.RendererCommon;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.LoadYUVHelper;
import com.ss.avframework.utils.ThreadUtils;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

// 自定义滤镜统一管理类
public class VeLiveVideoFrameFilterManager extends VideoProcessor {
    private static final String TAG = VeLiveVideoFrameFilterManager.class.getSimpleName();
    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;
    private VeLiveVideoBufferPool mBufferPool;
    private GlRenderDrawer mOffscreenDraw;
    private LoadYUVHelper mLoadYuvHelper;
    private GlTextureFrameBuffer mLoadYuvBuffer;
    private int mLoadYuvWidth;
    private int mLoadYuvHeight;
    private final VeLiveCVEffectMgr mCVEffectManager;
    private final VeLiveVideoSnapshot mSnapshot;
    private final To2DTextureConverter mTo2DConverter;
    /**
     * Filters paired with the pixel format they consume, in registration order; I420 entries run
     * in processYuvFilter and 2D-texture entries in process, and entries are matched by filter
     * identity.
     */
    private final ArrayList<Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter>> mVeLiveVideoFrameFilterList =
            new ArrayList<>();
    private VeLivePusherDef.VeLiveVideoFrameFilter mCustomVideoFilter;
    private VeLiveVideoWatermark mWatermark;

    /**
     * Set by releaseLocked; once true, process returns null for every frame.
     */
    private boolean mHasReleased;

    /**
     * Registers itself in the bundle and queues a ManagerTask with code 0 at the front of the
     * capture handler before the CV effect manager, snapshot and converter are built.
     */
    public VeLiveVideoFrameFilterManager(VeLivePusherConfiguration config, VeLiveObjectsBundle objectsBundle) {

        mConfig = config;
        mObjBundle = objectsBundle;

        objectsBundle.setVideoFrameFilterManager(this);
        ThreadUtils.invokeAtFrontUninterruptibly(objectsBundle.getVCapHandler(), new ManagerTask(this, 0));

        mCVEffectManager = VeLiveCVEffectMgr.Create(config, objectsBundle);
        mSnapshot = new VeLiveVideoSnapshot();
        mTo2DConverter = new To2DTextureConverter();
    }

    /**
     * Returns the BMF filter manager's status, or null when there is no BMF manager or its status
     * object is null or empty.
     */
    public JSONObject getStatus() {
        JSONObject status = new JSONObject();

        VeLiveBmfFilterMgr filterMgr = mObjBundle.getBmfFilterMgr();
        if (filterMgr != null) {
            status = filterMgr.getStatus();
        }

        return (status == null || status.length() <= 0) ? null : status;
    }

    public VeLiveVideoEffectManager getVideoEffectManager() {
        return mCVEffectManager;
    }

    /**
     * Returns 0 on success or -1 if this filter instance is already registered; the value is read
     * from the array right after the handler call, so it depends on that call waiting for the task
     * to run.
     */
    public int addCustomVideoFrameFilter(VeLivePusherDef.VeLivePixelFormat format, VeLivePusherDef.VeLiveVideoFrameFilter filter){
        final int[] result = { 0 };
        ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(), () -> runAddFilter(this, filter, result, format));

        return result[0];
    }

    public static void runAddFilter(VeLiveVideoFrameFilterManager vVeLiveVideoFrameFilterManager, VeLivePusherDef.VeLiveVideoFrameFilter filter, int[] result, VeLivePusherDef.VeLivePixelFormat format) {

        vVeLiveVideoFrameFilterManager.addFilterLocked(filter, result, format);
    }

    /**
     * Duplicates are found by reference, so an equal but distinct filter object is still added;
     * result keeps its caller-set 0 when the add succeeds.
     */
    private void addFilterLocked(VeLivePusherDef.VeLiveVideoFrameFilter filter, int[] result, VeLivePusherDef.VeLivePixelFormat format) {
        for (Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter> filters :
                mVeLiveVideoFrameFilterList)
        {
            if(filters.getValue() == filter){
                result[0] = -1;
                return;
            }
        }
        mVeLiveVideoFrameFilterList.add(new AbstractMap.SimpleEntry<>(format, filter));
    }


    /**
     * Returns 0 if the filter was found and removed, otherwise the preset -1.
     */
    public int removeCustomVideoFrameFilter(VeLivePusherDef.VeLiveVideoFrameFilter filter){
        int[] result = { -1 };
        ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(), () -> runRemoveFilter(this, filter, result));

        return result[0];
    }

    public static void runInit(VeLiveVideoFrameFilterManager vVeLiveVideoFrameFilterManager) {

        vVeLiveVideoFrameFilterManager.initLocked();
    }

    /**
     * Creates the texture buffer pool and offscreen drawer that convert and process draw into;
     * both are null until this has run on the capture handler.
     */
    private void initLocked() {

        mBufferPool = new VeLiveVideoBufferPool(4);
        mOffscreenDraw = new GlRenderDrawer();
    }

    public static void runRelease(VeLiveVideoFrameFilterManager vVeLiveVideoFrameFilterManager) {

        vVeLiveVideoFrameFilterManager.releaseLocked();
    }

    /**
     * Frees the watermark, CV effects, pooled textures, drawer and YUV helper, then marks the
     * manager released so later process calls return null.
     */
    private void releaseLocked() {
        if (mWatermark != null) {
            mWatermark.release();
            mWatermark = null;
        }

       if (mCVEffectManager != null) {

            mCVEffectManager.release();
       }

        // Drains the pool; a buffer whose ref count is still non-zero is logged but freed anyway.
        while (mBufferPool != null && mBufferPool.size() > 0) {
            VeLiveVideoBufferPool.Recycle recycle = mBufferPool.pop();
            if (recycle.getRefCounts() != 0) {
                AVLog.ioe(TAG, "Texture buffer (" + recycle + ") not release");
            }
            GlTextureFrameBuffer buffer = recycle.getBuffer();
            recycle.release();
            buffer.release();
        }
        mBufferPool = null;

        if (mOffscreenDraw != null) {

            mOffscreenDraw.release();
            mOffscreenDraw = null;
        }

        if (mLoadYuvHelper != null) {

            mLoadYuvHelper.release();
            mLoadYuvHelper = null;
        }

        mHasReleased = true;
    }

    public static void runRemoveFilter(VeLiveVideoFrameFilterManager vVeLiveVideoFrameFilterManager, VeLivePusherDef.VeLiveVideoFrameFilter filter, int[] result) {

        vVeLiveVideoFrameFilterManager.removeFilterLocked(filter, result);
    }

    /**
     * Removing through the list instead of the iterator is fine here only because the method
     * returns right after, so the iterator is never advanced again.
     */
    private void removeFilterLocked(VeLivePusherDef.VeLiveVideoFrameFilter filter, int[] result) {
        Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter> filterEntry;
        for (Iterator<Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter>> it = mVeLiveVideoFrameFilterList.iterator(); it.hasNext(); ) {
            Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter> ele = it.next();
            if(ele.getValue() == filter) {
                filterEntry = ele;
                mVeLiveVideoFrameFilterList.remove(filterEntry);
                result[0] = 0;
                return;
            }
        }
    }

    /**
     * Runs later on the capture handler; a non-null bitmap creates the watermark on first use and
     * updates it, while a null bitmap releases and drops it, which also removes it from isEnabled.
     */
    public void setWatermark(Bitmap watermark, float rateX, float rateY, float rateW) {
        mObjBundle.getVCapHandler().post(()->{
            if (watermark != null) {
                if (mWatermark == null) {
                    mWatermark = new VeLiveVideoWatermark(mObjBundle);
                }
                mWatermark.updateWaterMark(watermark, rateX, rateY, rateW);
            } else {
                if (mWatermark != null) {
                    mWatermark.release();
                    mWatermark = null;
                }
            }
        });
    }

    public static void runSnapshot(VeLiveVideoFrameFilterManager vVeLiveVideoFrameFilterManager, VeLivePusherDef.VeLiveSnapshotListener listener) {

        vVeLiveVideoFrameFilterManager.snapshotLocked(listener);
    }

    public void snapshot( VeLivePusherDef.VeLiveSnapshotListener listener) {

        mObjBundle.getVCapHandler().post(() -> runSnapshot(this, listener));
    }

    /**
     * Only stores the listener; the shot itself is taken in process whenever the snapshot reports
     * it is enabled.
     */
    private void snapshotLocked(VeLivePusherDef.VeLiveSnapshotListener listener) {

        if (mSnapshot != null) {
            mSnapshot.setListener(listener);
        }
    }

    /**
     * Runs only the I420 filters, feeding each successful output into the next one, and returns
     * the last output, the untouched CPU input, or null when no I420 filter exists, a filter
     * fails, or a texture source had no successful filter.
     */
    private VeLiveVideoFrame processYuvFilter(VideoFrame srcFrame) {
        VeLiveVideoFrame in = null;
        VeLiveVideoFrame out = null;
        boolean transferOwner = false;
        if (!mVeLiveVideoFrameFilterList.isEmpty()) {
            for (Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter> filters :
                    mVeLiveVideoFrameFilterList) {
               if(filters.getKey() == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420){
                   // ready src data
                   if(in == null){
                       if (srcFrame.isTexture()) {
                           VideoFrame.I420Buffer i420Buffer = srcFrame.getBuffer().toI420();
                           if (i420Buffer == null) {
                               continue;
                           }

                           // we use the VideoFrameI420Buffer as input of custom filter.
                           // The converted planes keep the buffer's unrotated size; the rotation
                           // goes with the frame.
                           in = new VeLiveI420FilterBufferFrame(i420Buffer.getWidth(),
                                   i420Buffer.getHeight(), srcFrame.getTimestampNs()/1000,
                                   VeLivePusherDef.VeLiveVideoRotation.fromValue(srcFrame.getRotation() % 360, VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0), i420Buffer);
                           // The wrapper holds its own reference, so the one from toI420 is dropped.
                           i420Buffer.release();
                       } else {
                           in = VeLiveVideoFrame.fromAVFVideoFrame(srcFrame);
                           if (in == null) {
                               return null;
                           }
                       }
                   }
                   // create out frame
                   if (out == null) {
                       // A converted texture frame reports the size of its wrapped planes; a CPU
                       // frame uses its buffer limit, so the output always matches the input's
                       // byte count.
                       int bufferSize = in instanceof VeLiveI420FilterBufferFrame ?
                               ((VeLiveI420FilterBufferFrame) in).getBufferSize() : in.getBuffer().limit();
                       out = new VeLiveVideoFrame(in.getWidth(), in.getHeight(), in.getPts(), ByteBuffer.allocate(bufferSize));
                   }
                   //run custom filter
                   int ret = filters.getValue().onVideoProcess(in, out);
                   // A negative result aborts the whole I420 chain and frees both frames.
                   if (ret < 0) {
                       in.release();
                       out.release();
                       return null;
                   }

                   // A positive result means the filter left its output unused; the input is
                   // rewound and the output cleared so both can be reused by the next I420 filter.
                   if (ret > 0) {
                       in.getBuffer().position(0);
                       out.getBuffer().clear();
                       continue;
                   }

                   // Zero means the output is now the picture: the old input is freed and the
                   // output becomes the next filter's input, with a fresh output allocated on the
                   // next pass.
                   in.release();
                   transferOwner = true;
                   in = out;
                   out = null;
               }
            }
        }

        // If no filter produced output from a texture source, the CPU copy is dropped and null
        // returned so process rebuilds the frame from the original texture.
        if (!transferOwner && srcFrame.isTexture() && in != null) {
            in.release();
            in = null;
        }

        if (out != null) {
            out.release();
        }

        // Rewinds the result so later readers start at the first byte.
        if (in != null) {
            in.getBuffer().position(0);
        }

        return in;
    }

    public static class VideoFrameWithFlip extends VeLiveVideoFrame {
        public VideoFrameWithFlip(int width, int height, long pts, int textureId, boolean isOES, Matrix textureTransform) {
            super(width, height, pts, textureId, isOES, textureTransform);
        }

        /**
         * Marks whether the picture has been flipped in the vertical direction
         */
        public boolean mVerticallyFlipped = false;
    }

    /**
     * 将当前帧转化为2D纹理的转换器（使用OpenGL）
     */
    public class To2DTextureConverter {
        /**
         * 将当前处理过的帧转化为2D纹理
         * 如果原帧已经是无需旋转、翻转的2D纹理则直接返回srcFrame
         * OES纹理、2D纹理和I420帧都通过OpenGL绘制到缓冲池的2D纹理上，失败时返回null
         */
        public VeLiveVideoFrame convert(VeLiveVideoFrame srcFrame) {
            // Fast path: a 2D texture with no rotation and an identity matrix is returned as is,
            // provided no flip is needed or it already carries the flip flag.
            if (srcFrame.is2DTextureFrame()
                    && (!needFlipVertically() || isFrameVerticallyFlipped(srcFrame))
                    && srcFrame.getRotation() == VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0
                    && srcFrame.getTextureMatrix().isIdentity()) {
                return srcFrame;
            }

            // The pool exists only after initLocked has run, so conversion fails with null until
            // then or after release.
            if (mBufferPool == null) {
                AVLog.logToIODevice2(Log.ERROR, TAG, "buffer pool is null.", null, "to2DConvert1", 30000);
                return null;
            }

            // The target takes the rotated size, so a 1280x720 frame with a 90 degree rotation is
            // drawn into a 720x1280 buffer.
            int newWidth = srcFrame.getRotatedWidth();
            int newHeight = srcFrame.getRotatedHeight();
            VeLiveVideoBufferPool.Recycle recycle = mBufferPool.getBuffer(newWidth, newHeight);
            if (recycle == null || recycle.getBuffer() == null) {
                AVLog.logToIODevice2(Log.ERROR, TAG, "mBufferPool has no enough in buffer space.", null, "to2DConvert2", 30000);
                return null;
            }
            GlTextureFrameBuffer buffer = recycle.getBuffer();

            if (srcFrame.is2DTextureFrame() || srcFrame.isOesTextureFrame()) {
                // draw src OES/2D to GlBuffer(Rgb)
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.getFrameBufferId());

                // The rotation and optional flip are applied around the texture centre by moving
                // to (0.5, 0.5), rotating and flipping, then moving back, so coordinates stay
                // within 0 to 1.
                Matrix textureTransform = new Matrix(srcFrame.getTextureMatrix());
                textureTransform.preTranslate(0.5f, 0.5f);
                textureTransform.preRotate(srcFrame.getRotation().value());
                if (needFlipVertically()) {
                    textureTransform.preScale(1f, -1f);
                }
                textureTransform.preTranslate(-0.5f, -0.5f);
                float[] textureMatrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(textureTransform);

                // draw oes or 2D texture to rgb frameBuffer
                if (srcFrame.isOesTextureFrame()) {
                    mOffscreenDraw.drawOes(srcFrame.getTextureId(), null, textureMatrix,
                            0, 0, newWidth, newHeight);
                } else {
                    mOffscreenDraw.drawRgb(srcFrame.getTextureId(), null, textureMatrix,
                            0, 0, newWidth, newHeight);
                }

                // The draw is flushed before the framebuffer is unbound so later stages sampling
                // this texture see the finished picture.
                GLES20.glFlush();

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            } else if (srcFrame.isI420Frame()) {
                ByteBuffer[] planes = srcFrame.toI420Planes();
                // load yuv to 2D Texture
                if (mLoadYuvHelper == null || mLoadYuvBuffer != buffer
                        || mLoadYuvWidth != newWidth || mLoadYuvHeight != newHeight) {
                    // The helper is recreated whenever the target buffer or size differs from the
                    // one it was built with.
                    if (mLoadYuvHelper != null) {
                        mLoadYuvHelper.release();
                    }
                    mLoadYuvHelper = new LoadYUVHelper(newWidth, newHeight, buffer, mOffscreenDraw);
                    mLoadYuvBuffer = buffer;
                    mLoadYuvWidth = newWidth;
                    mLoadYuvHeight = newHeight;
                }

                // The flip matrix is only built when the CV effect manager is on; otherwise the
                // YUV helper is given a null transform.
                Matrix textureTransform = null;
                if (needFlipVertically()) {
                    textureTransform = RendererCommon.convertMatrixToAndroidGraphicsMatrix(RendererCommon.verticalFlipMatrix());
                }

                // The helper receives the unrotated source size plus the rotation, and draws into
                // the rotated-size buffer.
                if (!mLoadYuvHelper.loadYuvAndDraw(planes[0], planes[1], planes[2], srcFrame.getWidth(), srcFrame.getHeight(), srcFrame.getRotation().value(), textureTransform)) {
                    AVLog.logToIODevice2(Log.ERROR, TAG, "draw yuv onto 2D texture failed.", null, "to2DConvert3", 30000);

                    // On failure the pool buffer's reference is dropped so it goes back to the
                    // pool.
                    recycle.decRef();
                    return null;
                }
            } else {
                AVLog.logToIODevice2(Log.ERROR, TAG, "unsupported buffer type " + srcFrame.getBufferType() + " or"
                        + " pixel format " + srcFrame.getPixelFormat() + " of srcFrame.", null, "to2DConvert4", 30000);
                recycle.decRef();
                return null;
            }

            VeLiveVideoFrame retFrame;
            // A flipped result is wrapped in VideoFrameWithFlip with the flag set so process can
            // undo the flip after the effects have run.
            if (needFlipVertically()) {
                VideoFrameWithFlip frameWithFlip = new VideoFrameWithFlip(
                        newWidth, newHeight, srcFrame.getPts(), buffer.getTextureId(), false, null);
                frameWithFlip.mVerticallyFlipped = true;
                retFrame = frameWithFlip;
            } else {
                retFrame = new VeLiveVideoFrame(newWidth, newHeight,
                        srcFrame.getPts(), buffer.getTextureId(), false, null);
            }

            // The pool buffer is tied to the returned frame and is handed back when that frame is
            // released.
            retFrame.setReleaseCallback(recycle);
            return retFrame;
        }

        /**
         * A flip is needed exactly while the CV effect manager is enabled, so effects receive
         * vertically flipped 2D textures.
         */
        public boolean needFlipVertically() {
            return mCVEffectManager != null && mCVEffectManager.isEnabled();
        }

        /**
         * 垂直翻转当前帧画面，翻转直接作用在帧的Texture Matrix上，并切换帧的翻转标记
         *
         * @param frame 当前要处理的帧
         */
        public void flipVertically(VeLiveVideoFrame frame) {
            // Builds the same centre-based transform as convert, with rotation then a flip,
            // applied to the frame's own matrix instead of redrawing.
            Matrix textureTransform = new Matrix(frame.getTextureMatrix());
            textureTransform.preTranslate(0.5f, 0.5f);
            textureTransform.preRotate(frame.getRotation().value());

            textureTransform.preScale(1f, -1f);

            textureTransform.preTranslate(-0.5f, -0.5f);

            // Rotation is baked into the matrix, so width and height take the rotated values and
            // rotation resets to 0; calling it twice restores the original orientation and toggles
            // the flag back.
            frame.setWidth(frame.getRotatedWidth())
                    .setHeight(frame.getRotatedHeight())
                    .setRotation(VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0)
                    .setTextureMatrix(textureTransform);

            if (frame instanceof VideoFrameWithFlip) {
                ((VideoFrameWithFlip) frame).mVerticallyFlipped = !((VideoFrameWithFlip) frame).mVerticallyFlipped;
            }
        }
    }

    public boolean isFrameVerticallyFlipped(VeLiveVideoFrame frame) {
        return frame instanceof VideoFrameWithFlip
                && ((VideoFrameWithFlip) frame).mVerticallyFlipped;
    }

    /**
     * True when any stage has work: CV effects, a registered custom filter, a watermark, a pending
     * snapshot, or a BMF step before or after effects.
     */
    @Override
    public boolean isEnabled() {
        VeLiveBmfFilterMgr filterMgr = mObjBundle.getBmfFilterMgr();
        return (mCVEffectManager != null && mCVEffectManager.isEnabled())
                || !mVeLiveVideoFrameFilterList.isEmpty()
                || mWatermark != null
                || (mSnapshot != null && mSnapshot.isEnabled())
                || (filterMgr != null
                    && (filterMgr.needProcessBeforeEffect()
                        || filterMgr.needProcessAfterEffect()));
    }

    @Override
    public VideoFrame process(VideoFrame srcFrame) {
        // The source is retained first, so every path that returns srcFrame hands the caller its
        // own reference.
        if (srcFrame == null || mHasReleased) {
            return null;
        }
        srcFrame.retain();

        if (!isEnabled()) {
            return srcFrame;
        }

        // I420 filters run first; when they produce nothing the frame is wrapped directly, and if
        // even that fails the source passes through unprocessed.
        VeLiveVideoFrame in = processYuvFilter(srcFrame);
        if (in == null) {
            in = VeLiveVideoFrame.fromAVFVideoFrame(srcFrame);
            if (in == null) {
                return srcFrame;
            }
        }

        // The capture time is read before the source is released and is stamped on the final
        // output frame.
        long pts = srcFrame.getBuffer().getCaptureMs();

        srcFrame.release();

        VeLiveBmfFilterMgr filterMgr = mObjBundle.getBmfFilterMgr();

        // The BMF pre-effect step may return a new frame; the old one is released only when a
        // different frame comes back.
        if (filterMgr != null) {
            VeLiveVideoFrame frame = filterMgr.processFrameBeforeEffect(in, mTo2DConverter);
            if (frame != in) {
                in.release();
                in = frame;
            }
        }

        // A null from convert leaves the current frame in place, so the 2D filters then run on
        // whatever frame type it is.
        VeLiveVideoFrame tmp = mTo2DConverter.convert(in);
        if (tmp != null && tmp != in) {
            in.release();
            in = tmp;
        }

        // 遍历并处理每个filter
        ArrayList<Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter>> ptrIn;
        // With no custom filters registered, the CV effect manager runs alone as a 2D-texture
        // filter; when custom filters exist, only the registered entries run.
        if(!mVeLiveVideoFrameFilterList.isEmpty()) {
            ptrIn = mVeLiveVideoFrameFilterList;
        } else {
            ptrIn = new ArrayList<>();
            ptrIn.add(new AbstractMap.SimpleEntry<>(VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormat2DTexture, mCVEffectManager));
        }
        for (Map.Entry<VeLivePusherDef.VeLivePixelFormat, VeLivePusherDef.VeLiveVideoFrameFilter> iter :
                ptrIn) {
            if(iter.getKey() ==  VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormat2DTexture) {
                // The CV effect manager is skipped while disabled, so it adds no extra pool draw.
                if (iter.getValue() == mCVEffectManager && !mCVEffectManager.isEnabled()) {
                    continue;
                }

                // Each 2D filter gets a fresh pool texture of the input's size as its target;
                // running out of pool buffers stops the chain and keeps the current frame.
                VeLiveVideoBufferPool.Recycle recycle = mBufferPool.getBuffer(in.getWidth(), in.getHeight());
                if (recycle == null || recycle.getBuffer() == null) {
                    AVLog.logToIODevice2(Log.ERROR, TAG, "mBufferPool has no enough in buffer space for process.", null, "FilterManager.process1", 30000);
                    break;
                }
                GlTextureFrameBuffer buffer = recycle.getBuffer();

                VideoFrameWithFlip out = new VideoFrameWithFlip(
                        in.getWidth(), in.getHeight(), in.getPts(), buffer.getTextureId(), false, null);
                out.setReleaseCallback(recycle);

                // The output inherits the input's flip flag so the flip can be undone after the
                // chain.
                out.mVerticallyFlipped = isFrameVerticallyFlipped(in);
                // As with I420 filters: negative aborts the frame and returns null, positive skips
                // the filter, zero makes the output the next input.
                int ret = iter.getValue().onVideoProcess(in, out);
                if (ret < 0) {
                    out.release();
                    in.release();
                    return null;
                }

                if (ret > 0) {
                    out.release();
                    continue;
                }

                in.release();
                in = out;
                // If the filter rendered into its own texture instead of the pool buffer, the pool
                // buffer is handed back at once and detached from the frame.
                if (out.getTextureId() != buffer.getTextureId()) {
                    recycle.run();
                    out.setReleaseCallback(null);
                }
            }
        }

        // Undoes the flip added during conversion, so stages after the effects get an upright
        // picture.
        if (isFrameVerticallyFlipped(in)) {
            mTo2DConverter.flipVertically(in);
        }

        if (filterMgr != null) {
            VeLiveVideoFrame frame = filterMgr.processFrameAfterEffect(in);
            if (frame != in) {
                in.release();
                in = frame;
            }
        }

        if (mWatermark != null) {
            VeLiveVideoFrame frame = mWatermark.process(in);
            if (frame != in) {
                in.release();
                in = frame;
            }
        }

        // The snapshot sees the final processed frame, watermark included.
        if (mSnapshot != null && mSnapshot.isEnabled()) {
            mSnapshot.shot(in);
        }

        // The processed frame is turned back into an engine frame with the saved capture time, and
        // this stage's reference is then dropped.
        VideoFrame out = in.toAVFVideoFrame(
                mObjBundle, null, false, pts);
        in.release();

        return out;
    }

    @Override
    public void release() {
        // Posts a ManagerTask with code 1 without waiting, unlike the constructor's blocking call,
        // so process can still run until the task takes effect.
        mObjBundle.getVCapHandler().post(new ManagerTask(this, 1));
    }

    /**
     * Exposes an I420 buffer to custom filters as a CPU frame, building one packed byte buffer
     * from its planes only when asked.
     */
    public static class VeLiveI420FilterBufferFrame extends VeLiveVideoFrame {
        private final VideoFrame.I420Buffer mWrappedBuffer;

        public VeLiveI420FilterBufferFrame(int width, int height, long pts, VeLivePusherDef.VeLiveVideoRotation rotation,
                                             @NonNull VideoFrame.I420Buffer wrappedBuffer) {
            // The frame starts with no byte buffer and its own reference to the wrapped buffer;
            // retain and release forward to that buffer.
            super(width, height, pts, (ByteBuffer) null);
            this.rotation = rotation;
            mWrappedBuffer = wrappedBuffer;
            wrappedBuffer.retain();

            internalReleaseCallback = new BufferReleaser(wrappedBuffer, 1);
        }

        @Override
        public ByteBuffer getBuffer() {
            // The packed copy is made once and cached, so writes a filter makes to it are not
            // reflected in the wrapped planes.
            if(buffer == null) {
                // copy the Y, U and V planes one after another into a single buffer.
                buffer = ByteBuffer.allocate(getBufferSize());
                buffer.put(mWrappedBuffer.getDataY());

                ByteBuffer dataU = mWrappedBuffer.getDataU();
                ByteBuffer dataV = mWrappedBuffer.getDataV();

                // The first chroma plane follows the luma bytes and the second starts a quarter
                // frame later; for 640x480 that is 307200 and 384000, with 240 rows of 320 bytes
                // each.
                int posUV = getWidth() * getHeight() / 4 + buffer.position();
                int posV = buffer.position();
                int w = getWidth() / 2;
                int h = getHeight() / 2;

                // Each chroma row is read from offset width times the row index in its plane and
                // copied as half a width of bytes.
                for(int i = 0; i < h; i++) {
                    dataU.position(getWidth() * i);
                    dataV.position(getWidth() * i);

                    dataU.get(buffer.array(), posV, w);
                    dataV.get(buffer.array(), posUV, w);

                    posUV += w;
                    posV += w;
                }
            }
            return buffer;
        }

        /**
         * The packed size is the luma limit plus the first chroma plane's limit, and it also sets
         * the output size in processYuvFilter.
         */
        public int getBufferSize() {
            return mWrappedBuffer.getDataY().limit() + mWrappedBuffer.getDataU().limit();
        }

        @Override
        public void release() {
            mWrappedBuffer.release();
        }

        @Override
        public void retain() {
            mWrappedBuffer.retain();
        }
    }

}

/*
 * The public contract of an effect capturer, as returned by EffectCapturerBuilder.create. A client
 * starts and stops capture, feeds frames either as a GL texture with its transform matrix or as a
 * raw ByteBuffer, and reaches the camera, effect, video render and audio render controls through
 * the get methods. Snapshots arrive through ISnapshotCallback, and events through
 * IEffectCaptureObserver. EffectRender in this package implements IVideoRender.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.View;

import com.ss.avframework.livestreamv2.control.IVideoCapturerControl;
import com.ss.avframework.livestreamv2.core.IAudioDeviceControl;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.livestreamv2.filter.IFilterManager;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public interface IEffectCapturer {
    /**
     * Named value for the videoCaptureDevice parameter of switchVideoCapture and of
     * EffectCapturerBuilder.setVideoCapureDevice.
     */
    int VIDEO_CAPTURE_DEVICE_LAST_CAM_FRAME_MODE = 100;

    void start(int mirrorType, int horizontalViewLevel, int verticalViewLevel);

    void stop();

    /**
     * The three pushVideoFrame forms differ in their input: a texture id with an OES flag and a
     * matrix, the same with an extra Bundle, or pixel bytes with explicit width and height. All
     * three take timestamp_ns and return an int.
     */
    int pushVideoFrame(int textureId, boolean isOES, int loaction, int rotation, int sourceType, float[] matrix,
                       long timestamp_ns);

    int pushVideoFrame(int textureId, boolean isOES, int loaction, int rotation, int sourceType, float[] matrix,
                       long timestamp_ns, Bundle param);

    int pushVideoFrame(ByteBuffer byteBuffer, int width, int height, int rotation,
                       long timestamp_ns);

    IVideoCameraISP getCameraISPControl();

    IVideoCapturerEffect getVideoEffect();

    IVideoRender getVideoRender();

    IAudioRender getAudioRender();

    float getRealFps();

    void initEffect();

    void releaseEffect();

    int getWidth();

    int getHeight();

    int getCaptureFps();

    int getCaptureWidth();

    int getCaptureHeight();

    /**
     * One form switches only the device; the other also passes an effect type, a render mode and a
     * rotation.
     */
    void switchVideoCapture(int videoCaptureDevice, int videoEffectType, int renderMode, int rotation);

    void switchVideoCapture(int videoCaptureDevice);

    int getCurrentVideoCaptureDevice();

    void adaptedVideoFormat(int width, int height, int fps);

    void setVideoFrameCallback(SurfaceTexture surfaceTexture);

    void updateImageOnRadio(Object radio);

    void createVideoSnapshot(Bitmap.CompressFormat format, ISnapshotCallback callback);

    void setObserver(IEffectCaptureObserver observer);

    void release();

    JSONObject getReport();

    void addVideoFrameCallback(LiveCore.ILiveCoreVideoFrameAvailableListener callback);

    void removeVideoFrameCallback(LiveCore.ILiveCoreVideoFrameAvailableListener callback);

    interface IAudioRender {
        IAudioDeviceControl.IAudioTrack getTrack(String sid);

        IAudioDeviceControl.IAudioTrack createTrack(String sid, int flag, int a, int b);
    }

    interface IVideoCameraISP extends IVideoCapturerControl {

    }

    interface ISnapshotCallback {
        void onComplete(Bitmap.CompressFormat format, int width, int height, Object picture);

        void onError(int capturerIndex, Exception e);
    }

    /**
     * Adds ROI, extra-data and black-frame result calls on top of the filter manager interface.
     */
    interface IVideoCapturerEffect extends IFilterManager {
        void enableVideoRoi(boolean enable);

        boolean isEnableRoi();

        void enableVideoExtData(long extData, int extDataSize);

        int getBlackFrameDetectResult();
    }

    /**
     * In EffectRender, the long param of setDisplay is a bit set that chooses the fit and mirror
     * modes. The setters below change those modes on the current view afterwards, and each getter
     * reports false when no view is set.
     */
    interface IVideoRender {
        void setDisplay(View view, long param);

        // fit
        void setFitMode(boolean enable);

        boolean isRenderFitMode();

        // 水平镜像
        void setHorizontalMirror(boolean open);

        boolean isHorizontalMirror();

        // 垂直镜像
        void setVerticalMirror(boolean open);

        boolean isVerticalMirror();

        float getRenderFps();

        void setAutoFullAspectRatioOnFit(boolean enable);

        boolean isAutoFullAspectRatioOnFit();
    }
}

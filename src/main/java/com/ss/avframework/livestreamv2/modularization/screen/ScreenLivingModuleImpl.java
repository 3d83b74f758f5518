/*
 * Wraps a LiveStream built from a LiveStreamBuilder as the screen-living module. It forwards
 * lifecycle and capture commands to that stream and relays the stream's info, error and data
 * callbacks to one optional ICallbackListener. The constructor sets two builder options, creates
 * the stream, attaches a log service and registers itself as all three listeners. After release
 * the stream reference is null, so later commands are silently ignored; callbacks that arrive
 * before setCallbackListener are dropped.
 */
package com.ss.avframework.livestreamv2.modularization.screen;

import com.ss.avframework.livestreamv2.ILiveStream;
import com.ss.avframework.livestreamv2.LiveStream;
import com.ss.avframework.livestreamv2.LiveStreamBuilder;
import com.ss.avframework.livestreamv2.log.LiveStreamLogService;
import com.ss.avframework.livestreamv2.modularization.IScreenLivingModule;

public class ScreenLivingModuleImpl implements IScreenLivingModule, ILiveStream.ILiveStreamInfoListener, ILiveStream.ILiveStreamErrorListener, ILiveStream.ILiveStreamDataListener {
    private LiveStream mLiveStream;
    private ICallbackListener mCallbackListener;

    public ScreenLivingModuleImpl(LiveStreamBuilder builder) {
        // These options must be set before builder.create() so that the created stream picks them
        // up.
        builder.setHWEncodeOesDirectly(true);
        builder.setUseShareRecorder(false);

        // The cast requires builder.create() to return a LiveStream; any other ILiveStream throws
        // ClassCastException.
        mLiveStream = (LiveStream) builder.create();

        LiveStreamLogService logService =
                new LiveStreamLogService(mLiveStream, builder.getLogUploader(), builder.getUploadLogInterval(),
                        null, null, null);
        // The log service is attached before the listeners are registered.
        mLiveStream.setupLogServer(logService);

        mLiveStream.setInfoListener(this);
        mLiveStream.setErrorListener(this);
        mLiveStream.setDataListener(this);
    }

    @Override
    public void setCallbackListener(ICallbackListener listener) {
        // Replaces any earlier listener; passing null stops relaying.
        mCallbackListener = listener;
    }

    @Override
    public void onInfo(int type, int arg1, int arg2) {
        // Events arriving while no listener is set are discarded.
        if (mCallbackListener != null)
            mCallbackListener.onInfo(type, arg1, arg2);
    }

    @Override
    public void onError(int type, int arg1, Exception e) {
        if (mCallbackListener != null)
            mCallbackListener.onError(type, arg1, e);
    }

    @Override
    public void onData(int type, int arg1, int arg2) {
        if (mCallbackListener != null)
            mCallbackListener.onData(type, arg1, arg2);
    }

    @Override
    public void start(String url) {
        if (mLiveStream != null)
            mLiveStream.start(url);
    }

    @Override
    public void stop() {
        if (mLiveStream != null)
            mLiveStream.stop();
    }

    @Override
    public void release() {
        if (mLiveStream != null) {
            mLiveStream.release();
            // Clearing the reference makes repeated release calls no-ops and turns every later
            // command into a no-op.
            mLiveStream = null;
        }
    }

    @Override
    public void startAudioCapture() {
        if (mLiveStream != null)
            mLiveStream.startAudioCapture();
    }

    @Override
    public void stopAudioCapture() {
        if (mLiveStream != null)
            mLiveStream.stopAudioCapture();
    }

    @Override
    public void startVideoCapture() {
        if (mLiveStream != null)
            mLiveStream.startVideoCapture();
    }

    @Override
    public void stopVideoCapture() {
        if (mLiveStream != null)
            mLiveStream.stopVideoCapture();
    }

    @Override
    public void switchAudioMode(int mode) {
        if (mLiveStream != null)
            mLiveStream.switchAudioMode(mode);
    }
}

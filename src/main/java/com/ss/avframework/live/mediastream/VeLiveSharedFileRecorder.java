/*
 * Records the encoded stream to a file through MediaEncodeStream and turns recorder events into
 * listener callbacks. start and stop re-post themselves so they run only on the work handler's
 * thread, and that thread owns the stopped flag. processRecordEvent reports the outcome, and only
 * events 10 and 11 mark recording as finished.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.recorder.VeLiveFileRecorder;

import java.io.File;

class VeLiveSharedFileRecorder implements VeLiveFileRecorder {
    private final VeLiveObjectsBundle mObjBundle;
    private final VeLivePusherConfiguration mConfig;
    private String mFilePath;

    /**
     * Cleared by start and set again by events 10 and 11, or when start finds no encode stream. stop() leaves it false, so a new
     * start is ignored until the stop event arrives.
     */
    private boolean mRecordingStopped = true;

    public VeLiveSharedFileRecorder(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mObjBundle = objBundle;
    }

    /**
     * Returns null until the media stream wrapper exists and holds an encode stream.
     */
    private MediaEncodeStream getMediaEncodeStream() {
        VeLiveMediaStreamWrapper mediaStreamWrapper = mObjBundle.getMediaStreamWrapper();
        return mediaStreamWrapper != null ? mediaStreamWrapper.mMediaEncodeStream : null;
    }

    /**
     * A default listener stands in so callbacks never need a null check.
     */
    private VeLivePusherDef.VeLiveFileRecordingListener mListener = VeLiveFileRecorder.mDefaultListener;

    /**
     * Event 9 reports a start. Event 10 reports a stop when the file from the last start is
     * readable, or error -1 when it is not. Event 11 passes the recorder's error on. Other events
     * are ignored.
     */
    public void processRecordEvent(int event, int err, long arg, String msg) {
        switch (event) {
            case 9:
                mListener.onFileRecordingStarted();
                break;
            case 10:
                mRecordingStopped = true;
                if (new File(mFilePath).canRead()) {
                    mListener.onFileRecordingStopped();
                } else {
                    mListener.onFileRecordingError(-1, "recording stopped but file can't read.");
                }
                break;
            case 11:
                mRecordingStopped = true;
                mListener.onFileRecordingError(err, msg);
                break;
        }
    }

    @Override
    public void release() {
        // When called off the work thread, this only queues the stop and returns before it
        // happens.
        stop();
    }

    @Override
    public void start(String filePath, VeLivePusherDef.VeLiveFileRecorderConfiguration config, VeLivePusherDef.VeLiveFileRecordingListener listener) {
        // re-dispatch onto the work thread when called from elsewhere
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> {
                start(filePath, config, listener);
            });
            return;
        }

        // Stops a second start while a recording is running, or while its stop event is still
        // pending.
        if (!mRecordingStopped) {
            return;
        }

        mRecordingStopped = false;
        mFilePath = filePath;

        // A null listener falls back to the default one.
        mListener = listener != null ? listener : VeLiveFileRecorder.mDefaultListener;

        MediaEncodeStream encodeStream = getMediaEncodeStream();
        if (encodeStream != null) {
            encodeStream.startRecord(filePath);
        } else {
            // With no encode stream, the flag is reset at once so a later start can retry. The
            // listener gets error -2.
            mRecordingStopped = true;
            mListener.onFileRecordingError(-2, "recording should be started after push stream started.");
        }
    }

    @Override
    public void stop() {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> {
                stop();
            });
            return;
        }

        // A stop with no recording running does nothing.
        if (mRecordingStopped) {
            return;
        }

        MediaEncodeStream encodeStream = getMediaEncodeStream();
        // If the encode stream is gone, nothing is stopped and the flag stays false.
        if (encodeStream != null) {
            encodeStream.stopRecord();
        }
    }
}

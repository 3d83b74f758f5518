/*
 * Sets up an encode stream's vsync module and handles its timestamp events. setupVsyncParameter
 * turns the module on or off, writes two interval limits into its options, and registers a
 * WrapperObserver. That observer calls dispatchVsyncEvent, which finds the module again through a
 * weak reference to the stream. On event 100 the module resets the named track. Event 101 is only
 * logged.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.VsyncModule;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;

import java.lang.ref.WeakReference;

class VeLiveVsyncWrapper {
    private static final String TAG = VeLiveVsyncWrapper.class.getSimpleName();
    private final VeLiveObjectsBundle mObjBundle;
    private final PushBase mPushBase;

    public VeLiveVsyncWrapper(final PushBase pushBase, final VeLiveObjectsBundle objBundle) {
        mPushBase = pushBase;
        mObjBundle = objBundle;

        mObjBundle.setVsyncWrapper(this);
    }

    /**
     * Static bridge called from WrapperObserver.onEvent.
     */
    public static void dispatchVsyncEvent(VeLiveVsyncWrapper wrapper, WeakReference<MediaEncodeStream> encodeStreamRef, int event, int arg1, long arg2, String arg3) {
        wrapper.onVsyncEvent(encodeStreamRef, event, arg1, arg2, arg3);
    }

    /**
     * Once the stream has been collected, or no longer has a vsync module, the event is dropped
     * without logging.
     */
    private void onVsyncEvent(final WeakReference<MediaEncodeStream> encodeStreamRef, int event, int arg1, long arg2, String arg3) {
        VsyncModule vsyncModule = null;
        MediaEncodeStream encodeStream = encodeStreamRef.get();
        if (null != encodeStream) {
            vsyncModule = getVsyncModule(encodeStream);
        }

        if (vsyncModule != null) {
            vsyncEvent(vsyncModule, event, arg1, arg2, arg3);
        }
    }

    /**
     * Every event is written to the debug log first. Only 100 and 101 get a further log line, and
     * only 100 calls reset with the track name from arg3.
     */
    private void vsyncEvent(VsyncModule vsyncModule, int event, int arg1, long tsDiff, String arg3) {

        AVLog.iod(TAG, "Vsync event  arg1 " + event + " arg2 " + arg1 + " arg3 " + tsDiff + " msg " + arg3);

        switch (event) {
            case 100: {
                AVLog.logToIODevice2(5, TAG, "Timestamp exception(diff:" + tsDiff + ") at track(" + arg3 + ") with reset stream", null, 34, 10000);
                vsyncModule.reset(arg3);
                break;
            }
            case 101: {
                AVLog.logToIODevice2(5, TAG, "Timestamp exception(diff:" + tsDiff + ") at track(" + arg3 + ")", null, 33, 10000);
                break;
            }
        }
    }

    public VsyncModule getVsyncModule(MediaEncodeStream encodeStream) {
        if (encodeStream != null) {
            return encodeStream.getVsyncModule();
        }

        return null;
    }

    public void setupVsyncParameter(MediaEncodeStream encodeStream) {
        VsyncModule vsyncModule = getVsyncModule(encodeStream);
        // The observer holds only this weak reference, so registering it does not keep the encode
        // stream strongly reachable.
        final WeakReference<MediaEncodeStream> encodeStreamRef = new WeakReference<>(encodeStream);

        if (vsyncModule == null) {
            return;
        }

        // The module is disabled when the strict frame interval option is on.
        vsyncModule.setEnable(!mPushBase.videoAdapterEnableStrictFrameInterval);
        // The options are read, changed and written back, because changing the bundle alone is not
        // shown to apply it.
        TEBundle teb = vsyncModule.getOption();

        teb.setInt("vsync_max_intveval_than_frame_ms", mPushBase.vsyncModuleMaxIntervalOnFrameMs);
        teb.setInt("vsync_max_intveval_than_now_ms", mPushBase.vsyncModuleMaxIntervalOnNowMs);

        vsyncModule.setOption(teb);

        vsyncModule.registerObserver(new WrapperObserver(this, encodeStreamRef));
    }
}

/*
 * Runs live-push audio capture: it owns one audio track and one active device capturer
 * (microphone, voice communication, mute frames or external frames) and can swap the capturer
 * while the track stays in place. Most public calls either check status and post work to the
 * bundle's work handler, or post themselves again when called off that handler's thread, so the
 * track, capturer, filter and sink fields are normally changed on that thread. Starting
 * initializes the audio device module, creates the track, sets the output format and then builds
 * the capturer. Stopping and releasing tear down the capturer before the track. Every status
 * change passes through onStatusChange, which keeps ended and error states fixed.
 */
package com.ss.avframework.live.capture.audio;

import android.util.AndroidRuntimeException;
import android.util.Log;

import com.ss.avframework.capture.audio.AudioCapturer;
import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.AudioSink;
import com.ss.avframework.engine.AudioSource;
import com.ss.avframework.engine.AudioTrack;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.VeLiveAudioFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.filter.audio.VeLiveAudioFrameFilterWrapper;
import com.ss.avframework.live.mixer.VeLiveMixerManagerImp;
import com.ss.avframework.live.sdkparams.CaptureBase;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;

import java.nio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class VeLiveAudioCapture extends AudioCapturer implements AudioSource.PowerObserver, AudioCapturer.AudioCaptureObserver, CommonStatus.StatusChangeObserver {

    /**
     * Base for the concrete capturers. Each PCM buffer goes to an optional sink and then to the
     * outer capture. The base also maps each capturer's own timestamps onto one timeline that all
     * capturers share.
     */
    public abstract static class VeLiveAudioCaptureBase extends AudioCapturer {

        /**
         * Three seconds in microseconds. If a unified timestamp drifts further than this from the
         * wall clock, it is rebased onto the wall clock.
         */
        private static final long RESET_PTS_US_THRESHHOLD = 3L * 1000 * 1000;
        protected final CaptureBase.AudioCaptureParams mCaptureConfig;
        protected final VeLiveObjectsBundle mObjBundle;
        /**
         * Set by subclasses. createAudioCapturer treats any value other than 1 after start() as a
         * failed start.
         */
        protected volatile int mStatus;
        private AudioSink mAudioSink;

        /**
         * Timestamp state kept per capturer instance, so a newly created capturer always rebases
         * on its first frame.
         */
        protected long mLastOriginPtsUs = 0;
        protected boolean mFirstFramePts = true;

        /**
         * Adds the origin-timestamp delta to the shared last unified value, which lives on the
         * outer capture and so survives a capturer switch. Example: last origin 1,000,000, last
         * unified 5,000,000, new origin 1,020,000 gives 5,020,000, which is kept if the clock
         * reads within 3 s of it. If the origin instead jumps back to 900,000, the result
         * 4,900,000 is below the last value, so it becomes max(now, 5,001,000).
         */
        public long getUnifiedPtsUs(long originPtsUs) {
            long tsUs = TimeUtils.currentTimeUs();
            VeLiveAudioCapture audioCapture = mObjBundle.getAudioCapture();
            long newPtsSpan = (originPtsUs - mLastOriginPtsUs);
            long unifiedPtsUs = newPtsSpan + audioCapture.mLastUnifiedPtsUs;
            if (mFirstFramePts ||
                    unifiedPtsUs < audioCapture.mLastUnifiedPtsUs ||
                    Math.abs(unifiedPtsUs - tsUs) > RESET_PTS_US_THRESHHOLD)
            {
                // The first frame always takes the rebase branch, so only later frames are
                // reported as abnormal.
                if (!mFirstFramePts) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("info", mCaptureConfig.device + " audio frame timestamp abnormal.");
                        jsonObject.put("currentTimeUs", tsUs);
                        jsonObject.put("lastOriginPtsUs", mLastOriginPtsUs);
                        jsonObject.put("currentOriginPtsUs", originPtsUs);
                        jsonObject.put("originPtsUsDiff", (originPtsUs - mLastOriginPtsUs));
                        jsonObject.put("lastUnifiedPtsUs", audioCapture.mLastUnifiedPtsUs);
                        jsonObject.put("currentUnifiedPtsUs", unifiedPtsUs);
                        jsonObject.put("unifiedPtsUsDiff", (unifiedPtsUs - audioCapture.mLastUnifiedPtsUs));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AVLog.logKibana(5, TAG, jsonObject.toString(), null);
                }
                // The +1000 keeps unified timestamps increasing by at least 1000 even when the
                // wall clock is behind the last value.
                unifiedPtsUs = Math.max(tsUs, audioCapture.mLastUnifiedPtsUs + 1000);
            }

            audioCapture.mLastUnifiedPtsUs = unifiedPtsUs;
            mLastOriginPtsUs = originPtsUs;
            mFirstFramePts = false;
            return unifiedPtsUs;
        }

        /**
         * Reads the same capture parameter path as the outer class, which stores the selected
         * device and channel there.
         */
        public VeLiveAudioCaptureBase(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
            mCaptureConfig = config.getExtraParams().captureBase.audioCapture;
            mObjBundle = objBundle;
        }

        @Override
        public void nativeOnData(Buffer data, int dataSize, int sampleRate, int channelCount, long pts) {
            AudioSink sink = mAudioSink;
            if (sink != null) {
                sink.onData(data, dataSize, sampleRate, channelCount, pts / 1000);
            }
            VeLiveAudioCapture audioCapture = mObjBundle.getAudioCapture();
            if (audioCapture != null) {
                audioCapture.nativeOnData(data, dataSize, sampleRate, channelCount, pts);
            }
        }

        @Override
        public synchronized void release() {
            super.release();
        }

        public void setAudioSink(AudioSink sink) {
            this.mAudioSink = sink;
        }

        @Override
        public int status() {
            return mStatus;
        }

        /**
         * Reports the configured channel. createAudioCapturer compares this value with the config
         * after a start and adopts any difference.
         */
        @Override
        public int updateChannel() {
            return mCaptureConfig.channel.value();
        }
    }

    /**
     * Shared by the log calls in both classes.
     */
    private static final String TAG = "VeLiveAudioCapture";

    private final VeLiveObjectsBundle mObjBundle;

    private final CaptureBase.AudioCaptureParams mCaptureConfig;

    private final VeLivePusherConfiguration mConfig;

    /**
     * The active device capturer. It is null before start, after stop, and between a failed start
     * and its retry.
     */
    private VeLiveAudioCaptureBase mAudioCapturer;

    private VeLiveAudioFrameFilterWrapper mAudioFilter;

    private AudioTrack mAudioTrack;

    /**
     * The captured sink is attached on the device module as slot 1, the processed sink as slot 3.
     */
    private final VeLiveAudioFrameSink mCaptureSink;
    private final VeLiveAudioFrameSink mProcessedSink;

    private final CommonStatus.StatusWrapper mStatus;
    /**
     * Allows exactly one delayed retry after a failed capturer start. It is cleared again on
     * success.
     */
    private boolean retried;
    /**
     * Package-visible so that every capturer's getUnifiedPtsUs can continue from the previous
     * capturer's last timestamp.
     */
    long mLastUnifiedPtsUs;

    /**
     * Registers itself in the bundle first, because capturers reach it through the bundle. A
     * failed license check sets an error status that onStatusChange keeps, so start() then returns
     * because the status is no longer INIT.
     */
    public VeLiveAudioCapture(final VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mCaptureConfig = config.getExtraParams().captureBase.audioCapture;
        mObjBundle = objBundle;
        mObjBundle.setAudioCapture(this);

        mStatus = new CommonStatus.StatusWrapper(this);
        mStatus.setStatus(CommonStatus.STATUS_INIT);

        if (!VeLiveObserverWrapper.checkLicense()) {
            mStatus.setStatus(CommonStatus.GetErrorStatus(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherInvalidLicense.value()));
        }

        mCaptureSink = new VeLiveAudioFrameSink(objBundle, 1);
        mProcessedSink = new VeLiveAudioFrameSink(objBundle, 4);
    }

    @Override
    public void start() {
        // Callers must pick a device through start(device).
        throw new AndroidRuntimeException("use another overloaded version of method start.");
    }

    public void start(final VeLivePusherDef.VeLiveAudioCaptureType device) {
        // The check runs on the caller's thread, and doStartAudioSource repeats it on the work
        // thread because status can change in between.
        if (mStatus.getStatus() != CommonStatus.STATUS_INIT) {
            return;
        }
        mObjBundle.getWorkHandler().post(() -> doStartAudioSource(device));
    }

    @Override
    public void stop() {
        // Posted without a status check. doStopAudioSource does nothing when no track exists.
        mObjBundle.getWorkHandler().post(() -> doStopAudioSource());
    }

    @Override
    public void release() {
        // ENDED is set before posting, so later start and switch calls return at once. The
        // STOPPING and STOPPED changes made during teardown are ignored because ENDED is pinned.
        mStatus.setStatus(CommonStatus.STATUS_ENDED);
        mObjBundle.getWorkHandler().post(() -> {
            doStopAudioSource();
            mCaptureSink.release();
            mProcessedSink.release();
            super.release();
        });
    }

    @Override
    public int status() {
        return mStatus.getStatus().value();
    }

    public void setAudioFrameFilter(final VeLivePusherDef.VeLiveAudioFrameFilter filter) {
        // Calls from other threads are posted back to this method, so the filter and sink
        // placement is decided on the work thread.
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> setAudioFrameFilter(filter));
            return;
        }
        // A null filter only has an effect if one is set. Setting a filter equal to the current
        // one is skipped, so the wrapper is not rebuilt.
        if (filter == null && mAudioFilter != null) {
            mAudioFilter = null;
            checkAudioFrameFilter(false);
        } else if (filter != null) {
            // 过滤重复的设置
            if (mAudioFilter == null || !mAudioFilter.isSameFilter(filter)) {
                mAudioFilter = new VeLiveAudioFrameFilterWrapper(mObjBundle, filter);
                checkAudioFrameFilter(true);
            }
        }
    }

    /**
     * Puts the filter on exactly one stage. For microphone capturers it goes on the device
     * module's processor, and for other capturers on the track. The other stage is cleared so
     * frames are not filtered twice.
     */
    private void checkAudioFrameFilter(boolean enable) {
        AudioDeviceModule adm = mObjBundle.getADM();
        if (enable) {
            if (mAudioCapturer instanceof VeLiveMicrophoneAudioCapturer) {
                if (adm != null) {
                    adm.setAudioProcessor(mAudioFilter);
                }

                if (mAudioTrack != null) {
                    mAudioTrack.setAudioProcessor(null);
                }
            } else {
                if (adm != null) {
                    adm.setAudioProcessor(null);
                }

                if (mAudioTrack != null) {
                    mAudioTrack.setAudioProcessor(mAudioFilter);
                }
            }
        } else {
            if (adm != null) {
                adm.setAudioProcessor(null);
            }

            if (mAudioTrack != null) {
                mAudioTrack.setAudioProcessor(null);
            }
        }
    }

    public void addCapturedFrameListener(final VeLivePusherDef.VeLiveAudioFrameListener listener) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> addCapturedFrameListener(listener));
            return;
        }
        mCaptureSink.addListener(listener);
    }

    public void addProcessedFrameListener(final VeLivePusherDef.VeLiveAudioFrameListener listener) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> addProcessedFrameListener(listener));
            return;
        }
        mProcessedSink.addListener(listener);
    }

    /**
     * A listener may have been added to either sink, so it is removed from both.
     */
    public void removeFrameListener(final VeLivePusherDef.VeLiveAudioFrameListener listener) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> removeFrameListener(listener));
            return;
        }
        mCaptureSink.removeListener(listener);
        mProcessedSink.removeListener(listener);
    }

    /**
     * Mutes both this capture and the current device capturer. doSwitchAudioCapture applies
     * isMute() again to each new capturer.
     */
    public void setMute(final boolean mute) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> setMute(mute));
            return;
        }
        mute(mute);
        if (mAudioCapturer != null) {
            mAudioCapturer.mute(mute);
        }
    }

    @Override
    public int updateChannel() {
        if (mAudioCapturer != null) {
            return mAudioCapturer.updateChannel();
        }

        return mCaptureConfig.channel.value();
    }

    public int pushExternalAudioFrame(final VeLiveAudioFrame frame) {
        // Returns -1 unless the active capturer takes external frames, including when no capturer
        // exists.
        if (mAudioCapturer instanceof VeLiveExternalAudioCapturer) {
            return ((VeLiveExternalAudioCapturer) mAudioCapturer).pushExternalAudioFrame(frame);
        } else {
            return -1;
        }
    }

    public void switchAudioCapture(final VeLivePusherDef.VeLiveAudioCaptureType deviceType) {
        // Switching is refused after release or after any error. The switch itself is done on the
        // work thread.
        if (mStatus.getStatus() == CommonStatus.STATUS_ENDED || mStatus.getStatus().isErrorStatus()) {
            return;
        }
        mObjBundle.getWorkHandler().post(() -> doSwitchAudioCapture(deviceType));
    }

    public VeLivePusherDef.VeLiveAudioCaptureType getCurrentCaptureDevice() {
        return mCaptureConfig.device;
    }

    private void doStartAudioSource(VeLivePusherDef.VeLiveAudioCaptureType deviceType) {
        // The track check blocks a second start, and createAudioCapturer sets STARTING, so a
        // duplicate start posted later also fails the INIT check.
        if (mStatus.getStatus() != CommonStatus.STATUS_INIT || mAudioTrack != null) {
            return;
        }

        // The device module must exist before the track is created, because createAudioTrack
        // places the filter and sinks on it.
        mObjBundle.getAudioDevice().initADM();
        setAudioDeviceModule(mObjBundle.getADM());

        // A failed track creation sets error -1 and reports it. No capturer is built in that case.
        if (!createAudioTrack()) {
            mStatus.setStatus(CommonStatus.GetErrorStatus(-1));
            mObjBundle.getObserverWrapper().onError(
                    VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherAudioCaptureError.value(),
                    mStatus.getStatus().value(),
                    "create AudioTrack failed", null);
            return;
        }

        PushBase push = mConfig.getExtraParams().mPushBase;

        nativeAdaptedOutputFormat(push.audioSample.value(),
                push.audioChannel.value(),
                push.audioBitDepth.value());
        setCalculatePcmPowerEventObserver(this);
        setAudioQuantizeGapPeriod(mConfig.getExtraParams().mPushBase.audioQuantizeGapPeriod);

        // Stored before creation because createAudioCapturer chooses the capturer type from this
        // field.
        mCaptureConfig.device = deviceType;
        createAudioCapturer();
    }

    private void doStopAudioSource() {
        // No track means nothing was started, so there is nothing to stop.
        if (mAudioTrack == null) {
            return;
        }

        setCalculatePcmPowerEventObserver(null);
        destroyAudioCapturer();
        destroyAudioTrack();
    }

    private void doSwitchAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType deviceType) {
        if (mCaptureConfig.device == deviceType) {
            return;
        }

        AVLog.iod(TAG, "switch audio source current source " + mCaptureConfig.device + " target source " + deviceType);

        // The track is kept and only the capturer is replaced. The filter and sinks are then
        // placed again, because where they attach depends on the capturer type.
        destroyAudioCapturer();
        mCaptureConfig.device = deviceType;
        createAudioCapturer();

        // A failed creation leaves no capturer, and any retry posted by createAudioCapturer runs
        // without this placement step.
        if (mAudioCapturer == null) {
            return;
        }
        checkAudioFrameFilter(mAudioFilter != null);
        checkCapturedAudioFrameSink(mCaptureSink.wantFrame());
        checkProcessedAudioFrameSink(mProcessedSink.wantFrame());

        mAudioCapturer.mute(isMute());
    }

    private void createAudioCapturer() {

        // Sends info 101 before the attempt and 102 with the device after success.
        mStatus.setStatus(CommonStatus.STATUS_STARTING);
        mObjBundle.getObserverWrapper().onInfo(101, 0, null);

        AudioDeviceModule adm = mObjBundle.getADM();
        // The two microphone variants differ only in the scenario value passed to the device
        // module. An unhandled device leaves the capturer null, so start() throws and the error
        // path reports -2 without a retry.
        switch (mCaptureConfig.device) {
            case VeLiveAudioCaptureMicrophone:
                if (adm != null) {
                    adm.setAudioScenario(4);
                }
                mAudioCapturer = new VeLiveMicrophoneAudioCapturer(mConfig, mObjBundle);
                break;
            case VeLiveAudioCaptureMuteFrame:
                mAudioCapturer = new VeLiveMuteAudioCapturer(mConfig, mObjBundle);
                break;
            case VeLiveAudioCaptureExternal:
                mAudioCapturer = new VeLiveExternalAudioCapturer(mConfig, mObjBundle);
                break;
            case VeLiveAudioCaptureVoiceCommunication:
                if (adm != null) {
                    adm.setAudioScenario(1);
                }
                mAudioCapturer = new VeLiveMicrophoneAudioCapturer(mConfig, mObjBundle);
                break;
            default:
                break;
        }
        try {
            mAudioCapturer.start();
            if (mAudioCapturer.status() != 1) {
                throw new Exception();
            }
            int newChannel = mAudioCapturer.updateChannel();
            // Adopts the channel the capturer reports, using the current channel as fallback for
            // fromValue.
            if (newChannel != mCaptureConfig.channel.value()) {
                AVLog.iow(TAG, "audio channel changed from " + mCaptureConfig.channel.value() + " to " + newChannel);
                mCaptureConfig.channel = VeLivePusherDef.VeLiveAudioChannel.fromValue(newChannel, mCaptureConfig.channel);
            }
            AVLog.ioi(TAG, "Start audio capture success");
            mStatus.setStatus(CommonStatus.STATUS_STARTED);
            mObjBundle.getObserverWrapper().onInfo(102, 0, null, mCaptureConfig.device);
            retried = false;
        } catch (Exception e) {
            // The first failure destroys the capturer and tries again after 400 ms. The retry runs
            // only if the track still exists, meaning no stop ran in between. A second failure
            // falls through and is reported.
            if (mAudioCapturer != null && !retried) {
                retried = true;
                AVLog.iow(TAG, "Open capture failed. Retry at 400ms later. cause: " + e.getCause() + ". message: " +e.getMessage() + ". stack: \n" + Log.getStackTraceString(e));
                destroyAudioCapturer();
                mObjBundle.getWorkHandler().postDelayed(() -> {
                    if (mAudioTrack != null) {
                        createAudioCapturer();
                    }
                }, 400);
                return;
            }
            // -2 means no capturer was created, -3 means a capturer existed but failed to start.
            int errorCode = mAudioCapturer == null ? -2 : -3;
            mStatus.setStatus(CommonStatus.GetErrorStatus(errorCode));
            String msg = "Start audio capture failed: " + errorCode;
            AVLog.ioe(TAG, msg, e);
            mObjBundle.getObserverWrapper().onError(
                    VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherAudioCaptureError.value(),
                    mStatus.getStatus().value(),
                    msg, e);
        }
    }

    private void destroyAudioCapturer() {
        if (mAudioCapturer != null) {
            // Stops and then releases the capturer before clearing it. If an earlier error pinned
            // the status, setting STOPPED has no effect and info 103 is not sent, so an error and
            // a stop notice are never both delivered.
            mStatus.setStatus(CommonStatus.STATUS_STOPPING);
            mAudioCapturer.stop();
            mAudioCapturer.release();
            mAudioCapturer = null;
            AVLog.ioi(TAG, "Stop audio capture success");
            mStatus.setStatus(CommonStatus.STATUS_STOPPED);
            // 避免发生错误时，onError和onInfo 同时回调
            if (!mStatus.getStatus().isErrorStatus()) {
                mObjBundle.getObserverWrapper().onInfo(103, 0, null, mCaptureConfig.device);
            }
        }
    }

    private boolean createAudioTrack() {
        MediaEngineFactory factory = mObjBundle.getMediaEngineFactory();
        if (factory != null) {
            // This object is passed as the track's source. No capturer exists yet, so the filter
            // goes on the track and the captured sink is left unattached until a capturer is
            // created.
            mAudioTrack = factory.createAudioTrack(this);
            checkAudioFrameFilter(mAudioFilter != null);
            checkCapturedAudioFrameSink(mCaptureSink.wantFrame());
            checkProcessedAudioFrameSink(mProcessedSink.wantFrame());

            VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
            if (mixerManager != null) {
                // Tells the mixer that the origin track now exists. destroyAudioTrack sends the
                // matching removal.
                mixerManager.onOriginTrackStatusChange(mAudioTrack, false, true);
            }
        }
        return mAudioTrack != null;
    }

    private void destroyAudioTrack() {
        if (mAudioTrack != null) {
            VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
            if (mixerManager != null) {
                mixerManager.onOriginTrackStatusChange(mAudioTrack, false, false);
            }

            // Filter and sinks are detached from the module and the track before the track is
            // released.
            checkAudioFrameFilter(false);
            checkCapturedAudioFrameSink(false);
            checkProcessedAudioFrameSink(false);

            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    @Override
    public void onAudioCaptureError(int errorCode, Exception e) {
        // Maps capturer codes into separate ranges. A negative code moves down by 100 (-5 becomes
        // -105), and a non-negative code becomes -200 minus the code (3 becomes -203). The raw
        // code goes to the statistics proxy.
        mStatus.setStatus(CommonStatus.GetErrorStatus(errorCode < 0  ? errorCode - 100 : (-200 - errorCode)));
        mObjBundle.getObserverWrapper().onError(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherAudioCaptureError.value(),
                mStatus.getStatus().value(),
                "onAudioCaptureError code " + errorCode, e);
        mObjBundle.getACapStatProxy().setDeviceOpenErrorCode(errorCode);
    }

    /**
     * Microphone capturers get captured frames from device-module slot 1. Other capturers get them
     * through setAudioSink, which their nativeOnData forwards. When no capturer exists and the
     * sink is required, nothing is attached.
     */
    public void checkCapturedAudioFrameSink(boolean mRequired) {
        AudioDeviceModule adm = mObjBundle.getADM();
        if (mRequired) {
            if (mAudioCapturer instanceof VeLiveMicrophoneAudioCapturer) {
                if (adm != null) {
                    adm.addAudioSink(1, mCaptureSink);
                }
                mAudioCapturer.setAudioSink(null);
            } else {
                if (mAudioCapturer != null) {
                    if (adm != null) {
                        adm.removeAudioSink(1, mCaptureSink);
                    }
                    mAudioCapturer.setAudioSink(mCaptureSink);
                }
            }
        } else {
            if (adm != null) {
                adm.removeAudioSink(1, mCaptureSink);
            }
            if (mAudioCapturer != null) {
                mAudioCapturer.setAudioSink(null);
            }
        }
    }

    /**
     * Microphone capturers get processed frames from device-module slot 3, others from the track's
     * sink. The unused path is removed so frames arrive only once.
     */
    public void checkProcessedAudioFrameSink(boolean enable) {
        AudioDeviceModule adm = mObjBundle.getADM();
        if (enable) {
            if (mAudioCapturer instanceof VeLiveMicrophoneAudioCapturer) {
                if (adm != null) {
                    adm.addAudioSink(3, mProcessedSink);
                }
                if (mAudioTrack != null) {
                    mAudioTrack.removeAudioSink(mProcessedSink);
                }
            } else {
                if (mAudioCapturer != null) {
                    if (adm != null) {
                        adm.removeAudioSink(3, mProcessedSink);
                    }
                    if (mAudioTrack != null) {
                        mAudioTrack.addAudioSink(mProcessedSink);
                    }
                }
            }
        } else {
            if (adm != null) {
                adm.removeAudioSink(3, mProcessedSink);
            }
            if (mAudioTrack != null) {
                mAudioTrack.removeAudioSink(mProcessedSink);
            }
        }
    }

    public void fillStatistics(VeLivePusherStatisticsExt.StaticsReportExt report, VeLivePusherStatisticsExt statistics) {
        // Runs on the work handler ahead of queued tasks and waits for the result, so the track is
        // read on the thread that changes it.
        ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getWorkHandler(), () -> {
            AudioTrack track = mAudioTrack;
            if (track != null) {
                track.getStaticsReport(report);
            }
        });
    }

    @Override
    public void onCalculatePcmPowerEvent(final int pcmPower) {
    }

    public CommonStatus getStatus() {
        return mStatus.getStatus();
    }

    @Override
    public CommonStatus onStatusChange(CommonStatus oldStatus, CommonStatus newStatus) {
        if (newStatus == null || oldStatus == newStatus) {
            return oldStatus;
        }
        // ended状态不再改变
        if (oldStatus == CommonStatus.STATUS_ENDED) {
            return oldStatus;
        }
        // error状态不再改变, ended 状态除外
        if (oldStatus.isErrorStatus() && newStatus != CommonStatus.STATUS_ENDED) {
            return oldStatus;
        }
        return newStatus;
    }
}

/*
 * Turns the engine's internal error, info, first-frame and statistics events into calls on the
 * public VeLivePusherObserver. Errors are logged as JSON and sent to the log service before the
 * observer hears of them. Info codes become status or device callbacks. Each statistics sample is
 * reduced to a network-quality level and an audio-power level, and the observer is called only
 * when one of them changes. mObserver is the single outlet for all callbacks, and setObserver may
 * replace it at any time.
 */
package com.ss.avframework.live.statistics;

import android.util.Log;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusher;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioCaptureType;
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioPowerLevel;
import com.ss.avframework.live.VeLivePusherDef.VeLiveFirstFrameType;
import com.ss.avframework.live.VeLivePusherDef.VeLiveNetworkQuality;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherErrorCode;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherStatus;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoCaptureType;
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoFluencyLevel;
import com.ss.avframework.live.VeLivePusherObserver;
import com.ss.avframework.utils.AVLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ObserverImpl extends VeLiveObserverWrapper {
    /**
     * Uses the base class name, so log lines from this class carry the tag VeLiveObserverWrapper.
     */
    private static final String TAG = VeLiveObserverWrapper.class.getSimpleName();

    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;

    /**
     * No-op observer that setObserver puts in place of null, so every callback below can call
     * mObserver without a null check.
     */
    private final VeLivePusherObserver mDefaultObserver = new VeLivePusherObserver() {
    };

    /**
     * Last levels sent to the observer. They start as null, so the first statistics sample always
     * reports both levels.
     */
    private VeLiveNetworkQuality mNetworkQuality;
    private VeLiveVideoFluencyLevel mVideoFluencyLevel;
    private VeLiveAudioPowerLevel mAudioPowerLevel;

    private VeLivePusherObserver mObserver = mDefaultObserver;

    public ObserverImpl(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle){
        mConfig = config;
        mObjBundle = objBundle;

        // Registers this instance with the bundle as its observer wrapper during construction.
        objBundle.setObserverWrapper(this);
    }

    @Override
    public void onError(int code1, int code2, String msg, Throwable e, Object... extraArgs) {
        // Collects both codes, the message, the exception text and the stack trace into one JSON
        // record. A missing exception is written as the string "null" with an empty stack trace.
        JSONObject json = new JSONObject();
        try {
            json.put("code1", code1).put("code2", code2)
                .put("msg", msg)
                .put("exception", e != null ? e.getMessage() : "null")
                .put("stackTrace", e != null ? Log.getStackTraceString(e) : "");

            if(extraArgs != null && extraArgs.length > 0) {
                JSONArray jsonArr = new JSONArray();
                for (Object extraArg : extraArgs) {
                    // Each extra argument is stored by its toString text.
                    jsonArr.put(extraArg.toString());
                }
                json.put("extraArgs", jsonArr);
            }
        } catch (JSONException ex) {
            // ignore
        }
        // The record is logged even if building the JSON failed partway, and holds whatever fields
        // were added before the failure.
        AVLog.ioe(TAG, json.toString());

        VeLiveLogService logSrv = mObjBundle.getLogService();
        if(logSrv != null){
            // The log service receives the full JSON, while the public observer below receives
            // only the codes and the message.
            logSrv.extError(code1, code2, json.toString());
        }

        // Only codes that map to a public error code reach the observer. Any other code is only
        // logged and sent to the log service.
        VeLivePusherErrorCode code = VeLivePusherErrorCode.fromValue(code1, null);
        if(code != null) {
            mObserver.onError(code.value(), code2, msg);
        }
    }

    @Override
    public void onInfo(int code, int subCode, String parameters, Object... extraArgs) {
        // Codes with no case here, including the starting, encoder and published codes, are
        // ignored.
        switch (code){
            case VeLiveInfoAudioCaptureStarted: {
                // The first extra argument must be the capture type. Only microphone capture
                // raises onMicrophoneOpened, so other audio sources stay silent.
                if(extraArgs != null && extraArgs.length > 0){
                    final Object obj = extraArgs[0];
                    if(obj instanceof VeLiveAudioCaptureType) {
                        final VeLiveAudioCaptureType type = (VeLiveAudioCaptureType) obj;
                        if (type.isMicrophoneCapture()) {
                            mObserver.onMicrophoneOpened(true);
                        }
                    }
                }
                break;
            }
            case VeLiveInfoAudioCaptureStopped: {
                if(extraArgs != null && extraArgs.length > 0){
                    final Object obj = extraArgs[0];
                    if(obj instanceof VeLiveAudioCaptureType) {
                        final VeLiveAudioCaptureType type = (VeLiveAudioCaptureType) obj;
                        if (type.isMicrophoneCapture()) {
                            mObserver.onMicrophoneOpened(false);
                        }
                    }
                }
                break;
            }
            case VeLiveInfoVideoCaptureStarted: {
                if(extraArgs != null && extraArgs.length > 0){
                    final Object obj = extraArgs[0];
                    if(obj instanceof VeLiveVideoCaptureType) {
                        final VeLiveVideoCaptureType type = (VeLiveVideoCaptureType) obj;
                        if (type.isCameraCapture()) {
                            mObserver.onCameraOpened(true);
                        }
                    }
                }

                // Screen capture is detected from the parameters string matching the enum name.
                // This check does not depend on extraArgs, so it can fire together with the camera
                // callback above.
                if(VeLiveVideoCaptureType.VeLiveVideoCaptureScreen.name().equals(parameters)) {
                    mObserver.onScreenRecording(true);
                }
                break;
            }
            case VeLiveInfoVideoCaptureStopped: {
                if(extraArgs != null && extraArgs.length > 0){
                    final Object obj = extraArgs[0];
                    if(obj instanceof VeLiveVideoCaptureType) {
                        final VeLiveVideoCaptureType type = (VeLiveVideoCaptureType) obj;
                        if (type.isCameraCapture()) {
                            mObserver.onCameraOpened(false);
                        }
                    }
                }

                if(VeLiveVideoCaptureType.VeLiveVideoCaptureScreen.name().equals(parameters)) {
                    mObserver.onScreenRecording(false);

                    // When screen capture ends, the mixer also stops the system-audio stream.
                    mObjBundle.getMixerManager().stopOriginSystemAudioStream();
                }
                break;
            }
            case VeLiveInfoLivePushConnecting: {
                mObserver.onStatusChange(VeLivePusherStatus.VeLivePushStatusConnecting);
                break;
            }
            case VeLiveInfoLivePushConnected: {
                mObserver.onStatusChange(VeLivePusherStatus.VeLivePushStatusConnectSuccess);
                break;
            }
            // Slow sending is accepted but no observer callback is made.
            case VeLiveInfoLivePushSendSlow: {

                break;
            }
            case VeLiveInfoLivePushConnectFailed: {
                mObserver.onStatusChange(VeLivePusherStatus.VeLivePushStatusConnectError);
                break;
            }
            case VeLiveInfoLivePushDisconnected: {
                mObserver.onStatusChange(VeLivePusherStatus.VeLivePushStatusDisconnected);
                break;
            }
            case VeLiveInfoLivePushReconnecting: {
                mObserver.onStatusChange(VeLivePusherStatus.VeLivePushStatusReconnecting);
                break;
            }
            case VeLiveInfoLivePushStopped: {
                mObserver.onStatusChange(VeLivePusherStatus.VeLivePushStatusConnectStop);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFirstFrame(boolean isVideo, VeLiveFirstFrameType type, long timeInMs) {
        if(isVideo){
            mObserver.onFirstVideoFrame(type, timeInMs);
        } else {
            mObserver.onFirstAudioFrame(type, timeInMs);
        }
    }

    @Override
    public void setObserver(VeLivePusherObserver observer) {
        // Ensures mObserver is never null.
        mObserver = (observer == null) ? mDefaultObserver : observer;

        // Each time an observer is set while the license check fails, it receives an
        // invalid-license error at once through onError, which also logs and reports that error.
        if(!VeLiveObserverWrapper.checkLicense() && mObserver != null) {
            onError(VeLivePusherErrorCode.VeLivePusherInvalidLicense.value(), 0, null, null);
        }
    }

    @Override
    public void onQualityStatistics(VeLivePusherStatisticsExt statisticsExt) {
        // 上报统计状态
        VeLiveNetworkQuality nq = statisticsExt.networkQuality != null ? statisticsExt.networkQuality : VeLiveNetworkQuality.VeLiveNetworkQualityUnknown;
        final double fps = statisticsExt.encodeFps; // 编码帧率
        final double vfps = statisticsExt.transportFps;// 传输帧率
        // Example with encodeFps 30: a transportFps of 29.5 meets 30 - 1 = 29 and gives Good. A
        // transportFps of 20 misses 29 but is at least 5, so it gives Poor. With encodeFps 4 and
        // transportFps 3, the rate is below 5 but at least 4 / 2 = 2, so it also gives Poor.
        if(vfps > 0 && vfps >= fps - 1){
            nq = VeLiveNetworkQuality.VeLiveNetworkQualityGood;
        }else if (vfps >= 5 || (vfps > 0 && vfps >= fps / 2)){
            nq = VeLiveNetworkQuality.VeLiveNetworkQualityPoor;
        }else {
            // A transport rate of zero means Bad only while the pusher is actively pushing;
            // otherwise the quality is Unknown.
            VeLivePusher pusher = mObjBundle.getPusher();
            if (pusher != null && pusher.isPushing()){
                nq = VeLiveNetworkQuality.VeLiveNetworkQualityBad;
            }else {
                nq = VeLiveNetworkQuality.VeLiveNetworkQualityUnknown;
            }
        }

        // Notifies only on a change, so a steady network produces one callback, not one per
        // sample.
        if(nq != mNetworkQuality){
            mNetworkQuality = nq;

            mObserver.onNetworkQuality(nq);
        }

        VeLiveAudioPowerLevel lvp = VeLiveAudioPowerLevel.VeLiveAudioPowerLevelNormal;
        // Example: 45000 gives 45 after dividing by 1000. 45030 has a nonzero remainder, so db
        // becomes 30. 45 gives 0 after dividing, but its remainder 45 replaces that.
        int db = statisticsExt.audioStreamDB ;
        db /= 1000;
        if((statisticsExt.audioStreamDB % 1000) != 0){
            db = statisticsExt.audioStreamDB % 1000;
        }
        // Silent is 1 or less, Quiet is 2 to 15, Light is 16 to 30, Normal is 31 to 60, Loud is 61
        // to 85, and Noise is above 85. The Normal value set before this chain is always
        // overwritten.
        if(db <= 1){
            lvp = VeLiveAudioPowerLevel.VeLiveAudioPowerLevelSilent;
        }else if(db <= 15){
            lvp = VeLiveAudioPowerLevel.VeLiveAudioPowerLevelQuiet;
        }else if(db <= 30){
            lvp = VeLiveAudioPowerLevel.VeLiveAudioPowerLevelLight;
        }else if(db <= 60){
            lvp = VeLiveAudioPowerLevel.VeLiveAudioPowerLevelNormal;
        }else if(db <= 85){
            lvp = VeLiveAudioPowerLevel.VeLiveAudioPowerLevelLoud;
        }else {
            lvp = VeLiveAudioPowerLevel.VeLiveAudioPowerLevelNoise;
        }
        if(lvp != mAudioPowerLevel){
            mAudioPowerLevel = lvp;

            // Like network quality, sent only when the level changes; db is passed along with the
            // level.
            mObserver.onAudioPowerQuality(lvp, db);
        }
    }
}

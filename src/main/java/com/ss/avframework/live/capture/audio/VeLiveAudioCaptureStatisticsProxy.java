/*
 * Holds audio-capture statistics state and feeds it into push-stream logs and statistics reports.
 * The constructor registers the proxy with the shared object bundle so other components can reach
 * it. The device-open error code stored through setDeviceOpenErrorCode is written into push-stream
 * events until reset clears it. Statistics filling is delegated to whatever audio capture the
 * bundle holds at call time, and session interruptions are logged as separate events.
 */
package com.ss.avframework.live.capture.audio;

import android.util.Log;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.statistics.VeLiveLogService;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;
import com.ss.avframework.utils.AVLog;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音频采集模块的统计数据代理。
 * 同时存储与统计数据相关的属性，当模块内部重置，需要重置这里对应的属性
 */
public class VeLiveAudioCaptureStatisticsProxy {
    /**
     * Held weakly so that this proxy does not keep the log service alive.
     */
    private final WeakReference<VeLiveLogService> mLogService;
    private final VeLiveObjectsBundle mObjBundle;

    /**
     * Last reported audio device open error; 0 after construction and after reset.
     */
    private int mAudioDeviceOpenErrorCode;

    public VeLiveAudioCaptureStatisticsProxy(VeLiveLogService logService, VeLiveObjectsBundle objBundle) {
        mLogService = new WeakReference<>(logService);
        mObjBundle = objBundle;
        objBundle.setACapStatProxy(this);
    }

    public void reset() {
        mAudioDeviceOpenErrorCode = 0;
    }

    public void setDeviceOpenErrorCode(int audioDeviceOpenErrorCode) {
        mAudioDeviceOpenErrorCode = audioDeviceOpenErrorCode;
    }

    public void appendLogOnPushStream(JSONObject jsonEvent) {
        //在推流事件添加log
        try {
            // A JSONException is swallowed, so a failed put leaves the event without this field
            // instead of aborting the push event.
            jsonEvent.put("mic_start_error_code", mAudioDeviceOpenErrorCode);
        } catch (JSONException ignored) {
        }
    }

    public void fillStatistics(VeLivePusherStatisticsExt.StaticsReportExt reportExt, VeLivePusherStatisticsExt pusherStatisticsExt) {
        //填充上报统计数据
        VeLiveAudioCapture audioCapture = mObjBundle.getAudioCapture();
        // The bundle may have no audio capture yet or any more; in that case the report is left
        // untouched.
        if (audioCapture != null)
            audioCapture.fillStatistics(reportExt, pusherStatisticsExt);
    }

    public void onSessionInterrupt(boolean isInterrupt) {
        JSONObject jParam = new JSONObject();
        try {
            jParam.put("interrupt", isInterrupt);
        } catch (JSONException ignored) {
        }
        // The payload is the small JSON object built above, for example {"interrupt":true}.
        AVLog.logKibanaEvent(Log.INFO, null, "session_interrupt", true, jParam.toString(), null);
    }
}

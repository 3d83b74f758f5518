/*
 * Owns the audio device module (ADM) of the live pusher and manages its lifecycle. It creates the
 * ADM from the pusher's extra settings, changes mic volume and echo (ear monitoring) at runtime,
 * tears the ADM down, and passes ADM info callbacks on to registered observers. Creation, volume
 * and echo changes and release all run on the bundle's worker handler thread; initADM re-posts
 * itself there when called from another thread. The ADM is also published to the object bundle so
 * other components share the same instance. The getters return cached fields, which change only
 * after the worker has applied a request.
 */
package com.ss.avframework.live.capture.audio;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.live.VeLiveAudioDevice;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.sdkparams.CaptureBase;
import com.ss.avframework.live.sdkparams.LiveSdkSetting;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ADM observer so that the module created in initADM reports its info callbacks
 * back to this object.
 */
public class VeLiveAudioDeviceImp implements VeLiveAudioDevice, AudioDeviceModule.Observer {
    private static final String TAG = VeLiveAudioDeviceImp.class.getSimpleName();
    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;

    /**
     * Guarded by its own lock rather than the instance lock; add rejects duplicates.
     */
    private final ArrayList<AudioDeviceModule.Observer> mObservers = new ArrayList<>();
    /**
     * Null until initADM runs on the worker, and null again after releaseModule.
     */
    private AudioDeviceModule mAudioDeviceModule;

    /**
     * Mic volume last applied to the ADM; starts at 1.0.
     */
    private float mVoiceLoudnessLevel = 1.0f;

    /**
     * Echo state last applied on the worker; enableEcho compares requests against it before
     * posting.
     */
    private boolean mEnableEchoMode = false;

    public VeLiveAudioDeviceImp(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mObjBundle = objBundle;

        objBundle.setAudioDevice(this);
    }

    public void initADM() {
        // 不在 Worker 线程时转到 Worker 线程执行
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            // The whole initialisation is deferred to the worker thread, and the caller gets no
            // signal when it completes.
            mObjBundle.getWorkHandler().post(this::initADM);
            return;
        }

        // Makes repeated calls a no-op while a module exists, so the ADM is built once per release
        // cycle.
        if (mAudioDeviceModule != null)
            return;

        LiveSdkSetting setting = mConfig.getExtraParams();
        PushBase pushBase = setting.mPushBase;
        CaptureBase captureBase = setting.captureBase;
        CaptureBase.AudioCaptureParams acp = captureBase.audioCapture;
        // The ADM gets this object as its observer, plus the app context and the worker handler it
        // reports on.
        mAudioDeviceModule = new AudioDeviceModule(this, mConfig.getContext(), mObjBundle.getWorkHandler(), 1, 0, false);
        mObjBundle.setADM(mAudioDeviceModule);
        mAudioDeviceModule.enableAecOnHeadSetMode(pushBase.enableAecOnHeadsetMode);
        mAudioDeviceModule.enableAecAutoSwitch(pushBase.aecAutoSwitch);
        mAudioDeviceModule.setAudioQuantizeGapPeriod(pushBase.audioQuantizeGapPeriod);

        // Built-in AEC is turned on only when automatic AEC switching is off, so the two are never
        // enabled together.
        mAudioDeviceModule.enableBuiltInAEC(!pushBase.aecAutoSwitch);
        mAudioDeviceModule.enableNew3ARmsStatistics(pushBase.enableNew3ARmsStatistics);
        // Echo starts off, which matches the initial false in mEnableEchoMode.
        mAudioDeviceModule.enableEchoMode(false);
        mAudioDeviceModule.setupHeadsetListener();
        mAudioDeviceModule.setTimeSyncMode(pushBase.timestampSynMode);
        mAudioDeviceModule.enableEarMonitorRoute(pushBase.enableEarMonitorRoute);

        mAudioDeviceModule.getRenderMixer().setEnable(true);

        // Read-modify-write of the render mixer parameters: the current values are fetched, one
        // key is changed and all are written back, so the other mixer settings keep their values.
        // The temporary bundle is released afterward.
        TEBundle tmpBundle = new TEBundle();
        mAudioDeviceModule.getRenderMixer().getParameter(tmpBundle);
        tmpBundle.setBool("adm_render_mix_enable_read_mode", setting.admRenderMode);
        mAudioDeviceModule.getRenderMixer().setParameter(tmpBundle);
        tmpBundle.release();

        // All the remaining ADM settings are collected into this one bundle and applied together
        // by setParameter below.
        TEBundle parameter = mAudioDeviceModule.getParameter();

        final JSONObject sami = pushBase.samiDiagnosisInVpaas;
        if (sami != null) {
            // The six diagnosis keys are read in order; if one is missing, the JSONException skips
            // the rest, so the earlier keys stay set and the later ones do not.
            try {
                parameter.setString("SamiDiagnosisParameters", sami.getJSONObject("SamiDiagnosisParameters").toString());
                parameter.setString("SamiDiagnosisThresholds", sami.getJSONObject("SamiDiagnosisThresholds").toString());
                parameter.setString("SamiDiagnosisSwitch", sami.getJSONObject("SamiDiagnosisSwitch").toString());
                parameter.setLong("SamiDiagnosisSwitchSampleFreq", sami.getLong("SamiDiagnosisSwitchSampleFreq"));
                parameter.setString("SamiDiagnosisModelPath", sami.getString("SamiDiagnosisModelPath"));
                parameter.setBool("SamiEnableDiagnosis", sami.getBoolean("SamiEnableDiagnosis"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        parameter.setInt("audio_db_cal_switch", pushBase.audioCalDBSwitch);
        parameter.setInt("audio_sample", acp.sample.value());
        parameter.setInt("audio_channels", acp.channel.value());
        parameter.setInt("adm_audio_cap_sample_voip_mode", acp.sampleOnVoIP);
        parameter.setInt("adm_audio_cap_channel_voip_mode", acp.channelOnVoIP);
        // With AEC v2, AGC and noise suppression come from the settings; without it, only a fixed
        // AEC volume coefficient of 2.0 is set.
        if (setting.enableAecV2Algorithm) {
            parameter.setInt("adm_enable_agc", setting.agcEnableOnAecV2Mode ? 1 : 0);
            parameter.setInt("adm_enable_ns", setting.nsModeOnAecV2);
            parameter.setBool("enable_aec_v2", true);
        } else {
            parameter.setDouble("adm_aec_volume_coeff", 2.0);
        }
        parameter.setDouble("noise_suppress", pushBase.noiseSuppress);
        parameter.setBool("enable_auto_volume", pushBase.enableAutoVolume);
        parameter.setBool("enable_ns_work_thread", pushBase.enableNsInWorkThread);
        parameter.setBool("enableStereoProcess", pushBase.enableStereoProcess);
        parameter.setBool("adm_enable_audio_high_quality", acp.useHighQuality);
        parameter.setBool("adm_using_direct_echo", true);
        // The power gap is only forwarded when positive; zero or a negative value leaves this key
        // out of the bundle.
        if (pushBase.audioQuantizeGapPeriod > 0)
            parameter.setInt("adm_audio_record_power_gap_ms", pushBase.audioQuantizeGapPeriod);

        AVLog.iod(TAG, "ADM: Using audio adm as captuer");
        AVLog.iod(TAG, "ADM: Using audio echo at adm [" + parameter.getBool("adm_using_direct_echo") + "]");
        AVLog.iod(TAG, "ADM: Using audio high quality [" + acp.useHighQuality + "]");
        AVLog.iod(TAG, "ADM: Using audio AecV2 [" + setting.enableAecV2Algorithm
                + " ns " + setting.nsModeOnAecV2 + "]");
        AVLog.iod(TAG, "ADM: audio capture config  " + acp.sampleOnVoIP + "HZ@" + acp.channelOnVoIP + "c on VoIP mode");

        parameter.setInt("adm_audio_player_channel", pushBase.audioChannel.value());
        parameter.setInt("adm_audio_player_sample", pushBase.audioSample.value());
        // Capture and playback are treated as 16-bit PCM.
        parameter.setInt("audio_bit_width", 16);
        parameter.setInt("audio_aec_auto_switch", pushBase.aecAutoSwitch ? 1 : 0);

        parameter.setBool("adm_enable_filter_optimized", pushBase.enableByteAudioFilterOptimized);

        // Config byte audio engine
        final JSONObject admCfg = pushBase.admServerConfig;
        // The server config is passed only when admType is 1 and a config exists; otherwise an
        // empty string is written explicitly so the key is always present.
        if (pushBase.admType == 1 && admCfg != null) {
            if (pushBase.settinsByteAudioConfigLevel) {
                parameter.setInt("byteaudio_engine_opt_set_config_level", 1);
            }
            parameter.setString("adm_server_cfg", admCfg.toString());
            AVLog.iod(TAG, "ByteAudio: server config:" + admCfg);
        } else {
            parameter.setString("adm_server_cfg", "");
        }

        parameter.setBool("adm_audio_player_force_media_mode", true);

        setupHardwareEarMonitor(parameter, pushBase);
        parameter.setBool("fix_single_chorus_two_voices", pushBase.enableSingleChorusTwoVoicesFix);

        // Every bundle value takes effect here, and the bundle is released right after, so it must
        // not be touched again.
        mAudioDeviceModule.setParameter(parameter);
        parameter.release();

        mAudioDeviceModule.enableCalculateAudioLoudness(pushBase.enableCalculateAudioLoudness);

        AVLog.iod(TAG, "enableCalculateAudioLoudness enable: " + pushBase.enableCalculateAudioLoudness);
    }

    /**
     * Runs on the worker, posted by setVoiceLoudness. The cached level only changes when a module
     * exists, so a request made before initADM is dropped and the old value stays cached.
     */
    private void applyVoiceLoudness(float level) {
        final AudioDeviceModule adm = mAudioDeviceModule;
        if (adm != null) {
            this.mVoiceLoudnessLevel = level;
            adm.setMicVolume(level);
        }
    }

    /**
     * Runs on the worker. It uses hardware ear monitoring when the native layer supports it and
     * software echo otherwise. Without a module, the request is dropped and the cached state does
     * not change.
     */
    private void applyEchoMode(boolean enable) {
        if (this.mAudioDeviceModule != null) {
            this.mEnableEchoMode = enable;
            AVLog.ioi(TAG, "enableEchoMode:" + mEnableEchoMode);
            if (mAudioDeviceModule.nativeIsSupportHardwareEarMonitor()) {
                mAudioDeviceModule.enableHardwareEchoMode(mEnableEchoMode);
            } else {
                mAudioDeviceModule.enableEchoMode(mEnableEchoMode);
            }
        }
    }

    /**
     * Stops recording and playback before releasing the native module, then clears the reference
     * so that a later initADM can build a fresh one. It shares the instance lock with
     * isSupportHardwareEcho.
     */
    private synchronized void releaseModule() {
        if (mAudioDeviceModule != null) {
            mAudioDeviceModule.stopRecording();
            mAudioDeviceModule.stopPlayer();
            mAudioDeviceModule.release();
            mAudioDeviceModule = null;
        }
    }

    /**
     * Writes the hardware ear-monitor flag and the effect table, both as one JSON string and as
     * flattened keys per entry. For example, entry "k" holding {"effect":3,"eq":5} gives
     * adm_hardware_audio_effect_table_k_effect=3 and adm_hardware_audio_effect_table_k_eq=5. A
     * malformed entry ends the loop, and entries already flattened stay set.
     */
    private void setupHardwareEarMonitor(TEBundle bundle, PushBase pushBase) {
        bundle.setInt("adm_support_hardware_ear_monitor", pushBase.supportHardWareEarMonitor);
        if (pushBase.admHardwareAudioEffectTable != null) {
            bundle.setString("adm_hardware_audio_effect_table", pushBase.admHardwareAudioEffectTable.toString());
        }

        try {
            if (pushBase.admHardwareAudioEffectTable != null) {
                Iterator<String> keys = pushBase.admHardwareAudioEffectTable.keys();
                while (keys.hasNext()) {
                    String key = keys.next();

                    int effect = pushBase.admHardwareAudioEffectTable.getJSONObject(key).getInt("effect");
                    int eq = pushBase.admHardwareAudioEffectTable.getJSONObject(key).getInt("eq");

                    bundle.setInt("adm_hardware_audio_effect_table_" + key + "_effect", effect);
                    bundle.setInt("adm_hardware_audio_effect_table_" + key + "_eq", eq);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addADMInfoObserver(AudioDeviceModule.Observer observer) {
        synchronized (mObservers) {
            // A duplicate registration is ignored, so each observer gets each callback once.
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    @Override
    public void enableEcho(boolean enable) {
        // Skips posting when the request equals the cached state. Because the cache is only
        // updated on the worker, two quick calls made before the worker runs can both post.
        if (mEnableEchoMode != enable) {
            mObjBundle.getWorkHandler().post(() -> applyEchoMode(enable));
        }
    }

    @Override
    public float getVoiceLoudness() {
        return mVoiceLoudnessLevel;
    }

    @Override
    public boolean isEnableEcho() {
        return mEnableEchoMode;
    }

    @Override
    public synchronized boolean isSupportHardwareEcho() {
        final AudioDeviceModule adm = this.mAudioDeviceModule;
        // False before initADM and after release, because no module exists then.
        return adm != null && adm.nativeIsSupportHardwareEarMonitor();
    }

    @Override
    public void onADMInfo(int channel, int code, long timestamp) {
        // Callbacks are delivered while holding the observer lock, so add and remove on other
        // threads wait for the fan-out to finish. An observer must not add or remove observers
        // from inside this callback, because the list is being iterated.
        synchronized (mObservers) {
            for (AudioDeviceModule.Observer observer : mObservers) {
                observer.onADMInfo(channel, code, timestamp);
            }
        }
    }

    public synchronized void release() {
        // Release is asynchronous: the module is torn down later on the worker, after any tasks
        // already posted.
        mObjBundle.getWorkHandler().post(this::releaseModule);
    }

    public void removeADMInfoObserver(AudioDeviceModule.Observer observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
        }
    }

    @Override
    public void setVoiceLoudness(float level) {
        // Compares at hundredths with truncation. For example, 0.501 and 0.509 both become 50, so
        // no update is posted, while a change from 0.50 to 0.51 is posted.
        if ((int) (100.f * mVoiceLoudnessLevel) != (int) (100.f * level))
            mObjBundle.getWorkHandler().post(() -> applyVoiceLoudness(level));
    }
}

/*
 * Sets up the audio and effect side of a preview. It builds an audio device module from one sample
 * rate and channel count, and a filter manager that receives that module and runs on the video
 * capture handler. init must run before the other methods, because it creates both objects that
 * the getter, the audio player calls and release use. Starting and stopping the player and the
 * final teardown are posted to the shared work-thread handler. They therefore run in the order
 * requested, after anything already queued there.
 */
package com.ss.avframework.livestreamv2.preview;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.mixer.AudioMixer;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;

import org.json.JSONException;
import org.json.JSONObject;

class EffectHelper {

    private static final String TAG = "effectHelper";

    private final String mEffectPath;
    private AudioDeviceModule mAudioDeviceModule;
    private FilterManager mFilterManager;
    private AudioMixer.AudioMixerDescription mAudioMixerDescription;
    private Handler mWorkThreadHandler;
    /**
     * Handler of the video capture thread, passed to FilterManager.create in init.
     */
    private Handler mGlHandler;
    private Context mContext;
    private AssetManager mAssetMgr;
    private Object mResourceFinder;

    public EffectHelper(Handler workThreadHandler, Handler videoCaptureHandler, Context context, String effectPath,
                        AssetManager assetMgr, Object resourceFinder) {
        mWorkThreadHandler = workThreadHandler;
        mGlHandler = videoCaptureHandler;
        mContext = context;
        mEffectPath = effectPath;
        mAssetMgr = assetMgr;
        mResourceFinder = resourceFinder;
    }

    /**
     * Static entry point for audio device module events. It only forwards to handleAdmEvent, which
     * does nothing.
     */
    public static void onAdmEvent(int id, int error, long msg) {
        handleAdmEvent(id, error, msg);
    }

    // Audio device module events are ignored in preview mode.
    private static void handleAdmEvent(int id, int error, long msg) {
    }

    /**
     * Applies the same rate and channel count to normal capture, VoIP capture and playback.
     * LivePreview passes 2 and 44100, so all three become 44100 Hz stereo, with 16-bit samples,
     * VoIP mode on and automatic AEC switching off. The bundle from getParameter is released only
     * after setParameter has been given it.
     */
    private void initAdm(int channels, int audioSampleRate) {
        mAudioDeviceModule = new AudioDeviceModule(new BaseItemBinding(), mContext, mWorkThreadHandler, 0);
        mAudioDeviceModule.enableEchoMode(false);
        mAudioDeviceModule.getRenderMixer().setEnable(true);
        mAudioDeviceModule.setupHeadsetListener();
        TEBundle parameters = mAudioDeviceModule.getParameter();
        parameters.setInt("audio_sample", audioSampleRate);
        parameters.setInt("audio_channels", channels);
        parameters.setInt("adm_audio_cap_sample_voip_mode", audioSampleRate);
        parameters.setInt("adm_audio_cap_channel_voip_mode", channels);
        parameters.setInt("adm_audio_player_sample", audioSampleRate);
        parameters.setInt("adm_audio_player_channel", channels);
        parameters.setDouble("adm_aec_volume_coeff", 2.0);
        parameters.setBool("VoIPMode", true);
        parameters.setInt("audio_bit_width", 16);
        parameters.setInt("audio_aec_auto_switch", 0);
        mAudioDeviceModule.setParameter(parameters);
        parameters.release();
    }

    public FilterManager getVideoFilterMgr() {
        return mFilterManager;
    }

    public Handler getWorkThreadHandler() {
        return mWorkThreadHandler;
    }

    public void init(int width, int height, int channels, int audioSampleRate) {

        // The audio device module is created first because FilterManager.create takes it as an
        // argument.
        initAdm(channels, audioSampleRate);

        mAudioMixerDescription = new AudioMixer.AudioMixerDescription();
        mFilterManager = (FilterManager) FilterManager.create(null, mContext, mGlHandler, null, mAudioDeviceModule);

        JSONObject extra = new JSONObject();
        try {
            extra.put("enable_ttnet_in_effect", false);
        } catch (JSONException e) {
            // If the JSON put throws, init returns here with the filter manager created but
            // neither configured nor enabled.
            return;
        }

        // Configures effects at the capture size, with the effect resource path, the asset
        // manager, the resource finder and the device model string.
        mFilterManager.configEffect(width, height, mEffectPath, Build.MODEL, false, false, "", mAssetMgr, mResourceFinder);
        mFilterManager.enable(true);
        mFilterManager.composerSetMode(1, 0);
    }

    /**
     * Teardown runs on the work thread, after any player start or stop already queued there. The
     * filter manager is released first, then the player and recorder are stopped, and only then is
     * the module itself released.
     */
    public void release() {
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mFilterManager != null) {
                    mFilterManager.release();
                }

                mAudioDeviceModule.stopPlayer();

                mAudioDeviceModule.stopRecording();

                mAudioDeviceModule.release();
            }
        });
    }

    /**
     * Returns 0 at once, before the player has started. A nonzero result from startPlayer on the
     * work thread is only logged, so callers never see it. If init has not run, the posted task
     * does nothing.
     */
    public int startAudioPlayer() {
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAudioDeviceModule != null) {
                    int nl = mAudioDeviceModule.startPlayer();
                    if (nl != 0) {
                        AVLog.ioe(TAG, "mAudioDeviceModule.startPlayer has error");
                    }
                }
            }
        });
        return 0;
    }

    /**
     * Same pattern as startAudioPlayer: it returns 0 at once and only logs a failed stopPlayer.
     */
    public int stopAudioPlayer() {
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAudioDeviceModule != null) {
                    int nl = mAudioDeviceModule.stopPlayer();
                    if (nl != 0) {
                        AVLog.ioe(TAG, "mAudioDeviceModule.stopPlayer has error");
                    }
                }
            }
        });
        return 0;
    }
}

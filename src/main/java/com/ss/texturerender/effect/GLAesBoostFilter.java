/*
 * Wraps a reflectively loaded AesBoostApi as a render effect that turns each video frame into a 3D
 * lookup texture with a fade-in alpha. The first init builds the API object and an AesBoostConfig
 * from the bundle, then starts an asynchronous Init. The status stays INITIALIZED until the
 * callback moves it to RUNNING or ERROR, so process passes frames through unchanged until that
 * result arrives. On a surface change, process reloads per-surface parameters from that surface.
 * Every failure is reported to the surface texture and returns the incoming texture. Release frees
 * the API object and returns the status to RELEASED.
 */
package com.ss.texturerender.effect;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bmf_mods_lite_api.AesBoostApi;
import com.bytedance.bmf_mods_lite_api.bean.AesBoostConfig;
import com.bytedance.bmf_mods_lite_api.callback.AesBoostInitCallback;
import com.bytedance.bmf_mods_lite_api.exception.BmfException;
import com.ss.texturerender.TextureRenderHelper;
import com.ss.texturerender.TextureRenderLog;
import com.ss.texturerender.TextureRenderManager;
import com.ss.texturerender.VideoSurfaceTexture;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class GLAesBoostFilter extends AbsEffect {

    private static final String AES_BOOST_CLASS_NAME = "com.bytedance.bmf_mods_lite.AesBoost";

    /**
     * Status values: RELEASED moves to INITIALIZED on init, INITIALIZED moves to RUNNING or ERROR
     * through the callback, and release sends any other state back to RELEASED.
     */
    private final int STATUS_ERROR = -1;
    private final int STATUS_RELEASED = 0;
    private final int STATUS_INITIALIZED = 1;
    private final int STATUS_RUNNING = 2;
    /**
     * Shared by the render thread and the init callback, so transitions use compareAndSet rather
     * than plain reads and writes.
     */
    private final AtomicInteger mStatus = new AtomicInteger(STATUS_RELEASED);
    /**
     * Holds the last init failure code so that process can report it again on every frame while
     * the status is ERROR.
     */
    private final AtomicInteger mInitErrorCode = new AtomicInteger(0);

    private AesBoostApi mAesBoostObject;
    /**
     * Identifies the callback of the latest init; a callback that no longer matches this field
     * ignores its result.
     */
    private volatile AesBoostInitCallback mInitCallback;
    /**
     * Remembers which surface the per-surface parameters were read from; it is held weakly and
     * compared by identity in process.
     */
    private WeakReference<VideoSurfaceTexture> mLastSurfaceTextureRef;
    /**
     * Passed to the process calls as true on the first frame after a surface change and cleared
     * after the first successful frame.
     */
    private boolean mNewVideo;

    private int mAlgType;
    private int mMaxWidth;
    private int mMaxHeight;
    private int mPoolSize;
    private int mDownSample;
    private AesBoostConfig mAesBoostConfig;

    /**
     * Defaults of -1 mean the per-surface bundle lacked the key, and process refuses to run while
     * either value is negative.
     */
    private int mInterval;
    private int mGroupId;
    /**
     * Number of received frames over which alpha ramps from 0 to 1; zero or less disables the
     * ramp.
     */
    private int mFadeInThreshold;

    /**
     * Counts successful frames since the last surface change and is used only to log every
     * hundredth frame.
     */
    private int mFrameCount;
    private float mAlpha;
    /**
     * Reused buffer for the 4x4 transform matrix of external OES textures.
     */
    private float[] mSTMatrix = new float[16];

    public GLAesBoostFilter(int texType) {
        super(texType, 28);
        mLastSurfaceTextureRef = new WeakReference<>(null);
        mNewVideo = true;
        mInterval = -1;
        mGroupId = -1;
        mAlpha = 1.0f;
    }

    @Override
    public int init(Bundle bundle) {
        // Only the first call after a release wins this transition. A repeated init on a live
        // filter returns 0 unless parameters changed. A null bundle counts as unchanged. An ERROR
        // state or changed parameters instead tear the filter down and restart it.
        if (!mStatus.compareAndSet(STATUS_RELEASED, STATUS_INITIALIZED)) {
            if (mStatus.get() != STATUS_ERROR && !checkNeedReInit(bundle)) {
                return 0;
            } else {
                release();
                TextureRenderLog.i(mTexType, LOG_TAG, "reInit");
                mStatus.set(STATUS_INITIALIZED);
            }
        }
        if (bundle == null) {
            // A first init or an error rebuild has no parameters to read; the filter goes back
            // to RELEASED instead of failing on the bundle below.
            mStatus.set(STATUS_RELEASED);
            return -1;
        }

        try {
            // Any failure to load or construct the class records code 10 and leaves the filter in
            // ERROR, which process will then report each frame.
            Class<?> clz = TextureRenderHelper.getClzUsingPluginLoader(1, AES_BOOST_CLASS_NAME);
            Constructor<?> constructor = clz.getConstructor(Context.class);
            mAesBoostObject = (AesBoostApi) constructor.newInstance(TextureRenderManager.getManager().getContext());
        } catch (Exception e) {
            setInitErrorCode(10, "newInstance exp = " + e);
            mAesBoostObject = null;
            mStatus.set(STATUS_ERROR);
            return -1;
        }

        // Absent keys fall back to these defaults, which must match the ones in checkNeedReInit so
        // that a repeated bundle compares as unchanged.
        mAlgType = bundle.getInt("aes_boost_alg_type", 0);
        mMaxWidth = bundle.getInt("aes_boost_max_width", 0);
        mMaxHeight = bundle.getInt("aes_boost_max_height", 0);
        mPoolSize = bundle.getInt("aes_boost_pool_size", 2);
        mDownSample = bundle.getInt("aes_boost_down_sample", 1);
        String licenseModuleName = bundle.getString("aes_boost_license_module_name", "");
        String programCacheDir = bundle.getString("aes_boost_program_cache_dir", "");

        try {
            AesBoostConfig.Builder builder = new AesBoostConfig.Builder();

            // Optional config fields are set only when present and non-empty; the host and access
            // key are applied only as a pair.
            String host = bundle.getString("dm_init_host", "");
            String accessKey = bundle.getString("dm_init_accesskey", "");
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(accessKey)) {
                builder.setHostAndAccessKey(host, accessKey);
            }
            String prefix = bundle.getString("dm_init_model_prefix", "");
            if (!TextUtils.isEmpty(prefix)) {
                builder.setModelNamePrefix(prefix);
            }
            int[] groupIds = bundle.getIntArray("dm_init_model_group_ids");
            if (groupIds != null && groupIds.length >= 1) {
                builder.setGroupIds(groupIds);
            }
            String appId = bundle.getString("dm_init_app_id", "");
            if (!TextUtils.isEmpty(appId)) {
                builder.setAppId(appId);
            }
            String deviceId = bundle.getString("dm_init_deviceid", "");
            if (!TextUtils.isEmpty(deviceId)) {
                builder.setDeviceId(deviceId);
            }
            String appVer = bundle.getString("dm_init_app_ver", "");
            if (!TextUtils.isEmpty(appVer)) {
                builder.setAppVersion(appVer);
            }
            String platSdkVer = bundle.getString("dm_init_platmsdk_ver", "");
            if (!TextUtils.isEmpty(platSdkVer)) {
                builder.setPlatformSdkVersion(platSdkVer);
            }
            // Downsample is always set, with 1 when the key is absent.
            builder.setDownsample(mDownSample);

            mAesBoostConfig = builder.build();
            TextureRenderLog.i(mTexType, LOG_TAG, "algType = " + mAlgType +
                    ", maxWidth = " + mMaxWidth +
                    ", maxHeight = " + mMaxHeight +
                    ", poolSize = " + mPoolSize +
                    ", config = " + mAesBoostConfig);
        } catch (BmfException e) {
            setInitErrorCode(6, "build config exp = " + e);
            mStatus.set(STATUS_ERROR);
            return -1;
        }

        // A new callback is stored before Init is called, so a result for this init can be told
        // apart from one for an earlier init.
        AesBoostInitCallback cb = new MyAesBoostInitCallback(LOG_TAG, mTexType, this);
        mInitCallback = cb;
        int ret = mAesBoostObject.Init(
                mAlgType,
                mMaxWidth,
                mMaxHeight,
                mPoolSize,
                licenseModuleName,
                programCacheDir,
                mAesBoostConfig,
                cb);

        // A non-negative result does not make the filter RUNNING; it stays INITIALIZED until
        // onInitResult reports code 0.
        if (ret < 0) {
            setInitErrorCode(ret, "init failed");
            mStatus.set(STATUS_ERROR);
            return -1;
        } else {
            setOption(bundle);
            TextureRenderLog.i(mTexType, LOG_TAG, "init success = " + ret);
            return 0;
        }
    }

    /**
     * A null bundle never forces a reinit; the current parameters are kept. Only alg type, max size, pool size, model prefix,
     * group ids and downsample are compared; host, keys and app/device fields do not trigger one.
     */
    private boolean checkNeedReInit(Bundle bundle) {
        if (bundle == null) {
            return false;
        }

        // Defaults must mirror init's: a bundle missing the pool size reads 2 here and was stored
        // as 2, so it does not force a reinit.
        int newAlgType = bundle.getInt("aes_boost_alg_type", 0);
        int newMaxWidth = bundle.getInt("aes_boost_max_width", 0);
        int newMaxHeight = bundle.getInt("aes_boost_max_height", 0);
        int newPoolSize = bundle.getInt("aes_boost_pool_size", 2);

        if (mAlgType != newAlgType ||
                mMaxWidth != newMaxWidth ||
                mMaxHeight != newMaxHeight ||
                mPoolSize != newPoolSize) {
            TextureRenderLog.i(mTexType, LOG_TAG, "params changed");
            return true;
        }

        // Without a stored config there is nothing to compare against, so a rebuild is requested.
        if (mAesBoostConfig == null) {
            return true;
        }

        String modelNamePrefix = bundle.getString("dm_init_model_prefix", "");
        if (!modelNamePrefix.equals(mAesBoostConfig.getModelNamePrefix())) {
            TextureRenderLog.i(mTexType, LOG_TAG, "modelNamePrefix changed");
            return true;
        }

        int[] groupIds = bundle.getIntArray("dm_init_model_group_ids");
        // Arrays.equals treats two nulls as equal, but a null array against a stored one counts as
        // a change.
        if (!Arrays.equals(mAesBoostConfig.getGroupIds(), groupIds)) {
            TextureRenderLog.i(mTexType, LOG_TAG, "groupIds changed");
            return true;
        }

        int newDownSample = bundle.getInt("aes_boost_down_sample", 1);
        if (mDownSample != newDownSample) {
            TextureRenderLog.i(mTexType, LOG_TAG, "downSample changed");
            return true;
        }

        return false;
    }

    @Override
    public EffectTexture process(EffectTexture previousTexture, FrameBuffer frameBuffer) {
        // Every early exit returns the incoming texture unchanged, so the effect chain keeps
        // rendering without this effect.
        if (this.mSurfaceTexture == null) {
            TextureRenderLog.e(mTexType, LOG_TAG, "invalid surface texture");
            return previousTexture;
        }

        // While init is pending or released, frames pass through. Only the ERROR state re-reports
        // the stored init error, and that happens on every frame.
        if (mStatus.get() != STATUS_RUNNING) {
            if (mStatus.get() == STATUS_ERROR) {
                setErrorCode(mInitErrorCode.get(), mSurfaceTexture + " init failed");
            }
            setUseAesBoost(0);
            return previousTexture;
        }

        VideoSurfaceTexture lastSurfaceTexture = this.mLastSurfaceTextureRef.get();
        // A different surface object means a different video. Its interval, group id and fade-in
        // threshold are read again, and the new-video flag and frame count are reset.
        if (lastSurfaceTexture == null || lastSurfaceTexture != mSurfaceTexture) {
            mLastSurfaceTextureRef = new WeakReference<>(mSurfaceTexture);
            // per-surface AES boost parameters
            BaseBundle bundle = mSurfaceTexture.getBundleOption(180);
            if (bundle == null) {
                // Clearing the reference makes the next frame retry the lookup instead of treating
                // this surface as already configured.
                mLastSurfaceTextureRef = new WeakReference<>(null);
                setErrorCode(11, mSurfaceTexture + " no params found");
                setUseAesBoost(0);
                return previousTexture;
            }
            mInterval = bundle.getInt("aes_boost_interval", -1);
            mGroupId = bundle.getInt("aes_boost_group_id", -1);
            mFadeInThreshold = bundle.getInt("aes_boost_fade_in_threshold", 0);
            mNewVideo = true;
            mFrameCount = 0;
            TextureRenderLog.i(mTexType, LOG_TAG, mSurfaceTexture +
                    " set interval = " + mInterval +
                    ", groupId = " + mGroupId +
                    ", fadeInThreshold = " + mFadeInThreshold);
        }

        // Covers both missing keys, which default to -1, and explicit negative values; such
        // surfaces are skipped each frame with code 7.
        if (mInterval < 0 || mGroupId < 0) {
            setErrorCode(7,
                    mSurfaceTexture + " invalid interval = " + mInterval + ", groupId = " + mGroupId);
            setUseAesBoost(0);
            return previousTexture;
        }

        int width = previousTexture.getWidth();
        int height = previousTexture.getHeight();
        int texId = previousTexture.getTexID();
        int texTarget = previousTexture.getTexTarget();

        int ret;
        // External OES textures need the surface's transform matrix to be sampled correctly; other
        // targets are passed with no matrix.
        if (texTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            mSurfaceTexture.getTransformMatrix(mSTMatrix);
            ret = mAesBoostObject.ProcessOesTextureMix(
                    texId, width, height, mSTMatrix, mNewVideo, mInterval, mGroupId);
        } else {
            ret = mAesBoostObject.ProcessTextureMix(
                    texId, width, height, mNewVideo, mInterval, mGroupId);
        }

        if (ret < 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(mSurfaceTexture);
            stringBuilder.append(" process textureMix failed texId = ");
            stringBuilder.append(texId);
            stringBuilder.append(", texTarget = ");
            stringBuilder.append(texTarget);
            stringBuilder.append(", width = ");
            stringBuilder.append(width);
            stringBuilder.append(", height = ");
            stringBuilder.append(height);
            stringBuilder.append(", maxWidth = ");
            stringBuilder.append(mMaxWidth);
            stringBuilder.append(", maxHeight = ");
            stringBuilder.append(mMaxHeight);
            setErrorCode(ret, stringBuilder.toString());
            setUseAesBoost(0);
            return previousTexture;
        }

        // A result id of zero or below is treated as a failure, and the negative or zero value
        // itself is reported as the error code.
        int newTexId = mAesBoostObject.GetResultTextureMix();
        if (newTexId <= 0) {
            setErrorCode(newTexId, mSurfaceTexture + " get resultMix failed");
            setUseAesBoost(0);
            return previousTexture;
        }
        // The output is a 3D texture marked as a LUT rather than a frame image, so the 1x1 size in
        // the wrapper does not describe the video.
        EffectTexture effectTexture = new EffectTexture(null, newTexId, 1, 1, GLES30.GL_TEXTURE_3D, null);
        effectTexture.setUsage(EffectTexture.TextureUsage.LUT_3D);

        if (mFadeInThreshold > 0) {
            // The ramp follows the surface's received-frame count, not mFrameCount. With a
            // threshold of 30 and 15 frames received, alpha is 1/30 × 15 = 0.5, and from 30 frames
            // on it is capped at 1.0.
            mAlpha = Math.min(1.0f / mFadeInThreshold * mSurfaceTexture.getFrameCountReceived(), 1.0f);
        } else {
            mAlpha = 1.0f;
        }
        effectTexture.setAlpha(mAlpha);

        // Logs the first successful frame after a surface change and every hundredth one after it.
        if (mFrameCount % 100 == 0) {
            TextureRenderLog.i(mTexType, LOG_TAG, mSurfaceTexture +
                    " process success texId = " + newTexId +
                    ", newVideo = " + mNewVideo +
                    ", interval = " + mInterval +
                    ", groupId = " + mGroupId);
        }

        ++mFrameCount;
        // Cleared only on success, so a video whose first frames fail still reaches the API with
        // the new-video flag set.
        mNewVideo = false;
        // An error code of 0 clears the surface's error state through option 126 instead of
        // raising a notification.
        setErrorCode(0, "");
        setUseAesBoost(1);
        return effectTexture;
    }

    @Override
    public AbsEffect release() {
        // Only one of the three transitions can succeed, so cleanup runs once per live lifetime; a
        // second release just logs and forwards to the base class.
        if (mStatus.compareAndSet(STATUS_INITIALIZED, STATUS_RELEASED) ||
                mStatus.compareAndSet(STATUS_RUNNING, STATUS_RELEASED) ||
                mStatus.compareAndSet(STATUS_ERROR, STATUS_RELEASED)) {
            TextureRenderLog.i(mTexType, LOG_TAG, "release");

            if (mAesBoostObject != null) {
                mAesBoostObject.Free();
                mAesBoostObject = null;
            }
            // Clearing the surface reference forces the next process call after a reinit to reload
            // per-surface parameters.
            mLastSurfaceTextureRef = new WeakReference<>(null);
            mAlgType = 0;
            mMaxWidth = 0;
            mMaxHeight = 0;
            mPoolSize = 0;
            mDownSample = 0;
            // A null config makes checkNeedReInit request a rebuild if it is reached before the
            // next full init.
            mAesBoostConfig = null;
            mInitErrorCode.set(0);
            return super.release();
        }
        TextureRenderLog.i(mTexType, LOG_TAG, "released");
        return super.release();
    }

    /**
     * Init failures go through notifyInitError and are also stored, so process can keep reporting
     * them after the surface is attached.
     */
    private void setInitErrorCode(int errCode, String message) {
        if (errCode != 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "error = " + errCode + " detail = " + message);
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.notifyInitError(errCode, mEffectType, message);
        }
        mInitErrorCode.set(errCode);
    }

    /**
     * Non-zero codes are logged and reported as errors, while zero resets the error option on the
     * surface.
     */
    private void setErrorCode(int errCode, String message) {
        if (errCode != 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "error = " + errCode + " detail = " + message);
        }
        if (mSurfaceTexture != null) {
            if (errCode != 0) {
                mSurfaceTexture.notifyError(errCode, mEffectType, message);
            } else {
                mSurfaceTexture.setOption(126, mEffectType, 0);
            }
        }
    }

    /**
     * Publishes through option 19 whether the last frame used the effect, with 1 for used and 0
     * for passed through.
     */
    private void setUseAesBoost(int useAesBoost) {
        if (mSurfaceTexture != null) {
            mSurfaceTexture.setOption(19, mEffectType, useAesBoost);
        }
    }

    /**
     * Holds the filter only weakly, so a pending asynchronous init does not keep a discarded
     * filter alive.
     */
    public static class MyAesBoostInitCallback implements AesBoostInitCallback {
        private final String TAG;
        private final int mTexType;
        private final WeakReference<GLAesBoostFilter> mFilterRef;

        public MyAesBoostInitCallback(String logTag, int texType, GLAesBoostFilter filter) {
            this.TAG = logTag;
            this.mTexType = texType;
            this.mFilterRef = new WeakReference<>(filter);
        }

        @Override
        public void onInitResult(int resultCode) {
            TextureRenderLog.i(mTexType, TAG, "onInit status = " + resultCode);
            GLAesBoostFilter filter = mFilterRef.get();
            if (filter == null) {
                TextureRenderLog.w(mTexType, TAG, "onInit but no instance");
                return;
            }
            if (filter.mInitCallback != this) {
                TextureRenderLog.w(mTexType, TAG, "onInit from a previous init");
                return;
            }
            // Only the callback of the latest init is honoured, and the compareAndSet calls only
            // move a filter that is still INITIALIZED, so a result arriving after release or a
            // reinit cannot revive or break the new state.
            if (resultCode == 0) {
                // A zero result also clears any stale error code, so process stops reporting it
                // once the filter is RUNNING.
                filter.mInitErrorCode.set(0);
                filter.mStatus.compareAndSet(filter.STATUS_INITIALIZED, filter.STATUS_RUNNING);
            } else {
                // A failure code is stored before the status becomes ERROR, so process reports
                // this code on the next frame.
                filter.mInitErrorCode.set(resultCode);
                filter.mStatus.compareAndSet(filter.STATUS_INITIALIZED, filter.STATUS_ERROR);
            }
        }
    }

}

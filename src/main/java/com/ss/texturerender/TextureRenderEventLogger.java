/*
 * Collects rendering diagnostics in int, float and array fields plus four effect maps, and returns
 * them together as one keyed snapshot. Values arrive through the setters, getAllEvents copies the
 * current state into a fresh HashMap under short string keys, and resetAllEvents puts every field
 * back to its starting value. getAllEvents, resetAllEvents and the four effect setters share the
 * instance lock, while the other setters write their fields without it. The constructor calls
 * resetAllEvents, so a new logger already reports a crop of [0, 0, 1, 1] rather than all zeros.
 */
package com.ss.texturerender;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TextureRenderEventLogger {

    /**
     * Keys for the map built by getAllEvents, each used exactly once there; changing a string
     * changes the key under which that value appears in every snapshot.
     */
    private static final String EVENT_CROP_PARAMS = "tr_crop";
    private static final String EVENT_EFFECT_INIT_ERROR = "tr_eff_init_fail";
    private static final String EVENT_EFFECT_PROCESS_ERROR = "tr_eff_pro_fail";
    private static final String EVENT_EFFECT_SETTING = "tr_eff";
    private static final String EVENT_EFFECT_USING = "tr_use_eff";
    private static final String EVENT_EGL_CONTEXT_BIT_DEPTH = "tr_bit_depth";
    private static final String EVENT_EGL_SURFACE_ERROR = "tr_eglsf";
    private static final String EVENT_ERROR_CODE = "tr_erroc";
    private static final String EVENT_FIRST_FRAME_RENDERED = "tr_sdfirfra";
    private static final String EVENT_HARDWARE_BUFFER_PROCESS_ERROR = "tr_hw_buf_fail";
    private static final String EVENT_HARDWARE_BUFFER_RECT = "tr_hw_buf_rect";
    private static final String EVENT_LAYOUT_MODE = "tr_lymd";
    private static final String EVENT_MIRROR = "tr_mirror";
    private static final String EVENT_ON_FRAME_RECEIVED = "tr_on_frre";
    private static final String EVENT_RENDER_IN_CALLBACK = "tr_rendercb";
    private static final String EVENT_ROTATION = "tr_rotation";
    private static final String EVENT_SAVE_FRAME_COUNT = "tr_safra";
    private static final String EVENT_SOURCE_TYPE = "tr_sorty";
    private static final String EVENT_SR_ASYNC_INIT = "sr_async_init";
    private static final String EVENT_SR_ASYNC_INIT_WITH_SHARE_CONTEXT = "sr_scon_asyinit";
    private static final String EVENT_SR_OUTPUT_SIZE = "sr_tex_size";
    private static final String EVENT_SR_STATUS = "sr_usr_cropen";
    private static final String EVENT_SURFACE_HWC = "tr_hwc";
    private static final String EVENT_SURFACE_SIZE = "tr_sf_bf_size";
    private static final String EVENT_SURFACE_TEXTURE_DATA_SPACE = "tr_data_sp";
    private static final String EVENT_SURFACE_TEXTURE_REUSE = "tr_reuse_sft";
    private static final String EVENT_SURFACE_TEXTURE_SIZE = "tr_off_size";
    private static final String EVENT_SURFACE_VALID = "tr_sfva";
    private static final String EVENT_TEX_COORDS = "tr_tex_coords";
    private static final String EVENT_TEX_SIZE = "tr_tex_size";
    private static final String EVENT_USE_GL3 = "tr_gl3";
    private static final String EVENT_USE_GL_BLIT = "tr_blit";
    private static final String EVENT_USE_TEXEL_FETCH = "tr_texel_fet";
    private static final String EVENT_VIEW_PORT = "tr_vport";

    /**
     * Used only as the tag of the error log written when getAllEvents fails.
     */
    private final String TAG;

    private int mErrorCode;
    private int mFirstFrameRendered;

    private int mHardwareBufferProcessError;
    private int[] mHardwareBufferRect;

    private int mLayoutMode;
    private int mMirror;
    private int mOnFrameReceived;
    private int mRenderInCallback;
    private int mRotation;

    private int mSRAsyncInit;
    private int mSRAsyncInitWithSharedContext;
    private int mSROutputTexHeight;
    private int mSROutputTexWidth;
    /**
     * The initializer has no lasting effect, because the constructor's call to resetAllEvents sets
     * the field to 0 again.
     */
    private int mSaveFrameCount = 0;
    private int mSourceType;
    private int mSurfaceHWC;
    private int mSurfaceHeight;
    private int mSurfaceTextureDataSpace;
    private int mSurfaceTextureHeight;
    private int mSurfaceTextureReuse;
    private int mSurfaceTextureWidth;
    private int mSurfaceValid;
    private int mSurfaceWidth;

    private int mTexHeight;
    private int mTexWidth;
    private int mUseGL3;
    private int mUseGLBlit;
    private int mUseTexelFetch;
    private int mViewPortHeight;
    private int mViewPortWidth;
    private int mViewPortX;
    private int mViewPortY;

    /**
     * Crop values are kept as floats; reset sets x and y to 0 and width and height to 1.
     */
    private float mCropHeight;
    private float mCropWidth;
    private float mCropX;
    private float mCropY;
    /**
     * Stays null until setTexCoords gets a non-empty buffer; after that the same array is refilled
     * in place while the buffer capacity stays the same.
     */
    private float[] mTexCoords;

    private int mEGLContextBitDepth;
    private int mEGLSurfaceError;

    /**
     * Effect id mapped to a flag value; keys build up across calls until reset, and only entries
     * whose value is 1 reach the snapshot.
     */
    private Map<Integer, Integer> mEffectConfigSetting = new HashMap<>();
    private Map<Integer, Integer> mEffectConfigUsing = new HashMap<>();
    /**
     * Effect id (1 to 30) mapped to the distinct error codes seen for it, kept in first-seen
     * order.
     */
    private Map<Integer, List<Integer>> mEffectInitError = new HashMap<>();
    private Map<Integer, List<Integer>> mEffectProcessError = new HashMap<>();

    public TextureRenderEventLogger(String TAG) {
        this.TAG = TAG;
        resetAllEvents();
    }

    /**
     * Builds a new map on each call, but mTexCoords and mHardwareBufferRect go in by reference, so
     * a later setter call with the same length rewrites arrays already handed out. The level
     * argument is used only for the failure log, and any exception makes the method return null
     * instead of a partial map, so callers must handle null.
     */
    public synchronized Map<String, Object> getAllEvents(int level) {
        try {
            HashMap<String, Object> events = new HashMap<>();

            // Unlike the other scalars, the error code is wrapped in a one-element int array.
            events.put(EVENT_ERROR_CODE, new int[]{mErrorCode});
            events.put(EVENT_SOURCE_TYPE, mSourceType);

            events.put(EVENT_ON_FRAME_RECEIVED, mOnFrameReceived);
            events.put(EVENT_RENDER_IN_CALLBACK, mRenderInCallback);
            events.put(EVENT_FIRST_FRAME_RENDERED, mFirstFrameRendered);
            events.put(EVENT_SAVE_FRAME_COUNT, mSaveFrameCount);

            events.put(EVENT_SURFACE_VALID, mSurfaceValid);
            events.put(EVENT_SURFACE_HWC, mSurfaceHWC);
            events.put(EVENT_SURFACE_SIZE, new int[]{mSurfaceWidth, mSurfaceHeight});
            events.put(EVENT_SURFACE_TEXTURE_REUSE, mSurfaceTextureReuse);
            events.put(EVENT_SURFACE_TEXTURE_SIZE, new int[]{mSurfaceTextureWidth, mSurfaceTextureHeight});
            events.put(EVENT_SURFACE_TEXTURE_DATA_SPACE, mSurfaceTextureDataSpace);

            events.put(EVENT_EGL_SURFACE_ERROR, mEGLSurfaceError);
            events.put(EVENT_EGL_CONTEXT_BIT_DEPTH, mEGLContextBitDepth);

            events.put(EVENT_USE_GL3, mUseGL3);
            events.put(EVENT_VIEW_PORT, new int[]{mViewPortX, mViewPortY, mViewPortWidth, mViewPortHeight});

            // An empty array stands in for null so the key is present in every snapshot.
            if (mTexCoords != null && mTexCoords.length > 0) {
                events.put(EVENT_TEX_COORDS, mTexCoords);
            } else {
                events.put(EVENT_TEX_COORDS, new float[0]);
            }

            events.put(EVENT_USE_TEXEL_FETCH, mUseTexelFetch);
            events.put(EVENT_USE_GL_BLIT, mUseGLBlit);
            events.put(EVENT_TEX_SIZE, new int[]{mTexWidth, mTexHeight});

            events.put(EVENT_LAYOUT_MODE, mLayoutMode);
            events.put(EVENT_ROTATION, mRotation);
            events.put(EVENT_MIRROR, mMirror);
            events.put(EVENT_CROP_PARAMS, new float[]{mCropX, mCropY, mCropWidth, mCropHeight});

            // Effect type 11 is left out; only enabled effects (value 1) are reported.
            JSONArray effectConfigSettingArray = new JSONArray();
            // For example, a setting map of {3:1, 11:1, 5:0} yields [3]. The order of ids follows
            // HashMap iteration, not the order in which they were set.
            if (!mEffectConfigSetting.isEmpty()) {
                for (Map.Entry<Integer, Integer> entry : mEffectConfigSetting.entrySet()) {
                    if (entry.getKey() == 11 || entry.getValue() != 1) {
                        continue;
                    }
                    effectConfigSettingArray.put(entry.getKey());
                }
            }
            events.put(EVENT_EFFECT_SETTING, effectConfigSettingArray);

            JSONArray effectConfigUseArray = new JSONArray();
            if (!mEffectConfigUsing.isEmpty()) {
                for (Map.Entry<Integer, Integer> entry : mEffectConfigUsing.entrySet()) {
                    if (entry.getKey() == 11 || entry.getValue() != 1) {
                        continue;
                    }
                    effectConfigUseArray.put(entry.getKey());
                }
            }
            events.put(EVENT_EFFECT_USING, effectConfigUseArray);

            // Each error map becomes a JSON object keyed by the decimal id. For example,
            // setEffectInitError(4, -2) called twice and then setEffectInitError(4, 7) gives
            // {"4":[-2,7]}.
            JSONObject effectInitErrorJson = new JSONObject();
            for (Map.Entry<Integer, List<Integer>> entry : mEffectInitError.entrySet()) {
                JSONArray list = new JSONArray();
                for (Integer err : entry.getValue()) {
                    list.put(err);
                }
                effectInitErrorJson.put(String.valueOf(entry.getKey()), list);
            }
            events.put(EVENT_EFFECT_INIT_ERROR, effectInitErrorJson);

            JSONObject effectProcessErrorJson = new JSONObject();
            for (Map.Entry<Integer, List<Integer>> entry : mEffectProcessError.entrySet()) {
                JSONArray list = new JSONArray();
                for (Integer err : entry.getValue()) {
                    list.put(err);
                }
                effectProcessErrorJson.put(String.valueOf(entry.getKey()), list);
            }
            events.put(EVENT_EFFECT_PROCESS_ERROR, effectProcessErrorJson);

            // Reported as-is; the hardware buffer error keeps only the latest value set.
            events.put(EVENT_HARDWARE_BUFFER_PROCESS_ERROR, mHardwareBufferProcessError);
            if (mHardwareBufferRect != null && mHardwareBufferRect.length > 0) {
                events.put(EVENT_HARDWARE_BUFFER_RECT, mHardwareBufferRect);
            } else {
                events.put(EVENT_HARDWARE_BUFFER_RECT, new int[0]);
            }
            events.put(EVENT_SR_ASYNC_INIT, mSRAsyncInit);
            events.put(EVENT_SR_ASYNC_INIT_WITH_SHARE_CONTEXT, mSRAsyncInitWithSharedContext);
            events.put(EVENT_SR_OUTPUT_SIZE, new int[]{mSROutputTexWidth, mSROutputTexHeight});

            return events;
        } catch (Exception e) {
            TextureRenderLog.e(level, TAG, "getAllEvents exp = " + e);
            return null;
        }
    }

    /**
     * Maps are cleared in place rather than replaced, and the two arrays go back to null, so the
     * next setter call allocates a fresh array and arrays from earlier snapshots are left
     * untouched.
     */
    public synchronized void resetAllEvents() {
        mErrorCode = 0;
        mSourceType = 0;

        mOnFrameReceived = 0;
        mRenderInCallback = 0;
        mFirstFrameRendered = 0;
        mSaveFrameCount = 0;

        mSurfaceValid = 0;
        mSurfaceHWC = 0;
        mSurfaceHeight = 0;
        mSurfaceWidth = 0;
        mSurfaceTextureReuse = 0;
        mSurfaceTextureHeight = 0;
        mSurfaceTextureWidth = 0;
        mSurfaceTextureDataSpace = 0;

        mEGLSurfaceError = 0;
        mEGLContextBitDepth = 0;

        mUseGL3 = 0;
        mViewPortHeight = 0;
        mViewPortWidth = 0;
        mViewPortY = 0;
        mViewPortX = 0;
        mUseTexelFetch = 0;
        mUseGLBlit = 0;
        mTexHeight = 0;
        mTexWidth = 0;

        mLayoutMode = 0;
        mRotation = 0;
        mMirror = 0;
        mCropY = 0f;
        mCropX = 0f;
        // Crop size resets to 1, not 0, so a crop that was never set reports width and height of
        // 1.
        mCropHeight = 1f;
        mCropWidth = 1f;

        mEffectConfigSetting.clear();
        mEffectConfigUsing.clear();
        mEffectInitError.clear();
        mEffectProcessError.clear();

        mHardwareBufferProcessError = 0;
        mHardwareBufferRect = null;
        mTexCoords = null;

        mSRAsyncInit = 0;
        mSRAsyncInitWithSharedContext = 0;
        mSROutputTexHeight = 0;
        mSROutputTexWidth = 0;
    }

    /**
     * Not synchronized, unlike getAllEvents and resetAllEvents. This applies to every setter
     * below except the effect map setters, which are synchronized: a snapshot taken while another
     * thread is setting values may mix old and new fields.
     */
    public void setCropParams(float x, float y, float width, float height) {
        mCropX = x;
        mCropY = y;
        mCropWidth = width;
        mCropHeight = height;
    }

    public void setEGLContextBitDepth(int mEGLContextBitDepth) {
        this.mEGLContextBitDepth = mEGLContextBitDepth;
    }

    public void setEGLSurfaceError(int mEGLSurfaceError) {
        this.mEGLSurfaceError = mEGLSurfaceError;
    }

    /**
     * Merges into the existing map, so keys missing from config keep their earlier values; only
     * resetAllEvents removes them. An empty map changes nothing, and a null map throws
     * NullPointerException at isEmpty.
     */
    public synchronized void setEffectConfigSetting(Map<Integer, Integer> config) {
        if (!config.isEmpty()) {
            mEffectConfigSetting.putAll(config);
        }
    }

    public synchronized void setEffectConfigUsing(Map<Integer, Integer> config) {
        if (!config.isEmpty()) {
            mEffectConfigUsing.putAll(config);
        }
    }

    /**
     * An id outside 1 to 30 is dropped without notice, and an error already listed for that id is
     * not added again. The put is needed only when a new list was just created; an existing list
     * is already in the map.
     */
    public synchronized void setEffectInitError(int effectId, int error) {
        if (effectId > 0 && effectId < 31) {
            List<Integer> errorList = mEffectInitError.get(effectId);
            if (errorList == null) {
                errorList = new ArrayList<>();
            }
            if (!errorList.contains(error)) {
                errorList.add(error);
            }
            mEffectInitError.put(effectId, errorList);
        }
    }

    /**
     * Same rules as setEffectInitError, but stored in the separate process-error map.
     */
    public synchronized void setEffectProcessError(int effectId, int error) {
        if (effectId > 0 && effectId < 31) {
            List<Integer> errorList = mEffectProcessError.get(effectId);
            if (errorList == null) {
                errorList = new ArrayList<>();
            }
            if (!errorList.contains(error)) {
                errorList.add(error);
            }
            mEffectProcessError.put(effectId, errorList);
        }
    }

    public void setErrorCode(int error) {
        // Error codes 1, 3 and 6 are not recorded.
        if (error != 1
                && error != 3
                && error != 6) {
            // Any other value, including 0, replaces the previous code, so only the latest
            // accepted code survives until reset.
            mErrorCode = error;
        }
    }

    /**
     * The count is stored as given, not added to; accumulation is up to the caller. The same holds
     * for the other count setters below.
     */
    public void setFirstFrameRendered(int count) {
        mFirstFrameRendered = count;
    }

    public void setHardwareBufferProcessError(int error) {
        mHardwareBufferProcessError = error;
    }

    /**
     * A null or empty rect is ignored and the previous copy is kept. The values are copied, and
     * the array is reallocated only when the length changes.
     */
    public void setHardwareBufferRect(int[] rect) {
        if (rect != null && rect.length > 0) {
            if (mHardwareBufferRect == null || mHardwareBufferRect.length != rect.length) {
                mHardwareBufferRect = new int[rect.length];
            }
            System.arraycopy(rect, 0, mHardwareBufferRect, 0, mHardwareBufferRect.length);
        }
    }

    public void setLayoutMode(int layoutMode) {
        mLayoutMode = layoutMode;
    }

    public void setMirror(int mirror) {
        mMirror = mirror;
    }

    public void setOnFrameReceived(int count) {
        mOnFrameReceived = count;
    }

    public void setRenderInCallback(int count) {
        mRenderInCallback = count;
    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }

    /**
     * Stored as given; a later call overwrites the earlier value.
     */
    public void setSRAsyncInit(int srAsyncInit) {
        mSRAsyncInit = srAsyncInit;
    }

    public void setSRAsyncInitWithSharedContext(int srAsyncInitWithSharedContext) {
        mSRAsyncInitWithSharedContext = srAsyncInitWithSharedContext;
    }

    /**
     * Reported as [width, height] under the SR output size key.
     */
    public void setSROutputTexSize(int width, int height) {
        mSROutputTexWidth = width;
        mSROutputTexHeight = height;
    }

    /**
     * Overwrites the saved-frame count; it is not incremented here.
     */
    public void setSaveFrameCount(int count) {
        mSaveFrameCount = count;
    }

    public void setSourceType(int type) {
        mSourceType = type;
    }

    public void setSurfaceHWC(int mSurfaceHWC) {
        this.mSurfaceHWC = mSurfaceHWC;
    }

    /**
     * Width and height are written one after the other without the lock, so a snapshot taken at
     * the same moment can pair a new width with an old height.
     */
    public void setSurfaceSize(int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    public void setSurfaceTextureDataSpace(int mSurfaceTextureDataSpace) {
        this.mSurfaceTextureDataSpace = mSurfaceTextureDataSpace;
    }

    /**
     * Despite the parameter name, the value simply replaces the stored one.
     */
    public void setSurfaceTextureReuse(int reuseCount) {
        mSurfaceTextureReuse = reuseCount;
    }

    public void setSurfaceTextureSize(int width, int height) {
        mSurfaceTextureWidth = width;
        mSurfaceTextureHeight = height;
    }

    public void setSurfaceValid(int valid) {
        mSurfaceValid = valid;
    }

    /**
     * Reads capacity() floats with a relative bulk get. This starts at the buffer's current
     * position and moves it forward, so it throws BufferUnderflowException unless the position is
     * 0. A null or zero-capacity buffer leaves the earlier coordinates in place.
     */
    public void setTexCoords(FloatBuffer texCoords) {
        if (texCoords != null && texCoords.capacity() > 0) {
            if (mTexCoords == null || mTexCoords.length != texCoords.capacity()) {
                mTexCoords = new float[texCoords.capacity()];
            }
            texCoords.get(mTexCoords);
        }
    }

    /**
     * Reported as [width, height] under the texture size key.
     */
    public void setTexSize(int width, int height) {
        mTexWidth = width;
        mTexHeight = height;
    }

    public void setUseGL3(int useGL3) {
        mUseGL3 = useGL3;
    }

    public void setUseGLBlit(int useGLBlit) {
        mUseGLBlit = useGLBlit;
    }

    /**
     * Works as a counter, not a flag: each call with 1 adds one and other values are ignored. For
     * example, calls with 1, 0 and 1 report 2.
     */
    public void setUseTexelFetch(int texelFetch) {
        if (texelFetch == 1) {
            mUseTexelFetch++;
        }
    }

    /**
     * Reported as the four-element array [x, y, width, height], in that order.
     */
    public void setViewPort(int x, int y, int width, int height) {
        mViewPortX = x;
        mViewPortY = y;
        mViewPortWidth = width;
        mViewPortHeight = height;
    }
}

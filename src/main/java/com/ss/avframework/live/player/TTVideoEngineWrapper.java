/*
 * Drives a video playback engine that is reached only through reflection. A static block looks up
 * the engine, callback and seek-listener classes and each engine method once, and records any
 * lookup failure, which Available() reports. Each instance owns one engine object made in its
 * constructor. Every instance method returns a default when that object is null, and otherwise
 * invokes the cached Method and prints any failure instead of throwing. Engine events arrive
 * through EngineCallback, which drops events from any engine but the wrapper's current one and
 * translates state codes using ConstInts, whose values are read from the engine class's static
 * fields.
 */
package com.ss.avframework.live.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.InterfaceImplBase;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class TTVideoEngineWrapper {
    /**
     * Set by the static block and null if the class could not be loaded, in which case the field
     * lookup in ConstInts throws and every ConstInts value becomes 0.
     */
    private static Class<?> engineClazz;
    private static Class<?> callbackClazz;
    /**
     * Class names resolved with Class.forName in the static block.
     */
    private static final String engineClassName = "com.ss.ttvideoengine.TTVideoEngine";
    private static final String callbackClassName = "com.ss.ttvideoengine.VideoEngineCallback";
    private static final String seekCallbackClassName = "com.ss.ttvideoengine.SeekCompletionListener";
    /**
     * Integer constants whose values come from the engine class when the enum is initialized, not
     * from ordinal(); a constant whose field is missing or unreadable gets 0.
     */
    public enum ConstInts {
        /**
         * 播放状态，和SDK内部定义对应
         */
        PLAYBACK_STATE_PAUSED,
        PLAYBACK_STATE_STOPPED,
        PLAYBACK_STATE_PLAYING,
        PLAYBACK_STATE_ERROR,

        PLAYER_OPTION_ALWAYS_DO_AV_SYNC,

        PLAYER_OPTION_AUDIO_PROCESSOR_ADDR,

        PLAYER_OPTION_SET_VOICE,

        PLAYER_OPTION_GET_MASTER_CLOCK_BY_PTS,

        PLAYER_OPTION_ENABEL_HARDWARE_DECODE,


        PLAYER_OPTION_SET_MEDIA_CODEC_AUDIO,
        PLAYER_OPTION_DUMMY_AUDIO_SLEEP,
        PLAYER_TYPE_OWN,
        VOICE_DUMMY
        ;
        private final int mValue;

        // 从TTVideoEngine的同名静态字段读取取值
        private int getTTVideoEngineConstInt(String name) {
            try {
                Class<?> clazz = TTVideoEngineWrapper.engineClazz;
                Field field = clazz.getField(name);
                Object value = field.get(null);
                // The static field comes back boxed and the cast unboxes it, so a field that is
                // not an Integer throws and ends in the 0 below.
                return (int)value;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Each constant resolves its value once by its own name; for example,
         * PLAYBACK_STATE_PLAYING reads the engine's PLAYBACK_STATE_PLAYING field.
         */
        ConstInts() {
            mValue = getTTVideoEngineConstInt(name());
        }

        public final int value() {
            return mValue;
        }
    }

    /**
     * True only when the static block finished every lookup; a single missing class or method
     * makes it false and leaves every instance created afterwards invalid.
     */
    public static boolean Available() {
        return exception == null;
    }

    private static Method mGetEngineVersion;
    /**
     * Returns the string "null" when the version method was not found, and an empty string when
     * calling it failed.
     */
    public static String getEngineVersion() {
        if (null == mGetEngineVersion) {
            return "null";
        }
        try {
            return (String)mGetEngineVersion.invoke(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Base for playback listeners: subclasses implement the six abstract handlers, and the public
     * methods below receive the engine's raw events, filter them and translate their arguments
     * before calling those handlers.
     */
    public static abstract class EngineCallback extends InterfaceImplBase{
        /**
         * Held weakly so a registered callback does not keep the wrapper alive, while the wrapper
         * holds the callback strongly in mEngineCallback.
         */
        private final WeakReference<TTVideoEngineWrapper> mEngineWeak;

        public EngineCallback(TTVideoEngineWrapper wrapper) {
            super(callbackClazz);
            mEngineWeak = new WeakReference<>(wrapper);
        }

        /**
         * Returns the wrapper only when the engine that raised the event is the same instance it
         * currently holds; after release() clears mVideoEngine, or once the wrapper is collected,
         * every event is dropped.
         */
        private TTVideoEngineWrapper checkEngineValid(Object engine) {
            TTVideoEngineWrapper wrapper = mEngineWeak.get();
            if (null == wrapper) {
                return null;
            }
            return wrapper.mVideoEngine == engine ? wrapper : null;
        }

        // 将SDK回调中的引擎参数映射为Object，以匹配本类中的处理方法
        @Override
        public Class<?>[] getAlterParameterTypes(Method method) throws Exception {
            try {
                // idxFrom1 only selects which signature to substitute: 0 for the state change with
                // its int state, and 1 to 3 for the single-argument events; any other name keeps
                // -1 and falls through to the base class.
                int idxFrom1 = -1;
                switch (method.getName()) {
                    case "onPlaybackStateChanged":idxFrom1 = 0;break;
                    case "onPrepared":  idxFrom1 = 1;break;
                    case "onCompletion":idxFrom1 = 2;break;
                    case "onError":     idxFrom1 = 3;break;
                }
                if (idxFrom1 == 0) {
                    return new Class[]{Object.class, int.class};
                }
                if (idxFrom1 == 1 || idxFrom1 == 2 || idxFrom1 == 3) {
                    return new Class[]{Object.class};
                }
            } catch (Exception ee) {
            }
            return super.getAlterParameterTypes(method);
        }

        public abstract void onPause();
        public abstract void onStop();
        public abstract void onStarted();
        public abstract void onComplete();
        public abstract void onError(int error, String msg);
        public abstract void onPrepared(int videoWidth, int videoHeight);

        /**
         * Checks the state against each ConstInts value in order and calls the first matching
         * handler; a state that matches none is ignored. For the error state, the state value
         * itself is passed as the error code, and the message is the engine's error info as JSON
         * text, or "none" when that info is null.
         */
        public void onPlaybackStateChanged(Object engine, int state) {
            TTVideoEngineWrapper wrapper = checkEngineValid(engine);
            if (null == wrapper) {
                return;
            }
            if (state == ConstInts.PLAYBACK_STATE_PAUSED.value()) {
                onPause();
            } else if (state == ConstInts.PLAYBACK_STATE_STOPPED.value()) {
                onStop();
            } else if (state == ConstInts.PLAYBACK_STATE_PLAYING.value()) {
                onStarted();
            } else if (state == ConstInts.PLAYBACK_STATE_ERROR.value()) {
                JSONObject error = wrapper.getPlayErrorInfo();
                onError(state, error != null ? error.toString() : "none");
            }
        }
        /**
         * Receives the engine's error object rather than an engine, so no engine check is done.
         * The code is read from a field named code declared directly on the error's class; if that
         * field is absent or not accessible, or error is null, the exception is printed and no
         * handler runs.
         */
        public void onError(Object error) {
            try {
                Class<?> clazz = error.getClass();
                Field field = clazz.getDeclaredField("code");
                int code = (int) field.get(error);
                onError(code, error.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Width and height are queried from the wrapper at the moment of the event; either is 0 if
         * its engine call fails.
         */
        public void onPrepared(Object engine) {
            TTVideoEngineWrapper wrapper = checkEngineValid(engine);
            if (null == wrapper) {
                return;
            }
            onPrepared(wrapper.getVideoWidth(), wrapper.getVideoHeight());
        }
        /**
         * Like the other handlers, this one checks which engine completed, so it does not fire for
         * a stale engine.
         */
        public void onCompletion(Object engine) {
            if (null == checkEngineValid(engine)) {
                return;
            }
            onComplete();
        }
        /**
         * Forwards the status as the error code with a generated message; for example, status 3
         * gives onError(3, "VideoStatusException(3)").
         */
        public void onVideoStatusException(int status) {
            onError(status, "VideoStatusException(" + status + ")");
        }
    }

    /**
     * Seek listener typed against the engine's seek-completion interface; seekTo passes its
     * getProxy() result to the engine.
     */
    public static abstract class SeekCompleteCallback extends InterfaceImplBase {
        public SeekCompleteCallback() {
            super(TTVideoEngineWrapper.seekCallbackClazz);
        }
        public abstract void onCompletion(boolean closed);
    }

    /**
     * Holds the failure that stopped the static block, or null when every lookup succeeded.
     */
    private static Throwable exception;
    private static final String TAG = TTVideoEngineWrapper.class.getSimpleName();

    /**
     * Method handles are shared by all instances; getDeclaredMethod finds only methods declared on
     * the engine class itself, so a method that is only inherited makes the lookup fail.
     */
    private static Constructor<?> ctor;
    private static Method mRelease;
    private static Method mSetVideoEngineCallback;
    private static Method mSetSurfaceHolder;
    private static Method mSetSurface;
    private static Method mPrepare;
    private static Method mStart;
    private static Method mPlay;
    private static Method mStop;
    private static Method mPause;
    private static Method mSeekTo;
    private static Method mSetLooping;
    private static Method mIsLooping;
    private static Method mIsSystemPlayer;
    private static Method mSetDirectURL;
    private static Method mGetCurrentPlaybackTime;
    private static Method mSetLongOption;
    private static Method mSetIntOption;
    private static Method mGetVideoWidth;
    private static Method mGetVideoHeight;
    private static Method mGetPlayErrorInfo;
    private static Class<?> seekCallbackClazz;
    static {
        // Lookups run in sequence and stop at the first failure, so the handles after it stay
        // null. They are never invoked in that case, because the constructor then creates no
        // engine and every instance method checks isValid() first.
        try {
            engineClazz = Class.forName(engineClassName);
            // Because it is resolved right after the engine class, getEngineVersion() still works
            // when a later lookup fails.
            mGetEngineVersion = engineClazz.getDeclaredMethod("getEngineVersion");

            callbackClazz = Class.forName(callbackClassName);

            seekCallbackClazz = Class.forName(seekCallbackClassName);

            // The engine is built from a Context and an int, the same two arguments the wrapper's
            // constructor receives.
            ctor = engineClazz.getConstructor(Context.class, int.class);
            mRelease = engineClazz.getDeclaredMethod("release");
            // The parameter has the callback interface type, so the argument must be an object
            // implementing that interface, which is why setVideoEngineCallback passes getProxy()
            // and not the EngineCallback itself.
            mSetVideoEngineCallback = engineClazz.getDeclaredMethod("setVideoEngineCallback", callbackClazz);
            mSetSurfaceHolder = engineClazz.getDeclaredMethod("setSurfaceHolder", SurfaceHolder.class);
            mSetSurface = engineClazz.getDeclaredMethod("setSurface", Surface.class);
            mPrepare = engineClazz.getDeclaredMethod("prepare");
            mStart = engineClazz.getDeclaredMethod("start");
            mPlay = engineClazz.getDeclaredMethod("play");
            mStop = engineClazz.getDeclaredMethod("stop");
            mPause = engineClazz.getDeclaredMethod("pause");
            mSeekTo = engineClazz.getDeclaredMethod("seekTo", int.class, seekCallbackClazz);
            mSetLooping = engineClazz.getDeclaredMethod("setLooping", boolean.class);
            mIsLooping = engineClazz.getDeclaredMethod("isLooping");
            mIsSystemPlayer = engineClazz.getDeclaredMethod("isSystemPlayer");

            mSetDirectURL = engineClazz.getDeclaredMethod("setDirectURL", String.class);

            mGetCurrentPlaybackTime = engineClazz.getDeclaredMethod("getCurrentPlaybackTime");
            mSetLongOption = engineClazz.getDeclaredMethod("setLongOption", int.class, long.class);
            mSetIntOption = engineClazz.getDeclaredMethod("setIntOption", int.class, int.class);
            mGetVideoWidth = engineClazz.getDeclaredMethod("getVideoWidth");
            mGetVideoHeight = engineClazz.getDeclaredMethod("getVideoHeight");
            mGetPlayErrorInfo = engineClazz.getDeclaredMethod("getPlayErrorInfo");
        } catch (Throwable e){
            exception = e;
        }
    }

    /**
     * The engine instance. It is null when loading failed, when construction failed, or after a
     * successful release().
     */
    private Object mVideoEngine;
    /**
     * These fields keep the last registered callbacks strongly referenced for as long as the
     * wrapper lives.
     */
    private SeekCompleteCallback mSeekCallback;
    private EngineCallback mEngineCallback;

    /**
     * Logs the engine version even when loading failed, then builds the engine only if the static
     * block succeeded. A failing engine constructor leaves mVideoEngine null, so the wrapper stays
     * invalid.
     */
    public TTVideoEngineWrapper(Context context, int modle){
        AVLog.iow(TAG, "TTVideoEngine version: " + getEngineVersion());
        if (exception != null) {
            return;
        }

        try {
            mVideoEngine = ctor.newInstance(context, modle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isValid() {
        return mVideoEngine != null;
    }

    /**
     * Synchronized so two concurrent calls cannot both invoke the engine's release. mVideoEngine
     * is cleared only after release returns normally, so a failed release leaves the wrapper
     * valid.
     */
    public synchronized void release() {
        if (!isValid()) {
            return;
        }
        try {
            mRelease.invoke(mVideoEngine);
            mVideoEngine = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setVideoEngineCallback(EngineCallback call) {
        if (!isValid()) {
            return;
        }
        try {
            // The callback is stored before getProxy() is called, so passing null stores null and
            // then fails with a printed exception.
            mEngineCallback = call;
            mSetVideoEngineCallback.invoke(mVideoEngine, call.getProxy());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (!isValid()) {
            return;
        }
        try {
            mSetSurfaceHolder.invoke(mVideoEngine, surfaceHolder);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setSurface(Surface surface) {
        if (!isValid()) {
            return;
        }
        try {
            mSetSurface.invoke(mVideoEngine, surface);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void prepare() {
        if (!isValid()) {
            return;
        }
        try {
            mPrepare.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (!isValid()) {
            return;
        }
        try {
            mStart.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void play() {
        if (!isValid()) {
            return;
        }
        try {
            mPlay.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (!isValid()) {
            return;
        }
        try {
            mStop.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (!isValid()) {
            return;
        }
        try {
            mPause.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void seekTo(int msec, SeekCompleteCallback callback) {
        if (!isValid()) {
            return;
        }
        try {
            mSeekCallback = callback;
            // A null callback passes null to the engine; otherwise the callback's proxy is passed
            // and the callback itself is kept in mSeekCallback.
            mSeekTo.invoke(mVideoEngine, msec, callback != null ? callback.getProxy() : null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setLooping(boolean looping) {
        if (!isValid()) {
            return;
        }
        try {
            mSetLooping.invoke(mVideoEngine, looping);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false both when the wrapper is invalid and when the call fails, so a result of false
     * does not prove that looping is off.
     */
    public boolean isLooping() {
        if (!isValid()) {
            return false;
        }
        try {
            return (boolean)mIsLooping.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isSystemPlayer() {
        if (!isValid()) {
            return false;
        }
        try {
            return (boolean)mIsSystemPlayer.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setDirectURL(String videoId) {
        if (!isValid()) {
            return;
        }
        try {
            mSetDirectURL.invoke(mVideoEngine, videoId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the wrapper is invalid or the call fails, which cannot be told apart from a
     * real position of 0.
     */
    public int getCurrentPlaybackTime() {
        if (!isValid()) {
            return 0;
        }
        try {
            return (int)mGetCurrentPlaybackTime.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Key and value go to the engine unchanged; failures are only printed, so the caller cannot
     * tell whether an option took effect.
     */
    public void setLongOption(int key, long value) {
        if (!isValid()) {
            return;
        }
        try {
            mSetLongOption.invoke(mVideoEngine, key, value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setIntOption(int key, int value) {
        if (!isValid()) {
            return;
        }
        try {
            mSetIntOption.invoke(mVideoEngine, key, value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by EngineCallback.onPrepared; returns 0 when the wrapper is invalid or the call fails.
     */
    private int getVideoWidth() {
        if (!isValid()) {
            return 0;
        }
        try {
            return (int)mGetVideoWidth.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    private int getVideoHeight() {
        if (!isValid()) {
            return 0;
        }
        try {
            return (int)mGetVideoHeight.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null when the wrapper is invalid or the call fails; onPlaybackStateChanged then
     * reports the message "none".
     */
    private JSONObject getPlayErrorInfo() {
        if (!isValid()) {
            return null;
        }
        try {
            return (JSONObject) mGetPlayErrorInfo.invoke(mVideoEngine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}

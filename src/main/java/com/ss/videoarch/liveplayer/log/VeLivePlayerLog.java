/*
 * Routes player log lines to the native VolcBaseLog library through one process-wide handle held
 * in static state. setLogConfig stores a config, and initLogSDK turns it into a VolcBaseLogConfig
 * and obtains the handle. Writes and level changes also try that setup lazily while no handle
 * exists. The level shortcuts all funnel into the synchronized writeLog, so native writes are
 * serialized with setup and teardown. An optional observer runs once a handle is available, either
 * when it is registered or right after a later successful init.
 */
package com.ss.videoarch.liveplayer.log;

import android.text.TextUtils;
import android.util.Log;

import com.bytertc.volcbaselog.VolcBaseLogConfig;
import com.bytertc.volcbaselog.VolcBaseLogNative;

import java.io.File;

public class VeLivePlayerLog {
    private static final String TAG = "VeLivePlayerLog";
    public static final String VOLCBASELOG_CLASS_NAME = "com.bytertc.volcbaselog.VolcBaseLogNative";
    private static VeLivePlayerLogConfig mConfig;
    private static Runnable mInitCallback;
    /**
     * Native handle returned by VolcBaseLogNative.init; while it equals INVALID (-1), writes and
     * level changes make no native call.
     */
    private static long handler = -1;
    private static int INVALID = -1;

    private VeLivePlayerLog(){}

    public static void d(String tag, String log) {
        writeLog(2, tag, "", 0, log);
    }

    /**
     * Releases the native handle and drops the config, so later writes stay silent until
     * setLogConfig supplies a new config.
     */
    public static synchronized void destory() {
        VolcBaseLogNative.uninit(handler);
        handler = INVALID;
        mConfig = null;
    }

    public static void e(String tag, String log) {
        writeLog(5, tag, "", 0, log);
    }

    // Maps the config level to the numeric level used by VolcBaseLog
    private static int getLogLevel(VeLivePlayerLogConfig.VeLivePlayerLogLevel level) {
        // Defaults to 2, so a null level or one not matched below maps to 2; e.g. Warn becomes 4
        // and None becomes 6. These are the same numbers the v/d/i/w/e shortcuts pass to writeLog.
        int log_level = 2;
        if (level == VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelVerbose) {
            log_level = 1;
        } else if (level == VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelDebug) {
            log_level = 2;
        } else if (level == VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelInfo) {
            log_level = 3;
        } else if (level == VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelWarn) {
            log_level = 4;
        } else if (level == VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelError) {
            log_level = 5;
        } else if (level == VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelNone) {
            log_level = 6;
        }
        return log_level;
    }

    /**
     * Returns the native write-function pointer for the current handle, or -1 when the class is
     * missing or no handle exists.
     */
    public static long getVolcBaseLogCallback() {
        if (isVolcBaseLogCanUse()) {
            return VolcBaseLogNative.getWriteLogFunctionPtr(handler);
        }
        return -1;
    }

    public static void i(String tag, String log) {
        writeLog(3, tag, "", 0, log);
    }

    /**
     * Creates a handle only when a config with a non-empty deviceID is set, the native class loads
     * and no handle exists yet; otherwise it only logs an error. Callers hold the class lock, so
     * two threads cannot both initialize.
     */
    private static synchronized void initLogSDK() {
        if (mConfig != null && !TextUtils.isEmpty(mConfig.deviceID) && isVolcBaseLogExist()) {
            if (handler == INVALID) {
                VolcBaseLogConfig logConfig = new VolcBaseLogConfig();
                logConfig.logPath = mConfig.logPath;
                logConfig.enableStdout = mConfig.enableConsole;
                logConfig.logLevel = getLogLevel(mConfig.logLevel);
                logConfig.enableLogFile = mConfig.enableLogFile;
                logConfig.enableThreadLoop = mConfig.enableThreadLoop;
                logConfig.query_url = mConfig.queryUrl;
                logConfig.interval = mConfig.intervalMS;
                logConfig.maxLogSize = mConfig.maxLogSizeM;
                logConfig.singleLogSize = mConfig.singleLogSizeM;
                logConfig.logExpireTime = mConfig.logExpireTimeS;

                // The log directory is created before init, and the result of mkdirs is ignored,
                // so an existing directory does not stop init.
                File logFile = new File(logConfig.logPath);
                logFile.mkdirs();
                String deviceID = mConfig.deviceID;
                handler = VolcBaseLogNative.init(logConfig, 11, deviceID);
                if (handler != INVALID) {
                    // Timeouts of zero or less, including the config default of 0, skip these
                    // setters.
                    if (mConfig.httpTimeoutMS > 0) {
                        VolcBaseLogNative.setHttpTimeout(handler, mConfig.httpTimeoutMS);
                    }
                    if (mConfig.httpUploadFileTimeoutMS > 0) {
                        VolcBaseLogNative.setHttpUploadFileTimeout(handler, mConfig.httpUploadFileTimeoutMS);
                    }
                    // The observer runs on the calling thread while the class lock is held, and
                    // only after init returns a valid handle.
                    if (mInitCallback != null) {
                        mInitCallback.run();
                    }
                }
                Log.i(TAG, " initLogSDK handler:" + handler + ",deviceID:" + deviceID + ",mConfig:" + mConfig.toString());
            } else {
                Log.e(TAG, "initLogSDK fail handler=" + handler + ",did:" + mConfig.deviceID);
            }
        } else {
            Log.e(TAG, "mConfig is null");
        }
    }

    /**
     * Ready means the class loads and a handle exists; getVolcBaseLogCallback and
     * registerInitObserver both depend on this check.
     */
    public static boolean isVolcBaseLogCanUse() {
        return isVolcBaseLogExist() && handler != INVALID;
    }

    /**
     * Returns false if loading or initialising the class raises ClassNotFoundException or a
     * LinkageError. The read of a static field forces the class to be resolved and initialised.
     */
    public static boolean isVolcBaseLogExist() {
        // The never-taken throw only makes catching the checked ClassNotFoundException legal Java.
        // A missing or unlinkable native class surfaces as a LinkageError such as
        // NoClassDefFoundError, which is caught below.
        Class<VolcBaseLogNative> aClass = null;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            aClass = VolcBaseLogNative.class;
            int classProbe = VolcBaseLogNative.a;
        } catch (ClassNotFoundException e) {
        } catch (LinkageError e) {
            aClass = null;
        }
        return aClass != null;

    }

    /**
     * Keeps a single observer and replaces any previous one. It runs at once if a handle already
     * exists, and again after each later successful init, such as one triggered by setLogConfig.
     */
    public static synchronized void registerInitObserver(Runnable observer) {
        mInitCallback = observer;
        if (isVolcBaseLogCanUse()) {
            mInitCallback.run();
        }
    }

    public static synchronized void removeInitObserver() {
        mInitCallback = null;
    }

    public static synchronized void setLogConfig(VeLivePlayerLogConfig config) {
        // A non-null config tears down the current handle so that initLogSDK rebuilds it from the
        // new values; a null config leaves an existing handle running and only clears mConfig.
        if (handler != INVALID && config != null) {
            destory();
        }

        mConfig = config;
        initLogSDK();
        MyLog.i(TAG, "setLogConfig:config=" + config);
    }

    /**
     * Tries a lazy init first, so a level set before any write can still apply; returns the native
     * result, or -1 when no handle could be created.
     */
    public static synchronized long setLogLevel(VeLivePlayerLogConfig.VeLivePlayerLogLevel level) {
        if (handler == INVALID) {
            initLogSDK();
        }
        long ret = -1;
        if (handler != INVALID) {
            ret = VolcBaseLogNative.setLogLevel(handler, getLogLevel(level));
        }
        return ret;
    }

    public static void v(String tag, String log) {
        writeLog(1, tag, "", 0, log);
    }

    public static void w(String tag, String log) {
        writeLog(4, tag, "", 0, log);
    }


    /**
     * While no handle exists, every call retries initLogSDK, and the line is dropped if that still
     * yields no handle.
     */
    public static synchronized void writeLog(int log_level, String tag, String sub_tag, int error, String log) {
        if (handler == INVALID) {
            initLogSDK();
        }
        if (handler != INVALID) {
            VolcBaseLogNative.writeLog(handler, log_level, tag, sub_tag, error, log);
        }
    }

    /**
     * Shortcut that passes an empty sub-tag and error code 0.
     */
    public static void writeLog(int log_level, String tag, String log) {
        writeLog(log_level, tag, "", 0, log);
    }

}

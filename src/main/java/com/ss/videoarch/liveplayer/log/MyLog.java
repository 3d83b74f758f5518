/*
 * Routes tagged log messages to VeLivePlayerLog when isVolcBaseLogCanUse() reports it usable,
 * otherwise to android.util.Log filtered by the static mLogLevel. setLogLevel() updates both the
 * local level and VeLivePlayerLog's, so either path filters with the same setting. t() splits long
 * messages into chunks and passes each one through i().
 */
package com.ss.videoarch.liveplayer.log;

import android.util.Log;

public final class MyLog {
    private static final boolean DEBUG = false;
    private static final boolean INFO = true;
    public static VeLivePlayerLogConfig.VeLivePlayerLogLevel mLogLevel = VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelInfo;

    private MyLog() {}

    public static void d(String tag, String content) {
        // 推荐Android侧也用LiveVolcBaseLog输出日志.
        if (VeLivePlayerLog.isVolcBaseLogCanUse()) {
            VeLivePlayerLog.d(tag, content);
        } else if (VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelDebug.compareTo(mLogLevel) >= 0) {
            Log.d(tag, content);
        }
    }

    public static void e(String tag, String content) {
        if (VeLivePlayerLog.isVolcBaseLogCanUse()) {
            VeLivePlayerLog.e(tag, content);
        } else if (VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelError.compareTo(mLogLevel) >= 0) {
            Log.e(tag, content);
        }
    }

    public static void i(String tag, String content) {
        if (VeLivePlayerLog.isVolcBaseLogCanUse()) {
            VeLivePlayerLog.i(tag, content);
        } else if (VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelInfo.compareTo(mLogLevel) >= 0) {
            Log.i(tag, content);
        }
    }

    public static void setLogLevel(VeLivePlayerLogConfig.VeLivePlayerLogLevel logLevel) {
        mLogLevel = logLevel;
        VeLivePlayerLog.setLogLevel(logLevel);
    }

    public static void t(String tag, String content) {
        // This check runs even when VeLivePlayerLog is usable, and i() filters again for each
        // chunk.
        if (VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelInfo.compareTo(mLogLevel) < 0) {
            return;
        }

        // A null or empty tag or content is dropped before any substring work.
        if ((tag == null) || tag.length() == 0 ||
                (content == null) || content.length() == 0) {
            return;
        }

        final int logLength = content.length();
        // Longer messages go out as consecutive 3072-char slices, e.g. 7000 chars become 3072,
        // 3072 and 856, each sent as a separate i() call under the same tag.
        final int segmentSize = 3 * 1024;
        if (logLength <= segmentSize) {
            i(tag, content);
            return;
        }

        String split;
        int subIndex = 0;
        int fromIndex = 0, toIndex = 0;

        while (subIndex < logLength) {
            fromIndex = subIndex;
            toIndex = subIndex + segmentSize;
            if (toIndex <= logLength) {
                split = content.substring(fromIndex, toIndex);
                subIndex = subIndex + segmentSize;
            } else {
                split = content.substring(fromIndex, logLength);
                subIndex = logLength;
            }
            i(tag, split);
        }
    }

    public static void w(String tag, String content) {
        if (VeLivePlayerLog.isVolcBaseLogCanUse()) {
            VeLivePlayerLog.w(tag, content);
        } else if (VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelWarn.compareTo(mLogLevel) >= 0) {
            Log.w(tag, content);
        }
    }
}

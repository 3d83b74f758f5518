/*
 * Calls a static reportAPPLog(String, JSONObject) method on VeLSAppLog through reflection.
 * strategyLog() caches the class object lazily under a class-wide lock, isStrategyLogClassExist()
 * turns any Throwable from that lookup into false, and reportAPPLog() looks up and invokes the
 * method, printing any exception instead of throwing it.
 */
package com.ss.videoarch.liveplayer.log;

import java.lang.reflect.Method;

import log.VeLSAppLog;

import org.json.JSONObject;

public class StrategyClassHelper {

    public static final String STRATEGYCENTERLOGGER_CLASS_NAME = "log.VeLSAppLog";

    private static Class<?> sStrategyCenterLoggerClass;

    public static boolean isStrategyLogClassExist() {
        try {
            return strategyLog() != null;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void reportAPPLog(String reportType, JSONObject data) {
        try {
            Class<?> clazz = strategyLog();
            Method reportAPPLog = clazz.getDeclaredMethod("reportAPPLog", String.class, JSONObject.class);
            reportAPPLog.setAccessible(true);
            // The Class object is passed as the receiver, which Method.invoke ignores for a static
            // method.
            reportAPPLog.invoke(clazz, reportType, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Class<?> strategyLog() {
        synchronized (StrategyClassHelper.class) {
            if (sStrategyCenterLoggerClass == null) {
                sStrategyCenterLoggerClass = VeLSAppLog.class;
            }
            return sStrategyCenterLoggerClass;
        }
    }
}

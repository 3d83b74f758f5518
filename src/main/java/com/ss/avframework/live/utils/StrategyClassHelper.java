/*
 * Gives guarded access to the app log reporting class. A class reference is cached lazily under a
 * class-wide lock and used by an existence probe and by a reflective reportAPPLog call that never
 * passes an exception to the caller.
 */
package com.ss.avframework.live.utils;

import java.lang.reflect.Method;

import log.VeLSAppLog;

import org.json.JSONObject;

public class StrategyClassHelper {
    public final static String STRATEGYCENTERLOGGER_CLASS_NAME = "log.VeLSAppLog";
    private static Class<?> sStrategyCenterLoggerClass = null;

    public static boolean isStrategyLogClassExist() {
        boolean ret ;
        try {
            ret = null != strategyLog();
        } catch (Throwable e) {
            ret = false;
        }
        return ret;
    }

    public static void reportAPPLog(String s, JSONObject jsonObject) {
        try {
            Class clazz = strategyLog();
            Method method = clazz.getDeclaredMethod("reportAPPLog", new Class[]{String.class, JSONObject.class});
            method.setAccessible(true);
            // The class object is passed as the invocation target; any exception from the lookup
            // or the call is printed and swallowed.
            method.invoke((Object)clazz, s, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static Class<?> strategyLog() {
        Class loggerClass;
        synchronized(StrategyClassHelper.class) {
            if (sStrategyCenterLoggerClass == null) {
                sStrategyCenterLoggerClass = VeLSAppLog.class;
            }

            loggerClass = sStrategyCenterLoggerClass;
        }

        return loggerClass;
    }
}

/*
 * Keeps one repeating java.util.Timer per string key, each with its own background thread; adding
 * under a key that is already in use cancels the previous timer first.
 */
package com.ss.avframework.live.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TimerTaskUtils {

    private static Map<String, Timer> mapTasks = new HashMap<>();

    /**
     *
     * @param run
     * @param intervalMilliseconds 以毫秒为单位
     * @param key
     */
    public static void addTask(Runnable run, int intervalMilliseconds, String key) {
        removeTask(key);
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                run.run();
            }
        };
        // The first run comes after one interval, then runs repeat every interval, e.g. 500 gives
        // runs at roughly 500, 1000 and 1500 ms.
        timer.schedule(task, intervalMilliseconds, intervalMilliseconds);
        mapTasks.put(key, timer);
    }

    public static void removeTask(String key) {
        Timer timer = mapTasks.get(key);
        if (timer != null) {
            // Cancel stops future runs and ends the timer's thread; an unknown key does nothing.
            timer.cancel();
            mapTasks.remove(key);
        }
    }

}

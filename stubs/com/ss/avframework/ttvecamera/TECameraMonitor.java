// Stand-in for the streaming SDK's camera (no public Maven): keeps the last value of each performance key.
package com.ss.avframework.ttvecamera;

import java.util.concurrent.ConcurrentHashMap;

public class TECameraMonitor {
    private static final ConcurrentHashMap<String, Long> VALUES = new ConcurrentHashMap<>();

    public static void perfLong(String key, long value) { VALUES.put(key, value); }

    public static Long get(String key) { return VALUES.get(key); }
}

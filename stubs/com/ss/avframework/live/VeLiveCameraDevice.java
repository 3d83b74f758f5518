// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

import java.util.HashMap;
import java.util.Map;

public interface VeLiveCameraDevice {
    int enableAutoFocus(boolean enable);
    int enableTorch(boolean enable);
    float getCurrentZoomRatio();
    float getMaxExposureCompensation();
    float getMaxZoomRatio();
    float getMinExposureCompensation();
    float getMinZoomRatio();
    Parameter getParameter();
    int[] getRealFpsRange();
    boolean isAutoFocusEnabled();
    boolean isExposurePositionSupported();
    int setExposureCompensation(float value);
    int setExposurePosition(int x, int y, int width, int height);
    int setFocusPosition(int x, int y, int width, int height);
    int setParameter(Parameter parameter);
    int setZoomRatio(float ratio);

    /** Named integer settings of a camera. */
    class Parameter {
        public static final String CURRENT_ISO = "current_iso";

        private final Map<String, Integer> ints = new HashMap<>();

        public int getInt(String key) {
            Integer value = ints.get(key);
            return value == null ? 0 : value;
        }

        public void setInt(String key, int value) { ints.put(key, value); }

        public static class Range<T> {
            public final T min;
            public final T max;

            public Range(T min, T max) {
                this.min = min;
                this.max = max;
            }
        }
    }
}

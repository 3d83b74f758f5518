// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

public interface VeLiveCameraDevice {
    default int enableAutoFocus(boolean p0) { return 0; }
    default int enableTorch(boolean p0) { return 0; }
    default float getCurrentZoomRatio() { return 0; }
    default float getMaxExposureCompensation() { return 0; }
    default float getMaxZoomRatio() { return 0; }
    default float getMinExposureCompensation() { return 0; }
    default float getMinZoomRatio() { return 0; }
    default Object getParameter() { return null; }
    default Object getRealFpsRange() { return null; }
    default boolean isAutoFocusEnabled() { return false; }
    default boolean isExposurePositionSupported() { return false; }
    default int setExposureCompensation(float p0) { return 0; }
    default int setExposurePosition(int p0, int p1, int p2, int p3) { return 0; }
    default int setFocusPosition(int p0, int p1, int p2, int p3) { return 0; }
    default int setParameter(com.ss.avframework.live.capture.video.Parameter p0) { return 0; }
    default int setZoomRatio(float p0) { return 0; }
    public static class Parameter {
    }
}

// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TECameraCapture {
    public com.ss.avframework.ttvecamera.TECameraSettings.ExposureCompensationInfo getCameraECInfo() { return null; }
    public boolean isSupportedExposureCompensation() { return false; }
    /** No camera is open here, so there is nothing to focus. */
    public int focusAtPoint(com.ss.avframework.ttvecamera.TEFocusSettings settings) { return -1; }
    public int queryZoomAbility(com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p0, boolean p1) { return 0; }
    public void setExposureCompensation(int p0) { }
    public void toggleTorch(boolean p0) { }
    public int zoomV2(float p0, com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p1) { return 0; }
}

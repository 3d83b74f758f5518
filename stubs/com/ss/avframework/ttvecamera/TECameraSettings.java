// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TECameraSettings implements Cloneable {
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
    public int mCameraType;
    public float mDefaultZoomRatio;
    public com.ss.avframework.ttvecamera.TEFrameRateRange mFPSRange;
    public int mFacing;
    public int mPreviewSizeStrategy;
    public Object mMode;
    public boolean mbDualCameraExpansionScheme;
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface CameraFacing {
    }
    public static class ExposureCompensationInfo {
        public int max;
        public int min;
    }
    public interface ISOCallback {
        default void getCurrentISO(int p0) { }
        default void onFirstFrameRender(long p0) { }
    }
    public static class Operation {
    }
    public interface PictureCallback {
    }
    public interface ShaderZoomCallback {
    }
    public static class TECameraPrivacyCertType {
    }
    public interface ZoomCallback {
        default boolean enableSmooth() { return false; }
        default void onChange(int p0, float p1, boolean p2) { }
        default void onZoomSupport(int p0, boolean p1, boolean p2, float p3, java.util.List<Integer> p4) { }
    }
}

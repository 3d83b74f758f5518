// Stand-in for the streaming SDK (no public Maven): what a camera capturer lets its user control.
package com.ss.avframework.livestreamv2.control;

/**
 * Range holds a setting's bounds and step in the form getExposureCompensationRange returns them.
 */
public interface IVideoCapturerControl {
    /** A closed range of a setting. */
    class Range {
        public final float min;
        public final float max;
        public final float step;

        public Range(float min, float max, float step) {
            this.min = min;
            this.max = max;
            this.step = step;
        }
    }

    void cancelAudioFocus();
    void cancelAutoFocus();
    long getAverageExposureTime();
    long getAvgFps();
    long getCameraAlgorithmState();
    int getCameraState();
    long getISOInfo();
    boolean currentSupportISPControl();
    Range getExposureCompensationRange();
    float getInCaptureRealFps();
    org.json.JSONObject getRealCameraStatus();
    int queryZoomAbility(boolean vInfo, boolean supportZoom);
    int setExposureCompensation(float v);
    int setFocusAreas(int x, int y, int width, int height);
    int startZoom(boolean zoomIn, float ratio);
    void startCameraRhythmAlgorithm(com.ss.avframework.livestreamv2.filter.ve.LiveAlgorithmParam.RhythmicMotion rhythmicMotion);
    void startLiveOneKeyProcess();
    void stopCameraRhythmAlgorithm();
    void stopLiveOneKeyProcess();
    int toggleFlashLight(boolean open);
}

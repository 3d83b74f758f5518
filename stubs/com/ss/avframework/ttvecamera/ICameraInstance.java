// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public interface ICameraInstance {
    default void abortSession() { }
    default void addCameraAlgorithm(com.ss.avframework.ttvecamera.cameraalgorithm.TECameraAlgorithmParam p0) { }
    default void cancelFocus() { }
    default int changeCurrentControlCam(int p0) { return 0; }
    default void changeRecorderState(int p0, com.ss.avframework.ttvecamera.TECameraBase.CameraKitStateCallback p1) { }
    default void checkIfNeedCbCameraInfo(int p0, int p1, String p2, Object p3) { }
    default void clearResourceBeforeRestartWhenCameraErr() { }
    default int close(com.ss.avframework.ttvecamera.cert.Cert p0) { return 0; }
    default void collectCameraCapabilities() { }
    default Exception createException(Exception p0, int p1) { return null; }
    default void destroy() { }
    default void enableCaf() { }
    default void enableMulticamZoom(boolean p0) { }
    default android.os.Bundle fillFeatures() { return null; }
    default void focusAtPoint(com.ss.avframework.ttvecamera.TEFocusSettings p0) { }
    default void forceCloseCamera(com.ss.avframework.ttvecamera.cert.Cert p0) { }
    default float[] getApertureRange() { return null; }
    default long getAvgExpTime(boolean p0) { return 0; }
    default com.ss.avframework.ttvecamera.TEFrameSizei getBestPreviewSize(float p0, com.ss.avframework.ttvecamera.TEFrameSizei p1) { return null; }
    default org.json.JSONObject getCameraCapbilitiesForBytebench() { return null; }
    default int[] getCameraCaptureSize() { return null; }
    default com.ss.avframework.ttvecamera.TECameraSettings.ExposureCompensationInfo getCameraECInfo() { return null; }
    default com.ss.avframework.ttvecamera.TECameraBase.CameraEvents getCameraEvents() { return null; }
    default com.ss.avframework.ttvecamera.cert.Cert getCameraPrivacyCert(com.ss.avframework.ttvecamera.TECameraSettings.TECameraPrivacyCertType p0) { return null; }
    default com.ss.avframework.ttvecamera.TECameraSettings getCameraSettings() { return null; }
    default int getCameraType() { return 0; }
    default android.content.Context getContext() { return null; }
    default int getExposureCompensation() { return 0; }
    default float[] getFOV() { return null; }
    default int getFacing() { return 0; }
    default Object getFeatures() { return null; }
    default android.os.Bundle getFeatures(String p0) { return null; }
    default int getFlashMode() { return 0; }
    default int getFrameOrientation() { return 0; }
    default int getFrameRotation() { return 0; }
    default int getFrameRotation(int p0) { return 0; }
    default android.os.Handler getHandler() { return null; }
    default int getISO() { return 0; }
    default int[] getISORange() { return null; }
    default float getManualFocusAbility() { return 0; }
    default float getMaxZoom() { return 0; }
    default int[] getPictureSize() { return null; }
    default int[] getPreviewFps() { return null; }
    default com.ss.avframework.ttvecamera.provider.TECameraProviderManager getProviderManager() { return null; }
    default int getRetryStartPreviewCount() { return 0; }
    default long[] getShutterTimeRange() { return null; }
    default Object getSupportedPictureSizes() { return null; }
    default Object getSupportedPreviewSizes() { return null; }
    default String getWideAngleID() { return null; }
    default boolean isAutoExposureLockSupported() { return false; }
    default boolean isAutoFocusLockSupported() { return false; }
    default boolean isDynamicRangeProfileSupported(long p0) { return false; }
    default boolean isHDR10BitSupported() { return false; }
    default boolean isNeedCollectCameraCapabilities() { return false; }
    default boolean isSupportWhiteBalance() { return false; }
    default boolean isSupportedExposureCompensation() { return false; }
    default boolean isTorchSupported() { return false; }
    default void needToReleaseSurfaceTexture(boolean p0) { }
    default void notifyFrameAvailable(int p0) { }
    default int open(com.ss.avframework.ttvecamera.TECameraSettings p0, com.ss.avframework.ttvecamera.cert.Cert p1) { return 0; }
    default int open(int p0, int p1, int p2, int p3, int p4, boolean p5, com.ss.avframework.ttvecamera.cert.Cert p6) { return 0; }
    default void process(com.ss.avframework.ttvecamera.TECameraSettings.Operation p0) { }
    default com.ss.avframework.ttvecamera.TECameraFrame processAlgorithm(com.ss.avframework.ttvecamera.TECameraFrame p0) { return null; }
    default void queryShaderZoomStep(com.ss.avframework.ttvecamera.TECameraSettings.ShaderZoomCallback p0) { }
    default void queryZoomAbility(com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p0, boolean p1) { }
    default void registerFpsConfigListener(com.ss.avframework.ttvecamera.TECameraBase.CameraFpsConfigCallback p0) { }
    default void registerPreviewListener(com.ss.avframework.ttvecamera.TECameraBase.PreviewSizeCallBack p0) { }
    default void releaseSurfaceTexture() { }
    default void removeCameraAlgorithm(int p0) { }
    default void resetRetryStartPreviewCount() { }
    default void retryStartPreviewOnce() { }
    default void setAperture(float p0) { }
    default void setAutoExposureLock(boolean p0) { }
    default void setAutoFocusLock(boolean p0) { }
    default void setDeviceRotation(int p0) { }
    default boolean setExposureCompensation(int p0) { return false; }
    default void setFeatureParameters(android.os.Bundle p0) { }
    default void setISO(int p0) { }
    default void setLensCallback(com.ss.avframework.ttvecamera.cameraalgorithm.TECameraAlgorithmInterface.TECameraLensCallback p0) { }
    default void setManualFocusDistance(float p0) { }
    default void setPictureSize(int p0, int p1) { }
    default void setPreviewFpsRange() { }
    default void setPreviewFpsRangeWhenRunning(com.ss.avframework.ttvecamera.TEFrameRateRange p0) { }
    default void setProviderManager(com.ss.avframework.ttvecamera.provider.TECameraProviderManager p0) { }
    default void setSATZoomCallback(com.ss.avframework.ttvecamera.TECameraBase.SATZoomCallback p0) { }
    default void setSceneMode(int p0) { }
    default void setShutterTime(long p0) { }
    default void setWhiteBalance(boolean p0, String p1) { }
    default void startCapture() { }
    default int startRecording() { return 0; }
    default void startZoom(float p0, com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p1) { }
    default void stopCameraFaceDetect() { }
    default void stopCapture() { }
    default int stopRecording() { return 0; }
    default void stopRetryStartPreview() { }
    default void stopZoom(com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p0) { }
    default void switchCameraMode(int p0) { }
    default void switchFlashMode(int p0) { }
    default void takePicture(com.ss.avframework.ttvecamera.TECameraSettings.PictureCallback p0) { }
    default void takePicture(int p0, int p1, com.ss.avframework.ttvecamera.TECameraSettings.PictureCallback p2) { }
    default void toggleTorch(boolean p0) { }
    default void updateCameraAlgorithmParam(com.ss.avframework.ttvecamera.cameraalgorithm.TECameraAlgorithmParam p0) { }
    default void updateSurface() { }
    default void useFaceAEStrategy(int p0) { }
    default void zoomV2(float p0, com.ss.avframework.ttvecamera.TECameraSettings.ZoomCallback p1) { }
}

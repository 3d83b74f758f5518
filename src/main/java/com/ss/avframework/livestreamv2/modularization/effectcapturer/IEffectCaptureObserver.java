/*
 * Defines the callbacks through which a capturer reports errors and informational events, each
 * tagged with a CodeType and a stream index. CodeType gives every event a name and a numeric key,
 * non-negative for capture and render lifecycle events and negative for the two error kinds. The
 * key has no getter and shows only through toString, for example CodeType{mKey=1,
 * mName='kEventVideoCaptureStarted'}.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

public interface IEffectCaptureObserver {
    void onEffectCaptureError(IEffectCapturer capturer, CodeType type, int streamIndex, int error, Exception e);

    void onEffectCaptureInfo(IEffectCapturer capturer, CodeType type, int streamIndex, int argi1, String argStr);

    enum CodeType {
        kEventVideoCaptureStarting(0, "kEventVideoCaptureStarting"),
        kEventVideoCaptureStarted(1, "kEventVideoCaptureStarted"),
        kEventVideoCaptureStopping(2, "kEventVideoCaptureStopping"),
        kEventVideoCaptureStopped(3, "kEventVideoCaptureStopped"),
        kEventVideoCaptureFirstFrame(4, "kEventVideoCaptureFirstFrame"),
        kEventVideoFirstRender(5, "kEventVideoFirstRender"),
        kEventVideoSwitchCapture(6, "kEventVideoSwitchCapture"),
        kEventAudioFirstRender(7, "kEventAudioFirstRender"),
        kEventVideoCaptureError(-1, "kEventVideoCaptureError"),
        kEventVideoEffectError(-2, "kEventVideoEffectError");

        private int mKey;
        private String mName;

        CodeType(int key, String name) {
            mKey = key;
            mName = name;
        }

        @Override
        public String toString() {
            return "CodeType{" +
                    "mKey=" + mKey +
                    ", mName='" + mName + '\'' +
                    '}';
        }
    }
}

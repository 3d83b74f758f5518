// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.modularization;

public interface IScreenLivingModule {
    default void onData(int p0, int p1, int p2) { }
    default void onError(int p0, int p1, Exception p2) { }
    default void onInfo(int p0, int p1, int p2) { }
    default void release() { }
    default void setCallbackListener(com.ss.avframework.livestreamv2.modularization.screen.ICallbackListener p0) { }
    default void start(String p0) { }
    default void startAudioCapture() { }
    default void startVideoCapture() { }
    default void stop() { }
    default void stopAudioCapture() { }
    default void stopVideoCapture() { }
    default void switchAudioMode(int p0) { }
}

// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class SurfaceTextureHelper {
    public com.ss.avframework.buffer.VideoFrame.Buffer createTextureBuffer(int p0, int p1, Object p2) { return null; }
    public void dispose() { }
    public Object getSurfaceTexture() { return null; }
    public int getTextureId() { return 0; }
    public void insertTextureFrameIfNeed() { }
    public void returnTextureFrame() { }
    public void returnTextureFrame(boolean p0) { }
    public void startListening(Object p0) { }
    public void stopListening() { }
    public interface OnTextureFrameAvailableListener {
        default boolean audioOnly() { return false; }
        default void createAudioConsumer() { }
        default void destroyAudioConsumer() { }
        default void enableAutoEq(float p0, float p1) { }
        default void enableMixer(boolean p0) { }
        default android.os.Bundle fillInfo() { return null; }
        default long getDuration() { return 0; }
        default boolean isValid() { return false; }
        default void onPrepared(int p0, int p1) { }
        default void onTextureFrameAvailable(int p0, float[] p1, long p2) { }
        default void pause() { }
        default int prepare(String p0) { return 0; }
        default boolean readAudioFrame(double p0) { return false; }
        default void release() { }
        default void resume() { }
        default int seek(long p0) { return 0; }
        default void setListener(Object p0) { }
        default void setRenderView(android.view.View p0) { }
        default int start() { return 0; }
        default int stop() { return 0; }
    }
}

// Stand-in for the streaming SDK (no public Maven): owns a detached SurfaceTexture and a listener; no GL texture is
// made, so no frame ever becomes available.
package com.ss.avframework.buffer;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;

public class SurfaceTextureHelper {
    public interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }

    private final Handler handler;
    private SurfaceTexture surfaceTexture;
    private OnTextureFrameAvailableListener listener;
    private boolean hasPendingTexture;
    private boolean disposed;

    public SurfaceTextureHelper(Handler handler) { this.handler = handler; }

    public synchronized SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null && !disposed) surfaceTexture = new SurfaceTexture(false);
        return surfaceTexture;
    }

    public int getTextureId() { return 0; }

    public void startListening(OnTextureFrameAvailableListener listener) { this.listener = listener; }

    public void stopListening() { listener = null; }

    public VideoFrame.Buffer createTextureBuffer(int width, int height, Matrix transformMatrix) {
        return new TextureBufferImpl(width, height, VideoFrame.TextureBuffer.Type.OES, getTextureId(), transformMatrix,
                null, this::returnTextureFrame);
    }

    public void insertTextureFrameIfNeed() { }

    public void returnTextureFrame() { returnTextureFrame(false); }

    public void returnTextureFrame(boolean dropped) { hasPendingTexture = false; }

    public synchronized void dispose() {
        disposed = true;
        listener = null;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }
}

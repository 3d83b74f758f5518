/*
 * A shared holder whose untyped fields mean different things depending on the constructor and
 * caller. In one use, handler is a lazily created Handler on a HandlerThread named "CameraThread".
 * That thread is started under lock, and only while openCount is positive, and post2 sends work
 * through it. In another use, handler is a CameraApi; CallbackWrapper and CameraTask cast it that
 * way and write openCount. releaseTexture treats writer as a TextureHolder, and getWindowFlags
 * maps openCount to a flag value.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import core.Component;

import gltexture.TextureHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public final class CameraThread implements Component {
    public int openCount;
    /**
     * Holds a Handler for ensureThread and post2, a CameraApi for the camera jobs, and a String in
     * the five-argument constructor.
     */
    public Object handler;
    public Object lock;

    public Object writer;

    public static CameraThread instance;

    public CameraThread(int openCount, Serializable writer, Object handler, Object lock) {
        this.handler = handler;
        this.openCount = openCount;
        this.writer = writer;
        this.lock = lock;
    }

    // counts a duration in nanoseconds into its rounded millisecond bucket
    public static void incrementBucket(SparseIntArray sparseIntArray, long duration) {
        if (sparseIntArray != null) {
            // Adding half a million rounds half up to whole milliseconds. For example, 1,499,999
            // ns lands in bucket 1 and 1,500,000 ns in bucket 2. Negative durations are not
            // counted.
            int i = (int) ((500000 + duration) / 1000000);
            if (duration >= 0) {
                sparseIntArray.put(i, sparseIntArray.get(i) + 1);
            }
        }
    }

    public void ensureThread() {
        // lock must be non-null, or synchronized throws NullPointerException.
        synchronized (this.lock) {
            if (((Handler) this.handler) == null) {
                // The thread is only created while openCount is positive; otherwise the call
                // throws IllegalStateException.
                if (this.openCount > 0) {
                    Thread thread = new HandlerThread("CameraThread");
                    this.writer = thread;
                    thread.start();
                    // The looper is read after start, so the new Handler is bound to the new
                    // thread's looper.
                    this.handler = new Handler(((HandlerThread) this.writer).getLooper());
                    return;
                }
                throw new IllegalStateException("CameraThread is not open");
            }
        }
    }

    /**
     * The GLES20 delete acts on whatever GL context is current on the calling thread.
     */
    public void releaseTexture() {
        TextureHolder holder = (TextureHolder) this.writer;
        SurfaceTexture surfaceTexture = (SurfaceTexture) holder.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            holder.surfaceTexture = null;
        }
        int i = holder.textureId;
        if (i != -1) {
            GLES20.glDeleteTextures(1, new int[]{i}, 0);
        }
        // -1 marks that no texture is held, so a second call skips the delete.
        holder.textureId = -1;
    }

    public void post2(Runnable runnable) {
        synchronized (this.lock){
            // ensureThread locks the same monitor again, which Java's reentrant monitors allow.
            ensureThread();
            Handler handler = (Handler) this.handler;
            handler.post(runnable);
        }
    }

    public int getWindowFlags() {
        int i = this.openCount;
        // openCount 2 gives 2048, 3 gives 512, and any other value gives 0.
        if (i == 2) {
            return 2048;
        }
        if (i != 3) {
            return 0;
        }
        return 512;
    }

    public static HandlerThread cameraThread;
    public static Handler cameraHandler;

    public CameraThread(int type, String name, int count, ArrayList list, byte[] data) {
        this.handler = name;
        this.openCount = count;
        // writer holds an unmodifiable view of the list, or an empty list when none is given.
        this.writer = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.lock = data;
    }

    public CameraThread() {}
}

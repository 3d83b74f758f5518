// Stand-in for the streaming SDK (no public Maven): a pool of off-screen frame buffers handed out with a reference
// count; a buffer whose count drops to zero is free for the next request of its size.
package com.ss.avframework.live.filter.video;

import android.opengl.GLES20;

import com.ss.avframework.buffer.GlTextureFrameBuffer;

import java.util.ArrayList;

public class VeLiveVideoBufferPool {
    private final int capacity;
    private final ArrayList<Recycle> entries = new ArrayList<>();

    public VeLiveVideoBufferPool() { this(4); }

    public VeLiveVideoBufferPool(int capacity) { this.capacity = capacity; }

    /** A free buffer of the size, or a new one while the pool has room; null when all are in use. */
    public synchronized Recycle getBuffer(int width, int height) {
        for (Recycle r : entries) {
            if (r.refs == 0 && r.buffer.getWidth() == width && r.buffer.getHeight() == height) {
                r.refs = 1;
                return r;
            }
        }
        for (Recycle r : entries) {
            if (r.refs == 0) {
                r.buffer.setSize(width, height);
                r.refs = 1;
                return r;
            }
        }
        if (entries.size() >= capacity) return null;
        GlTextureFrameBuffer buffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
        buffer.setSize(width, height);
        Recycle r = new Recycle(this, buffer);
        r.refs = 1;
        entries.add(r);
        return r;
    }

    /** Takes the last entry out of the pool. */
    public synchronized Recycle pop() { return entries.isEmpty() ? null : entries.remove(entries.size() - 1); }

    public synchronized int size() { return entries.size(); }

    public static class Recycle implements Runnable {
        private final VeLiveVideoBufferPool pool;
        private final GlTextureFrameBuffer buffer;
        private int refs;

        Recycle(VeLiveVideoBufferPool pool, GlTextureFrameBuffer buffer) {
            this.pool = pool;
            this.buffer = buffer;
        }

        public GlTextureFrameBuffer getBuffer() { return buffer; }

        public int getRefCounts() { synchronized (pool) { return refs; } }

        public void decRef() { synchronized (pool) { if (refs > 0) refs--; } }

        /** Drops every reference. */
        public void release() { synchronized (pool) { refs = 0; } }

        /** The release callback of a frame drawn into this buffer. */
        @Override
        public void run() { decRef(); }
    }
}

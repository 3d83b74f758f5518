// Stand-in for the texture render engine (no public Maven): a SurfaceTexture that keeps the options, errors and
// frame count the effects read and report.
package com.ss.texturerender;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.SparseArray;

public class VideoSurfaceTexture extends SurfaceTexture {
    private final SparseArray<Bundle> bundleOptions = new SparseArray<>();
    private final SparseArray<SparseArray<Integer>> effectOptions = new SparseArray<>();
    private final SparseArray<String> errors = new SparseArray<>();
    private long framesReceived;

    public VideoSurfaceTexture(int texName) { super(texName); }

    @Override
    public void updateTexImage() {
        super.updateTexImage();
        framesReceived++;
    }

    public long getFrameCountReceived() { return framesReceived; }

    public synchronized void setBundleOption(int key, Bundle value) { bundleOptions.put(key, value); }

    public synchronized Bundle getBundleOption(int key) { return bundleOptions.get(key); }

    public synchronized void setOption(int key, int effectType, int value) {
        SparseArray<Integer> values = effectOptions.get(key);
        if (values == null) effectOptions.put(key, values = new SparseArray<>());
        values.put(effectType, value);
    }

    public synchronized int getIntOption(int key, int effectType) {
        SparseArray<Integer> values = effectOptions.get(key);
        Integer value = values == null ? null : values.get(effectType);
        return value == null ? 0 : value;
    }

    public synchronized void notifyInitError(int error, int effectType, String reason) { errors.put(effectType, "init " + error + ": " + reason); }

    public synchronized void notifyError(int error, int effectType, String reason) { errors.put(effectType, error + ": " + reason); }

    public synchronized String getLastError(int effectType) { return errors.get(effectType); }
}

// Stand-in for the texture render engine (no public Maven): the base of one effect in the render chain.
package com.ss.texturerender.effect;

import android.os.Bundle;

import com.ss.texturerender.VideoSurfaceTexture;

public class AbsEffect {
    protected final String LOG_TAG;
    protected final int mTexType;
    protected final int mEffectType;
    protected int mOrder;
    protected VideoSurfaceTexture mSurfaceTexture;
    protected Bundle mOptions = new Bundle();

    public AbsEffect(int texType, int effectType) {
        mTexType = texType;
        mEffectType = effectType;
        LOG_TAG = getClass().getSimpleName();
    }

    public int getEffectType() { return mEffectType; }

    public int getOrder() { return mOrder; }

    public void setSurfaceTexture(VideoSurfaceTexture surfaceTexture) { mSurfaceTexture = surfaceTexture; }

    public int init(Bundle bundle) { return 0; }

    /** The base effect passes its input on unchanged. */
    public EffectTexture process(EffectTexture input, FrameBuffer frameBuffer) { return input; }

    public void setOption(Bundle options) {
        if (options != null) mOptions.putAll(options);
    }

    public String getStringOption(int key) { return mOptions.getString(String.valueOf(key)); }

    public AbsEffect release() {
        mSurfaceTexture = null;
        return this;
    }
}

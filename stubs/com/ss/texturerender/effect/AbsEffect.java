// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender.effect;

public class AbsEffect {
    public String LOG_TAG;
    public int init(android.os.Bundle p0) { return 0; }
    public Object mEffectType;
    public com.ss.texturerender.VideoSurfaceTexture mSurfaceTexture;
    public int mTexType;
    public com.ss.texturerender.effect.EffectTexture process(com.ss.texturerender.effect.EffectTexture p0, com.ss.texturerender.effect.FrameBuffer p1) { return null; }
    public com.ss.texturerender.effect.AbsEffect release() { return null; }
    public void setOption(android.os.Bundle p0) { }
}

// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender.effect;

public class EffectTexture {
    public int getHeight() { return 0; }
    public int getTexID() { return 0; }
    public int getTexTarget() { return 0; }
    public int getWidth() { return 0; }
    public void setAlpha(float p0) { }
    public void setUsage(TextureUsage p0) { }
    public enum TextureUsage { LUT_3D }
}

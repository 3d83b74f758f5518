// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender.effect;

public class EffectTexture {
    public Object getHeight() { return null; }
    public Object getTexID() { return null; }
    public int getTexTarget() { return 0; }
    public Object getWidth() { return null; }
    public void setAlpha(float p0) { }
    public void setUsage(Object p0) { }
    public static class TextureUsage {
        public static Object LUT_3D;
    }
}

// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.effectsdk;

public class RenderManager {
    public void cleanPipeline() { }
    public static String formatErrorCode(int p0) { return null; }
    public int init(android.content.Context p0, String p1, String p2, boolean p3, boolean p4, int p5) { return 0; }
    public void loadResourceWithTimeout(int p0) { }
    public boolean processTexture(int p0, int p1, int p2, int p3, Object p4, long p5) { return false; }
    public void release() { }
    public Object set3Buffer(boolean p0) { return null; }
    public void setComposerNodes(String[] p0) { }
    public void setFilter(String p0) { }
    public void setSticker(String p0) { }
    public void updateComposerNodes(String p0, String p1, float p2) { }
    public Object useBuiltinSensor(boolean p0) { return null; }
}

// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.effectsdk;

public class RenderManager {
    public void cleanPipeline() { }
    public static String formatErrorCode(int p0) { return null; }
    /** Licence error code: the stand-in has no licence server, so init always refuses the licence. */
    public static final int LICENSE_CHECK_FAILED = -101;

    public int init(android.content.Context p0, String p1, String p2, boolean p3, boolean p4, int p5) { return LICENSE_CHECK_FAILED; }
    /** No licence server here: every licence is refused. */
    public int checkLicenseBase(String licensePath, boolean online) { return LICENSE_CHECK_FAILED; }
    public void loadResourceWithTimeout(int p0) { }
    public boolean processTexture(int p0, int p1, int p2, int p3, EffectsSDKEffectConstants.Rotation p4, long p5) { return false; }
    public void release() { }
    public boolean set3Buffer(boolean p0) { return false; }
    public void setCameraPostion(boolean p0) { }
    public void setComposerNodes(String[] p0) { }
    public void setFilter(String p0) { }
    public void setSticker(String p0) { }
    public void updateComposerNodes(String p0, String p1, float p2) { }
    public boolean updateIntensity(int p0, float p1) { return false; }
    public int useBuiltinSensor(boolean p0) { return -1; }
}

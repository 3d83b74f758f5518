// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.effect;

public class VideoEffectUtilsWrapper {
    public static Object createResourceFinder(android.content.res.AssetManager p0, String p1) { return null; }
}

// Stand-in for SVGAPlayer (not served): plain image view, plays no animation.
package com.opensource.svgaplayer;

public class SVGAImageView {
    public static Object a(com.opensource.svgaplayer.SVGAImageView p0) { return null; }
    public Object b;
    public void e() { }
    public boolean f;
    public void f(Object p0) { }
    public boolean g;
    public Object getScaleType() { return null; }
}

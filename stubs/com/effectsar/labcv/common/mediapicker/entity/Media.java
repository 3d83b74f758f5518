// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.common.mediapicker.entity;

public class Media {
    public static Object CREATOR;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}

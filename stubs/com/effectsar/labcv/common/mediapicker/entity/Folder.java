// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.common.mediapicker.entity;

public class Folder {
    public Object a;
    public Object b;
    public Object c;
}

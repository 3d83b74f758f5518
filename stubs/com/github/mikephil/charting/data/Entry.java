// Stand-in for MPAndroidChart (not served): one chart point; c is x, a is y, b the attached data.
package com.github.mikephil.charting.data;

public class Entry {
    public float a;
    public Object b;
    public float c;

    public Entry() { }

    public Entry(float x, float y) {
        c = x;
        a = y;
    }

    public float getX() { return c; }

    public float getY() { return a; }
}

// Stand-in for MPAndroidChart (not served): plain class, draws no chart.
package com.github.mikephil.charting.data;

public class Entry {
    public float a;
    public Object b;
    public float c;
}

// Stand-in for MPAndroidChart (not served): the horizontal axis; F is where its labels sit.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int F;
}

// Stand-in for MPAndroidChart (not served): an axis's settings, kept as the app sets them.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /** Label formatter. */
    public ValueFormatter f;
    /** Grid line colour and width. */
    public int g;
    public float h = 1f;
    /** Decimal digits of the default labels. */
    public int m;
    /** Label count, and whether it is forced. */
    public int n = 6;
    public boolean q;
    /** Step between labels, and whether it is used. */
    public float o = 1f;
    public boolean p;
    /** Whether grid lines and the axis line are drawn. */
    public boolean r = true;
    public boolean s = true;
    /** Dash of the grid lines. */
    public DashPathEffect u;
    /** Space left before and after the data. */
    public float x;
    public float y;
    /** Whether the minimum and maximum are fixed, the values, and the range between them. */
    public boolean z;
    public boolean A;
    public float B;
    public float C;
    public float D;
}

// Stand-in for MPAndroidChart (not served): one line's points and look, kept as the app sets them.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    /** Line colours. */
    public List<Integer> a;
    /** Decimal digits of the point labels. */
    public int d;
    /** Whether point values are drawn. */
    public boolean j = true;
    /** Highlight line colour, and whether the highlight lines are drawn. */
    public int t;
    public boolean v = true;
    /** Dash of the highlight line. */
    public DashPathEffect x;
    /** Line width, and whether the area under the line is filled. */
    public float A = 1f;
    public boolean B;
    /** Dash of the line itself. */
    public DashPathEffect I;
    /** Whether circles and their holes are drawn at the points. */
    public boolean K = true;
    public boolean L = true;

    public LineDataSet(List<Entry> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }
}

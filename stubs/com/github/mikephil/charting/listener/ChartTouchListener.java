// Stand-in for MPAndroidChart (not served): the chart's touch handling; b is the point last selected.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener {
    public Highlight b;
}

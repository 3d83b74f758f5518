// Stand-in for MPAndroidChart (not served): what a chart shows over a selected point.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    MPPointF getOffset();
}

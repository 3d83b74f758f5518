// Stand-in for MPAndroidChart (not served): the line painter; d is the paint of the lines (nothing is drawn here).
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

public class LineChartRenderer {
    public final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
}

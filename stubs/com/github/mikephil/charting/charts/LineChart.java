// Stand-in for MPAndroidChart (not served): a plain view that keeps the chart's settings and draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private OnChartValueSelectedListener selectionListener;
    private boolean doubleTapToZoomEnabled = true;
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
}

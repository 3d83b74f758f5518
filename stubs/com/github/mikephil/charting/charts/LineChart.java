// Stand-in for MPAndroidChart (not served): a plain view that keeps the chart's settings and draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends View {
    private OnChartValueSelectedListener selectionListener;
    private boolean doubleTapToZoomEnabled = true;
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final LineChartRenderer renderer = new LineChartRenderer();
    private IMarker marker;
    /** The lines shown. */
    public LineData b;
    /** Whether the chart's margins were worked out for the current data. */
    public boolean y;
    /** The points selected. */
    public Highlight[] z;
    /** The touch handler, which remembers the last selected point. */
    public final ChartTouchListener n = new ChartTouchListener();

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    /**
     * Only stored: this stub handles no touches, so selection changes only through c.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setData(LineData data) {
        b = data;
        y = false;
        d();
    }

    /** Takes in changed data: the chart is laid out again (it draws no lines of its own). */
    public void d() {
        // MPAndroidChart also works out axis ranges, legend and margins when notified; this stub
        // only clears y and redraws, so axis values stay as set.
        y = false;
        invalidate();
    }

    /** Selects a point (null clears the selection), telling the listener when asked to. */
    public void c(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight != null && b != null && highlight.getDataSetIndex() < b.i.size()) {
            for (Entry candidate : b.i.get(highlight.getDataSetIndex()).entries) {
                // The first point with a matching x is taken; MPAndroidChart also matches y when
                // the highlight carries one, which this stub's highlight cannot.
                if (candidate.getX() == highlight.getX()) {
                    entry = candidate;
                    break;
                }
            }
        }
        z = entry == null ? null : new Highlight[] {highlight};
        n.b = entry == null ? null : highlight;
        if (callListener && selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public LineChartRenderer getRenderer() { return renderer; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }
}

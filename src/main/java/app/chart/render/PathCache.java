/*
 * Holds one Path created per instance, a bitmaps array that is not set here, and the
 * LineChartRenderer passed in as its parent.
 */
package app.chart.render;

import android.graphics.Bitmap;
import android.graphics.Path;

import com.github.mikephil.charting.renderer.LineChartRenderer;

public final class PathCache {
    public Bitmap[] bitmaps;
    public final LineChartRenderer parent;
    public final Path path;

    public PathCache(LineChartRenderer appender) {
        this.parent = appender;
        this.path = new Path();
    }
}

package app.chart.render;

import android.graphics.Bitmap;
import android.graphics.Path;

/**
 * The Path is created once and reused. bitmaps starts null.
 */
public final class PathCache {
    public Bitmap[] bitmaps;
    public final BuilderAppender parent;
    public final Path path;

    public PathCache(BuilderAppender appender) {
        this.parent = appender;
        this.path = new Path();
    }
}

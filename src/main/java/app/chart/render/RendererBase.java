/*
 * Base for renderers: subclasses implement draw(Canvas) and use the shared fill, stroke and text
 * paints plus renderStyle, none of which this constructor creates.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.core2.CoroutineBuilders;
import style.ChartStyle;

public abstract class RendererBase extends CoroutineBuilders {
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;
    public ChartStyle renderStyle;

    public abstract void draw(Canvas canvas);

    public RendererBase(Object obj, int i) {
        super(obj, i);
    }
}

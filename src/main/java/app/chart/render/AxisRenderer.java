/*
 * Turns a value range into evenly spaced axis tick values stored on axisConfig. When the viewport
 * is zoomed, computeAxisRange replaces the given min and max with the y values that transformer.a
 * writes for the top-left and bottom-left corners of the content rectangle. It then calls
 * computeTicks, which writes entries, entryCount and decimals. The constructor builds the fill,
 * grid and axis paints only when a viewport is given, so those fields stay null otherwise.
 */
package app.chart.render;

import android.graphics.Paint;

import androidx.appcompat.widget.w1_2;

import app.core2.CoroutineBuilders;
import components.AxisConfig;
import chartutils.ChartUtils;
import chartutils.ChartViewport;
import chartutils.PointValue;

public abstract class AxisRenderer extends CoroutineBuilders {
    public final AxisConfig axisConfig;
    public final w1_2 transformer;
    public Paint fillPaint;
    public Paint gridPaint;
    public Paint axisPaint;

    public AxisRenderer(ChartViewport chartViewport, w1_2 transformer, AxisConfig axisConfig) {
        super(chartViewport, 6);
        this.transformer = transformer;
        this.axisConfig = axisConfig;
        if (chartViewport != null) {
            this.fillPaint = new Paint(1);
            Paint paint = new Paint();
            this.gridPaint = paint;
            paint.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            Paint.Style style = Paint.Style.STROKE;
            this.gridPaint.setStyle(style);
            // An alpha of 90 out of 255 leaves grid lines about 35 percent opaque.
            this.gridPaint.setAlpha(90);
            Paint paint2 = new Paint();
            this.axisPaint = paint2;
            paint2.setColor(-16777216);
            this.axisPaint.setStrokeWidth(1.0f);
            this.axisPaint.setStyle(style);
            Paint paint3 = new Paint(1);
            paint3.setStyle(style);
        }
    }

    public void computeAxisRange(float min, float max) {
        ChartViewport chartViewport = (ChartViewport) this.target;
        // When zoomed in, the range is taken from the visible content area
        if (chartViewport != null && chartViewport.contentRect.width() > 10.0f && (chartViewport.scaleY > chartViewport.minScaleY || chartViewport.minScaleY > 1.0f)) {
            float left = chartViewport.contentRect.left;
            float top = chartViewport.contentRect.top;
            w1_2 transformer = this.transformer;
            // Pooled points may be recycled ones, so x and y are zeroed before use. Both are
            // returned to the pool once their y values have been read.
            PointValue topPoint = (PointValue) PointValue.pool.get();
            topPoint.x = 0.0d;
            topPoint.y = 0.0d;
            transformer.a(left, top, topPoint);
            float bottomLeft = chartViewport.contentRect.left;
            float bottom = chartViewport.contentRect.bottom;
            PointValue bottomPoint = (PointValue) PointValue.pool.get();
            bottomPoint.x = 0.0d;
            bottomPoint.y = 0.0d;
            transformer.a(bottomLeft, bottom, bottomPoint);
            // The bottom edge's value becomes min and the top edge's value becomes max.
            min = (float) bottomPoint.y;
            max = (float) topPoint.y;
            PointValue.pool.recycle(topPoint);
            PointValue.pool.recycle(bottomPoint);
        }
        computeTicks(min, max);
    }

    public void computeTicks(float min, float max) {
        AxisConfig axisConfig = this.axisConfig;
        int labelCount = axisConfig.labelCount;
        double range = Math.abs(max - min);
        // No labels, an empty range or an infinite range leaves the axis with no entries at all.
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            axisConfig.entries = new float[0];
            axisConfig.entryCount = 0;
            return;
        }
        // Worked case: min 0, max 100 and labelCount 6 give a raw step of 16.67. If rounding
        // yields 20 and magnitude 10, then 20 / 10 = 2 keeps the step, and the ticks are 0, 20,
        // 40, 60, 80 and 100.
        double interval = ChartUtils.roundToSignificant(range / labelCount);
        if (axisConfig.granularityEnabled && interval < axisConfig.granularity) {
            interval = axisConfig.granularity;
        }
        double magnitude = ChartUtils.roundToSignificant(Math.pow(10.0d, (int) Math.log10(interval)));
        // A leading digit above 5 jumps to the next power of ten: a step of 70 with magnitude 10
        // gives 7, so the step becomes 100.
        if (((int) (interval / magnitude)) > 5) {
            interval = Math.floor(10.0d * magnitude);
        }
        // Forced labels ignore the rounded step and place exactly labelCount entries, stepping
        // from min up to max. The entries array only grows, so its length can exceed entryCount,
        // and readers must go by entryCount.
        if (axisConfig.forceLabels) {
            interval = (float) range / (labelCount - 1);
            axisConfig.entryCount = labelCount;
            float[] entries = axisConfig.entries;
            if (entries.length < labelCount) {
                axisConfig.entries = new float[labelCount];
            }
            for (int i = 0; i < labelCount; i++) {
                axisConfig.entries[i] = min;
                min = (float) (min + interval);
            }
        } else {
            double first;
            if (interval == 0.0d) {
                first = 0.0d;
            } else {
                first = Math.ceil(min / interval) * interval;
            }
            double last;
            if (interval == 0.0d) {
                last = 0.0d;
            } else {
                last = Math.floor(max / interval) * interval;
                if (last != Double.POSITIVE_INFINITY) {
                    // Step to the next representable value above last
                    double shifted = last + 0.0d;
                    last = Double.longBitsToDouble(Double.doubleToRawLongBits(shifted) + (shifted >= 0.0d ? 1L : -1L));
                }
            }
            int count = 0;
            if (interval != 0.0d) {
                // Counting repeats the same additions as the fill loop below, so count matches the
                // number of values written. Nudging last up by one step keeps a final tick that
                // float error would otherwise put just past max.
                for (double value = first; value <= last; value += interval) {
                    count++;
                }
            }
            axisConfig.entryCount = count;
            float[] entries = axisConfig.entries;
            if (entries.length < count) {
                axisConfig.entries = new float[count];
            }
            for (int i = 0; i < count; i++) {
                // Turns -0.0 into 0.0
                if (first == 0.0d) {
                    first = 0.0d;
                }
                axisConfig.entries[i] = (float) first;
                first += interval;
            }
        }
        // Decimals follow the step's size: 0.05 gives ceil(1.30) = 2, 0.5 gives 1, and steps of 1
        // or more give 0.
        if (interval < 1.0d) {
            axisConfig.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axisConfig.decimals = 0;
        }
    }
}

/*
 * Chart marker view that keeps the context it was built with and returns a new default offset
 * point, so the marker gets no extra shift.
 */
package app.analytics;

import android.content.Context;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.components.MarkerView;

import org.jetbrains.annotations.NotNull;

public final class ChartMarkerView extends MarkerView {
    public final Context context;

    public ChartMarkerView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    @NotNull
    public MPPointF getOffset() {
        // A new point object is made on each call.
        return new MPPointF();
    }
}

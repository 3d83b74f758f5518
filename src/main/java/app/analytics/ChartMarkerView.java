package app.analytics;

import android.content.Context;

import chart.geometry.MarkerOffset;
import chart.marker.BaseMarkerView;

import org.jetbrains.annotations.NotNull;

/**
 * Marker view for the analytics chart.
 */
public final class ChartMarkerView extends BaseMarkerView {
    public final Context context;

    public ChartMarkerView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    @NotNull
    public MarkerOffset getOffset() {
        return new MarkerOffset();
    }
}

// Stand-in for MPAndroidChart (not served): a marker that is a plain layout; the chart draws none here.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
    public MarkerView(Context context) {
        super(context);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF();
    }
}

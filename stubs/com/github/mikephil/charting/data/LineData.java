// Stand-in for MPAndroidChart (not served): the lines a chart shows; i holds them.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<LineDataSet> i;

    public LineData(LineDataSet... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
    }
}

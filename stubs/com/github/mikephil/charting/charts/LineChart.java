// Stand-in for MPAndroidChart (not served): plain class, draws no chart.
package com.github.mikephil.charting.charts;

public class LineChart {
}

// Stand-in for MPAndroidChart (not served): turns an axis or point value into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String format(float value) {
        return String.valueOf(value);
    }
}

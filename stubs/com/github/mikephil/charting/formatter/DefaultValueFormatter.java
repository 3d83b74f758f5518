// Stand-in for MPAndroidChart (not served): labels a value with a fixed number of decimal digits.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {
    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String format(float value) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}

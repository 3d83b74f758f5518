/*
 * Date ranges a report can cover: yesterday, fixed spans of days, or a custom range.
 */
package app.analytics;

import app.callback.AnalyticsLogger;

public enum DateRangePreset {
    YESTERDAY,
    DAYS_7,
    DAYS_30,
    DAYS_90,
    CUSTOM;

    public static final AnalyticsLogger factory = new AnalyticsLogger(14);

    DateRangePreset() {
    }
}

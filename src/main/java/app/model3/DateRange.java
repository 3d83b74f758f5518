/*
 * Five date-range choices, each with a short code string, sharing one static DateRangeUtils.
 */
package app.model3;

import app.model2.DateRangeUtils;

public enum DateRange {

    LAST_60_DAYS("60d"),
    LAST_30_DAYS("30d"),
    LAST_7_DAYS("7d"),
    ONE_MONTH("1m"),
    THIS_MONTH("thisMonth");

    public static final DateRangeUtils utils = new DateRangeUtils();

    public final String code;

    DateRange(String code) {
        this.code = code;
    }
}

/*
 * Lists three revenue categories, each paired with a fixed lowercase string key; the class also
 * holds one static AnalyticsLogger instance.
 */
package app.event.bill;

import app.callback.AnalyticsLogger;

public enum RevenueCategory {
    PURCHASED_ACCESS("access"),
    DONATION("donation"),
    CONSUMABLE("consumable");

    public static final AnalyticsLogger factory = new AnalyticsLogger(26);
    public final String key;

    RevenueCategory(String str) {
        this.key = str;
    }
}

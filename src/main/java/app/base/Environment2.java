/*
 * Three environment constants plus one static AnalyticsLogger, created at class load.
 */
package app.base;

import app.callback.AnalyticsLogger;

public enum Environment2 {
    STAGING,
    PRODUCTION,
    TV_SANDBOX;

    public static final AnalyticsLogger factory = new AnalyticsLogger(28);
}

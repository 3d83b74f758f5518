/*
 * Four video quality choices, from AUTO down to ULTRA_LOW.
 */
package app.model3;

public enum VideoQuality {
    AUTO,
    NORMAL,
    LOW,
    ULTRA_LOW;

    VideoQuality() {
    }
}

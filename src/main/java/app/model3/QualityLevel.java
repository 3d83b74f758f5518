/*
 * Two quality levels, STANDARD and LOW, as plain constants.
 */
package app.model3;

public enum QualityLevel {
    STANDARD,
    LOW;

    QualityLevel() {
    }
}

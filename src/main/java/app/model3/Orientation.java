/*
 * Two screen orientations, PORTRAIT and LANDSCAPE, as plain constants.
 */
package app.model3;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE;

    Orientation() {
    }
}

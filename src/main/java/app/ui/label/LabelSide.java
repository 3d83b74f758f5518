/*
 * The four sides in clockwise order from the top, so ordinals run from 0 for TOP to 3 for LEFT.
 */
package app.ui.label;

public enum LabelSide {
    TOP,
    RIGHT,
    BOTTOM,
    LEFT;
}

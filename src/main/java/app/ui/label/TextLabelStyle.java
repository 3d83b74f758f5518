/*
 * Mutable holder for paint alignment, text size and bold flag, which stay null, 0 and false until
 * assigned.
 */
package app.ui.label;

import android.graphics.Paint;

public final class TextLabelStyle {

    public Paint.Align align;
    public float size;
    public boolean bold;
}

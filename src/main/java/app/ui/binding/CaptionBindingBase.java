/*
 * Keeps one caption text view of a layout in a final non-null field, set once by the constructor
 * and read directly by subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CaptionBindingBase extends androidx.databinding.n_2 {

    // views
    @androidx.annotation.NonNull
    public final AppCompatTextView captionText;

    public CaptionBindingBase(Object _bindingComponent, View _root, AppCompatTextView captionText
) {
        super(0, _root, _bindingComponent);
        this.captionText = captionText;
    }
}

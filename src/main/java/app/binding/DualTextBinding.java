/*
 * Holds the two text views of a layout; the constructor stores them as handed in, so firstTextView
 * and secondTextView follow the argument order.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

public abstract class DualTextBinding extends n_2 {
    public static final int noId = 0;

    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    public DualTextBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, obj);
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
    }
}

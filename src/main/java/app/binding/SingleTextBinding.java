/*
 * Holds one text view handed in by a subclass, together with the root and component forwarded to
 * the superclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

public abstract class SingleTextBinding extends n_2 {
    public static final int noId = 0;

    public final AppCompatTextView textView;

    public SingleTextBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.textView = appCompatTextView;
    }
}

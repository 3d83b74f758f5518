/*
 * Abstract binding holder exposing one AppCompatTextView as the final field label, assigned once
 * after the root view and obj go to the base.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class SingleTextBinding3 extends n_2 {
    public final AppCompatTextView label;

    public SingleTextBinding3(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.label = appCompatTextView;
    }
}

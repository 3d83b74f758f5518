/*
 * Abstract holder that exposes a button, its ConstraintLayout container and a label as final
 * fields, filled once through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonRowBinding extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain button;
    public final ConstraintLayout container;
    public final AppCompatTextView label;

    public ButtonRowBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        // The view and the object go to the superclass in reverse order of this constructor's own
        // first two parameters.
        super(0, view, obj);
        this.button = teviButtonSolidMain;
        this.container = constraintLayout;
        this.label = appCompatTextView;
    }
}

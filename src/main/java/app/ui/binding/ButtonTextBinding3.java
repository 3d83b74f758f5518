/*
 * Holds two view references for a layout binding, an action button and a text view, in public
 * final fields. The constructor sets them after passing the root view and binding component to
 * n_2. The class is abstract, so it is created only through a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class ButtonTextBinding3 extends n_2 {
    public static final int NO_ID = 0;
    public final TeviButtonTextSub actionButton;
    public final MaterialTextView textView;

    public ButtonTextBinding3(Object bindingComponent, View rootView, TeviButtonTextSub actionButton, MaterialTextView textView) {
        super(0, rootView, bindingComponent);
        this.actionButton = actionButton;
        this.textView = textView;
    }
}

/*
 * Holds three TeviButton views and a title text view in final fields set once by the constructor,
 * which hands the root view and component object to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ThreeButtonLayoutBinding extends n_2 {
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;

    public final TeviButton tertiaryButton;

    public final AppCompatTextView titleView;

    public ThreeButtonLayoutBinding(Object obj, View view, TeviButton teviButton, TeviButton teviButton2, TeviButton teviButton3, AppCompatTextView appCompatTextView) {
        // The superclass receives 0, then the view, then obj, which is not this constructor's own
        // obj-then-view order.
        super(0, view, obj);
        this.primaryButton = teviButton;
        this.secondaryButton = teviButton2;
        this.tertiaryButton = teviButton3;
        this.titleView = appCompatTextView;
    }
}

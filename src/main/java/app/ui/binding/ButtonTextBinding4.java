/*
 * Keeps references to a button and a title text view of one layout, assigned once in the
 * constructor; the class adds no variables or binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonTextBinding4 extends n_2 {
    public final TeviButton button;
    public final AppCompatTextView titleText;

    public ButtonTextBinding4(Object obj, View view, TeviButton teviButton, AppCompatTextView titleText) {
        super(0, view, obj);
        this.button = teviButton;
        this.titleText = titleText;
    }
}

/*
 * Abstract binding that holds a single solid button as a final field and adds no variables or bind
 * logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class SubmitButtonBinding extends n_2 {

    public final TeviButtonSolidMain button;

    public SubmitButtonBinding(Object bindingComponent, View root, TeviButtonSolidMain button) {
        super(0, root, bindingComponent);
        this.button = button;
    }
}

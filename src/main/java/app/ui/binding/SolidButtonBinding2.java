/*
 * Abstract holder for a single solid button kept in a final field; the constructor passes 0, the
 * root and the binding component to the base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class SolidButtonBinding2 extends n_2 {

    public final TeviButtonSolidMain divider;
    public SolidButtonBinding2(Object _bindingComponent, View _root, TeviButtonSolidMain divider) {
        super(0, _root, _bindingComponent);
        this.divider = divider;
    }
}

/*
 * Abstract holder for a layout made of a DsAppBar and a TeviButtonSolidSub, both kept as final
 * fields set by the constructor, which passes 0 with the root and component to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.ds.components.DsAppBar;

public abstract class ActionBarBinding2 extends n_2 {
    public final DsAppBar appBar;
    public final TeviButtonSolidSub secondaryButton;

    public ActionBarBinding2(Object _bindingComponent, View _root, TeviButtonSolidSub secondaryButton, DsAppBar appBar) {
        super(0, _root, _bindingComponent);
        this.secondaryButton = secondaryButton;
        this.appBar = appBar;
    }
}

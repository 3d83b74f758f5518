/*
 * Holds the views of a button bar layout as public final fields that callers use directly once it
 * is built: several buttons, two linear containers and an app bar. The constructor hands 0, the
 * root view and the opaque first argument to the superclass, then stores each view in the order
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class ButtonBarBinding extends n_2 {
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;
    public final TeviButtonSolidMain solidButton;
    public final TeviButton tertiaryButton;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final DsAppBar appBar;

    /**
     * Stores the references only; it neither checks them for null nor changes the views' state.
     */
    public ButtonBarBinding(Object obj, View view, TeviButton primaryButton, TeviButton secondaryButton, TeviButtonSolidMain solidButton, TeviButton tertiaryButton, LinearLayout leftContainer, LinearLayout rightContainer, DsAppBar appBar) {
        super(0, view, obj);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.solidButton = solidButton;
        this.tertiaryButton = tertiaryButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.appBar = appBar;
    }
}

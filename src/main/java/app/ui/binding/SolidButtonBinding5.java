/*
 * Abstract binding base that keeps one TeviButtonSolidMain, set once by the constructor, and
 * passes 0, the view and the component upward.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class SolidButtonBinding5 extends n_2 {
    public final TeviButtonSolidMain solidButton;

    public SolidButtonBinding5(Object component, View view, TeviButtonSolidMain solidButton) {
        super(0, view, component);
        this.solidButton = solidButton;
    }
}

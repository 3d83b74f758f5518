/*
 * Holds a secondary TeviButton and a primary TeviButtonSolidMain for a layout binding; the
 * constructor passes 0, the root view and dependency to the superclass, then stores both buttons.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonPairBinding2 extends androidx.databinding.n_2 {

    public final TeviButton secondaryButton;

    public final TeviButtonSolidMain primaryButton;

    public ButtonPairBinding2(Object dependency, View view, TeviButton button, TeviButtonSolidMain buttonSolidMain) {

        super(0, view, dependency);

        secondaryButton = button;
        primaryButton = buttonSolidMain;

    }

}

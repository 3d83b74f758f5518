/*
 * Holds the two views of a layout that has one button inside a constraint layout, and passes the
 * root view and binding object up to n_2. Because the class is abstract, it is only used through a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonBarBinding4 extends n_2 {

    @NonNull
    public final TeviButtonSolidMain button;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Passes 0, the root view and the binding object to n_2, then stores both views exactly as
     * given.
     */
    public ButtonBarBinding4(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout constraintLayout) {
        super(0, view, obj);
        this.button = teviButtonSolidMain;
        this.rootLayout = constraintLayout;
    }
}

/*
 * Abstract holder for a layout with an app bar, two constraint containers, a linear row and one
 * main button. Subclasses pass in resolved views, which are stored as public final fields after
 * the root view and component go to n_2. The constructor takes the button first and the app bar
 * last, an order that differs from the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class BottomBarBinding extends n_2
{
    public final ConstraintLayout firstContainer;
    public final TeviButtonSolidMain bottomButton;
    public final ConstraintLayout secondContainer;
    public final DsAppBar appBar;
    public final LinearLayout buttonRow;

    public BottomBarBinding(final Object component, final View view, final TeviButtonSolidMain bottomButton, final ConstraintLayout firstContainer, final ConstraintLayout secondContainer, final LinearLayout buttonRow, final DsAppBar appBar)
    {
        super(0, view, component);
        this.bottomButton = bottomButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.buttonRow = buttonRow;
        this.appBar = appBar;
    }
}

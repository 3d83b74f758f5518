/*
 * Abstract holder that passes 2 and the component to the superclass and stores a solid button, a
 * separator view and an app bar in final fields. viewModel is not final and is never assigned
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.flow.TabsViewModel;

public abstract class ToolbarBinding2 extends n_2 {

    public final TeviButtonSolidMain button;
    public final View separator;
    public final DsAppBar appBar;
    public TabsViewModel viewModel;

    public ToolbarBinding2(
            Object component,
            View view,
            TeviButtonSolidMain button,
            View separator,
            DsAppBar appBar
    ) {
        super(2, view, component);

        this.button = button;
        this.separator = separator;
        this.appBar = appBar;
    }
}

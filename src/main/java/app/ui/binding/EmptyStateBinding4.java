/*
 * Holds final references to an empty-state screen's solid button, app bar toolbar and text view,
 * each set once by the constructor in that order. The class is abstract, so only a subclass is
 * created and the three views stay fixed for its lifetime.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class EmptyStateBinding4 extends n_2 {

    public final TeviButtonSolidMain button;
    public final DsAppBar toolbar;
    public final MaterialTextView textView;

    public EmptyStateBinding4(Object bindingComponent, View root
        , TeviButtonSolidMain button, DsAppBar toolbar
        , MaterialTextView textView
    ) {
        super(0, root, bindingComponent);
        this.button = button;
        this.toolbar = toolbar;
        this.textView = textView;
    }
}

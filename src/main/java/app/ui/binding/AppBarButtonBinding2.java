/*
 * Keeps final references to a screen's action button, app bar and title text, which the
 * constructor assigns once from views its caller has already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarButtonBinding2 extends n_2 {
    public final TeviButton actionButton;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;

    /**
     * The superclass gets 0, the root and the component, and the three views are stored exactly as
     * passed.
     */
    public AppBarButtonBinding2(Object component, View root, TeviButton actionButton,
            DsAppBar appBar, MaterialTextView titleText) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.titleText = titleText;
    }
}

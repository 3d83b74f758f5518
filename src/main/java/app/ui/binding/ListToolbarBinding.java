package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

/**
 * Abstract holder keeping an action button, a RecyclerView list and an app bar as final fields.
 */
public abstract class ListToolbarBinding extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final RecyclerView list;
    public final DsAppBar toolbar;

    public ListToolbarBinding(Object component, View view, TeviButtonSolidMain actionButton, RecyclerView list, DsAppBar toolbar) {
        // Passes 0, the view and the component to the superclass before storing the three views.
        super(0, view, component);
        this.actionButton = actionButton;
        this.list = list;
        this.toolbar = toolbar;
    }
}

/*
 * Holds the five views of a list screen layout (a main button, a linear container, constraint
 * content, a recycler list and a dialog toolbar) together with a ListStateViewModel slot. The
 * constructor forwards the root and binding component to the superclass, stores the views and
 * leaves the model slot null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import app.meeting.spotlight.ListStateViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

/**
 * The binding base that ListScreenBinding13 extends: the views of its layout, one field each.
 */
public abstract class BaseBinding4 extends n_2 {
    public final TeviButtonSolidMain button;
    public final LinearLayout container;
    public final ConstraintLayout content;
    public final TeviRecyclerView list;
    public final TeviToolBarDialog toolbar;
    /**
     * Public and not final, so any holder can replace the model; nothing in this class reads it.
     */
    public ListStateViewModel viewModel;

    protected BaseBinding4(Object bindingComponent, View root, TeviButtonSolidMain button, LinearLayout container, ConstraintLayout content, TeviRecyclerView list, TeviToolBarDialog toolbar) {
        super(4, root, bindingComponent);
        this.button = button;
        this.container = container;
        this.content = content;
        this.list = list;
        this.toolbar = toolbar;
    }
}

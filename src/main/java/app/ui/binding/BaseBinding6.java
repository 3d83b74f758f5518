package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding base that RecyclerBinding5 extends: the views of its layout, one field each.
 */
public abstract class BaseBinding6 extends n_2 {
    public final ConstraintLayout container;
    public final RecyclerView list;

    protected BaseBinding6(Object bindingComponent, View root, ConstraintLayout container, RecyclerView list) {
        super(0, root, bindingComponent);
        this.container = container;
        this.list = list;
    }
}


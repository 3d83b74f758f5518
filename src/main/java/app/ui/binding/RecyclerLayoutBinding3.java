/*
 * Abstract binding that only holds a constraint layout and a recycler view as final fields, with
 * no variables or bind logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding3 extends n_2 {

    public final ConstraintLayout content;
    public final RecyclerView list;

    public RecyclerLayoutBinding3(Object bindingComponent, View root, ConstraintLayout content, RecyclerView list) {
        super(0, root, bindingComponent);
        this.content = content;
        this.list = list;
    }
}

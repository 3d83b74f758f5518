/*
 * Abstract binding that stores a ConstraintLayout container, an action icon and a RecyclerView
 * list in final fields for subclasses such as RecyclerItemBinding. Unlike the other bases here it
 * has no inflate() helper, so instances come only from subclass constructors.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icAction;
    @NonNull
    public final RecyclerView rvList;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding2(Object bindingComponent, View root, ConstraintLayout container, AppCompatImageView icAction, RecyclerView rvList) {
        super(0, root, bindingComponent);
        this.container = container;
        this.icAction = icAction;
        this.rvList = rvList;
    }
}

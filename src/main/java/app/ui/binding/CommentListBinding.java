/*
 * Holds a LinearLayout container and a TeviRecyclerView that a subclass supplies through the
 * constructor; the class adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class CommentListBinding extends n_2 {
    public final LinearLayout container;
    public final TeviRecyclerView recyclerView;

    public CommentListBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout, TeviRecyclerView paramTeviRecyclerView) {
        super(0, paramView, paramObject);
        this.container = paramLinearLayout;
        this.recyclerView = paramTeviRecyclerView;
    }
}

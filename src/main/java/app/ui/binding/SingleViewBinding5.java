/*
 * Abstract binding over one content view, with three constructors. The one taking a
 * SwipeRefreshLayout passes 1 to the superclass and the other two pass 0. Only the four-argument
 * form sets extra, which otherwise stays null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SingleViewBinding5 extends n_2 {

    public final View contentView;
    public Object extra;

    public SingleViewBinding5(Object bindingComponent, View root, SwipeRefreshLayout contentView) {
        super(1, root, bindingComponent);
        this.contentView = contentView;
    }

    public SingleViewBinding5(Object bindingComponent, View root, View contentView) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
    }

    public SingleViewBinding5(Object bindingComponent, View root, View contentView, View extra) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
        this.extra = extra;
    }
}

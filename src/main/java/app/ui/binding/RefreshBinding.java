/*
 * Abstract holder that pairs a content object with a refresh layout view. The two constructors
 * differ only in their argument types and in the first value passed to the base constructor, which
 * is 1 or 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;

public abstract class RefreshBinding extends n_2 {
    public BaseViewModel viewModel;
    public final Object contentView;
    public final View refreshLayout;

    public RefreshBinding(Object obj, View view, View contentView, View refreshLayout) {
        super(1, view, obj);
        this.contentView = contentView;
        this.refreshLayout = refreshLayout;
    }

    public RefreshBinding(Object obj, View view, PostButtonsBinding postButtonsBinding, SwipeRefreshLayout swipeRefreshLayout) {
        super(2, view, obj);
        this.contentView = postButtonsBinding;
        this.refreshLayout = swipeRefreshLayout;
    }
}

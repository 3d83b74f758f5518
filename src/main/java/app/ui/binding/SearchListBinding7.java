/*
 * Abstract holder that keeps a content view, a recycler view and a search view in final fields
 * from constructor arguments. It passes 0, the root view and the binding component to the base
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class SearchListBinding7 extends n_2 {

    public final View contentView;

    public final TeviRecyclerView divider;
    public final TeviSearchViewNew fragment;
    public SearchListBinding7(Object _bindingComponent, View _root, View contentView, TeviRecyclerView divider, TeviSearchViewNew fragment) {
        super(0, _root, _bindingComponent);
        this.contentView = contentView;
        this.divider = divider;
        this.fragment = fragment;
    }
}

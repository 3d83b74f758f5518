/*
 * Abstract base that holds a list view and an app bar passed in by a subclass, plus a
 * SocialLinksViewModel slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.ds.components.DsAppBar;

import app.social.SocialLinksViewModel;

public abstract class RecyclerAppBarBinding6 extends n_2 {

    public final RecyclerView recyclerView;
    public final DsAppBar appBar;
    /**
     * Not final and not set in this class; it stays null until other code assigns it.
     */
    public SocialLinksViewModel mVm;

    public RecyclerAppBarBinding6(Object _bindingComponent, View _root, RecyclerView recyclerView, DsAppBar appBar) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }
}

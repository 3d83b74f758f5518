package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.PositionCallback;

import com.drasavio.ds.components.DsAppBar;

/**
 * List screen whose app bar navigation calls initialize on the bound view model.
 */
public final class AppBarListBinding4 extends ListBinding5 implements PositionCallback {
    public static final SparseIntArray VIEWS = new SparseIntArray();

    // views
    public final DsAppBar mboundView1;

    public final ClickCallback mCallback19;
    // Variable 61 is this screen's view model; the base's recyclerAdapter is another version's slot.
    public BaseViewModel viewModel;

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        VIEWS.put(2131364625, 2);
    }

    public AppBarListBinding4(View root) {
        this(root, mapBindings(null, root, 3, null, VIEWS));
    }

    private AppBarListBinding4(View root, Object[] bindings) {
        super(null, root
                , (RecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (DsAppBar) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach. Ids 1,
        // 1 are passed to ClickCallback.
        mCallback19 = new ClickCallback(this, 1, 1);
        invalidateAll();
    }

    /**
     * The position is ignored. The adapter is read at call time, so a later setVariable takes
     * effect without rebinding the listener.
     */
    @Override
    public void onPositionChanged(int position) {
        final BaseViewModel recyclerAdapter = this.viewModel;

        // Before any adapter is set, the call does nothing.
        if (recyclerAdapter != null) {
            recyclerAdapter.initialize();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 requests a full rebind. Bit 1 marks a new adapter.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            // The cast throws if the value is not a BaseViewModel.
            this.viewModel = (BaseViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is set only on a full rebind. Bit 1 alone does not reattach it, because the
        // callback reads the adapter when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnLeftClick(mCallback19);
        }
    }
}

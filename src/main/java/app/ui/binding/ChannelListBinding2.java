/*
 * Binds a screen with an app bar, a recycler view and a linear layout to a DetailViewModel, and
 * attaches a click callback to the app bar's left button. Views are collected by id into a
 * four-slot array. A dirty-flag word records what changed, and executeBindings applies it and then
 * clears it; bit 0x1 marks a new view model and bit 0x2 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.PositionCallback;
import app.wallet.DetailViewModel;

public final class ChannelListBinding2 extends AppBarListBinding implements PositionCallback {

    public static final SparseIntArray viewsWithIds;

    public final ClickCallback callback;

    /**
     * 0x1 is set by setVariable and 0x2 by invalidateAll; executeBindings acts only on 0x2.
     */
    public long dirtyFlags;

    public ChannelListBinding2(View root) {
        // Slot 0 is the root and slot 1 the app bar; slots 2 and 3 come from viewsWithIds.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private ChannelListBinding2(View root, Object[] views) {
        super(null, root, (LinearLayout)views[3], (RecyclerView)views[2], (DsAppBar)views[1]);
        // Starts with every bit set; invalidateAll() below overwrites it with 0x2 rather than
        // adding to it.
        dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
        appBar.setTag(null);
        setRootTag(root);
        // Made before invalidateAll() so the first pass sees it.
        callback = new ClickCallback(this, 1, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // 61 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell it was not handled.
        if (61 == variableId) {
            this.viewModel = (DetailViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        return false;
    }

    @Override
    public void onPositionChanged(int position) {
        // A click that arrives before setVariable has stored a view model does nothing.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.initialize();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a bit set while the views are being
            // updated stays for the next pass.
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll() the word is 0x2 and the callback is attached. After only
        // setVariable(61, ...) it is 0x1 and nothing is rebound, since onPositionChanged reads
        // this.viewModel when it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appBar.setOnLeftClick(this.callback);
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364625, 2);
        viewsWithIds.put(2131364257, 3);
    }
}

/*
 * Binds a channel-name row that has no bound variables. The constructor finds six views from the
 * root through viewIdIndex and hands five of them to the base class. It then clears tags, attaches
 * the binding to the root and schedules a pass. Every pass only clears the dirty mask, and
 * setVariable accepts any id without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

public final class ChannelNameItemBinding extends ChannelRowBinding2 {

    /**
     * Maps five layout ids to slots 1–5 of the six-slot array. Slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131363318, 1);
        viewIdIndex.put(2131363380, 2);
        viewIdIndex.put(2131362498, 3);
        viewIdIndex.put(2131365940, 4);
        viewIdIndex.put(2131362802, 5);
    }

    public ChannelNameItemBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIdIndex));
    }

    private ChannelNameItemBinding(View root, Object[] objs) {
        // The base class receives slots 3, 5, 1, 2 and 4 in that order. A change to the layout's
        // ids needs both the table and this order updated.
        super(null, root, (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[3], (com.drasavio.commoncomponents.divider.TeviDivider) objs[5], (com.google.android.material.imageview.ShapeableImageView) objs[1], (com.google.android.material.imageview.ShapeableImageView) objs[2], (com.google.android.material.textview.MaterialTextView) objs[4]);
        // Every bit is set until invalidateAll() below replaces the mask with 1.
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

}

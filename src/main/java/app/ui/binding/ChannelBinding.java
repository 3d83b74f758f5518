/*
 * Concrete binding for a layout with a linear-layout root and seven more views, which the public
 * constructor collects through mapBindings and hands to the parent constructor. It has no
 * variables and watches no fields: setVariable accepts every id, onFieldChange reports no change,
 * and executeBindings only clears the dirty flags. invalidateAll sets the flags and
 * hasPendingBindings reads them, both under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.base.BaseViewModel;

public final class ChannelBinding extends ChannelCardBinding2 {
    /**
     * Pairs each key with its slot, 1 to 7, in the array that mapBindings fills; slot 0 holds the
     * root and has no entry.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131364098, 1);
        viewIndexes.put(2131363335, 2);
        viewIndexes.put(2131362498, 3);
        viewIndexes.put(2131365429, 4);
        viewIndexes.put(2131363627, 5);
        viewIndexes.put(2131362342, 6);
        viewIndexes.put(2131363419, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ChannelBinding(View view) {
        // The array has 8 slots: the root plus the seven keyed views.
        this(view, mapBindings(null, view, 8, null, viewIndexes));
    }

    private ChannelBinding(View view, Object[] objArr) {
        // Slot order differs from the parent's parameter order; for example slot 6 goes first and
        // slot 1 sixth.
        super(null, view, (TeviButton) objArr[6], (ChannelNameCommonView) objArr[3], (ShapeableImageView) objArr[2], (ShapeableImageView) objArr[7], (ShapeableImageView) objArr[5], (LinearLayout) objArr[1], (MaterialTextView) objArr[4]);
        // -1 marks every bit dirty, but invalidateAll two lines below replaces it with 1 and
        // schedules a rebind.
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although no value is stored.
        return true;
    }
}

/*
 * Binds a channel card layout whose nine views all come from the constructor and are forwarded to
 * the ChannelNameBaseBinding base; it has no variables or observed fields of its own. Its only
 * state is dirtyFlags: invalidateAll() sets it to 1 and asks for a rebind, executeBindings()
 * clears it to 0 without touching any view, and hasPendingBindings() reports whether it is
 * nonzero. setVariable() accepts every id without storing anything, and onFieldChange() reports
 * every change as unhandled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.base.BaseViewModel;
public final class ChannelCardBinding extends ChannelNameBaseBinding {

    /**
     * Filled once in the static block with nine resource-id-to-index pairs, indexes 1 through 9.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * Starts at 0 until the first invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    static {
        sViewIndexes.put(2131363318, 1);
        sViewIndexes.put(2131362498, 2);
        sViewIndexes.put(2131366062, 3);
        sViewIndexes.put(2131365338, 4);
        sViewIndexes.put(2131366063, 5);
        sViewIndexes.put(2131365339, 6);
        sViewIndexes.put(2131363941, 7);
        sViewIndexes.put(2131362291, 8);
        sViewIndexes.put(2131365816, 9);
    }

    /**
     * The nine views are forwarded in exactly this order, so the base constructor's parameter
     * order decides which view ends up in which field.
     */
    public ChannelCardBinding(Object component, View root,
                              TeviButton teviButton,
                              ChannelNameCommonView channelNameCommonView,
                              ShapeableImageView imageView,
                              ConstraintLayout layoutInfo,
                              MaterialTextView footerInfo,
                              MaterialTextView houseNameView,
                              MaterialTextView itemIdView,
                              MaterialTextView nameView,
                              MaterialTextView priceView) {
        super(component, root, teviButton, channelNameCommonView, imageView, layoutInfo, footerInfo, houseNameView, itemIdView, nameView, priceView);
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound here, so a rebind only marks the binding clean again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under, so
            // a flag set on another thread is seen.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, yet stores nothing, so the value passed in is dropped.
        return true;
    }
}

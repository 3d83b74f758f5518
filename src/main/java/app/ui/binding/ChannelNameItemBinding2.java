/*
 * Binding for a channel-name item built straight from an inflated root view: the constructor maps
 * the root's views into an eight-slot array using VIEW_IDS, hands slots 1 to 7 to
 * ChannelNameItemBindingBase, clears the tag on slot 0, tags the root and invalidates. No view
 * content is bound; executeBindings only clears the dirty bits.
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

public final class ChannelNameItemBinding2 extends ChannelNameItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131364098, 1);
        VIEW_IDS.put(2131363335, 2);
        VIEW_IDS.put(2131362498, 3);
        VIEW_IDS.put(2131365429, 4);
        VIEW_IDS.put(2131363627, 5);
        VIEW_IDS.put(2131362342, 6);
        VIEW_IDS.put(2131363419, 7);
    }

    /**
     * Starts nonzero; the constructor's invalidateAll then sets it to 0x1, so the binding reports
     * pending work until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ChannelNameItemBinding2(View root) {
        // mapBindings fills an array of 8 entries, placing each view listed in VIEW_IDS at its
        // paired index, and the superclass arguments pick slots 1 to 7 by those indices.
        this(root, mapBindings(null, root, 8, null, VIEW_IDS));
    }

    // Receives the views mapped once from the root layout
    private ChannelNameItemBinding2(View root, Object[] views) {
        // Slot order here differs from the table order, for example slot 6 goes first as the
        // TeviButton and slot 1 becomes the LinearLayout argument, so any index change in VIEW_IDS
        // must be matched in these casts.
        super(null, root, (TeviButton) views[6], (ChannelNameCommonView) views[3], (ShapeableImageView) views[2], (ShapeableImageView) views[7], (ShapeableImageView) views[5], (LinearLayout) views[1], (MaterialTextView) views[4]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Nothing is read or applied, because no view depends on any flag; clearing them is what
        // makes hasPendingBindings turn false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;

import app.base.BaseViewModel;

/**
 * The layout holds only a divider and an item-menu artwork, with no variables and no observed
 * fields.
 */
public final class MessageDividerBinding extends ItemMenuBinding3 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Maps two layout view ids to their slots in the binding array. Slot 0 is the root, which
        // is why only slots 1 and 2 appear here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363804, 1);
        sparseIntArray.put(2131362802, 2);
    }

    public MessageDividerBinding(View view) {
        // The array has three entries: root, artwork and divider.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    // Receives the views mapped from the layout before passing them to the base binding.
    private MessageDividerBinding(View view, Object[] bindings) {
        // The array indices are swapped relative to the parameter order: slot 2 becomes the
        // divider and slot 1 becomes the artwork.
        super(null, view, (TeviDivider) bindings[2], (TeviItemMenuArtwork) bindings[1]);
        // All bits start set, so nothing counts as clean until invalidateAll() runs below.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag() attaches this binding to the root view, and it must run before invalidateAll() schedules the
        // first pass.
        setRootTag(view);
        invalidateAll();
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}

/*
 * Binds a list of items into a linear layout of tag texts through ResultUtils.setItems. setItems,
 * or setVariable with id 30, stores the list and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings applies the current list whenever either bit was set. The four text views are
 * mapped from the root but not kept in fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.base.BaseViewModel;
import utils.ResultUtils;

public final class TagListBinding2 extends ListItemsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys map to slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds.put(2131365729, 1);
        sViewsWithIds.put(2131365730, 2);
        sViewsWithIds.put(2131365731, 3);
        sViewsWithIds.put(2131365732, 4);
    }
    /**
     * All bits are set until invalidateAll() assigns 0x2 in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Cast from slot 0; this is the view that executeBindings passes to ResultUtils.setItems.
     */
    public final LinearLayout root;

    public TagListBinding2(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private TagListBinding2(View root, Object[] bindings) {
        // The superclass gets 0, root and a null binding component.
        super(0, root, null);
        MaterialTextView tagText1 = (MaterialTextView) bindings[1];
        MaterialTextView tagText2 = (MaterialTextView) bindings[2];
        MaterialTextView tagText3 = (MaterialTextView) bindings[3];
        MaterialTextView tagText4 = (MaterialTextView) bindings[4];
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is the only variable handled; any other id returns false and changes nothing.
        if (30 == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItems(List items) {
        // The list is stored before the bit is set, so the rebind sees the new list; a null list
        // is stored and passed on as null.
        this.items = items;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List itemsImpl = items;
        // Example: calling setItems after construction makes dirtyFlags 0x3, so the list is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ResultUtils.setItems(this.root, itemsImpl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the first executeBindings() call runs bindItems under the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

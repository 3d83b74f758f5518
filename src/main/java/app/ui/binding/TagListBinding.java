/*
 * Binds a list of items into a LinearLayout root that also holds three text views. setItems, or
 * setVariable with id 30, stores the list, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags and passes the current list to
 * ResultUtils.setItems whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.base.BaseViewModel;
import utils.ResultUtils;

public final class TagListBinding extends ListBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365729, 1);
        sViewsWithIds.put(2131365730, 2);
        sViewsWithIds.put(2131365731, 3);
    }
    public final LinearLayout llItems;

    public TagListBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TagListBinding(View root, Object[] bindings) {
        // Passes 0, the root and a null binding component. The root LinearLayout in slot 0 becomes
        // llItems, and the three texts come from slots 1 to 3.
        super(0, root, null);
        MaterialTextView tag1 = (MaterialTextView) bindings[1];
        MaterialTextView tag2 = (MaterialTextView) bindings[2];
        MaterialTextView tag3 = (MaterialTextView) bindings[3];
        this.llItems = (LinearLayout) bindings[0];
        this.llItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 30 is the items variable. A value that is not a List throws ClassCastException at the
        // cast, and element types are not checked.
        if (30 == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItems(List Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List items = this.items;

        // Mask 0x3 pushes the list both on a change and on a full rebind, and a null list is
        // passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            ResultUtils.setItems(this.llItems, items);
        }
    }
    // 0x1: items changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

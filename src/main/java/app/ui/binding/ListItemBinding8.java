/*
 * List item binding whose two views arrive through the constructor. It accepts one variable, id
 * 61, and its binding pass only clears dirtyFlags.
 */
package app.ui.binding;

import app.base.BaseViewModel;

public final class ListItemBinding8 extends SingleViewBinding5 {

    /**
     * Ids for slots 1 to 5; slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131365174, 1);
        viewIdMap.put(2131364040, 2);
        viewIdMap.put(2131364261, 3);
        viewIdMap.put(2131363913, 4);
        viewIdMap.put(2131362169, 5);
    }
    /**
     * Starts at 0; invalidateAll sets 2, so hasPendingBindings is false until the first
     * invalidation.
     */
    public long dirtyFlags;

    public ListItemBinding8(final Object owner, final android.view.View root, final android.view.View divider,
            final android.view.View viewById) {
        super(owner, root, divider, viewById);
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
                    this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        
        // Any id other than 61 returns false so the caller knows it was not taken; a non-null
        // value for 61 that is not a BaseViewModel throws ClassCastException.
        if (61 == variableId) {
            // The list item's view model class exists nowhere in this version; its base is cast.
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            return false;
        }
        return true;
    }

}

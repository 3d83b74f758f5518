/*
 * Binding for a grid item rooted at a constraint layout with no variables. executeBindings only
 * clears the dirty flags, so nothing is ever bound, and setVariable accepts any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class GridItemBinding2 extends ConstraintRootBinding {
    /**
     * Maps eight view ids to slots 1 to 8 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {viewIdMap.put(2131364281,1);viewIdMap.put(2131363642,2);viewIdMap.put(2131363643,3);viewIdMap.put(2131363641,4);
        viewIdMap.put(2131364282,5);viewIdMap.put(2131363645,6);viewIdMap.put(2131363646,7);viewIdMap.put(2131363644,8);}
    public GridItemBinding2(final Object bindingComponent, final View root, final ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    @Override
    protected final void executeBindings() { synchronized(this) {dirtyFlags = 0L;}}
    @Override
    public final boolean hasPendingBindings() {synchronized(this) {return dirtyFlags != 0L ;}}
    /**
     * Bit 0x1 only marks a pending pass; hasPendingBindings reports true until the next
     * executeBindings clears it.
     */
    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 0x1L;} requestRebind();}
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {return false;}
    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(final int id, final Object vm) {return true;}
}

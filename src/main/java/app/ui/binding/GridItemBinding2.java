package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

/**
 * Has no variables and no binding work; flags exist only for the framework's pending check.
 */
public final class GridItemBinding2 extends ConstraintRootBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {viewIdMap.put(2131364281,1);viewIdMap.put(2131363642,2);viewIdMap.put(2131363643,3);viewIdMap.put(2131363641,4);
        viewIdMap.put(2131364282,5);viewIdMap.put(2131363645,6);viewIdMap.put(2131363646,7);viewIdMap.put(2131363644,8);}
    public GridItemBinding2(final Object bindingComponent, final View root, final ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    @Override
    public final void h() { synchronized(this) {dirtyFlags = 0L;}}
    @Override
    public final boolean n() {synchronized(this) {return dirtyFlags != 0L ;}}
    /**
     * A single pass is scheduled that clears the flag and changes nothing.
     */
    @Override
    public final void p() { synchronized(this) { dirtyFlags = 0x1L;} u();}
    @Override
    public final boolean s(final int localFieldId, final int fieldId, final Object object) {return false;}
    /**
     * Accepts every id without storing anything.
     */
    @Override
    public final boolean z(final int id, final Object vm) {return true;}
}

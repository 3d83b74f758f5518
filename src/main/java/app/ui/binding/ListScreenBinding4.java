/*
 * Concrete binding for a list screen that maps its views once from the root and binds no data. The
 * public constructor has mapBindings fill a 16-slot array guided by idIndexMap. The private
 * constructor then casts the slots it needs and hands them to RecyclerBindingBase. dirtyFlags is
 * the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public final class ListScreenBinding4 extends RecyclerBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array, slots 1 to 15. Slot 0 is not in
     * the map and is read below as the ConstraintLayout.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 1
     * before the object is used.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(2131365174, 1);
        idIndexMap.put(2131362475, 2);
        idIndexMap.put(2131365823, 3);
        idIndexMap.put(2131363385, 4);
        idIndexMap.put(2131366038, 5);
        idIndexMap.put(2131364580, 6);
        idIndexMap.put(2131364178, 7);
        idIndexMap.put(2131365825, 8);
        idIndexMap.put(2131366128, 9);
        idIndexMap.put(2131365773, 10);
        idIndexMap.put(2131365346, 11);
        idIndexMap.put(2131364625, 12);
        idIndexMap.put(2131364247, 13);
        idIndexMap.put(2131362372, 14);
        idIndexMap.put(2131362206, 15);
    }

    public ListScreenBinding4(View root) {
        // 16 is the array size: one more than the highest slot, 15, in idIndexMap, so bindings[15]
        // is in range.
        this(root, mapBindings(null, root, 16, null, idIndexMap));
    }

    // Builds the binding from the views mapped once from the root.
    private ListScreenBinding4(View root, Object[] bindings) {
        // Each index must match its slot in idIndexMap. A view of the wrong class in a slot throws
        // ClassCastException at its cast.
        super(null, root,
        		(MaterialButton) bindings[15],
        		 (MaterialButton) bindings[14],
        		
                (LinearProgressIndicator) bindings[6],
                
                 (TeviRecyclerView) bindings[12],
                (DsAppBar) bindings[1],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[9]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Runs last, so the first requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag. After that, hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 1 is the only bit this class uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts every variable id and ignores the value, so callers get true while nothing is
        // stored or rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable is registered, so no change is reported as needing a rebind.
        return false;
    }
}

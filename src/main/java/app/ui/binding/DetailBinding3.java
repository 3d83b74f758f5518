/*
 * Sets up a layout whose only dynamic work is one drawable on the root. The constructor maps the
 * layout's views into one array, hands seven of them to the base and keeps the root itself, then
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share the
 * dirtyFlags mask under the instance lock. A rebind with bit 2 set passes one drawable resource
 * into two compound-drawable positions of the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.billing.task.PayoutViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class DetailBinding3 extends ListScreenBinding5 {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Maps each view id in the layout to its slot in the array mapBindings fills; slot 0 is the
     * root and the ten ids below take slots 1 to 10.
     */
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        idToIndex.put(2131364730, 2);
        idToIndex.put(2131365222, 3);
        idToIndex.put(2131363930, 4);
        idToIndex.put(2131365361, 5);
        idToIndex.put(2131365520, 6);
        idToIndex.put(2131364625, 7);
        idToIndex.put(2131363913, 8);
        idToIndex.put(2131365791, 9);
        idToIndex.put(2131362167, 10);
    }

    public DetailBinding3(View view) {
        // 11 is the array size: the root in slot 0 plus the ten ids of idToIndex.
        this(view, mapBindings(null, view, 11, null, idToIndex));
    }

    // Takes the views mapped once from the layout.
    private DetailBinding3(View view, Object[] bindings) {
        super(null, view, (TeviButtonSolidMain) bindings[10], (ConstraintLayout) bindings[4], (RecyclerView) bindings[7], (DsAppBar) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);

        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to bit
        // 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag let mapBindings find this view; it is cleared once the view is held in a field.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Queues the first bind, so the drawables are set even if no variable is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so after this call the next rebind
            // reapplies the drawables.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the mask, since the
            // constructor's -1 is non-zero.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 applies here; any other id returns false.
        if (61 != variableId) {
            return false;
        }
        PayoutViewModel payoutViewModel = (PayoutViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock as invalidateAll means a concurrent
            // invalidation is either handled now or kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            ConstraintLayout constraintLayout = this.rootLayout;
            // The same drawable resource is loaded twice against the root and given in the second
            // and third positions; the other three positions are null.
            BindingAdapters.setCompoundDrawables(constraintLayout, null, ResourceUtils.loadDrawable(constraintLayout, 2131165607), ResourceUtils.loadDrawable(this.rootLayout, 2131165607), null, null);
        }
    }
}

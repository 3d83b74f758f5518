/*
 * Binds a scrolling input form whose only dynamic work is one spacing value on the left panel. The
 * static table maps keys to slot indexes for the mapper. invalidateAll() sets bit 1 and requests a
 * rebind, and executeBindings() then takes the flags under the lock and applies the spacing when
 * bit 1 is present. Variables and observed fields are both ignored, so only invalidateAll() ever
 * makes the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class InputFormBinding7 extends FormScrollBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending bits; 1 is the only value ever assigned here besides 0, and every read and write
     * happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365174, 2);
        sparseIntArray.put(2131362979, 3);
        sparseIntArray.put(2131364625, 4);
        sparseIntArray.put(2131364092, 5);
        sparseIntArray.put(2131365369, 6);
        sparseIntArray.put(2131365633, 7);
        sparseIntArray.put(2131362714, 8);
        sparseIntArray.put(2131362321, 9);
    }

    /**
     * mDirtyFlags is not set here, so this constructor leaves it 0 and nothing is pending until
     * invalidateAll() runs.
     */
    public InputFormBinding7(@Nullable Object obj, @NonNull View view, @NonNull MaterialButton materialButton, @NonNull TeviInputTextField inputTextField, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull DsAppBar dsAppBar, @NonNull MaterialTextView materialTextView) {
        super(obj, view, materialButton, inputTextField, linearLayout, linearLayout2, nestedScrollView, dsAppBar, materialTextView);
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Copying and zeroing the flags in one locked step means an invalidateAll() that arrives
        // during the pass sets 1 again and schedules a new pass, so the change is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The content layout's top spacing is set only on the pass that invalidateAll() requests with bit 1.
        if ((j & 1) != 0) {
            LinearLayout linearLayout = this.leftPanel;
            // The dimension is converted to pixels against the panel itself and passed as the
            // first spacing value; the other four values are null.
            BindingAdapters.setSpacing(linearLayout, ResourceUtils.getDimensionPx(linearLayout, 2131165563), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll() and executeBindings(), so it sees either the
        // pending 1 or the cleared 0, never a value that is being changed.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the pass after setting the flag, so executeBindings() sees bit 1.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding registers no observables, so no data
        // change can mark it dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        // Returns true for any id but stores nothing, so a caller is told the variable was
        // accepted even though the views never change because of it.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = sViewsWithIds;
}

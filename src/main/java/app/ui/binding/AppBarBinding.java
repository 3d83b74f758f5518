/*
 * Binds a main screen layout whose only dynamic content is its title. The constructor has
 * mapBindings fill 22 view slots from the root, hands ten of them to the superclass, keeps slot 1
 * as titleText and calls invalidateAll to schedule a first pass. Each pass takes and clears
 * dirtyFlags under the lock it shares with hasPendingBindings and invalidateAll, then sets the
 * title when bit 0x1 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AppBarBinding extends MainScreenBinding {

    /**
     * Pairs each lookup key with the slot, 2 through 21, where mapBindings puts the matching view.
     * The constructor's casts read those slot numbers, so an entry here and its cast must change
     * together.
     */
    public static final SparseIntArray VIEW_IDS;
    public final MaterialTextView titleText;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131365174, 2);
        VIEW_IDS.put(2131364012, 3);
        VIEW_IDS.put(2131362012, 4);
        VIEW_IDS.put(2131362626, 5);
        VIEW_IDS.put(2131362721, 6);
        VIEW_IDS.put(2131362755, 7);
        VIEW_IDS.put(2131363357, 8);
        VIEW_IDS.put(2131363244, 9);
        VIEW_IDS.put(2131366114, 10);
        VIEW_IDS.put(2131362359, 11);
        VIEW_IDS.put(2131363318, 12);
        VIEW_IDS.put(2131365424, 13);
        VIEW_IDS.put(2131365100, 14);
        VIEW_IDS.put(2131365090, 15);
        VIEW_IDS.put(2131365097, 16);
        VIEW_IDS.put(2131366273, 17);
        VIEW_IDS.put(2131363951, 18);
        VIEW_IDS.put(2131363405, 19);
        VIEW_IDS.put(2131366061, 20);
        VIEW_IDS.put(2131362338, 21);
    }

    public AppBarBinding(final View root) {
        // Requests 22 slots, one more than the highest slot index used (21). A smaller count would
        // put bindings[21] and the other high casts out of range.
        this(root, mapBindings(null, root, 22, null, AppBarBinding.VIEW_IDS));
    }

    private AppBarBinding(final View root, final Object[] bindings) {
        super(null, root, (TeviButtonSolidMain) bindings[21], (TeviButton) bindings[11],
                (ShapeableImageView) bindings[12], (ConstraintLayout) bindings[18], (CoordinatorLayout) bindings[3],
                (TabLayout) bindings[14], (DsAppBar) bindings[2], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[10], (ViewPager2) bindings[17]);
        // With all bits set, the binding counts as pending. The invalidateAll call at the end of
        // this constructor narrows this to bit 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit that invalidateAll sets during
            // this pass survives for the next pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            final MaterialTextView titleText = this.titleText;
            TextViewBindingAdapter.setText(titleText, titleText.getResources().getString(2132017434, ""));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}

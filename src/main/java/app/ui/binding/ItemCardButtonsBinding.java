package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;

/**
 * Binding for a card holding four text buttons. It has no variables or observed fields, so a pass
 * only clears the dirty bits.
 */
public final class ItemCardButtonsBinding extends DialogButtonsBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray0 = new SparseIntArray();
        sViewsWithIds = sparseIntArray0;
        sparseIntArray0.put(2131362100, 1);
        ItemCardButtonsBinding.sViewsWithIds.put(2131362098, 2);
        ItemCardButtonsBinding.sViewsWithIds.put(2131362102, 3);
        // Slots 1 to 4 are filled by id. Slot 0 is the card root.
        ItemCardButtonsBinding.sViewsWithIds.put(2131362099, 4);
    }

    public ItemCardButtonsBinding(View root) {
        this(root, n_2.r(root, 5, null, ItemCardButtonsBinding.sViewsWithIds));
    }

    private ItemCardButtonsBinding(View root, Object[] bindings) {
        super(null, root, ((TeviButtonTextSub) bindings[2]), ((TeviButtonTextSub) bindings[4]), ((TeviButtonTextSub) bindings[1]), ((TeviButtonTextSub) bindings[3]));
        // All bits set until the constructor's p() resets the value to 1.
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.y(root);
        this.p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        // Reports every variable as handled even though none is stored.
        return true;
    }
}

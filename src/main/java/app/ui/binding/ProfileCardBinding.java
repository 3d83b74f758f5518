/*
 * Inflation-side binding for a screen with an app bar, a button, an edit text and several text
 * views. The public constructor maps the root's 13 slots with mapBindings, passes the slots the
 * superclass needs, clears the root tag and starts one full rebind. After that, invalidateAll()
 * and executeBindings() only set and clear a single bit, which hasPendingBindings() reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.ds.components.DsAppBar;

/**
 * Layout-only binding: there are no variables or observed data, so executeBindings() just clears the pending
 * flag.
 */
public final class ProfileCardBinding extends EditFormBinding3 {

    /**
     * Twelve view ids are mapped to slots 1 to 12. Slot 0 does not appear in this table, and the
     * constructor reads it as a ConstraintLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131365174, 1);
        VIEW_ID_MAP.put(2131362832, 2);
        VIEW_ID_MAP.put(2131362453, 3);
        VIEW_ID_MAP.put(2131366220, 4);
        VIEW_ID_MAP.put(2131365948, 5);
        VIEW_ID_MAP.put(2131365807, 6);
        VIEW_ID_MAP.put(2131362947, 7);
        VIEW_ID_MAP.put(2131365485, 8);
        VIEW_ID_MAP.put(2131365393, 9);
        VIEW_ID_MAP.put(2131362164, 10);
        VIEW_ID_MAP.put(2131364454, 11);
        VIEW_ID_MAP.put(com.drasavio.android.R.id.tv_amount, 12);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll() then narrows it to the single full-rebind
     * bit.
     */
    public long dirtyFlags = -1L;

    public ProfileCardBinding(View root) {
        // Null binding component and null includes; the array comes back with 13 entries indexed
        // by the slots in VIEW_ID_MAP.
        this(root, mapBindings(null, root, 13, null, VIEW_ID_MAP));
    }

    private ProfileCardBinding(View root, Object[] boundViews) {
        // Passes slots 10, 2, 7, 11, 1, 8 and 12 to the superclass in its parameter order, not in
        // slot order.
        super(null, root, (MaterialButton) boundViews[10], (View) boundViews[2], (AppCompatEditText) boundViews[7], (NavigationBarPadding) boundViews[11], (DsAppBar) boundViews[1], (MaterialTextView) boundViews[8], (MaterialTextView) boundViews[12]);
        // No includes, 13 slots; slot indices used below must match VIEW_ID_MAP.
        MaterialButton button = (MaterialButton) boundViews[10];
        MaterialCardView view1 = (MaterialCardView) boundViews[3];
        View view2 = (View) boundViews[2];
        AppCompatEditText text = (AppCompatEditText) boundViews[7];
        NavigationBarPadding padding = (NavigationBarPadding) boundViews[11];
        DsAppBar bar = (DsAppBar) boundViews[1];
        MaterialTextView view3 = (MaterialTextView) boundViews[9];
        MaterialTextView view4 = (MaterialTextView) boundViews[8];
        MaterialTextView view5 = (MaterialTextView) boundViews[6];
        MaterialTextView view6 = (MaterialTextView) boundViews[5];
        MaterialTextView view7 = (MaterialTextView) boundViews[4];

        ((ConstraintLayout) boundViews[0]).setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, to set the single bit and request the first pass, which
        // clears it.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

}

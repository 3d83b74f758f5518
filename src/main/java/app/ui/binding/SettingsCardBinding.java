/*
 * Binding with no variables or observed fields for a form card. Its constructor resolves the
 * layout's views, passes seven of them to EditFormBinding3, clears the root's tag and calls
 * invalidateAll. After that, each binding pass only clears the dirty bit, and setVariable accepts
 * any id without storing the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class SettingsCardBinding extends EditFormBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // Maps view ids to slots 1 to 12. Slot 0 is the root.
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131362832, 2);
        sViewsWithIds.put(2131362453, 3);
        sViewsWithIds.put(2131366220, 4);
        sViewsWithIds.put(2131365948, 5);
        sViewsWithIds.put(2131365807, 6);
        sViewsWithIds.put(2131362947, 7);
        sViewsWithIds.put(2131365485, 8);
        sViewsWithIds.put(2131365393, 9);
        sViewsWithIds.put(2131362164, 10);
        sViewsWithIds.put(2131364454, 11);
        // Slot 12 is keyed by an R.id constant rather than a literal number; the table only sees
        // the int value.
        sViewsWithIds.put(com.drasavio.android.R.id.tv_amount, 12);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public SettingsCardBinding(View rootView) {
        // 13 slots cover indices 0 to 12.
        this(rootView, mapBindings(null, rootView, 13, null, sViewsWithIds));
    }

    /**
     * Slot 0 must be a ConstraintLayout and the other passed slots must match their casts, or
     * construction throws ClassCastException.
     */
    private SettingsCardBinding(View rootView, Object[] bindings) {
        super(null, rootView, (MaterialButton) bindings[10], (View) bindings[2], (AppCompatEditText) bindings[7],
                (NavigationBarPadding) bindings[11], (DsAppBar) bindings[1], (MaterialTextView) bindings[8], (MaterialTextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag runs after the root's tag is cleared, and invalidateAll comes last so the
        // rebind it requests sees a fully built binding.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

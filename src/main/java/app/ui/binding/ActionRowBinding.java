/*
 * Binds an action-row layout whose only runtime state is a single pending-pass flag. The
 * constructor fills a five-slot view array, passes four of the views to the superclass, then
 * registers the root and schedules one pass. Slot 0 is the root ConstraintLayout and slots 1 to 4
 * come from the id map, so each id key must stay paired with the slot the constructor casts. No
 * variable or field is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

/**
 * Binding with no variables and no bindings of its own. executeBindings() therefore only clears the pending
 * flag.
 */
public final class ActionRowBinding extends ActionBannerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings() fills. Slot 0 has no entry
     * because the constructor takes it as the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131366061, 1);
        sViewsWithIds.put(2131363386, 2);
        sViewsWithIds.put(2131365393, 3);
        sViewsWithIds.put(2131362106, 4);
    }

    public ActionRowBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ActionRowBinding(View view, Object[] r) {
        super(null, view, (TeviButtonSolidMain) r[4], (AppCompatImageView) r[2], (AppCompatTextView) r[3], (AppCompatTextView) r[1]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) r[0]).setTag(null);

        setRootTag(view);
        // After this call dirtyFlags is 1, so hasPendingBindings() stays true until the rebind
        // runs executeBindings().
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Only clears the flag so hasPendingBindings() reports nothing pending. There is no view work to do.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object viewModel) {
        // Returns true for every id while storing nothing, so setting any variable on this binding
        // succeeds and has no effect.
        return true;
    }
}

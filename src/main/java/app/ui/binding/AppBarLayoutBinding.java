/*
 * Binding for an app bar layout whose views arrive through the constructor and go to
 * ButtonsHeaderBinding; it has no binding expressions. executeBindings only clears dirtyFlags, and
 * onFieldChange reports no change. setVariable accepts id 61 as an AffiliateViewModel without
 * storing it, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.affiliate.AffiliateViewModel;
import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public final class AppBarLayoutBinding extends ButtonsHeaderBinding {
    /**
     * Pairs view ids with slot indices 1 to 15; sViewsWithIds below refers to this same instance.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Set to 2 by invalidateAll and back to 0 by executeBindings; no other code here changes it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131363300, 2);
        sparseIntArray.put(2131362375, 3);
        sparseIntArray.put(2131366061, 4);
        sparseIntArray.put(2131365433, 5);
        sparseIntArray.put(2131362457, 6);
        sparseIntArray.put(2131366101, 7);
        sparseIntArray.put(2131366082, 8);
        sparseIntArray.put(2131365789, 9);
        sparseIntArray.put(2131365455, 10);
        sparseIntArray.put(2131365722, 11);
        sparseIntArray.put(2131362802, 12);
        sparseIntArray.put(2131365612, 13);
        sparseIntArray.put(2131362342, 14);
        sparseIntArray.put(2131365606, 15);
    }

    public AppBarLayoutBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, ShapeableImageView shapeableImageView, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        // Views are forwarded by position; the six text views share one type, so swapping two
        // still compiles but binds the wrong view.
        super(obj, view, materialButton, materialButton2, shapeableImageView, dsAppBar, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass just drops the pending bits.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class sets, and executeBindings clears it without testing
            // it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        if (61 != i) {
            return false;
        }
        // The cast still checks the type: a non-null object of another type throws
        // ClassCastException, while null passes.
        AffiliateViewModel viewModel = (AffiliateViewModel) baseViewModel;
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexMap;
}

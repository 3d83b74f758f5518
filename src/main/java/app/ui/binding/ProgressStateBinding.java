/*
 * Connects a layout of three images, four texts and a progress bar to the view fields held by its
 * superclass. invalidateAll() sets the single flag and schedules a rebind. hasPendingBindings()
 * then reports true until the next executeBindings() runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

/**
 * Binding with no variables or observed fields; executeBindings() only clears the dirty flag.
 */
public final class ProgressStateBinding extends ProfileCardBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each key to a slot index in the bindings array, here slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363419, 1);
        sViewsWithIds.put(2131363487, 2);
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131365393, 4);
        sViewsWithIds.put(2131364577, 5);
        sViewsWithIds.put(2131362331, 6);
        sViewsWithIds.put(2131365292, 7);
        sViewsWithIds.put(2131363489, 8);
        sViewsWithIds.put(2131365308, 9);
    }

    /**
     * Takes views the caller has already resolved and passes them straight to the superclass in
     * the same order.
     */
    public ProgressStateBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
            AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            ProgressBar progressBar, ConstraintLayout containerLayout, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(bindingComponent, root, contentLayout, firstImage, secondImage, thirdImage, progressBar,
                containerLayout, firstText, secondText, thirdText, fourthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag means invalidate all; it is cleared by executeBindings() without any view
                // being touched.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Skips reading the old flags because no flag leads to any view update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

/*
 * Binds one benefit model to a row: its description and name fill two text views, and a third
 * view's visibility follows whether the benefit is custom. setVariable stores the model and marks
 * it dirty, requestRebind schedules executeBindings, and executeBindings reads the model once and
 * writes all three views whenever a relevant bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import com.drasavio.android.R;
import com.drasavio.android.model.NewBenefitModel;

public final class BenefitItemBinding extends SubscriptionBindingBase {

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; executeBindings tests both together
     * with the mask 0x3.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String tmpDescription = null;
        String tmpName = null;
        boolean tmpShouldShowIconUnreadCount = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final NewBenefitModel benefit = (NewBenefitModel) this.mViewModel;
        // With a null model the temporaries keep their defaults, so both texts are set to null and
        // setVisibleIfTrue receives false.
        if ((dirtyFlags & 0x3L) != 0L && benefit != null) {
            tmpDescription = benefit.getDescription();
            tmpName = benefit.getName();
            tmpShouldShowIconUnreadCount = benefit.isCustom();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.avatarImage, tmpDescription);
            ViewHelpers.setVisibleIfTrue((AppCompatTextView) this.recyclerList, tmpShouldShowIconUnreadCount);
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleText, tmpName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, but it lies inside the 0x3 mask, so a full invalidation still
            // rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        switch (autoField) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean isSafe = true;
        // Id 5 is the only variable accepted; any other id returns false and leaves the model
        // unchanged.
        if (5 == variableId) {
            mViewModel = (NewBenefitModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            isSafe = false;
        }
        return isSafe;
    }

    public final static SparseIntArray viewIndices;
    public BenefitItemBinding(Object container, final View rootView, final View rootRecycler, final View summaryText, final View summaryImage, final View giftImage) {
        super(container, rootView, rootRecycler, summaryText, summaryImage, giftImage);
    }

    static {
        // A single view id, mapped to slot 4 of the binding array.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.big_scene, 4);
    }
}

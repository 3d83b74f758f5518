/*
 * Donation list row binding whose views arrive already resolved through the constructor and go
 * straight to the superclass. It accepts one variable, id 5, cast to DonationListModel, and a
 * binding pass only clears dirtyFlags.
 */
package app.ui.binding;

import com.drasavio.android.model.DonationListModel;

import app.base.BaseViewModel;

public final class DonationListBinding extends DonationRowBinding {

    /**
     * Pairs each view id with slot indexes 1 to 7; slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray idToIndex;
    static {
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(2131363318, 1);
        idToIndex.put(2131365446, 2);
        idToIndex.put(2131365963, 3);
        idToIndex.put(2131365999, 4);
        idToIndex.put(2131365448, 5);
        idToIndex.put(2131366263, 6);
        idToIndex.put(2131365445, 7);
    }
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    public DonationListBinding(final Object owner, final android.view.View root, final com.google.android.material.imageview.ShapeableImageView ivDonation,
            final com.google.android.material.textview.MaterialTextView tvDonationAmount, final androidx.appcompat.widget.AppCompatTextView tvDonationStatus,
            final androidx.appcompat.widget.AppCompatTextView tvDonationTransactionId, final androidx.appcompat.widget.AppCompatTextView tvDonationDate,
            final android.view.View divider) {
        super(owner, root, ivDonation, tvDonationAmount, tvDonationStatus, tvDonationTransactionId, tvDonationDate, divider);
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
                    this.dirtyFlags = 0;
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
                    dirtyFlags = 2;
        }
        // The flag is set under the lock before requestRebind, so the pass that runs sees it as
        // pending.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        
        // Only id 5 is taken; a non-null value that is not a DonationListModel throws
        // ClassCastException here, and any other id returns false to tell the caller it was not
        // handled.
        if (5 == variableId) {
            DonationListModel model = (DonationListModel) variable;
        }
        else {
            return false;
        }
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = idToIndex;
}

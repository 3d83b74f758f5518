/*
 * Binds one string variable to a text view and drives a group's visibility from it. setVariable()
 * stores the string, sets dirty bit 1 and requests a rebind, while invalidateAll() sets bit 2
 * instead. executeBindings() reads and clears the flags under the lock, then for either bit writes
 * the text and passes showGroup to ViewHelpers.setVisibleIfTrue.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBottomSheet;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

public final class VideoTitleBinding extends SingleViewBinding5 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final Group groupView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(app.R.id.group_view, 3);
        sViewsWithIds.put(app.R.id.stop_button, 4);
        sViewsWithIds.put(app.R.id.countdown_text, 5);
    }

    public VideoTitleBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private VideoTitleBinding(View view, Object[] bindings) {
        // Index 1 becomes the superclass content view that executeBindings() writes the text into.
        super(null, view, (MaterialTextView) bindings[1]);
        // the remaining bound views are only type-checked
        ShapeableImageView stopButton = (ShapeableImageView) bindings[4];
        TeviToolbarBottomSheet toolbar = (TeviToolbarBottomSheet) bindings[3];
        MaterialTextView countdownText = (MaterialTextView) bindings[5];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        Group group = (Group) bindings[2];
        this.groupView = group;
        group.setTag(null);
        ((MaterialTextView) this.contentView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything dirty; because executeBindings() tests j & 3, it triggers the
            // same update as a variable change through bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only id 8 is accepted; any other id returns false and leaves the stored value and flags
        // unchanged.
        if (8 != i) {
            return false;
        }
        // The value is cast to String, so a non-null value of any other type throws
        // ClassCastException here.
        this.extra = (String) (Object) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    // The group is shown when the text is null or empty.
    @Override
    protected final void executeBindings() {
        long j;
        boolean isEmpty;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = (String) this.extra;
        long changed = j & 3;
        boolean isNull = true;
        boolean showGroup = false;
        if (changed != 0) {
            if (text != null) {
                isEmpty = text.isEmpty();
            } else {
                isEmpty = false;
            }
            if (changed != 0) {
                if (isEmpty) {
                    // Bits 8 and 4 are local markers, 8 for empty text and 4 otherwise; they live
                    // only in j and are never stored in dirtyFlags.
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
        } else {
            isEmpty = false;
        }
        // isNull stays true only when bit 4 is set and text is null. For example, null text gives
        // bit 4, isNull true and showGroup true; "" gives isEmpty true and showGroup true; "Live"
        // gives isNull false and showGroup false.
        if ((j & 4) == 0 || text != null) {
            isNull = false;
        }
        if ((j & 3) != 0) {
            if (isEmpty) {
                showGroup = true;
            } else {
                showGroup = isNull;
            }
        }
        if ((j & 3) != 0) {
            // The group's visibility and the text are written in the same pass, so both always
            // reflect the same string.
            ViewHelpers.setVisibleIfTrue(this.groupView, showGroup);
            TextViewBindingAdapter.setText((MaterialTextView) this.contentView, text);
        }
    }
}

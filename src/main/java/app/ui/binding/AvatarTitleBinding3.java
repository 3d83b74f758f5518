/*
 * Binds a list item's title text and the visibility of its subtitle to two StateFlow values of a
 * SpaceListViewModel. setItem(), or setVariable() with id 61, stores the model and marks bit 4. A
 * change in either registered flow reaches onFieldChange(), which marks bit 1 for the loading flow
 * and bit 2 for the can-load-more flow. invalidateAll() marks bit 8. executeBindings() then reads
 * and clears the mask in one step and updates only the views whose bits are set. The constructor
 * maps six views, and indexes 3 to 5 are found through viewsWithIds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.space2.SpaceListViewModel;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarTitleBinding3 extends FeedItemBinding3 {
    /**
     * Maps view ids to indexes 3 to 5 of the six-element array that mapBindings() fills; indexes 0
     * to 2 are not listed here.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is the loading flow, bit 2 the can-load-more flow, bit 4 a new item and bit 8 a full
     * rebind; executeBindings() uses mask 13 for the title and mask 14 for the subtitle.
     */
    public long dirtyFlags;
    public AvatarTitleBinding3(View view) {
        this(view, mapBindings(null, view, 6, (IncludedLayouts) null, viewsWithIds));
    }

    private AvatarTitleBinding3(View view, Object[] objArr) {
        // View 3 is cast but not handed to the base binding.
        super(view, (AppCompatImageView) objArr[5], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2], (ShapeableImageView) objArr[4], null);
        AppCompatTextView textView = (AppCompatTextView) objArr[3];
        // The -1 is replaced by 8 when invalidateAll() runs at the end of this constructor, which
        // leaves one full pass pending.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(SpaceListViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 is inside both mask 13 and mask 14, so a new item rereads both flows and
            // rebinds both views.
            this.dirtyFlags |= 4L;
        }
        // 61 is the variable id that setVariable() routes to this setter; notifyPropertyChanged(61) notifies listeners of that
        // id.
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // executeBindings() is kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpaceListViewModel viewModel = this.item;
        Boolean bool = null;
        String str = null;
        // Mask 15 covers every bit; when the mask is 0, no flow is read and no view is touched.
        if ((j & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8. For example, a loading-flow change gives j = 1: 1 & 13 =
            // 1 rebinds the title, while 1 & 14 = 0 leaves the subtitle alone.
            if ((j & 13) != 0) {
                StateFlow loadingState = viewModel != null ? viewModel.getLoadingState() : null;
                // g() moves observer slot 0 onto this holder, so later changes come back through
                // onFieldChange() as bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingState);
                // A null model or a null flow leaves str null, and setText(null) is still called
                // whenever mask 13 matches.
                str = loadingState != null ? (String) loadingState.getValue() : null;
            } else {
                str = null;
            }
            // Mask 14 is bits 2, 4 and 8, so only a can-load-more change (j = 2), a new item or a
            // full rebind reaches this branch.
            if ((j & 14) != 0) {
                StateFlow canLoadMoreState = viewModel != null ? viewModel.getCanLoadMoreState() : null;
                // Slot 1 is the index that onFieldChange() checks before setting bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, canLoadMoreState);
                if (canLoadMoreState != null) {
                    bool = (Boolean) canLoadMoreState.getValue();
                }
            }
        } else {
            bool = null;
        }
        if ((j & 13) != 0) {
            this.titleText.setText(str);
        }
        if ((j & 14) != 0) {
            // bool stays null when the model or its flow is null, and that null is passed on
            // unchanged.
            ViewHelpers.setVisibleIfTrue(this.subtitleText, bool);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing drops any pending bits, which loses nothing because
            // bit 8 alone satisfies both masks in executeBindings().
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the loading flow and slot 1 the can-load-more flow, as registered in
        // executeBindings(). Only change id 0 marks a bit and returns true; any other id or slot
        // returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            StateFlow canLoadMoreState = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        StateFlow loadingState = (StateFlow) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        // Any id other than 61 is rejected by returning false, and nothing is stored.
        if (61 == i) {
            setItem((SpaceListViewModel) variable);
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365506, 3);
        sparseIntArray.put(2131363680, 4);
        sparseIntArray.put(2131363303, 5);
    }
}

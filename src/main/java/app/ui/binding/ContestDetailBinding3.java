/*
 * Keeps the views of a list layout in step with a ContestCreatorViewModel. The contests flow
 * drives the visibility of the recycler view and of mboundView5. The selected-contest flow drives
 * the content layout's clickability, emptyLabel's visibility and countLabel's text. onFieldChange
 * and setVariable only set bits in dirtyFlags under the object lock. executeBindings later takes
 * and clears those bits in one step and redoes only the groups whose bits are set. The constructor
 * ends with invalidateAll, so the first pass runs every group, including a one-time corner radius.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ContestModel;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.contest.ContestCreatorViewModel;
import resources.ResourceUtils;
import adapters.ImageBinder;

import java.util.List;

public final class ContestDetailBinding3 extends ListDialogBinding {
    /**
     * Passed to mapBindings together with the size 13. Its values are slots 7 through 12 of the
     * resulting array, of which the private constructor reads 7, 11 and 12.
     */
    public static final SparseIntArray VIEW_IDS;

    public final MaterialTextView countLabel;
    public final MaterialTextView emptyLabel;
    public final MaterialTextView mboundView5;
    public final MaterialTextView mboundView8;

    // Bit 1: contests changed, bit 2: selected contest changed, bit 4: view model set, bit 8: full rebind.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_IDS = sViewsWithIds;
        sViewsWithIds.put(2131365174, 7);
        sViewsWithIds.put(2131366065, 8);
        sViewsWithIds.put(2131365399, 9);
        sViewsWithIds.put(2131365365, 10);
        sViewsWithIds.put(2131363729, 11);
        sViewsWithIds.put(2131362113, 12);
    }

    public ContestDetailBinding3(View rootView) {
        this(rootView, mapBindings(null, rootView, 13, null, VIEW_IDS));
    }

    /**
     * Slot 0 is the root, slot 1 the content layout, slots 2 to 5 the four text views and slot 6
     * the recycler view. Each is cast to its expected type, so a layout whose views differ fails
     * here with ClassCastException.
     */
    private ContestDetailBinding3(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (ShapeableImageView) bindings[12],
                (ShapeableImageView) bindings[11],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[6],
                (TeviToolBarDialog) bindings[7]
        );

        contentLayout.setTag(null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        this.emptyLabel = (MaterialTextView) bindings[2];
        this.emptyLabel.setTag(null);
        this.countLabel = (MaterialTextView) bindings[3];
        this.countLabel.setTag(null);
        this.mboundView8 = (MaterialTextView) bindings[4];
        this.mboundView8.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        recyclerView.setTag(null);

        setRootTag(rootView);
        // Construction ends with every group marked dirty, so the first executeBindings sets
        // visibility, text and corner radius even before either flow emits.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks a full rebind; executeBindings() treats it as touching every group, because each
            // mask it tests includes 8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change has been recorded but not yet applied by executeBindings().
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object view, int index) {
        // Field 0 is the contests observable and field 1 the selected contest, matching the ids
        // registered in executeBindings().
        if (localFieldId == 0) {
            return onChangeViewModelContests((kotlinx.coroutines.flow.StateFlow) view, index);
        } else if (localFieldId != 1) {
            return false;
        } else {
            return onChangeViewModelSelectedContest((kotlinx.coroutines.flow.StateFlow) view, index);
        }
    }

    /**
     * Only index 0 counts as a change to the contests value; any other index leaves dirtyFlags
     * alone and returns false. The bit is ORed in, so several notifications before one pass
     * collapse into a single bit.
     */
    private boolean onChangeViewModelContests(kotlinx.coroutines.flow.StateFlow observableField, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like the contests handler but sets bit 2, which executeBindings tests only through the
     * 0xe mask.
     */
    private boolean onChangeViewModelSelectedContest(kotlinx.coroutines.flow.StateFlow observableField, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (61 == variableId) {
            viewModel = (ContestCreatorViewModel) value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtySnapshot;
        synchronized (this) {
            dirtySnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }
        ContestCreatorViewModel vm = viewModel;
        String viewModelSelectedContestGetTitle = null;
        boolean hasSelectedContest = false;
        boolean contestsEmpty;
        boolean hasContests;
        boolean noSelectedContest;
        if ((dirtySnapshot & 0xfL) != 0L) {
            if ((dirtySnapshot & 0xdL) != 0L) {
                StateFlow viewModelContests = vm != null ? vm.getContests() : null;
                // Re-registers field 0 against the current flow, or against null when there is no
                // view model, so later emissions reach onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContests);
                List<ContestModel> modelPayload = viewModelContests != null ? (List<ContestModel>) viewModelContests.getValue() : null;
                // A null list counts as not empty. With no view model, contestsEmpty is false and
                // hasContests is true, so setVisibleIfTrue gets true for recyclerView and false
                // for mboundView5.
                contestsEmpty = modelPayload != null ? modelPayload.isEmpty() : false;
                hasContests = !contestsEmpty;
            } else {
                contestsEmpty = false;
                hasContests = false;
            }
            if ((dirtySnapshot & 0xeL) != 0L) {
                StateFlow viewModelSelectedContest = vm != null ? vm.getSelectedContest() : null;
                // Same re-registration for field 1, so emissions of the selected contest reach
                // onFieldChange with id 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSelectedContest);
                ContestModel selectedContest = viewModelSelectedContest != null ? (ContestModel) viewModelSelectedContest.getValue() : null;
                hasSelectedContest = selectedContest != null;
                noSelectedContest = selectedContest == null;
                // With nothing selected the title stays null, and countLabel is then given null
                // text.
                viewModelSelectedContestGetTitle = selectedContest != null ? selectedContest.getTitle() : null;
            } else {
                noSelectedContest = false;
            }
        } else {
            noSelectedContest = false;
            contestsEmpty = false;
            hasContests = false;
        }
        if ((dirtySnapshot & 0xeL) != 0L) {
            contentLayout.setClickable(hasSelectedContest);
            ViewHelpers.setVisibleIfTrue(emptyLabel, noSelectedContest);
            TextViewBindingAdapter.setText(countLabel, viewModelSelectedContestGetTitle);
        }
        // Only the full-rebind bit reaches this block, so the radius is read from the dimension
        // resource and applied once per invalidateAll, not on each flow change.
        if ((dirtySnapshot & 0x8L) != 0L) {
            {
                float cornerRadius = ResourceUtils.getDimension(mboundView8, 2131165412);
                ImageBinder.setCornerRadius(mboundView8, cornerRadius, null, null, null, null);
            }
        }
        // Example: when only the contests flow changed, dirtySnapshot is 1. Since 1 & 0xd is 1,
        // this block runs, while 1 & 0xe and 1 & 0x8 are 0, so the selection views and the corner
        // radius keep their previous state.
        if ((dirtySnapshot & 0xdL) != 0L) {
            ViewHelpers.setVisibleIfTrue(mboundView5, contestsEmpty);
            ViewHelpers.setVisibleIfTrue(recyclerView, hasContests);
        }
    }
}

/*
 * Binds a contest-list screen to a ContestVoteViewModel by watching two of its StateFlows, one
 * holding the contest list and one holding the selected contest. Their values set the list's
 * visibility, an empty-contest message, a title and a clickable container. setVariable stores the
 * model and marks bit 4, flow emissions reach onFieldChange and mark bit 1 or 2, and
 * executeBindings reads those bits, re-registers the flows and writes only the views whose inputs
 * changed. A click on the container goes through contestClickListener to onItemSelected, which
 * asks the view model for the selected contest's detail.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ContestModel;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.contest.viewer.ContestVoteViewModel;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class ContestListBinding extends ListWithToolbarBinding implements IndexCallback {
    /**
     * Only the toolbar lacks a binding tag, so it alone is looked up by id and placed at index 5
     * of the six-entry array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = contest list flow, 2 = selected contest flow, 4 = view model, 8 = full rebind.
    public long mDirtyFlags;
    public final MaterialTextView noContestText;
    public final MaterialTextView contestTitleText;
    /**
     * Sends clicks to onItemSelected with source id 1; it is created once and attached to
     * rootContainer on each contest rebind.
     */
    public final IndexClickListener contestClickListener;

    static {
        sViewsWithIds.put(2131365174, 5);
    }

    public ContestListBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ContestListBinding(View view, Object[] objArr) {
        super(null, view, (LinearLayout) objArr[1], (RecyclerView) objArr[4], (TeviToolBarDialog) objArr[5]);
        this.mDirtyFlags = -1;
        this.rootContainer.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.noContestText = (MaterialTextView) objArr[2];
        this.noContestText.setTag((Object) null);
        this.contestTitleText = (MaterialTextView) objArr[3];
        this.contestTitleText.setTag((Object) null);
        this.itemList.setTag((Object) null);
        setRootTag(view);
        this.contestClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int sourceId) {
        ContestVoteViewModel contestVoteViewModel = this.viewModel;
        if (contestVoteViewModel != null) {
            ContestModel contestModel = (ContestModel) contestVoteViewModel.getBalanceState().getValue();
            if (contestModel != null) {
                String id = contestModel.getId();
                if (id != null) {
                    contestVoteViewModel.requestContestDetail(id);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContestVoteViewModel viewModel = this.viewModel;
        String contestTitle = null;
        boolean clickable = false;
        boolean listVisible;
        boolean noContest;
        // 0xf covers all four bits; 0xd (1, 4, 8) selects the list block and 0xe (2, 4, 8) selects
        // the contest block, so a list emission leaves the title alone and the reverse.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                kotlinx.coroutines.flow.StateFlow listFlow;
                if (viewModel != null) {
                    listFlow = viewModel.getBalanceListFlow();
                } else {
                    listFlow = null;
                }
                // Slot 0 must match the localFieldId that onFieldChange maps to bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, listFlow);
                List items;
                if (listFlow != null) {
                    items = (List) listFlow.getValue();
                } else {
                    items = null;
                }
                // The list counts as visible unless it is a non-null empty list: a null flow or
                // value gives true, an empty list gives false, and a list of three items gives
                // true.
                listVisible = !(items != null ? items.isEmpty() : false);
            } else {
                listVisible = false;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                kotlinx.coroutines.flow.StateFlow contestFlow;
                if (viewModel != null) {
                    contestFlow = viewModel.getBalanceState();
                } else {
                    contestFlow = null;
                }
                // Slot 1 maps to dirty bit 2 in onFieldChange().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, contestFlow);
                ContestModel contest;
                if (contestFlow != null) {
                    contest = (ContestModel) contestFlow.getValue();
                } else {
                    contest = null;
                }
                boolean contestPresent = contest != null;
                if (contest == null) {
                    clickable = true;
                }
                if (contest != null) {
                    contestTitle = contest.getTitle();
                }
                // clickable first holds whether the contest is null, is copied into noContest and
                // is then replaced by contestPresent. A null contest therefore shows the message
                // and leaves the container unclickable, and a present one hides the message,
                // enables clicks and supplies the title.
                noContest = clickable;
                clickable = contestPresent;
            } else {
                noContest = false;
            }
        } else {
            noContest = false;
            listVisible = false;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            View container = this.rootContainer;
            container.setOnClickListener(this.contestClickListener);
            container.setClickable(clickable);
            ViewHelpers.setVisible(noContestText, noContest);
            TextViewBindingAdapter.setText(contestTitleText, contestTitle);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewHelpers.setVisible(itemList, listVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list flow (bit 1) and slot 1 the selected-contest flow (bit 2); only field
        // id 0 marks a change and returns true, and any other slot returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            StateFlow flow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow flow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 61 is the only one accepted; any other id returns false without storing
        // anything.
        if (61 != variableId) {
            return false;
        }
        viewModel = (ContestVoteViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 makes the next pass run both blocks, which re-reads and re-registers both flows
        // against the new model.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}

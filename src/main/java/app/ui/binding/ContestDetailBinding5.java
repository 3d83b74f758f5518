/*
 * Binds a contest detail screen to a ContestVoteViewModel passed in through setVariable. Setting
 * the view model, a change in its contest detail StateFlow, or invalidateAll each raise a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock, reads the latest detail value, and pushes the contest title, the top candidate's
 * name, introduction and thumbnail, and three visibility flags into views inherited from
 * ListScreenBinding8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ContestCandidateModel;
import com.drasavio.android.model.ContestDetailModel;
import com.drasavio.android.model.ContestModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import app.contest.viewer.ContestVoteViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.callbacks.ViewHelpers;

public final class ContestDetailBinding5 extends ListScreenBinding8 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout contentLayout;
    /**
     * Bit 0x1 marks a detail-flow change, 0x2 a new view model and 0x4 a full invalidation. It
     * starts at -1 (every bit set), but the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContestVoteViewModel contestVoteViewModel = this.viewModel;
        // Any of the three bits reruns the whole detail block, because each one can change which
        // flow or value is current.
        long detailDirtyFlags = dirtyFlags & 0x7L;
        boolean started = false;
        String candidateName;
        String candidateIntroduction;
        String candidateThumbnail;
        boolean notStarted;
        boolean ended;
        boolean hasThumbnail;
        String contestTitle;
        if (detailDirtyFlags != 0) {
            StateFlow detailFlow;
            if (contestVoteViewModel != null) {
                detailFlow = contestVoteViewModel.getContestDetailFlow();
            } else {
                detailFlow = null;
            }
            // Registers the flow as local field 0 on every pass, so after a view model swap the
            // new flow's updates are the ones that reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, detailFlow);
            ContestDetailModel detail;
            if (detailFlow != null) {
                detail = (ContestDetailModel) detailFlow.getValue();
            } else {
                detail = null;
            }
            ContestCandidateModel topVote;
            ContestModel contestInfo;
            boolean contestStarted;
            if (detail != null) {
                topVote = detail.topVote();
                contestInfo = detail.getContestInfo();
                contestStarted = detail.isStarted();
                ended = detail.isEnded();
            } else {
                ended = false;
                contestStarted = false;
                topVote = null;
                contestInfo = null;
            }
            // Stays false when there is no top vote, so hasThumbnail then comes out true. With a
            // null detail, for example, started is false, notStarted true, ended false and
            // hasThumbnail true.
            boolean thumbNullOrEmpty = false;
            if (topVote != null) {
                candidateName = topVote.getName();
                candidateIntroduction = topVote.getIntroduction();
                thumbNullOrEmpty = topVote.thumbNullOrEmpty();
                candidateThumbnail = topVote.getThumbnail();
            } else {
                candidateName = null;
                candidateThumbnail = null;
                candidateIntroduction = null;
            }
            contestTitle = contestInfo != null ? contestInfo.getTitle() : null;
            notStarted = !contestStarted;
            hasThumbnail = !thumbNullOrEmpty;
            started = contestStarted;
        } else {
            hasThumbnail = false;
            notStarted = false;
            candidateName = null;
            contestTitle = null;
            candidateThumbnail = null;
            candidateIntroduction = null;
            ended = false;
        }
        if (detailDirtyFlags != 0) {
            ViewHelpers.setVisibleIfTrue(this.actionButton, started);
            BindingAdapters.loadImage(this.avatar, candidateThumbnail);
            ViewHelpers.setVisibleIfTrue(this.avatar, hasThumbnail);
            ViewHelpers.setVisibleIfTrue(contentLayout, ended);
            TextViewBindingAdapter.setText(this.countText, candidateName);
            ViewHelpers.setVisibleIfTrue(emptyText, notStarted);
            TextViewBindingAdapter.setText(this.subtitleText, candidateIntroduction);
            TextViewBindingAdapter.setText(this.titleText, contestTitle);
        }

        // The radius depends only on a dimension resource, so it is applied only on the 0x4 pass
        // raised by invalidateAll, not on view model or flow changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ShapeableImageView avatar = this.avatar;
            BindingAdapters.setCornerRadius(avatar, ResourceUtils.getDimension(avatar, 2131165563), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 61 :
                    this.viewModel = (ContestVoteViewModel) variable;
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    notifyPropertyChanged(61);
                    requestRebind();
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public ContestDetailBinding5(View _root) {
        // Has mapBindings fill a 10-slot array, with sViewsWithIds supplying the ids for slots 8
        // and 9.
        this(_root, mapBindings(null, _root, 10, null, sViewsWithIds));
    }

    private ContestDetailBinding5(View _root, Object[] bindings) {
        // Slots passed to the superclass are 6 action button, 3 avatar, 9 RecyclerView, 8 toolbar,
        // then text views 4, 7, 5 and 1. Slot 0 is the root LinearLayout and slot 2 the content
        // layout kept here.
        super(null, _root, (TeviButtonSolidMain) bindings[6], (ShapeableImageView) bindings[3], (RecyclerView) bindings[9], (TeviToolBarDialog) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5], (MaterialTextView) bindings[1]);
        this.actionButton.setTag(null);
        this.avatar.setTag(null);
        LinearLayout bindingsLayout = (LinearLayout) bindings[0];
        bindingsLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        // Invalidating last makes the first executeBindings run with 0x4, so both the detail block
        // and the corner radius are applied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 sets the detail bit and returns true to ask for a rebind. Every other field
     * id returns false.
     */
    private boolean onChangeViewModelDetailFlow(StateFlow object, int fieldId) {
        boolean rebindRequired = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return rebindRequired;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailFlow((StateFlow) object, fieldId);
        }
        return false;
    }

    static {
        // Gives slots 8 and 9 to two view ids, which the constructor casts to the toolbar and the
        // RecyclerView.
        sViewsWithIds.put(2131365174, 8);
        sViewsWithIds.put(2131364625, 9);
    }
}

/*
 * Renders a contest detail screen from ContestVoteViewModel's contest detail StateFlow. Setting
 * variable 61 stores the view model. executeBindings re-registers the flow as observed field 0,
 * reads its current ContestDetailModel, and writes texts, an image and visibility flags taken from
 * the top candidate and the contest state. New flow values come back through onFieldChange, which
 * sets a dirty bit so the next pass reads them. Bits are 0x1 for the flow, 0x2 for the view model
 * and 0x4 for a full invalidation; only 0x4 also applies a dimension to the avatar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.contest.viewer.ContestVoteViewModel;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ContestCandidateModel;
import com.drasavio.android.model.ContestDetailModel;
import com.drasavio.android.model.ContestModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

public final class ContestDetailBinding4 extends ListScreenBinding8 {
    /**
     * Maps two ids to slots 8 and 9, the toolbar and the list; the other views come from layout
     * tags.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        VIEWS.put(2131365174, 8);
        VIEWS.put(2131364625, 9);
    }

    public ContestDetailBinding4(View root) {
        // Ten slots, 0 to 9, which covers the highest index cast below.
        this(root, mapBindings(null, root, 10, null, VIEWS));
    }

    private ContestDetailBinding4(View root, Object[] bindings) {
        // Each slot goes to the superclass in its parameter order, so a changed index hands a view
        // to the wrong field.
        super(null, root
                , (TeviButtonSolidMain) bindings[6]
                , (ShapeableImageView) bindings[3]
                , (RecyclerView) bindings[9]
                , (TeviToolBarDialog) bindings[8]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[1]
        );
        // Layout tags on the tagged views are cleared once the views are mapped.
        this.actionButton.setTag(null);
        this.avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            // A non-null value of another type throws here; a stored null makes the next pass
            // write defaults for a missing state.
            this.viewModel = (ContestVoteViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding that variable 61 changed, before the rebind runs.
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the detail flow registered in executeBindings; any other field id is
                // ignored.
                return onChangeViewModelDetailFlowLiveData((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailFlowLiveData(StateFlow ViewModelDetailFlowLiveData, int fieldId) {
        // Only fieldId 0, a new value of the flow itself, marks bit 0x1; returning true makes the
        // framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContestVoteViewModel vm = this.viewModel;
        // All three bits lead to the same recomputation, so a flow change, a new view model or an
        // invalidation each refresh every derived value.
        long changedFlags = dirtyFlags & 0x7L;
        boolean modelGetIsStarted = false;
        boolean modelGetIsEnded;
        boolean hideEmpty;
        boolean showEmpty;
        String topContestName;
        String topContestIntroduction;
        String topContestThumbnail;
        String contestTitle;
        if (changedFlags != 0L) {
            // A null view model gives a null flow, and registering null drops any earlier
            // subscription on field 0.
            StateFlow viewModelDetailFlowLiveData = vm != null ? vm.getContestDetailFlow() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDetailFlowLiveData);
            // The current value is read directly, so the pass shows the latest state even before
            // any emission callback.
            ContestDetailModel state = viewModelDetailFlowLiveData != null
                    ? (ContestDetailModel) viewModelDetailFlowLiveData.getValue() : null;
            ContestCandidateModel topContest;
            ContestModel contestInfo;
            if (state != null) {
                topContest = state.topVote();
                contestInfo = state.getContestInfo();
                modelGetIsStarted = state.isStarted();
                modelGetIsEnded = state.isEnded();
            } else {
                // With no state, both the started and ended flags stay false.
                modelGetIsEnded = false;
                topContest = null;
                contestInfo = null;
            }
            boolean thumbNullOrEmpty = false;
            if (topContest != null) {
                topContestName = topContest.getName();
                topContestIntroduction = topContest.getIntroduction();
                thumbNullOrEmpty = topContest.thumbNullOrEmpty();
                topContestThumbnail = topContest.getThumbnail();
            } else {
                topContestName = null;
                topContestThumbnail = null;
                topContestIntroduction = null;
            }
            contestTitle = contestInfo != null ? contestInfo.getTitle() : null;
            // Example: started true gives hideEmpty false, so the subtitle flag is off and the
            // action button flag is on; with no state, started is false and hideEmpty is true.
            hideEmpty = !modelGetIsStarted;
            // showEmpty is true whenever thumbNullOrEmpty is false, which includes a missing top
            // candidate, so the avatar flag is on while loadImage gets a null thumbnail.
            showEmpty = !thumbNullOrEmpty;
        } else {
            showEmpty = false;
            hideEmpty = false;
            topContestName = null;
            contestTitle = null;
            topContestThumbnail = null;
            topContestIntroduction = null;
            modelGetIsEnded = false;
        }

        // Views are written only when some bit was set, the same condition under which the values
        // above were computed.
        if (changedFlags != 0L) {
            ViewHelpers.setVisibleIfTrue(this.actionButton, modelGetIsStarted);
            BindingAdapters.loadImage(this.avatar, topContestThumbnail);
            ViewHelpers.setVisibleIfTrue(this.avatar, showEmpty);
            ViewHelpers.setVisibleIfTrue(this.rootLayout, modelGetIsEnded);
            TextBindingAdapters.bindText(this.titleText, topContestName);
            ViewHelpers.setVisibleIfTrue(this.subtitleText, hideEmpty);
            TextBindingAdapters.bindText(this.countText, topContestIntroduction);
            TextBindingAdapters.bindText(this.emptyText, contestTitle);
        }
        // Only a full invalidation, including the one the constructor triggers, applies the
        // dimension; flow or view model changes skip it.
        if ((dirtyFlags & 0x4L) != 0) {
            ShapeableImageView avatar = this.avatar;
            BindingAdapters.applyDimension(avatar, ResourceUtils.getDimension(avatar, 2131165563), null, null, null, null);
        }
    }
}

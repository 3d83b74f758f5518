/*
 * Shows a voting result. The view model's voting StateFlow supplies a VotingVotesModel whose
 * question, average score, score string, anonymity flag and review progress fill text views, two
 * images and a progress bar. setVariable marks bit 2, a flow emission marks bit 1 through
 * onFieldChange, and invalidateAll marks bit 4. executeBindings clears the flags under the lock,
 * re-registers the flow and rebinds all data views for any of the three bits, while the root
 * dimension is applied only on a full rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import drawables.DrawableUtils;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import adapters.BindingAdapters;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.voting2.VotingViewerViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.socket.model.VotingVotesModel;

public final class VotingResultBinding
extends ChatListBinding {
    public static final SparseIntArray sViewsWithIds;
    // Bit 1: voting state, bit 2: view model variable, bit 4: full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than in ChatListBinding; filled from slot 4 in the constructor.
     */
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131365174, 8);
        sparseIntArray.put(2131362746, 9);
        sparseIntArray.put(2131364625, 10);
    }

    public VotingResultBinding(View view) {
        // 11 slots: slot 0 is the outer root layout, slots 8 to 10 come from sViewsWithIds, and
        // the rest are the views handed to the base.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private VotingResultBinding(View view, Object[] objectArray) {
        super(null, view, (ConstraintLayout)objectArray[1], (ShapeableImageView)objectArray[2], (ShapeableImageView)objectArray[7], (RecyclerView)objectArray[10], (DsAppBar)objectArray[8], (MaterialTextView)objectArray[6], (MaterialTextView)objectArray[5], (MaterialTextView)objectArray[3]);
        ConstraintLayout contentLayout = (ConstraintLayout)objectArray[9];
        this.root.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.progressBar = (ProgressBar)objectArray[4];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VotingViewerViewModel votingViewerViewModel = this.viewModel;
        // Mask 7 covers all three bits, so the flow is reread on any change. Example: a vote
        // update gives flags 1, and 1 & 7 is 1, so the data views are rebound. 4 & 1 is 0, so the
        // dimension step is skipped.
        long votingDirty = dirtyFlags & 7L;
        boolean anonymous = false;
        int progress = 0;
        String question = null;
        Drawable drawable = null;
        float averageScore = 0.0F;
        String averageScoreString;
        if (votingDirty != 0L) {
            StateFlow votingLiveData;
            if (votingViewerViewModel != null) {
                votingLiveData = votingViewerViewModel.getVotingLiveData();
            } else {
                votingLiveData = null;
            }
            // Uses local field 0, the only id onFieldChange accepts. Registering on every bind
            // moves observation to a new view model's flow, or drops it when the flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, votingLiveData);
            VotingVotesModel value;
            if (votingLiveData != null) {
                value = (VotingVotesModel)votingLiveData.getValue();
            } else {
                value = null;
            }
            int progressReviewResult;
            // A null model leaves anonymous false, the score 0, the progress 0 and both texts
            // null, so the views are reset rather than skipped.
            if (value != null) {
                anonymous = value.isAnonymous();
                averageScore = value.getAverageScoreWithDefault();
                question = value.getQuestion();
                averageScoreString = value.getAverageScoreString();
                progressReviewResult = value.getProgressReviewResult();
            } else {
                progressReviewResult = 0;
                averageScoreString = null;
            }
            if (votingDirty != 0L) {
                dirtyFlags |= anonymous ? 16L : 8L;
            }
            // The cover drawable is chosen by the anonymity flag and loaded with the cover image's
            // context. A null model selects the resource used when anonymous is false.
            drawable = DrawableUtils.getDrawable(this.coverImage.getContext(), anonymous ? 2131232251 : 2131232252);
            progress = progressReviewResult;
        } else {
            question = null;
            averageScoreString = null;
        }
        // Bit 4 is set only by invalidateAll, so the root dimension is applied on full rebinds and
        // not on data changes.
        if ((4L & dirtyFlags) != 0L) {
            ConstraintLayout root = this.root;
            BindingAdapters.applyDimension(root, ResourceUtils.getDimension(root, 2131165608), null, null, null, null);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // The average score drives both the score image and the score text through
            // DrawableUtils, while captionText shows the model's own score string.
            DrawableUtils.setScoreImage(this.avatarImage, averageScore);
            this.coverImage.setImageDrawable(drawable);
            this.progressBar.setProgress(progress);
            TextBindingAdapters.bindText(this.titleText, question);
            DrawableUtils.setScoreText(this.subtitleText, averageScore);
            TextBindingAdapters.bindText(this.captionText, averageScoreString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is inside mask 7, so a full rebind also rereads the flow and refreshes every data
            // view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the voting flow, is observed. fieldId 0 sets bit 1 and reports the
        // change.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow field = (StateFlow)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 61 is the view model variable id. The value is stored in the base's viewModel field, and
        // any other id returns false.
        if (61 == variableId) {
            this.viewModel = (VotingViewerViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

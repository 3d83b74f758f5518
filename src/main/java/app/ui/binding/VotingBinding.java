/*
 * Binds a voting screen to a VotingViewModel. Two StateFlows, the selected vote detail and the
 * vote list, drive the question text, the title and status visibility, the list visibility and
 * whether the top actions row is clickable. Flow emissions reach onFieldChange, which sets dirty
 * bit 0 or 1; setVariable sets bit 2 and invalidateAll sets bit 3. executeBindings uses those bits
 * to choose which flows to re-read and which views to write. Two index listeners route clicks on
 * the top actions row and the header card to onItemSelected, which either selects the current vote
 * or starts submission and navigates.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.socket.model.VotingVotesModel;

import app.voting.VotingViewModel;
import app.voting.VotingSubmitterKt;
import app.voting.ActionInEventVotingToCreateRating;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexClickListener;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.ResourceUtils;
import app.callbacks.ViewHelpers;

import java.util.List;

public final class VotingBinding extends ScreenListBinding implements app.ui.callbacks.IndexCallback {

    /**
     * Maps thirteen view ids to binding slots 11 through 23 of the 24-slot array built by
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // Bits 0-1 track the observed flows, bit 2 the view model, bit 3 a full rebind.
    public long mDirtyFlags = -1L;

    public final MaterialTextView titleText;

    public final MaterialTextView questionText;

    public final MaterialTextView countText;

    public final MaterialTextView statusText;

    /**
     * Listener 1 is attached to topActions and listener 2 to headerCard; each forwards its index
     * to onItemSelected.
     */
    public final IndexClickListener firstClickListener;

    public final IndexClickListener secondClickListener;

    static {
        viewIndexes.put(2131365174, 11);
        viewIndexes.put(2131366065, 12);
        viewIndexes.put(2131365399, 13);
        viewIndexes.put(2131365365, 14);
        viewIndexes.put(2131363729, 15);
        viewIndexes.put(2131364231, 16);
        viewIndexes.put(2131365792, 17);
        viewIndexes.put(2131365793, 18);
        viewIndexes.put(2131365837, 19);
        viewIndexes.put(2131365838, 20);
        viewIndexes.put(2131366215, 21);
        viewIndexes.put(2131366216, 22);
        viewIndexes.put(2131362113, 23);
    }

    /**
     * mapBindings walks the inflated tree into 24 slots, which the private constructor splits into
     * typed fields.
     */
    public VotingBinding(View view) {
        this(view, mapBindings(null, view, 24, null, viewIndexes));
    }

    private VotingBinding(View view, Object[] bindings) {
        // Each slot is cast to the type expected at that super-constructor position, so a slot and
        // type that don't agree fails with ClassCastException.
        super(null,
                view,
                (ShapeableImageView) bindings[23],
                (MaterialCardView) bindings[8],
                (ShapeableImageView) bindings[7],
                (ShapeableImageView) bindings[9],
                (ShapeableImageView) bindings[15],
                (ShapeableImageView) bindings[10],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[16],
                (RecyclerView) bindings[6],
                (DsAppBar) bindings[11]);

        headerCard.setTag(null);
        avatarImage.setTag(null);
        logoImage.setTag(null);
        badgeImage.setTag(null);
        topActions.setTag(null);

        // Slot 0 is always the root view of the layout.
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        titleText = (MaterialTextView) bindings[2];
        titleText.setTag(null);

        questionText = (MaterialTextView) bindings[3];
        questionText.setTag(null);

        countText = (MaterialTextView) bindings[4];
        countText.setTag(null);

        statusText = (MaterialTextView) bindings[5];
        statusText.setTag(null);

        itemList.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);

        firstClickListener = new IndexClickListener(this, 1);
        secondClickListener = new IndexClickListener(this, 2);

        // Sets bit 3, so the first executeBindings registers both flows and applies the listeners
        // and dimensions.
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int viewId) {
        // Index 2 comes from headerCard and index 1 from topActions; any other index, or a missing
        // view model, does nothing.
        if (viewId != 1) {
            if (viewId == 2) {
                VotingViewModel vm = this.viewModel;
                if (vm != null) {
                    // Starts votingSubmitter through launchInLifecycleScope and then, in the same
                    // call, requests navigation with ActionInEventVotingToCreateRating(false).
                    BaseViewModel.launchInLifecycleScope(vm, vm, (kotlin.jvm.functions.Function2) (scope, continuation) -> VotingSubmitterKt.votingSubmitter(vm, (kotlin.coroutines.Continuation) continuation));
                    vm.runRequest(new ActionInEventVotingToCreateRating(false), false);
                }
            }
        } else {
            VotingViewModel vm = this.viewModel;
            if (vm != null) {
                StateFlow holder = vm.voteDetail;
                if (holder != null) {
                    // Passes the flow's current value as it is, including null, to onVoteSelected.
                    vm.onVoteSelected((VotingVotesModel) holder.getValue());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so an emission during this pass sets bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        VotingViewModel vm = this.viewModel;

        // Defaults hold when a flow's bits are clear; they never reach a view in that case,
        // because the writes below use the same masks.
        boolean hasVoteDetail = false;
        boolean voteDetailMissing = false;
        boolean voteListEmpty = false;
        boolean voteListNotEmpty = false;
        String question = null;

        if ((0xFL & dirtyFlags) != 0L) {

            // 0xD is bit 0 (detail emitted), bit 2 (view model set) and bit 3 (full rebind); 0xE
            // does the same for bit 1 and the list. Example: a list emission leaves 0x2, where 0x2
            // & 0xD = 0 and 0x2 & 0xE = 2, so only the list is re-read and only statusText and
            // itemList are written.
            if ((dirtyFlags & 0xDL) != 0L) {
                StateFlow holder =
                        vm != null ? vm.voteDetail : null;

                // Points local slot 0 at the current detail flow, so its emissions reach
                // onFieldChange with localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder);

                VotingVotesModel detail =
                        holder != null ? (VotingVotesModel) holder.getValue() : null;

                // Both flags come from the same null test, so titleText's visibility follows
                // detail == null and the row's clickability follows detail != null.
                hasVoteDetail = detail != null;
                voteDetailMissing = detail == null;

                if (detail != null) {
                    question = detail.getQuestion();
                }
            }

            if ((dirtyFlags & 0xEL) != 0L) {

                StateFlow holder =
                        vm != null ? vm.voteList : null;

                // Slot 1 matches the localFieldId that onFieldChange maps to bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, holder);

                List list =
                        holder != null ? (List) holder.getValue() : null;

                // A null list counts as not empty, so statusText gets false and itemList gets
                // true, the same as for a list with items.
                voteListEmpty = (list != null && list.isEmpty());
                voteListNotEmpty = !voteListEmpty;
            }
        }

        // Only bit 3 drives this block, so the headerCard listener and the image and text
        // dimensions are set on the first pass and after invalidateAll only.
        if ((0x8L & dirtyFlags) != 0L) {

            headerCard.setOnClickListener(secondClickListener);

            BindingAdapters.applyDimensions(avatarImage,
                    ResourceUtils.imageDimension(avatarImage, 2131165563),
                    null, null, null, null);

            BindingAdapters.applyDimensions(logoImage,
                    ResourceUtils.imageDimension(logoImage, 2131165563),
                    null, null, null, null);

            BindingAdapters.applyDimensions(badgeImage,
                    ResourceUtils.imageDimension(badgeImage, 2131165563),
                    null, null, null, null);

            BindingAdapters.applyDimensions(countText,
                    ResourceUtils.textDimension(countText, 2131165412),
                    null, null, null, null);
        }

        if ((0xDL & dirtyFlags) != 0L) {

            View top = topActions;

            top.setOnClickListener(firstClickListener);
            // Must come after setOnClickListener, which marks a view clickable; in the reverse
            // order the row would stay clickable with no vote detail.
            top.setClickable(hasVoteDetail);

            ViewHelpers.setVisible(titleText, voteDetailMissing);

            TextViewBindingAdapter.setText(questionText, question);
        }

        if ((dirtyFlags & 0xEL) != 0L) {

            ViewHelpers.setVisible(statusText, voteListEmpty);

            ViewHelpers.setVisible(itemList, voteListNotEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that executeBindings and onFieldChange use.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, since bit 3 falls inside both 0xD and 0xE
            // as well as the 0x8 block.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        // The whole check runs under the lock. Slot 0 (detail) sets bit 0 and slot 1 (list) sets
        // bit 1, only for fieldId 0; any other slot or field id reports no change, so no rebind
        // follows.
        synchronized (this) {

            if (localFieldId == 0) {

                kotlinx.coroutines.flow.StateFlow holder = (kotlinx.coroutines.flow.StateFlow) obj;

                if (fieldId != 0) {
                    return false;
                }

                mDirtyFlags |= 0x1L;
                return true;
            }

            if (localFieldId != 1) {
                return false;
            }

            kotlinx.coroutines.flow.StateFlow holder = (kotlinx.coroutines.flow.StateFlow) obj;

            if (fieldId != 0) {
                return false;
            }

            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                           Object variable) {

        // Id 61 stores the view model, which may be null, and sets bit 2. That bit lies inside
        // both 0xD and 0xE, so both flows are re-registered against the new instance; any other id
        // returns false.
        if (61 == variableId) {

            this.viewModel = (VotingViewModel) variable;

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            notifyPropertyChanged(61);
            requestRebind();

            return true;
        }

        return false;
    }
}

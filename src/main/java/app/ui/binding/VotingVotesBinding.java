/*
 * Binds a voting summary from VotingViewModel. It sets four texts, and shows the avatar, count and
 * date views when the selected voting is not free. setItem, or setVariable with id 61, stores the
 * view model and sets bit 0x2. onFieldChange sets bit 0x1 when the selectedVoting StateFlow emits,
 * and invalidateAll sets bit 0x4. executeBindings snapshots the flags, registers the StateFlow
 * under local field id 0, reads its current value and derives every text from three of its flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.socket.model.VotingVotesModel;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.voting.VotingViewModel;

public final class VotingVotesBinding extends ProfileHeaderBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: selected voting changed, 0x2: item changed, 0x4: full rebind
    public long mDirtyFlags;
    static {
        // Ids take slots 9 to 11.
        sViewsWithIds.put(2131366069, 9);
        sViewsWithIds.put(2131366106, 10);
        sViewsWithIds.put(2131366075, 11);
    }

    public VotingVotesBinding(Object bindingComponent, View root, ConstraintLayout headerLayout,
            ConstraintLayout contentLayout, ShapeableImageView avatarImage, MaterialTextView nameText,
            MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView countText,
            MaterialTextView dateText) {
        super(bindingComponent, root, headerLayout, contentLayout, avatarImage, nameText, titleText, subtitleText,
                countText, dateText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 61 is the item variable. A value of another type throws ClassCastException at the
        // cast.
        if (61 == variableId) {
            setItem((VotingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(VotingViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the selectedVoting StateFlow registered in executeBindings. Any
        // other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedVoting((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedVoting(StateFlow ItemSelectedVoting, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VotingViewModel item = this.item;
        // Any of the three bits means the selected voting must be read again, because every text
        // depends on it.
        long itemDirty = dirtyFlags & 0x7L;
        boolean itemSelectedVotingIsFree = false;
        boolean isNotFree = false;
        String answerModeText = null;
        String visibilityText;
        String totalRevenue;
        String priceModeText;

        if (itemDirty != 0) {
            StateFlow itemSelectedVoting;
            if (item != null) {
                itemSelectedVoting = item.selectedVoting;
            } else {
                itemSelectedVoting = null;
            }
            // Runs on every pass with any of the three bits set, so a new item's flow replaces the
            // old one under local field id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSelectedVoting);

            VotingVotesModel selectedVoting;
            if (itemSelectedVoting != null) {
                selectedVoting = (VotingVotesModel) itemSelectedVoting.getValue();
            } else {
                selectedVoting = null;
            }

            boolean isSingleAnswer;
            boolean isAnonymous;
            // A missing item, a missing flow or a null value leaves all three flags false. That
            // selects the second string of each pair, leaves totalRevenue null and makes isNotFree
            // true.
            if (selectedVoting != null) {
                itemSelectedVotingIsFree = selectedVoting.isFree();
                isSingleAnswer = selectedVoting.isSingleAnswer();
                isAnonymous = selectedVoting.isAnonymous();
                totalRevenue = selectedVoting.getTotalRevenue();
            } else {
                isAnonymous = false;
                totalRevenue = null;
                isSingleAnswer = false;
            }
            if (itemDirty != 0) {
                // These bits go into the local copy only and record which string each flag picked;
                // mDirtyFlags is unchanged.
                dirtyFlags |= itemSelectedVotingIsFree ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isSingleAnswer ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isAnonymous ? 0x10L : 0x8L;
            }

            isNotFree = !itemSelectedVotingIsFree;
            // Each text is looked up from the resources of the view that shows it: titleText gets
            // the string chosen by the free flag, nameText the one chosen by the single-answer
            // flag and subtitleText the one chosen by the anonymous flag.
            priceModeText = this.titleText.getResources().getString(itemSelectedVotingIsFree ? 2132019816 : 2132019767);
            answerModeText = this.nameText.getResources().getString(isSingleAnswer ? 2132019886 : 2132019847);
            visibilityText = this.subtitleText.getResources().getString(isAnonymous ? 2132019749 : 2132019813);
        } else {
            // answerModeText keeps its null start value. This branch runs only with none of bits
            // 0x7 set, so the block below that applies these values is skipped.
            priceModeText = null;
            totalRevenue = null;
            visibilityText = null;
        }
        // Bit 0x4 alone, from invalidateAll, sets the header and content margins from the same
        // dimension resource.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setMargins(this.headerLayout, ResourceUtils.getDimensionSize(this.headerLayout, 2131165608), null, null, null, null);
            BindingAdapters.setMargins(this.contentLayout, ResourceUtils.getDimensionSize(this.contentLayout, 2131165608), null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // isNotFree drives three views, avatarImage, countText and dateText, and countText
            // also shows totalRevenue, which may be null.
            ViewHelpers.setVisibleIfTrue(this.avatarImage, isNotFree);
            TextViewBindingAdapter.setText(this.nameText, answerModeText);
            TextViewBindingAdapter.setText(this.titleText, priceModeText);
            TextViewBindingAdapter.setText(this.subtitleText, visibilityText);
            TextViewBindingAdapter.setText(this.countText, totalRevenue);
            ViewHelpers.setVisibleIfTrue(this.countText, isNotFree);
            ViewHelpers.setVisibleIfTrue(this.dateText, isNotFree);
        }
    }
}

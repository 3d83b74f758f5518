/*
 * Binds a space's home header to a SpaceEditViewModel. It shows or hides the custom link,
 * follower, member, post and income rows, sets their texts and the description, and switches the
 * channel name's verify tick. executeBindings() reads the model from the view model's spaceState
 * flow, registered as observed field 1. Only when the model's isShowInCome() is true does it also
 * register that flow as field 0 and read getShowIncome(). Bits 1 and 2 come from onFieldChange()
 * for fields 0 and 1, bit 4 from setVariable() and bit 8 from invalidateAll(); bit 16 or 32 is
 * added during a pass to record which isShowInCome() branch was taken.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SocialModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.channel2.SpaceEditViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class SpaceHomeBinding extends EventDetailBinding {
    /**
     * Covers slots 12 to 36; slots 0 to 11 and 37 to 49 have no entry here.
     */
    public static final SparseIntArray viewIdIndex;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final AppCompatTextView followerCountText;

    @NonNull
    public final AppCompatTextView memberCountText;

    @NonNull
    public final AppCompatTextView postCountText;

    @NonNull
    public final AppCompatTextView incomeCountText;
    /**
     * Guarded by synchronized(this) wherever it is touched. Bits 16 and 32 never stay in it,
     * because executeBindings() adds them only to its local copy.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362749, 12);
        sparseIntArray.put(2131362012, 13);
        sparseIntArray.put(2131362626, 14);
        sparseIntArray.put(2131362739, 15);
        sparseIntArray.put(2131363335, 16);
        sparseIntArray.put(2131362036, 17);
        sparseIntArray.put(2131364040, 18);
        sparseIntArray.put(2131363318, 19);
        sparseIntArray.put(2131364296, 20);
        sparseIntArray.put(2131362345, 21);
        sparseIntArray.put(2131362247, 22);
        sparseIntArray.put(2131364073, 23);
        sparseIntArray.put(2131362137, 24);
        sparseIntArray.put(2131362194, 25);
        sparseIntArray.put(2131362195, 26);
        sparseIntArray.put(2131362335, 27);
        sparseIntArray.put(2131362336, 28);
        sparseIntArray.put(2131362816, 29);
        sparseIntArray.put(2131364219, 30);
        sparseIntArray.put(2131365100, 31);
        sparseIntArray.put(2131363137, 32);
        sparseIntArray.put(2131362051, 33);
        sparseIntArray.put(2131364228, 34);
        sparseIntArray.put(2131365101, 35);
        sparseIntArray.put(2131366273, 36);
    }

    public SpaceHomeBinding(@NonNull View view) {
        // 50 is the size of the slot array, one past the highest index used here (49).
        this(view, mapBindings(null, view, 50, null, viewIdIndex));
    }

    private SpaceHomeBinding(@NonNull View view, @NonNull Object[] objArr) {
        // Slots 0, 2, 4, 6 and 8 stay in this class as the root frame and the four count texts.
        // The other slots used go to EventDetailBinding in its parameter order; slots 12, 14, 20,
        // 23, 30 and 34 are mapped but not passed.
        super(null, view, (AppBarLayout) objArr[13], (View) objArr[17], (ShapeableImageView) objArr[33], (TeviButtonSolidMain) objArr[24], (TeviButton) objArr[11], (MaterialButton) objArr[25], (TeviButtonSolidMain) objArr[26], (TeviButton) objArr[22], (MaterialButton) objArr[27], (AnimButton) objArr[28], (TeviButton) objArr[21], (ConstraintLayout) objArr[15], (View) objArr[29], (FrameLayout) objArr[32], (TeviStatusAvatarViewV2) objArr[19], (ShapeableImageView) objArr[16], (ChannelNameCommonView) objArr[9], (View) objArr[18], (LinearLayout) objArr[1], (LinearLayout) objArr[7], (LinearLayout) objArr[3], (LinearLayout) objArr[5], (TabLayout) objArr[31], (TabLayout) objArr[35], (MaterialTextView) objArr[10], (ViewPager2) objArr[36], (View) objArr[37], (TeviButton) objArr[38], (MaterialTextView) objArr[39], (View) objArr[40], (View) objArr[41], (MaterialTextView) objArr[42], (MaterialTextView) objArr[43], (LinearLayout) objArr[44], (LinearLayout) objArr[45], (LinearLayout) objArr[46], (MaterialTextView) objArr[47], (MaterialTextView) objArr[48], (LinearLayout) objArr[49]);
        // All bits set so the first executeBindings() pass treats every expression as changed.
        this.dirtyFlags = -1L;
        // Tags are cleared on each view this binding writes to, once that view is held in a field.
        this.customLinkButton.setTag(null);
        this.channelNameView.setTag(null);
        this.followerLayout.setTag(null);
        this.incomeLayout.setTag(null);
        this.memberLayout.setTag(null);
        this.postLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        this.followerCountText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[4];
        this.memberCountText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[6];
        this.postCountText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[8];
        this.incomeCountText = appCompatTextView4;
        appCompatTextView4.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // invalidateAll() replaces the -1 with 8, so the first pass runs with bit 8 only. If
        // viewModel is still null at that point, every flag is false and every text null: all rows
        // and the link are hidden and the tick is hidden.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Taking and zeroing the flags under the lock keeps changes that arrive during the pass
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpaceEditViewModel spaceEditViewModel = this.viewModel;
        // 15 is bits 1, 2, 4 and 8, and any one of them re-reads the space model.
        long modelDirty = dirty & 15;
        boolean showIncomeLayout = false;
        boolean hasCustomLink;
        boolean showPost;
        boolean showMember;
        boolean showFollower;
        boolean isPublic;
        boolean showInCome;
        String verifyTickImage;
        String followerHomeString;
        String memberHomeString;
        String description;
        String postHomeString;
        String incomeHomeString;
        String customLinkUrl;
        if (modelDirty != 0) {
            StateFlow spaceModelFlow = spaceEditViewModel != null ? spaceEditViewModel.spaceState : null; // this version's space model
            // Starts true and is set false below when the model or its custom link is missing.
            hasCustomLink = true;
            // Registers the space model flow as observed field 1; a change there sets bit 2
            // through onFieldChange().
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, spaceModelFlow);
            SpaceModel spaceModel = spaceModelFlow != null ? (SpaceModel) spaceModelFlow.getValue() : null;
            // 14 is bits 2, 4 and 8, so the display fields are read only when the space flow, the
            // view model or a full rebind changed. An income-flow change alone (bit 1) skips them,
            // and the view writes further down use the same mask, so these defaults are never
            // shown.
            if ((dirty & 14) != 0) {
                SocialModel customLink;
                VerifiedTickBadge verifiedTickBadge;
                // With a null model, meaning no view model or no flow value, every flag is false
                // and every text null.
                if (spaceModel != null) {
                    customLink = spaceModel.getCustomLink();
                    followerHomeString = spaceModel.getFollowerHomeString();
                    memberHomeString = spaceModel.getMemberHomeString();
                    description = spaceModel.getDescription();
                    postHomeString = spaceModel.getPostHomeString();
                    verifiedTickBadge = spaceModel.getVerifiedTickBadge();
                    showPost = spaceModel.isShowPost();
                    incomeHomeString = spaceModel.getIncomeHomeString();
                    showMember = spaceModel.isShowMember();
                    showFollower = spaceModel.isShowFollower();
                    isPublic = spaceModel.isPublic();
                } else {
                    showPost = false;
                    showMember = false;
                    showFollower = false;
                    isPublic = false;
                    customLink = null;
                    followerHomeString = null;
                    memberHomeString = null;
                    description = null;
                    postHomeString = null;
                    verifiedTickBadge = null;
                    incomeHomeString = null;
                }
                // The button text is the link's URL. The button is shown whenever a link object
                // exists, even if that URL is null.
                customLinkUrl = customLink != null ? customLink.getUrl() : null;
                if (customLink == null) {
                    hasCustomLink = false;
                }
                // Without a badge the tick image passed to the name view is null.
                verifyTickImage = verifiedTickBadge != null ? verifiedTickBadge.getImage() : null;
            } else {
                hasCustomLink = false;
                showPost = false;
                showMember = false;
                showFollower = false;
                isPublic = false;
                verifyTickImage = null;
                followerHomeString = null;
                memberHomeString = null;
                description = null;
                postHomeString = null;
                incomeHomeString = null;
                customLinkUrl = null;
            }
            // Read for every bit in modelDirty, including bit 1 on its own, because the income
            // branch below depends on it.
            showInCome = spaceModel != null ? spaceModel.isShowInCome() : false;
            if (modelDirty != 0) {
                // Records the branch on the local copy only. For example, dirty 4 with
                // isShowInCome() true becomes 4 | 32 = 36 and enters the income block; if it is
                // false, dirty becomes 20 and the block is skipped.
                dirty |= showInCome ? 32 : 16;
            }
        } else {
            hasCustomLink = false;
            showInCome = false;
            showPost = false;
            showMember = false;
            showFollower = false;
            isPublic = false;
            verifyTickImage = null;
            followerHomeString = null;
            memberHomeString = null;
            description = null;
            postHomeString = null;
            incomeHomeString = null;
            customLinkUrl = null;
        }
        // The income flow is only observed while the space allows showing income.
        boolean showIncome;
        // When this block is skipped, the field 0 registration stays as it was and showIncome is
        // false.
        if ((32 & dirty) != 0) {
            StateFlow incomeSpaceModelFlow = spaceEditViewModel != null ? spaceEditViewModel.spaceState : null; // the same loaded space carries showIncome here
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, incomeSpaceModelFlow);
            SpaceModel incomeSpaceModel = incomeSpaceModelFlow != null ? (SpaceModel) incomeSpaceModelFlow.getValue() : null;
            showIncome = incomeSpaceModel != null ? incomeSpaceModel.getShowIncome() : false;
        } else {
            showIncome = false;
        }
        long incomeDirty = 15 & dirty;
        // The income row is visible only when isShowInCome() and getShowIncome() are both true.
        // For example, true and false gives false, which hides the row.
        if (incomeDirty != 0 && showInCome) {
            showIncomeLayout = showIncome;
        }
        if ((dirty & 14) != 0) {
            ViewHelpers.setVisibleIfTrue(this.customLinkButton, hasCustomLink);
            TextViewBindingAdapter.setText(this.customLinkButton, customLinkUrl);
            ChannelNameCommonView channelName = this.channelNameView;
            // isPublic decides whether the tick is shown or hidden before setVerifyTick() supplies
            // its image, which may be null.
            if (!isPublic) {
                channelName.hideVerifyTick(); // as SpaceDetailBindingImpl draws a private space
            } else {
                channelName.showVerifyTick();
            }
            this.channelNameView.setVerifyTick(verifyTickImage);
            // Each row flag is passed to setVisibleIfTrue() together with its layout; the count
            // texts are then written even for rows that end up hidden.
            ViewHelpers.setVisibleIfTrue(this.followerLayout, showFollower);
            ViewHelpers.setVisibleIfTrue(this.memberLayout, showMember);
            ViewHelpers.setVisibleIfTrue(this.postLayout, showPost);
            TextViewBindingAdapter.setText(this.followerCountText, followerHomeString);
            TextViewBindingAdapter.setText(this.memberCountText, memberHomeString);
            TextViewBindingAdapter.setText(this.postCountText, postHomeString);
            TextViewBindingAdapter.setText(this.incomeCountText, incomeHomeString);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // Uses the wider 15 mask, so an income-flow change (bit 1 alone) refreshes only this row.
        if (incomeDirty != 0) {
            ViewHelpers.setVisibleIfTrue(this.incomeLayout, showIncomeLayout);
        }
        // Bit 8 is set only by invalidateAll(), so the spacing is applied on the initial or full rebind and
        // not on data changes.
        if ((dirty & 8) != 0) {
            FrameLayout frameLayout = this.rootFrame;
            // Passes the same dimension, resolved against the root frame, as the second and third
            // spacing values; the first, fourth and fifth values are null.
            BindingAdapters.setSpacing(frameLayout, null, ResourceUtils.getDimension(frameLayout, 2131165607), ResourceUtils.getDimension(this.rootFrame, 2131165607), null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including bits left by onFieldChange() or setVariable()
            // before the pass runs.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of adding it, which drops any pending bits. The pass still
            // re-reads everything because 8 falls inside both the 15 and 14 masks.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local field 0 or 1 is recorded, as bit 1 or bit 2. Any other local
        // field or field id returns false and leaves the flags untouched.
        if (localFieldId == 0) {
            StateFlow observableField = (StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            StateFlow observableField2 = (StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        // Only variable id 61 is handled; other ids return false and leave the view model as it
        // was.
        if (61 != i) {
            return false;
        }
        // An object that is not a SpaceEditViewModel makes this cast throw ClassCastException.
        // null is accepted, and the next pass then falls back to false and null values.
        this.viewModel = (SpaceEditViewModel) baseViewModel;
        synchronized (this) {
            // Bit 4 lies in both the 15 and 14 masks, so the next pass re-registers the flow and
            // rewrites every view.
            this.dirtyFlags |= 4;
        }
        // Listeners for property 61 are notified before requestRebind() schedules the pass that
        // reads the new model.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}

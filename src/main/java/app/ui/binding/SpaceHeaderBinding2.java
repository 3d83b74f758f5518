/*
 * Binds a channel profile header to the ErrorViewModel in presenterHolder, whose space StateFlow
 * supplies a SpaceModel. executeBindings() copies that model's name, badge, avatar thumbnail, live
 * state and four counter texts into the views, along with the visibility flags for counters,
 * dividers and the follow button. In dirtyFlags, bit 1 marks a new flow value, bit 2 a new
 * presenterHolder and bit 4 a full rebind. Any of these reruns the model step, while bit 4 alone
 * also sets the container background. Bits 8 and 16 are added only inside a pass, to record
 * whether the income lookup applies.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.binding.ShapeCardBaseBinding;
import adapters.BindingAdapters;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.channel.ui.ErrorViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.ds.components.DsIcon;

public final class SpaceHeaderBinding2 extends ChannelProfileBinding {
    /**
     * Maps five keys to slots 16 to 20 of the 21-entry views array built by the public
     * constructor.
     */
    public static final SparseIntArray viewIndices;
    /**
     * Starts as all bits set so that the first executeBindings() call treats every input as changed.
     */
    public long dirtyFlags = -1L;
    /**
     * Four counter text views, taken from slots 12, 3, 6 and 9 and filled from the model's income,
     * follower, member and post strings.
     */
    public final AppCompatTextView incomeText;
    public final AppCompatTextView followerText;
    public final AppCompatTextView memberText;
    public final AppCompatTextView postText;

    /**
     * Works on a snapshot of dirtyFlags taken under the lock. Mask 7 means any of the three input
     * bits, and every view update except the container background sits behind it.
     */
    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once, so the whole pass uses the same presenterHolder even if
        // setVariable() replaces it meanwhile.
        ErrorViewModel model = this.presenterHolder;
        long modelChanged = dirty & 7L;
        SpaceModel spaceModel = null;
        String channelTitle;
        boolean followerDivider;
        boolean memberDivider;
        boolean showPost;
        boolean showMember;
        boolean live;
        boolean incomeEnabled;
        String incomeText;
        String memberText;
        String avatarUrl;
        String verifyTickUrl;
        String postText;
        boolean showFollowButton;
        String followerText;
        boolean postDivider;
        boolean showFollower;
        if (modelChanged != 0L) {
            StateFlow holder;
            if (model != null) {
                holder = model.get_spaceFlow();
            } else {
                holder = null;
            }
            // Registers the holder as observed field 0, so a later value change reaches onFieldChange() and
            // sets bit 1. A null holder still goes through this call.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder);
            if (holder != null) {
                spaceModel = (SpaceModel) holder.getValue();
            } else {
                spaceModel = null;
            }
            BannerModel banner;
            boolean followed;
            VerifiedTickBadge badge;
            // With no SpaceModel (the model or its flow is null, or the flow holds null), every
            // counter and divider flag below is false and every text is null.
            if (spaceModel != null) {
                incomeEnabled = spaceModel.isShowInCome();
                banner = spaceModel.getImages();
                channelTitle = spaceModel.getName();
                showFollower = spaceModel.isShowFollower();
                followed = spaceModel.isFollowed();
                postText = spaceModel.getPostString();
                postDivider = spaceModel.isPostDivider();
                followerText = spaceModel.getFollowerString();
                incomeText = spaceModel.getIncomeString();
                followerDivider = spaceModel.isShowFollowerDivider();
                memberDivider = spaceModel.isShowMemberDivider();
                showPost = spaceModel.isShowPost();
                showMember = spaceModel.isShowMember();
                badge = spaceModel.getVerifiedTickBadge();
                memberText = spaceModel.getMemberString();
                live = spaceModel.isLive();
            } else {
                incomeEnabled = false;
                showFollower = false;
                followed = false;
                postDivider = false;
                followerDivider = false;
                memberDivider = false;
                showPost = false;
                showMember = false;
                live = false;
                banner = null;
                channelTitle = null;
                postText = null;
                followerText = null;
                incomeText = null;
                badge = null;
                memberText = null;
            }
            if (modelChanged != 0L) {
                // bit 0x10 requests the income flag lookup below, bit 8 marks it as skipped
                if (incomeEnabled) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 8L;
                }
            }
            // A missing banner or badge yields a null avatar or tick URL instead of failing.
            avatarUrl = banner != null ? banner.getThumb() : null;
            // With no SpaceModel, followed defaults to false, so the follow button still receives
            // true.
            showFollowButton = !followed;
            verifyTickUrl = badge != null ? badge.getImage() : null;
        } else {
            // Defaults for a pass with none of bits 1, 2 or 4; no view is updated then, since
            // every update below needs that mask.
            incomeEnabled = false;
            showFollowButton = false;
            showFollower = false;
            postDivider = false;
            followerDivider = false;
            memberDivider = false;
            showPost = false;
            showMember = false;
            live = false;
            postText = null;
            verifyTickUrl = null;
            incomeText = null;
            avatarUrl = null;
            followerText = null;
            channelTitle = null;
            memberText = null;
        }
        // Example: a model whose isShowInCome() is true sets bit 16, so getShowIncome() is read,
        // and the income block shows only if that value is true as well. When isShowInCome() is
        // false, bit 8 is set instead and showIncome stays false.
        boolean showIncome = (0x10L & dirty) != 0L && spaceModel != null ? spaceModel.getShowIncome() : false;
        long bindChanged = 7L & dirty;
        if (bindChanged == 0L || !incomeEnabled) {
            showIncome = false;
        }
        if (bindChanged != 0L) {
            // Visibility goes through setVisibleIfTrue for each flag here, except for the avatar's
            // nested views, which get visibility constants directly.
            ViewHelpers.setVisibleIfTrue(this.primaryButton, showFollowButton);
            this.channelName.setTitle(channelTitle);
            this.channelName.setVerifyTick(verifyTickUrl);
            ViewHelpers.setVisibleIfTrue(this.headerView, followerDivider);
            ViewHelpers.setVisibleIfTrue(this.dividerView, memberDivider);
            ViewHelpers.setVisibleIfTrue(this.footerView, postDivider);
            this.avatar.setAvatar(avatarUrl);
            ShapeCardBaseBinding avatarBinding = this.avatar.getBinding();
            // On the avatar's nested binding, the top marker is VISIBLE (0) when live and
            // INVISIBLE (4) otherwise, so it keeps its space; textView2 is always GONE (8).
            avatarBinding.topMarker.setVisibility(!live ? 4 : 0);
            avatarBinding.textView2.setVisibility(8);
            ViewHelpers.setVisibleIfTrue(this.contentLayout, showFollower);
            ViewHelpers.setVisibleIfTrue(this.detailsLayout, showIncome);
            ViewHelpers.setVisibleIfTrue(this.actionsLayout, showMember);
            ViewHelpers.setVisibleIfTrue(this.footerLayout, showPost);
            // Null texts from a missing model go to the setText adapter as they are.
            TextViewBindingAdapter.setText(this.incomeText, incomeText);
            TextViewBindingAdapter.setText(this.followerText, followerText);
            TextViewBindingAdapter.setText(this.memberText, memberText);
            TextViewBindingAdapter.setText(this.postText, postText);
        }
        // Bit 4 is set only by invalidateAll(), so the avatar frame background is applied once per full rebind
        // and not on model updates.
        if ((dirty & 4L) != 0L) {
            FrameLayout layout = this.container;
            BindingAdapters.setBackground(layout, ResourceUtils.getDimen(layout, 2131165606), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 4, replacing any pending bits 1 or 2. Because 4 lies inside mask 7, the next pass
     * still rereads the model and updates every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the space StateFlow registered in executeBindings(), is handled; other
     * ids return false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : onChangeSpaceHolder((StateFlow) object, fieldId);
    }

    private boolean onChangeSpaceHolder(StateFlow holder, int fieldId) {
        // A fieldId of 0 sets bit 1 and returns true, without calling requestRebind() itself;
        // other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 61 stores the value as presenterHolder (null clears it), sets bit 2, notifies
     * property 61 and requests a rebind; any other id returns false. A value of another type fails
     * the cast before any flag changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (61 == variableId) {
            this.presenterHolder = (ErrorViewModel) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    static {
        // Slots 16 to 20 are the keyed entries. The public constructor asks for 21 slots, so 20 is
        // the highest index the private constructor reads.
        viewIndices = new SparseIntArray();
        viewIndices.put(2131362158, 16);
        viewIndices.put(2131364296, 17);
        viewIndices.put(2131364073, 18);
        viewIndices.put(2131362331, 19);
        viewIndices.put(2131362311, 20);
    }

    /**
     * Has mapBindings() build the 21-slot views array from the root, then delegates to the private
     * constructor.
     */
    public SpaceHeaderBinding2(View root) {
        this(root, mapBindings(null, root, 21, null, viewIndices));
    }

    private SpaceHeaderBinding2(View view, Object[] views) {
        // The superclass receives slots 16, 13, 20, 19, 1, 4, 7, 10, 14, 15, 2, 11, 5 and 8, in
        // its parameter order.
        super(
            null, view, (DsIcon) views[16],
            (TeviButtonSolidMain) views[13], (TeviButton) views[20],
            (TeviButtonSolidMain) views[19], (ChannelNameCommonView) views[1],
            (View) views[4], (View) views[7], (View) views[10], (FrameLayout) views[14],
            (TeviStatusAvatarViewV2) views[15], (LinearLayout) views[2],
            (LinearLayout) views[11], (LinearLayout) views[5], (LinearLayout) views[8]
        );
        
        LinearLayout actionsLayout = (LinearLayout) views[18];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[17];
        // Tags on the bound views and on the root layout in slot 0 are cleared, so only
        // setRootTag(view) below leaves a tag on the root.
        this.primaryButton.setTag(null);
        this.channelName.setTag(null);
        this.headerView.setTag(null);
        this.dividerView.setTag(null);
        this.footerView.setTag(null);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.incomeText = (AppCompatTextView) views[12];
        this.incomeText.setTag(null);
        this.followerText = (AppCompatTextView) views[3];
        this.followerText.setTag(null);
        this.memberText = (AppCompatTextView) views[6];
        this.memberText.setTag(null);
        this.postText = (AppCompatTextView) views[9];
        this.postText.setTag(null);
        // invalidateAll() runs last, so the first rebind sees every field already assigned.
        setRootTag(view);
        invalidateAll();
    }
}

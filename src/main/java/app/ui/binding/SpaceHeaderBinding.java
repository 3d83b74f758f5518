/*
 * Connects a header layout to a SpaceViewModel by observing eight of its StateFlow fields and
 * writing texts, colors and visibility to the views. Each flow owns one dirty bit (field index i
 * sets 1 << i in onFieldChange), setVariable adds 0x100 and invalidateAll sets 0x200. Every flow
 * block masks the flags with its own bit plus 0x300, so a new view model or a full invalidation
 * refreshes all of them. executeBindings() takes and clears the flags under the lock, reads and
 * re-registers the changed flows, derives the values on a local copy of the flags, and then writes
 * only to views whose masks were hit.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import adapters.BindingAdapters;
import app.binding.ShapeCardBaseBinding;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.event3.SpaceViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.space.MemberLevel;
import resources.ResourceUtils;

public final class SpaceHeaderBinding extends ButtonGroupBinding3 {

    /**
     * Puts two view ids into slots 22 and 23 of the 24-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 0x1 to 0x80 track the observed flows, 0x100 a new view model and 0x200 a full
     * invalidation. Higher bits are only ever set on the local copy inside executeBindings(),
     * never stored here.
     */
    public long dirtyFlags;
    public final AppCompatTextView followerText;
    public final AppCompatTextView incomeText;
    public final AppCompatTextView memberText;
    public final AppCompatTextView postText;

    /**
     * mapBindings gathers 24 views from the inflated root into an array, and the private
     * constructor casts each one by its fixed index.
     */
    public SpaceHeaderBinding(View view) {
        this(view, mapBindings(null, view, 24, null, viewIdMap));
    }

    /**
     * Each index must hold a view of the cast type; a mismatch throws ClassCastException here
     * rather than later during binding.
     */
    private SpaceHeaderBinding(View view, Object[] objArr) {
        super(null, view, (TeviButtonSolidMain) objArr[14], (MaterialButton) objArr[16], (TeviButtonSolidMain) objArr[17], (TeviButton) objArr[18], (TeviButton) objArr[19], (TeviButton) objArr[22], (TeviButton) objArr[15], (ChannelNameCommonView) objArr[1], (View) objArr[4], (View) objArr[7], (View) objArr[10], (FrameLayout) objArr[20], (TeviStatusAvatarViewV2) objArr[21], (LinearLayout) objArr[13], (LinearLayout) objArr[2], (LinearLayout) objArr[11], (LinearLayout) objArr[5], (LinearLayout) objArr[8]);
        // Starts with every bit set, so the first executeBindings() binds everything even before invalidateAll() narrows the
        // flags to 0x200.
        this.dirtyFlags = -1L;
        // Clears the tag on every mapped view, including the root at index 0 and the four text
        // views below.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.confirmButton.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.fourthOption.setTag(null);
        this.channelNameView.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.frameContainer.setTag(null);
        this.avatarView.setTag(null);
        this.infoLayout.setTag(null);
        this.statsLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.tagsLayout.setTag(null);
        this.extraLayout.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The four text views at indices 12, 3, 6 and 9 are kept in this class's own fields
        // because the superclass call receives none of them.
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[12];
        this.incomeText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[3];
        this.followerText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[6];
        this.memberText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[9];
        this.postText = appCompatTextView4;
        appCompatTextView4.setTag(null);
        // The root view is registered before invalidateAll() asks for the first binding pass, so that pass can
        // reach it.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362345, 22);
        sparseIntArray.put(2131364296, 23);
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // May be null before setVariable(); every read below then falls back to null, false or 0.
        SpaceViewModel spaceViewModel = this.viewModel;
        MemberLevel memberLevel = null;
        SpaceModel space = null;
        Boolean canFollow;
        int strokeColor;
        int backgroundColor;
        int textColor;
        String memberCount;
        Boolean shareable;
        boolean notShareable;
        boolean live;
        boolean postDivider;
        boolean showMember;
        boolean showFollowerDivider;
        boolean showInCome;
        boolean showFollower;
        boolean showPost;
        int hasDonation;
        String memberString;
        String postString;
        String incomeString;
        String followerString;
        String primaryText;
        boolean showMemberDivider;
        boolean member;
        String name;
        boolean showInfo;
        StateFlow shareUrlHolder;
        String thumb;
        Boolean shareUrlShown;
        String tickImage;
        // 0x3ff covers every bit that onFieldChange, setVariable and invalidateAll can store; with
        // none set, all locals keep their defaults and no view is written.
        if ((0x3ffL & dirty) != 0L) {
            // Example: after setVariable() alone, dirty is 0x100, and 0x100 & 0x301 is nonzero, so
            // this block runs. After a change to canFollowState alone, dirty is 0x1, and only
            // blocks whose mask contains 0x1 run.
            long canFollowDirty = dirty & 0x301L;
            if (canFollowDirty != 0L) {
                StateFlow holder = spaceViewModel != null ? spaceViewModel.canFollowState : null;
                // Re-registers field 0 against the current holder, so a later change in
                // canFollowState sets bit 0x1 through onFieldChange().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder);
                canFollow = holder != null ? (Boolean) holder.getValue() : null;
                // safeUnbox turns a null value, from a null view model, flow or state, into false,
                // which selects the second color of each pair.
                boolean active = safeUnbox(canFollow);
                if (canFollowDirty != 0L) {
                    // Only the local copy changes here; dirtyFlags itself is untouched.
                    dirty |= active ? 2629632L : 1314816L;
                }
                MaterialButton materialButton = this.secondaryButton;
                // When inactive, stroke and background use the same color; when active, each has
                // its own.
                strokeColor = active ? getColorFromResource(materialButton, 2131100172) : getColorFromResource(materialButton, 2131100141);
                backgroundColor = active ? getColorFromResource(this.secondaryButton, 2131100168) : getColorFromResource(this.secondaryButton, 2131100141);
                MaterialButton colorButton;
                int colorId;
                if (active) {
                    colorButton = this.secondaryButton;
                    colorId = 2131100238;
                } else {
                    colorButton = this.secondaryButton;
                    colorId = 2131100145;
                }
                textColor = getColorFromResource(colorButton, colorId);
            } else {
                canFollow = null;
                backgroundColor = 0;
                strokeColor = 0;
                textColor = 0;
            }
            if ((dirty & 0x302L) != 0L) {
                // The String from field 1 goes straight into the secondary button's text.
                StateFlow holder = spaceViewModel != null ? spaceViewModel.memberCountState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, holder);
                memberCount = holder != null ? (String) holder.getValue() : null;
            } else {
                memberCount = null;
            }
            if ((dirty & 0x304L) != 0L) {
                StateFlow holder = spaceViewModel != null ? spaceViewModel.donationFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, holder);
                // A null value unboxes to false, which makes showInfo true; infoLayout's
                // visibility follows showInfo.
                showInfo = !safeUnbox(holder != null ? (Boolean) holder.getValue() : null);
            } else {
                showInfo = false;
            }
            if ((dirty & 0x308L) != 0L) {
                StateFlow holder = spaceViewModel != null ? spaceViewModel.shareableUrlFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, holder);
                // shareable stays boxed for secondOption, while its negation drives firstOption. A
                // null value therefore gives notShareable true and shareable null.
                shareable = holder != null ? (Boolean) holder.getValue() : null;
                notShareable = !safeUnbox(shareable);
            } else {
                shareable = null;
                notShareable = false;
            }
            // Space data is also read when only 0x40 is set, because the share url step later
            // needs hasDonation to decide the secondary button's visibility.
            if ((dirty & 0x350L) != 0L) {
                StateFlow holder = spaceViewModel != null ? spaceViewModel.spaceState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, holder);
                space = holder != null ? (SpaceModel) holder.getValue() : null;
                // Header fields are refreshed only for 0x10 or the shared 0x300 bits. With only
                // 0x40 set they keep null and false defaults, but they are not written, since the
                // writes use this same mask.
                long spaceDirty = dirty & 0x310L;
                if (spaceDirty != 0L) {
                    BannerModel images;
                    VerifiedTickBadge verifiedTickBadge;
                    // A null space gives null texts and sets every flag false, including live.
                    if (space != null) {
                        showMemberDivider = space.isShowMemberDivider();
                        name = space.getName();
                        memberString = space.getMemberString();
                        live = space.isLive();
                        postDivider = space.isPostDivider();
                        images = space.getImages();
                        showMember = space.isShowMember();
                        postString = space.getPostString();
                        incomeString = space.getIncomeString();
                        showFollowerDivider = space.isShowFollowerDivider();
                        showInCome = space.isShowInCome();
                        verifiedTickBadge = space.getVerifiedTickBadge();
                        showFollower = space.isShowFollower();
                        followerString = space.getFollowerString();
                        showPost = space.isShowPost();
                    } else {
                        name = null;
                        memberString = null;
                        images = null;
                        postString = null;
                        incomeString = null;
                        verifiedTickBadge = null;
                        followerString = null;
                        showMemberDivider = false;
                        live = false;
                        postDivider = false;
                        showMember = false;
                        showFollowerDivider = false;
                        showInCome = false;
                        showFollower = false;
                        showPost = false;
                    }
                    if (spaceDirty != 0L) {
                        // Bit 0x20000 on the local copy records that isShowInCome was true, which
                        // gates the getShowIncome() read after this block.
                        dirty |= showInCome ? 0x20000L : 0x10000L;
                    }
                    thumb = images != null ? images.getThumb() : null;
                    tickImage = verifiedTickBadge != null ? verifiedTickBadge.getImage() : null;
                } else {
                    thumb = null;
                    name = null;
                    memberString = null;
                    tickImage = null;
                    postString = null;
                    incomeString = null;
                    followerString = null;
                    showMemberDivider = false;
                    live = false;
                    postDivider = false;
                    showMember = false;
                    showFollowerDivider = false;
                    showInCome = false;
                    showFollower = false;
                    showPost = false;
                }
                // hasDonation is 1 when the space has a non-null donation, and 0 otherwise,
                // including when space itself is null.
                hasDonation = (space != null ? space.getDonation() : null) != null ? 1 : 0;
                if ((dirty & 0x350L) != 0L) {
                    // Bit 0x8000 triggers the share url read for the secondary button's visibility
                    // below, and 0x4000 is set in the opposite case.
                    dirty |= hasDonation != 0 ? 0x8000L : 0x4000L;
                }
            } else {
                space = null;
                thumb = null;
                name = null;
                memberString = null;
                tickImage = null;
                postString = null;
                incomeString = null;
                followerString = null;
                showMemberDivider = false;
                live = false;
                postDivider = false;
                showMember = false;
                showFollowerDivider = false;
                showInCome = false;
                hasDonation = 0;
                showFollower = false;
                showPost = false;
            }
            long textDirty = dirty & 0x320L;
            if (textDirty != 0L) {
                // Field 5 chooses between two string resources for the primary button's text.
                StateFlow holder = spaceViewModel != null ? spaceViewModel.flagFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, holder);
                boolean active = safeUnbox(holder != null ? (Boolean) holder.getValue() : null);
                if (textDirty != 0L) {
                    dirty |= active ? 2048L : 1024L;
                }
                Resources resources;
                int stringId;
                if (active) {
                    resources = this.primaryButton.getResources();
                    stringId = 2132017425;
                } else {
                    resources = this.primaryButton.getResources();
                    stringId = 2132018680;
                }
                primaryText = resources.getString(stringId);
            } else {
                primaryText = null;
            }
            if ((dirty & 0x340L) != 0L) {
                // Holder and value sit in outer locals because confirmButton's visibility and the
                // 0x8000 step below both use them.
                shareUrlHolder = spaceViewModel != null ? spaceViewModel.shareUrlState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, shareUrlHolder);
                shareUrlShown = shareUrlHolder != null ? (Boolean) shareUrlHolder.getValue() : null;
            } else {
                shareUrlHolder = null;
                shareUrlShown = null;
            }
            if ((dirty & 0x380L) != 0L) {
                StateFlow holder = spaceViewModel != null ? spaceViewModel.accessState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, holder);
                if (holder != null) {
                    // A null flow leaves memberLevel null, and a null level counts as not a
                    // member.
                    memberLevel = (MemberLevel) holder.getValue();
                }
                member = memberLevel != null ? memberLevel.isMember() : false;
            } else {
                member = false;
            }
        } else {
            name = null;
            tickImage = null;
            primaryText = null;
            canFollow = null;
            memberCount = null;
            thumb = null;
            shareable = null;
            shareUrlHolder = null;
            shareUrlShown = null;
            incomeString = null;
            followerString = null;
            memberString = null;
            postString = null;
            member = false;
            backgroundColor = 0;
            strokeColor = 0;
            textColor = 0;
            notShareable = false;
            showInfo = false;
            showMemberDivider = false;
            live = false;
            postDivider = false;
            showMember = false;
            showFollowerDivider = false;
            showInCome = false;
            hasDonation = 0;
            showFollower = false;
            showPost = false;
        }
        // Both isShowInCome (via bit 0x20000) and getShowIncome() must be true. For example,
        // isShowInCome true with getShowIncome() false gives false.
        boolean incomeVisible = (dirty & 0x20000L) != 0L && space != null ? space.getShowIncome() : false;
        boolean showOutlined;
        // The outlined button is shown only for spaces with a donation while the share url state is off.
        if ((dirty & 0x8000L) != 0L) {
            // Re-reading shareUrlState and re-registering field 6 here means a change to it still
            // reaches onFieldChange, even in a pass where 0x40 was not dirty.
            if (spaceViewModel != null) {
                shareUrlHolder = spaceViewModel.shareUrlState;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, shareUrlHolder);
            if (shareUrlHolder != null) {
                shareUrlShown = (Boolean) shareUrlHolder.getValue();
            }
            showOutlined = !safeUnbox(shareUrlShown);
        } else {
            showOutlined = false;
        }
        // Example: dirty 0x40 on a space with a donation. 0x350 & 0x40 is nonzero, hasDonation is
        // 1 and bit 0x8000 is set, so showOutlined becomes the inverse of shareUrlState; without a
        // donation it is forced false here.
        long donationDirty = dirty & 0x350L;
        if (donationDirty == 0L || hasDonation == 0) {
            showOutlined = false;
        }
        long spaceDirty = dirty & 0x310L;
        // Income is forced false unless the space block ran and isShowInCome was true.
        if (spaceDirty == 0L || !showInCome) {
            incomeVisible = false;
        }
        if ((dirty & 0x320L) != 0L) {
            // Each write is guarded by its mask, so a view whose inputs did not change keeps what
            // an earlier pass set.
            TextViewBindingAdapter.setText(this.primaryButton, primaryText);
        }
        if ((dirty & 0x301L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.primaryButton, canFollow);
            this.secondaryButton.setTextColor(textColor);
            this.secondaryButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            // The tint is applied only on API 21 or higher; older builds still get the stroke and
            // text colors.
            if (getBuildSdkInt() >= 21) {
                this.secondaryButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        if ((dirty & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, memberCount);
        }
        // Uses the 0x350 mask rather than 0x340, so a change to spaceState alone also recomputes
        // this visibility.
        if (donationDirty != 0L) {
            ViewHelpers.setVisibleIfTrue(this.secondaryButton, showOutlined);
        }
        if ((0x340L & dirty) != 0L) {
            // shareUrlShown is the boxed value, and it is null when the view model or flow is
            // null.
            ViewHelpers.setVisibleIfTrue(this.confirmButton, shareUrlShown);
        }
        if ((dirty & 0x308L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.firstOption, notShareable);
            ViewHelpers.setVisibleIfTrue(this.secondOption, shareable);
        }
        if ((0x380L & dirty) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.fourthOption, member);
        }
        if (spaceDirty != 0L) {
            this.channelNameView.setTitle(name);
            this.channelNameView.setVerifyTick(tickImage);
            ViewHelpers.setVisibleIfTrue(this.dividerTop, showFollowerDivider);
            ViewHelpers.setVisibleIfTrue(this.dividerMiddle, showMemberDivider);
            ViewHelpers.setVisibleIfTrue(this.dividerBottom, postDivider);
            this.avatarView.setAvatar(thumb);
            // The avatar view's own binding: topMarker is its live marker, imageView15 its extra icon.
            ShapeCardBaseBinding avatarBinding = this.avatarView.getBinding();
            // When not live the marker is INVISIBLE (4), which keeps its space in the avatar
            // layout; imageView15 is always GONE (8).
            avatarBinding.topMarker.setVisibility(!live ? 4 : 0);
            avatarBinding.imageView15.setVisibility(8);
            ViewHelpers.setVisibleIfTrue(this.statsLayout, showFollower);
            ViewHelpers.setVisibleIfTrue(this.footerLayout, incomeVisible);
            ViewHelpers.setVisibleIfTrue(this.tagsLayout, showMember);
            ViewHelpers.setVisibleIfTrue(this.extraLayout, showPost);
            TextViewBindingAdapter.setText(this.incomeText, incomeString);
            TextViewBindingAdapter.setText(this.followerText, followerString);
            TextViewBindingAdapter.setText(this.memberText, memberString);
            TextViewBindingAdapter.setText(this.postText, postString);
        }
        if ((0x200L & dirty) != 0L) {
            FrameLayout frameLayout = this.frameContainer;
            // Runs only on bit 0x200, set by invalidateAll(), because this dimension comes from
            // resources and no flow changes it.
            BindingAdapters.applyDimension(frameLayout, ResourceUtils.getDimension(frameLayout, 2131165399), null, null, null, null);
        }
        if ((dirty & 0x304L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.infoLayout, showInfo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from any onFieldChange, setVariable or invalidateAll until
        // executeBindings() takes the flags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Because 0x200 appears in every flow mask and in
            // the frame mask, the next pass still refreshes everything.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed state that changed.
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Field index i maps to bit 1 << i, for example field 5 to 0x20. Only property id 0 counts
        // as a change; any other id, or an unknown field index, returns false and leaves the flags
        // as they are.
        switch (i) {
            case 0: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                StateFlow field = (StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 61 is accepted; any other id returns false without touching the view
        // model.
        if (61 != i) {
            return false;
        }
        // A value that is not a SpaceViewModel throws ClassCastException here, before any flag is
        // set.
        this.viewModel = (SpaceViewModel) baseViewModel;
        synchronized (this) {
            // Bit 0x100 makes the next executeBindings() re-read every state from the new view model and
            // re-register its observers.
            this.dirtyFlags |= 256;
        }
        // Property listeners on this binding hear about the new view model before the rebind is
        // requested.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}

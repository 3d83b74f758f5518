/*
 * Binds the live event detail screen to a LiveDetailViewModel through three StateFlows registered
 * as observed fields 0, 1 and 2. setVariable and each flow emission set one dirty bit and request
 * a rebind. executeBindings snapshots and clears the bits, reads only the flows whose own,
 * view-model or full-rebind bits are set, then pushes the derived values to the matching group of
 * views. The first flow supplies the channel name, badge and avatar, the second the visibility of
 * one inner layout, and the third the event itself, which drives texts, buttons, images and the
 * paid-content view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import app.base.BaseViewModel;
import app.events.LiveDetailViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import adapters.BindingAdapters;
import resources.ResourceUtils;
import drawables.DrawableUtils;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.lozenge.TeviLozengeView;
import com.drasavio.ds.components.DsAppBar;

public final class EventDetailBindingImpl3 extends ScreenBaseBinding2 {

    /**
     * Slots 0 to 17 are not in this table; the constructor clears the tags on the views it takes
     * from those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365174, 18);
        sViewsWithIds.put(2131364092, 19);
        sViewsWithIds.put(2131364730, 20);
        sViewsWithIds.put(2131364563, 21);
        sViewsWithIds.put(2131364562, 22);
        sViewsWithIds.put(2131363536, 23);
        sViewsWithIds.put(2131363131, 24);
        sViewsWithIds.put(2131363366, 25);
        sViewsWithIds.put(2131362342, 26);
        sViewsWithIds.put(2131362311, 27);
        sViewsWithIds.put(2131363917, 28);
        sViewsWithIds.put(2131365549, 29);
        sViewsWithIds.put(2131362217, 30);
        sViewsWithIds.put(2131365429, 31);
        sViewsWithIds.put(2131362138, 32);
        sViewsWithIds.put(2131363162, 33);
        sViewsWithIds.put(2131362295, 34);
        sViewsWithIds.put(2131362297, 35);
        sViewsWithIds.put(2131362272, 36);
        sViewsWithIds.put(2131365936, 37);
        sViewsWithIds.put(2131365935, 38);
        sViewsWithIds.put(2131362349, 39);
        // The event's description text.
        sViewsWithIds.put(R.id.description_text, 40);
    }

    public final FrameLayout mboundView11;

    /**
     * Slot 16 of the gathered array; its visibility follows the event's isShowOpen.
     */
    public final LinearLayout mboundView161;

    /**
     * Slot 17 of the gathered array; its visibility follows the negated value of the second flow.
     */
    public final ConstraintLayout mboundView171;

    /**
     * Slot 6 of the gathered array, not the root; it is passed isNotFree as its visibility flag
     * and gets the status text.
     */
    public final com.drasavio.commoncomponents.exclusive.ExclusiveDetailView mboundView0;

    // Bits 0-2: observed fields, bit 3: view model, bit 4: full rebind.
    public long mDirtyFlags = -1L;

    public EventDetailBindingImpl3(View view) {
        // Forty-one slots are gathered in one pass over the view tree; the casts below depend on each
        // slot index matching the layout.
        this(view, mapBindings(null, view, 41, null, sViewsWithIds));
    }

    private EventDetailBindingImpl3(View view, Object[] objArr) {
        // The argument order must match the base's parameter list. Several parameters share a
        // type, so a swapped slot still compiles but binds the wrong view.
        super(null, view, (TeviButtonSolidMain) objArr[32], (TeviButtonSolidMain) objArr[36], (MaterialButton) objArr[12], (TeviButton) objArr[34], (TeviButton) objArr[35], (MaterialButton) objArr[27], (MaterialButton) objArr[26], (TeviButtonSolidMain) objArr[39], (TeviButton) objArr[8], (ChannelNameCommonView) objArr[14], (ConstraintLayout) objArr[24], (FrameLayout) objArr[33], (FrameLayout) objArr[25], (ShapeableImageView) objArr[2], (ShapeableImageView) objArr[23], (ShapeableImageView) objArr[3], (TeviStatusAvatarView) objArr[13], (ConstraintLayout) objArr[28], (LinearLayout) objArr[19], (LinearLayout) objArr[15], (PlayerControlView) objArr[22], (PlayerView) objArr[21], (DsAppBar) objArr[18], (MaterialTextView) objArr[10], (MaterialTextView) objArr[31], (MaterialTextView) objArr[5], (MaterialTextView) objArr[9], (MaterialTextView) objArr[4], (TeviLozengeView) objArr[7], (MaterialTextView) objArr[11], (MaterialTextView) objArr[40]);
        // The tagged views are held in the base's (ScreenBaseBinding2) fields of their constructor slots.
        this.shareButton.setTag(null);
        this.muteButton.setTag(null);
        this.channelNameView.setTag(null);
        this.avatarImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.statusAvatarView.setTag(null);
        this.tagsLayout.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        View view2 = (View) objArr[1];
        this.mboundView11 = (FrameLayout) view2;
        view2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[16];
        this.mboundView161 = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout variableValue = (ConstraintLayout) objArr[17];
        this.mboundView171 = variableValue;
        variableValue.setTag(null);
        com.drasavio.commoncomponents.exclusive.ExclusiveDetailView variableValue1 = (com.drasavio.commoncomponents.exclusive.ExclusiveDetailView) objArr[6];
        this.mboundView0 = variableValue1;
        variableValue1.setTag(null);
        this.captionText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.lozengeView.setTag(null);
        this.subtitleText.setTag(null);
        // Tags are cleared before setRootTag so the root's tag can hold this binding.
        // invalidateAll runs last so the first executeBindings sees every field assigned.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Snapshotting and clearing under the lock means a flow emission during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long timerelapsestart;
        synchronized (this) {
            timerelapsestart = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveDetailViewModel liveMessagePalViewModel = this.mViewModel;
        // These defaults stay in place whenever the view model, a flow or its value is null. So a
        // full rebind with no view model still runs every view block below, with null texts, false
        // flags and type 0.
        int typeEventInt = 0;
        int subscribeTintColor = 0;
        Drawable subscribeLeftIcon = null;
        String priceFormatted = null;
        // isFree() is read into two locals: isFree0 picks the colour and icon, and isFree2 feeds
        // isNotFree.
        boolean isFree0 = false;
        boolean isShowBuyEvent = false;
        boolean isShowOpen = false;
        EventModel liveStreamEntity = null;
        String stateLozenges = null;
        String notEmptyAndNotBlankBackgroundTransparent = null;
        String startLive = null;
        String picture = null;
        boolean isNotFree = false;
        boolean isLayoutRootVisible = false;
        boolean isShowPreview = false;
        boolean isFree2 = false;
        boolean isLayoutBottomVisible = false;
        String eventDate = null;
        String dateDiskTime = null;
        String channelName = null;
        String tickImage = null;
        String thumb = null;

        StateFlow eventStateFlow = null;
        StateFlow priceStateFlow = null;
        StateFlow spaceStateFlow = null;

        // Each mask combines one source with the view-model and full-rebind bits: 0x19 for flow 0,
        // 0x1A for flow 1 and 0x1C for flow 2. For example, a lone emission from flow 1 leaves
        // only 0x2 set, so only the second block here and the final visibility update run.
        if ((timerelapsestart & 0x1FL) != 0x0L) {
            if ((timerelapsestart & 0x19L) != 0x0L) {
                if (liveMessagePalViewModel != null) {
                    priceStateFlow = liveMessagePalViewModel.priceStateFlow;
                }
                // Registering on each pass ties field id 0 to the current view model's flow, so
                // setting a new model moves observation to its flow; emissions then arrive in
                // onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, priceStateFlow);
                // This flow's value is read as a SpaceModel. The model itself, its badge and its
                // images may each be null, and each null leaves the matching string null.
                SpaceModel value = priceStateFlow != null ? (SpaceModel) priceStateFlow.getValue() : null;
                VerifiedTickBadge verifiedTickBadge = null;
                BannerModel images = null;
                if (value != null) {
                    channelName = value.getName();
                    verifiedTickBadge = value.getVerifiedTickBadge();
                    images = value.getImages();
                }

                if (verifiedTickBadge != null) {
                    tickImage = verifiedTickBadge.getImage();
                }

                if (images != null) {
                    thumb = images.getThumb();
                }

            }

            if ((timerelapsestart & 0x1AL) != 0x0L) {
                if (liveMessagePalViewModel != null) {
                    eventStateFlow = liveMessagePalViewModel.eventStateFlow;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, eventStateFlow);
                Boolean isVisibleRoot = null;
                if (eventStateFlow != null) {
                    isVisibleRoot = (Boolean) eventStateFlow.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a null flow or null value gives
                // true. A flow value of true gives false.
                isLayoutRootVisible = !safeUnbox(isVisibleRoot);
            }

            if ((timerelapsestart & 0x1CL) != 0x0L) {
                if (liveMessagePalViewModel != null) {
                    spaceStateFlow = liveMessagePalViewModel.spaceStateFlow;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, spaceStateFlow);
                if (spaceStateFlow != null) {
                    liveStreamEntity = (EventModel) spaceStateFlow.getValue();
                }
                BannerModel images2 = null;
                if (liveStreamEntity != null) {
                    // A null event skips this block, so every flag stays false and isNotFree below
                    // becomes true.
                    typeEventInt = liveStreamEntity.eventTypeByInt();
                    priceFormatted = liveStreamEntity.formatPriceMoney();
                    eventDate = liveStreamEntity.getDateLive();
                    images2 = liveStreamEntity.getImages();
                    dateDiskTime = liveStreamEntity.getTimeStartLive();
                    stateLozenges = liveStreamEntity.durationDisplay();
                    isLayoutBottomVisible = liveStreamEntity.isShowRecordingVideo();
                    isShowBuyEvent = liveStreamEntity.isShowBuyEvent();
                    notEmptyAndNotBlankBackgroundTransparent = liveStreamEntity.stateDisplay();
                    startLive = liveStreamEntity.getTitle();
                    isFree0 = liveStreamEntity.isFree();
                    isFree2 = liveStreamEntity.isFree();
                    isShowOpen = liveStreamEntity.isShowOpen();
                    isShowPreview = liveStreamEntity.isShowPreviewButton();
                }

                if ((timerelapsestart & 0x1CL) != 0x0L) {
                    if (isFree0) {
                        timerelapsestart |= 320L;
                    } else {
                        timerelapsestart |= 160L;
                    }
                }

                int color;
                // Free events take the first colour and icon resources and paid events the second;
                // both are resolved against the mute button.
                if (isFree0) {
                    color = 2131100141;
                } else {
                    color = 2131100238;
                }
                subscribeTintColor = getColorFromResource(this.muteButton, color);
                int drawable;
                if (isFree0) {
                    drawable = 2131232513;
                } else {
                    drawable = 2131232628;
                }
                subscribeLeftIcon = DrawableUtils.getDrawable(this.muteButton.getContext(), drawable);
                // Example: isFree() returning true gives isNotFree false, so the view at slot 6 is
                // passed false; a false result gives true.
                isNotFree = !isFree2;
                if (images2 != null) {
                    picture = images2.getBanner();
                }
            }
        }

        // Every view driven by the event is set together under 0x1C. This includes the button
        // text, which receives the whole EventModel and may receive null.
        if ((timerelapsestart & 0x1CL) != 0x0L) {
            this.shareButton.setEnabled(isShowPreview);
            this.muteButton.setTextColor(subscribeTintColor);
            this.muteButton.setIcon(subscribeLeftIcon);
            ViewHelpers.setEventButtonText(this.muteButton, liveStreamEntity);
            BindingAdapters.loadImageUrl(this.avatarImage, picture);
            // isShowRecordingVideo is passed as the visibility flag of three views: the thumbnail
            // image, dateText and durationText.
            ViewHelpers.setVisibleIfTrue(this.thumbnailImage, isLayoutBottomVisible);
            ViewHelpers.setVisibleIfTrue(this.tagsLayout, isShowBuyEvent);
            ViewHelpers.setVisibleIfTrue(this.mboundView161, isShowOpen);
            ViewHelpers.setVisibleIfTrue(this.mboundView0, isNotFree);
            this.mboundView0.setStatusText(typeEventInt, priceFormatted);
            TextBindingAdapters.setTextOrHide(this.captionText, eventDate);
            TextBindingAdapters.setTextOrHide(this.dateText, stateLozenges);
            ViewHelpers.setVisibleIfTrue(this.dateText, isLayoutBottomVisible);
            TextBindingAdapters.setTextOrHide(this.titleText, startLive);
            ViewHelpers.setVisibleIfTrue(this.durationText, isLayoutBottomVisible);
            this.lozengeView.setLozengeStatus(notEmptyAndNotBlankBackgroundTransparent);
            TextBindingAdapters.setTextOrHide(this.subtitleText, dateDiskTime);
        }

        // Values from flow 0 go only to the channel name view and the status avatar.
        if ((timerelapsestart & 0x19L) != 0x0L) {
            this.channelNameView.setTitle(channelName);
            this.channelNameView.setVerifyTick(tickImage);
            this.statusAvatarView.setAvatar(thumb);
        }

        // These run only on a full rebind because the drawables come from fixed resources and no
        // flow.
        if ((timerelapsestart & 0x10L) != 0x0L) {
            BindingAdapters.setDrawables(this.mboundView11, null, ResourceUtils.resolveDrawable(this.mboundView11, 2131165607), ResourceUtils.resolveDrawable(this.mboundView11, 2131165607), null, null);
            BindingAdapters.setDrawables(this.dateText, ResourceUtils.resolveStartIcon(this.dateText, 2131165437), null, null, null, null);
            BindingAdapters.setDrawables(this.durationText, ResourceUtils.resolveStartIcon(this.durationText, 2131165437), null, null, null, null);
        }

        // mboundView171 has no other update, so a change on flow 1 alone reaches the screen only
        // through this line.
        if ((timerelapsestart & 0x1AL) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.mboundView171, isLayoutRootVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns bit 4 rather than ORing it, so pending bits are replaced. Bit 4 alone
            // still passes every mask in executeBindings, because each mask includes 0x10.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object value, int state) {
        boolean changed = false;
        // Each local field id maps to its own bit (0 to 1, 1 to 2, 2 to 4). Only state 0 counts as
        // a value change; other states return false without marking anything.
        switch (localFieldId) {
            case 0:
                StateFlow field0 = (StateFlow) value;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    changed = true;
                }
                return changed;
            case 1:
                StateFlow field1 = (StateFlow) value;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    changed = true;
                }
                return changed;
            case 2:
                StateFlow field2 = (StateFlow) value;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only id 61 is handled, and its value is cast to LiveDetailViewModel, so another type
        // throws. Setting bit 3 makes the next pass re-read all three flows and move their
        // registrations to the new model.
        if (61 == variableId) {
            this.mViewModel = (LiveDetailViewModel) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        return false;
    }
}

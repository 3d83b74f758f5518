/*
 * Binds a live-room screen's views to a LiveRoomViewModel and sends their clicks back to it. The
 * layout is mapped into a 104-slot array of views, included bindings and id-only views, and the
 * constructor casts those slots into fields. StateFlow and LiveData properties of the view model
 * are registered in numbered slots, and a change in one sets that slot's bit in mDirtyFlags
 * through onFieldChange. executeBindings takes and clears the flags under the lock, recomputes
 * only the values whose bits are set, and writes them to the views. setVariable installs the view
 * model, while invalidateAll forces a full pass that also attaches click listeners; five included
 * bindings are invalidated, flushed and given the lifecycle owner along with this one.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.drasavio.android.game.wheelfortune.GameWheelOfFortuneUserSpunView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.widget.gift.FirstDonatePopup;
import com.drasavio.android.widget.gift.FirstGiftPopup;
import com.drasavio.android.widget.gift.FirstPremiumPopup;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviSettingLiveButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.receiveCoin.GiftView;
import com.drasavio.commoncomponents.topsponsor.SponsorModel;
import com.drasavio.commoncomponents.topsponsor.TeviTopSponsorBar;
import com.drasavio.ds.components.DsIcon;
import com.drasavio.socket.model.GameInfo;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.SocketMeetingInvitationModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.audio.RoomSettingCoroutine;
import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;
import app.binding.SponsorButtonsBinding;
import app.event.jobs.BlockUserCoroutine;
import app.event.jobs.Code411Coroutine;
import app.event.jobs.EventClickCoroutine;
import app.subscription.EventViewModel;
import app.event.jobs.FollowChannelCoroutine;
import app.event.jobs.ReportCoroutine;
import app.event.jobs.ShareLinkCoroutine;
import app.live.LiveRoomViewModel;
import app.live.RefreshCoroutine;
import app.ui.adapters.VisibilityAdapters;
import adapters.BindingAdapters;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.ui.callbacks.ResultSupplier;
import app.ui.callbacks.VoidCallback;
import app.ui.image.ImageBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.settings.SettingButtonAdapters;
import app.cache.mapping.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.ResourceResolver;
import util.FormatCountKt;
import app.callbacks.ViewHelpers;

/**
 * Each IndexClickListener field is created with this binding and a number, and each number with a
 * case in onItemSelected is looked up there to pick a view-model action. The class also implements
 * VoidCallback, whose run() starts a refresh. All view-model access goes through the single
 * viewModel field inherited from the superclass, which setVariable assigns.
 */
public class LiveRoomBinding3 extends LiveInfoManageBinding implements IndexCallback, VoidCallback {
    /**
     * Its size, 104, equals the slot count given to mapBindings, so every tagged view, included
     * binding and id-only view has exactly one index in the array the constructor reads from.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(104);
    // Views with an id but no binding expression
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bit layout: bits 0 to 31 are set by onFieldChange() when an observed field changes, bit 32 when the view
     * model is replaced, and bit 34 by invalidateAll. Higher bits are set inside executeBindings
     * to record which branch a derived value took. Starts at all ones so nothing is skipped before
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included binding read from slot 62, which the static block places inside the view at slot
     * 52. It uses the same layout name as the include in slot 59, and executeBindings gives both
     * the same background image URL.
     */
    public final ChannelAvatarBlurBinding avatarBlurBinding;
    /**
     * Included binding read from slot 60, the only include placed inside the view at slot 7.
     * executeBindings feeds it the recording state value and toggles its root view's visibility
     * from a separate flow.
     */
    public final IntegerValueBinding recordingViewBinding;
    /**
     * Each listener's number is fixed in the constructor and must match a case in onItemSelected.
     * Several pairs lead to the same view-model call, for example 15 and 19 both toggle the
     * microphone and 13 and 20 both toggle sound, so a main button and its settings twin behave
     * alike.
     */
    public final IndexClickListener gameControlClick;
    public final IndexClickListener rightActionClick;
    public final IndexClickListener microphoneClick;
    public final IndexClickListener settingsClick;
    public final IndexClickListener comingActionClick;
    public final IndexClickListener optionsClick;
    public final IndexClickListener soundClick;
    public final IndexClickListener closeClick;
    /**
     * Built with this binding and id 0 and given to the top sponsor bar in the first full pass; it
     * is a ResultSupplier rather than a click listener because that is the type the bar's
     * setOnClick accepts.
     */
    public final ResultSupplier sponsorBarClick;
    public final IndexClickListener shareClick;
    public final IndexClickListener blockUserClick;
    public final IndexClickListener roomSettingClick;
    public final IndexClickListener stateImageClick;
    public final IndexClickListener cameraSettingClick;
    public final IndexClickListener memberActionTextClick;
    public final IndexClickListener stateButtonClick;
    public final IndexClickListener stateTextClick;
    public final IndexClickListener stageActionClick;
    public final IndexClickListener leftActionClick;
    public final IndexClickListener soundSettingClick;
    public final IndexClickListener memberActionImageClick;
    public final IndexClickListener microphoneSettingClick;
    public final IndexClickListener cameraClick;
    public final IndexClickListener followClick;
    public final IndexClickListener channelStatusClick;
    public final IndexClickListener eventClick;

    static {
        // The view at slot 2 hosts two includes: the avatar blur layout at slot 59 and the
        // participant invite layout at slot 61. In each setIncludes call, the two int arrays give
        // every include's slot and its layout resource, in the same order as the names.
        String[] layouts = {"include_channel_avatar_blur", "include_participant_invite"};
        includedLayouts.setIncludes(2, layouts, new int[]{59, 61}, new int[]{2131559044, 2131559061});
        String[] layouts2 = {"include_recording_view"};
        // The recording include sits inside the view at slot 7 and is mapped to slot 60; the
        // constructor passes slot 7 on as a FrameLayout.
        includedLayouts.setIncludes(7, layouts2, new int[]{60}, new int[]{2131559062});
        String[] layouts3 = {"include_channel_avatar_blur", "include_live_channel_comming_time_new"};
        // The view at slot 52 hosts a second copy of the avatar blur layout at slot 62 and the
        // coming-time include at slot 63; a repeated layout name is allowed because each copy has
        // its own slot and its own binding object.
        includedLayouts.setIncludes(52, layouts3, new int[]{62, 63}, new int[]{2131559044, 2131559056});
        // Entries continue right after the last include slot, 63, and run up to 103, so the
        // 104-slot array is filled. These views get a slot only so the superclass constructor can
        // hold them.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131365061, 64);
        viewIdToIndex.put(2131363163, 65);
        viewIdToIndex.put(2131366271, 66);
        viewIdToIndex.put(2131364751, 67);
        viewIdToIndex.put(2131364259, 68);
        viewIdToIndex.put(2131362224, 69);
        viewIdToIndex.put(2131363472, 70);
        viewIdToIndex.put(2131365525, 71);
        viewIdToIndex.put(2131365864, 72);
        viewIdToIndex.put(2131363567, 73);
        viewIdToIndex.put(2131363734, 74);
        viewIdToIndex.put(2131366277, 75);
        viewIdToIndex.put(2131365704, 76);
        viewIdToIndex.put(2131363159, 77);
        viewIdToIndex.put(2131363564, 78);
        viewIdToIndex.put(2131365682, 79);
        viewIdToIndex.put(2131363149, 80);
        viewIdToIndex.put(2131363491, 81);
        viewIdToIndex.put(2131365541, 82);
        viewIdToIndex.put(2131363526, 83);
        viewIdToIndex.put(2131363927, 84);
        viewIdToIndex.put(2131363527, 85);
        viewIdToIndex.put(2131364587, 86);
        viewIdToIndex.put(2131364451, 87);
        viewIdToIndex.put(2131365393, 88);
        viewIdToIndex.put(2131364520, 89);
        viewIdToIndex.put(2131362653, 90);
        viewIdToIndex.put(2131364481, 91);
        viewIdToIndex.put(2131364262, 92);
        viewIdToIndex.put(2131363096, 93);
        viewIdToIndex.put(2131363095, 94);
        viewIdToIndex.put(2131363097, 95);
        viewIdToIndex.put(2131364124, 96);
        viewIdToIndex.put(2131365503, 97);
        viewIdToIndex.put(2131363462, 98);
        viewIdToIndex.put(2131365810, 99);
        viewIdToIndex.put(2131366042, 100);
        viewIdToIndex.put(2131362352, 101);
        viewIdToIndex.put(2131365074, 102);
        viewIdToIndex.put(2131364454, 103);
    }

    public LiveRoomBinding3(View view) {
        // mapBindings walks the inflated tree once and fills a 104-slot array using
        // includedLayouts and viewIdToIndex; the private constructor then casts each slot into its
        // field.
        this(view, mapBindings(null, view, 104, includedLayouts, viewIdToIndex));
    }

    /**
     * The third argument, 32, is the number of local observable slots, and onFieldChange and the
     * registration calls in executeBindings index into it. Some superclass view parameters receive
     * null, so those fields stay null for this layout, and any code reading them must handle that.
     */
    private LiveRoomBinding3(View view, Object[] bindings) {
        super(null, view, 32, (TeviButton) bindings[12], (LinearLayout) bindings[56], (TeviButton) bindings[69],
                (TeviButtonSolidMain) bindings[55], (TeviButton) bindings[101], (ConstraintLayout) bindings[52],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[2],
                (TeviButtonCircle) bindings[53], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8],
                (FirstDonatePopup) bindings[94], (FirstGiftPopup) bindings[93], (FirstPremiumPopup) bindings[95],
                (FrameLayout) bindings[80], (FrameLayout) bindings[77], (FrameLayout) bindings[65],
                (GiftView) bindings[16], (GiftView) bindings[57], (ShapeableImageView) bindings[9], (View) bindings[3],
                (ShapeableImageView) bindings[98], null, (TeviSettingLiveButton) bindings[30],
                (TeviSettingLiveButton) bindings[38], (ShapeableImageView) bindings[81],
                (TeviSettingLiveButton) bindings[31], (TeviSettingLiveButton) bindings[34],
                (TeviSettingLiveButton) bindings[39], (TeviSettingLiveButton) bindings[83],
                (TeviSettingLiveButton) bindings[85], (TeviSettingLiveButton) bindings[36],
                (TeviSettingLiveButton) bindings[43], (TeviSettingLiveButton) bindings[35],
                (TeviSettingLiveButton) bindings[41], (TeviSettingLiveButton) bindings[32],
                (TeviSettingLiveButton) bindings[40], (ShapeableImageView) bindings[78],
                (ShapeableImageView) bindings[21], (TeviButtonCircle) bindings[73], (AppCompatImageView) bindings[1],
                (TeviSettingLiveButton) bindings[33], null, (TeviSettingLiveButton) bindings[42], null,
                (View) bindings[27], (ShapeableImageView) bindings[25], (TeviButtonCircle) bindings[74],
                (ShapeableImageView) bindings[20], (ImageUrlBinding) bindings[59],
                (ConstraintLayout) bindings[18], (ChannelNameCommonView) bindings[10], (ConstraintLayout) bindings[50],
                (MeetingInvitationItemBinding) bindings[61], (ConstraintLayout) bindings[48],
                (TitleStatsBinding) bindings[63], (ConstraintLayout) bindings[19], (LinearLayout) bindings[96],
                (LinearLayout) bindings[15], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[37],
                (GameWheelOfFortuneUserSpunView) bindings[91], (View) bindings[44], (View) bindings[17],
                (ProgressBar) bindings[47], (FrameLayout) bindings[7], null, (View) bindings[67],
                (SVGAImageView) bindings[102], (TeviTopSponsorBar) bindings[5], null,
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[11], (MaterialTextView) bindings[28], (AppCompatTextView) bindings[51],
                (AppCompatTextView) bindings[54], (MaterialTextView) bindings[26], (MaterialTextView) bindings[79],
                (AppCompatTextView) bindings[46], (MaterialTextView) bindings[99], (MaterialTextView) bindings[72],
                (AppCompatTextView) bindings[6], (MaterialTextView) bindings[100], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[58], (TvsBalanceView) bindings[13],
                (View) bindings[66], (ViewPager2) bindings[75]);
        // mapBindings finds bound views by the tags the layout gave them. Resetting each tag to
        // null afterwards frees the tag for ordinary use and stops the view from being mapped a
        // second time.
        hostButton.setTag(null);
        bottomLayout.setTag(null);
        comingActionButton.setTag(null);
        comingContainer.setTag(null);
        controlsLayout.setTag(null);
        stateLayout.setTag(null);
        headerLayout.setTag(null);
        settingsButton.setTag(null);
        rootLayout.setTag(null);
        viewerLayout.setTag(null);
        giftView.setTag(null);
        bottomGiftView.setTag(null);
        channelThumbImage.setTag(null);
        closeIcon.setTag(null);
        shareButton.setTag(null);
        stageActionButton.setTag(null);
        roomSettingButton.setTag(null);
        microphoneButton.setTag(null);
        microphoneSettingButton.setTag(null);
        eventButton.setTag(null);
        blockUserButton.setTag(null);
        cameraButton.setTag(null);
        cameraSettingButton.setTag(null);
        soundButton.setTag(null);
        soundSettingButton.setTag(null);
        avatarImage.setTag(null);
        backgroundImageView.setTag(null);
        gameControlButton.setTag(null);
        stateButton.setTag(null);
        stateImage.setTag(null);
        memberActionImage.setTag(null);
        optionsButton.setTag(null);
        // setContainedBinding attaches an included binding to this one, so the include is treated
        // as part of this binding rather than as an independent root.
        setContainedBinding(this.channelAvatarBlur);
        participantLayout.setTag(null);
        channelNameView.setTag(null);
        chatLayout.setTag(null);
        setContainedBinding(this.participantInvite);
        participantCountLayout.setTag(null);
        setContainedBinding(this.channelComingTime);
        viewerControlsLayout.setTag(null);
        sponsorLayout.setTag(null);
        hostControlsLayout.setTag(null);
        publisherControlsLayout.setTag(null);
        // avatarBlurBinding and recordingViewBinding are declared in this class, not passed to
        // super(), so they can only be read from their slots after the superclass constructor has
        // run.
        avatarBlurBinding = (ChannelAvatarBlurBinding) bindings[62];
        setContainedBinding(avatarBlurBinding);
        recordingViewBinding = (IntegerValueBinding) bindings[60];
        setContainedBinding(recordingViewBinding);
        expandedOverlay.setTag(null);
        gameIndicator.setTag(null);
        loadingBar.setTag(null);
        recordingContainer.setTag(null);
        topSponsorBar.setTag(null);
        followButton.setTag(null);
        channelStatusText.setTag(null);
        participantCountText.setTag(null);
        followHint.setTag(null);
        stateText.setTag(null);
        reservedText.setTag(null);
        comingText.setTag(null);
        memberActionText.setTag(null);
        streamStatusText.setTag(null);
        durationTextView.setTag(null);
        viewCountTextView.setTag(null);
        leftActionView.setTag(null);
        rightActionView.setTag(null);
        balanceView.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up again
        // from that view.
        setRootTag(view);
        // These ids mirror the switch in onItemSelected. Changing a number here without changing
        // the switch sends the click to another action, or to the default branch where it does
        // nothing.
        gameControlClick = new IndexClickListener(this, 14);
        rightActionClick = new IndexClickListener(this, 26);
        microphoneClick = new IndexClickListener(this, 15);
        settingsClick = new IndexClickListener(this, 24);
        comingActionClick = new IndexClickListener(this, 25);
        optionsClick = new IndexClickListener(this, 3);
        soundClick = new IndexClickListener(this, 13);
        closeClick = new IndexClickListener(this, 1);
        sponsorBarClick = new ResultSupplier(this, 0);
        shareClick = new IndexClickListener(this, 11);
        blockUserClick = new IndexClickListener(this, 23);
        roomSettingClick = new IndexClickListener(this, 12);
        stateImageClick = new IndexClickListener(this, 9);
        cameraSettingClick = new IndexClickListener(this, 21);
        memberActionTextClick = new IndexClickListener(this, 8);
        stateButtonClick = new IndexClickListener(this, 22);
        stateTextClick = new IndexClickListener(this, 10);
        stageActionClick = new IndexClickListener(this, 18);
        leftActionClick = new IndexClickListener(this, 6);
        soundSettingClick = new IndexClickListener(this, 20);
        memberActionImageClick = new IndexClickListener(this, 7);
        microphoneSettingClick = new IndexClickListener(this, 19);
        cameraClick = new IndexClickListener(this, 16);
        followClick = new IndexClickListener(this, 4);
        channelStatusClick = new IndexClickListener(this, 5);
        eventClick = new IndexClickListener(this, 17);
        // The listener fields must be assigned before this call, because the first pass it
        // schedules, with bit 34 set, attaches them to the views; an unassigned field would attach
        // a null listener.
        invalidateAll();
    }

    @Override
    public final void run() {
        LiveRoomViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            BaseViewModel.launchOnIoDispatcher(viewModel, new RefreshCoroutine(viewModel, null));
        }
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // Each case copies the view-model field into a local once and acts only if it is non-null,
        // so a click that comes before setVariable, or after the variable was set to null, is
        // ignored instead of throwing.
        switch (sourceId) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.initialize();
                }
                break;
            }
            // Options (id 3) emits event code 33 with a null payload. Game control (id 14, below)
            // uses the same mechanism with code 50.
            case 3: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitEvent(33, null);
                }
                break;
            }
            // Follow (id 4), like the coming action (id 25), starts its coroutine through
            // launchInLifecycleScope with the view model as both of the first two arguments, while
            // most other coroutine actions go through launchOnIoDispatcher.
            case 4: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new FollowChannelCoroutine(viewModel, null));
                }
                break;
            }
            // The member action image (7) and the member action text (8) emit the same tagged
            // event, so tapping either view triggers the same action.
            case 7: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitTaggedEvent(null, "SUB_MEMBER_ACTION");
                }
                break;
            }
            case 8: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitTaggedEvent(null, "SUB_MEMBER_ACTION");
                }
                break;
            }
            // The state image (9), the state text (10) and the state button (22) all call
            // toggleState, so each of the three views flips the same state.
            case 9: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleState();
                }
                break;
            }
            case 10: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleState();
                }
                break;
            }
            // Share (11), room setting (12), event (17), stage action (18) and block user (23)
            // each build their own coroutine object, passing the view model and null, and hand it
            // to launchOnIoDispatcher.
            case 11: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchOnIoDispatcher(viewModel, new ShareLinkCoroutine(viewModel, null));
                }
                break;
            }
            case 12: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchOnIoDispatcher(viewModel, new RoomSettingCoroutine(viewModel, null));
                }
                break;
            }
            // Sound (13) and sound settings (20) share toggleSound; microphone (15) and microphone
            // settings (19) share toggleMicrophone; camera (16) and camera settings (21) share
            // toggleCamera.
            case 13: {
                RoomViewModelBase viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleSound();
                }
                break;
            }
            case 14: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitEvent(50, null);
                }
                break;
            }
            case 15: {
                RoomViewModelBase viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleMicrophone();
                }
                break;
            }
            case 16: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleCamera();
                }
                break;
            }
            case 17: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchOnIoDispatcher(viewModel, new EventClickCoroutine(viewModel, null));
                }
                break;
            }
            case 18: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchOnIoDispatcher(viewModel, new Code411Coroutine(viewModel, null));
                }
                break;
            }
            case 19: {
                RoomViewModelBase viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleMicrophone();
                }
                break;
            }
            case 20: {
                RoomViewModelBase viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleSound();
                }
                break;
            }
            case 21: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleCamera();
                }
                break;
            }
            case 22: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleState();
                }
                break;
            }
            case 23: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchOnIoDispatcher(viewModel, new BlockUserCoroutine(viewModel, null));
                }
                break;
            }
            case 24: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleSettings();
                }
                break;
            }
            case 25: {
                LiveRoomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ReportCoroutine(viewModel, null));
                }
                break;
            }
            // Any id without a case lands here and has no effect.
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the same lock that onFieldChange and setVariable
        // use. A change arriving during this pass therefore sets a fresh bit and schedules another
        // pass instead of being lost between the read and the reset.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once. Every flow below comes from this snapshot, so a setVariable
        // during the pass takes effect on the next pass.
        LiveRoomViewModel viewModel = this.viewModel;
        // Each local gets a neutral default (null, false or 0) when its part is not dirty. Those
        // defaults never reach a view, because each write further down is guarded by the same mask
        // that computed the value.
        int streamStatus;
        Integer participantCountValue;
        boolean controlsEnabled;
        boolean channelStatusVisible;
        boolean isViewer;
        boolean showViewCount;
        String balanceText;
        Boolean loadingVisible;
        Drawable microphoneIcon;
        String balanceTitle;
        String role;
        String balanceSubtitle;
        String thumb;
        String viewCountText;
        boolean isHost;
        int notHost;
        Drawable microphoneSettingIcon;
        Boolean reservedVisible;
        int followTextColor;
        Drawable soundIcon;
        boolean isPublisher;
        boolean isFollowing;
        boolean giftShown;
        boolean hasGame;
        Boolean stateVisible;
        Boolean expandedVisible;
        Boolean recordingVisible;
        String verifyTickImage;
        String followLabel;
        Boolean avatarBlurVisible;
        Boolean chatVisible;
        String channelName;
        boolean notFollowed;
        boolean showComingView;
        boolean controlsVisible;
        boolean noGame;
        String durationText;
        SocketMeetingInvitationModel invitation;
        Drawable soundSettingIcon;
        Integer recordingState;
        StateFlow participantCountFlow;
        int participantCount;
        boolean enableControl;
        String backgroundImage;
        Boolean memberActionVisible;
        boolean noParticipants;
        List sponsors;
        // Bits 0-31 follow the observed flows, bit 32 the view model and bit 34 the first bind
        if ((0x5ffedfffeL & dirtyFlags) != 0L) {
            // Each section tests 0x500000000 (view model set or full rebind) plus the bit of one
            // slot, here 0x2 for slot 1. The enclosing test leaves out bits 0, 17 and 20, which
            // onFieldChange sets for the included bindings, so a change reported only by an
            // include skips all of this.
            if ((dirtyFlags & 0x500000002L) != 0L) {
                StateFlow sponsorsFlow;
                if (viewModel != null) {
                    sponsorsFlow = viewModel.sponsors;
                } else {
                    sponsorsFlow = null;
                }
                // Re-registering with a new or null flow drops the listener on the old one. Slot 1
                // must match case 1 in onFieldChange().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sponsorsFlow);
                // A missing flow and a null value both leave sponsors null; the sponsor bar
                // section near the end turns null into two null sponsor positions.
                if (sponsorsFlow != null) {
                    sponsors = (List) sponsorsFlow.getValue();
                } else {
                    sponsors = null;
                }
            } else {
                sponsors = null;
            }
            if ((dirtyFlags & 0x500000004L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.memberActionVisible;
                } else {
                    flow = null;
                }
                // The slot passed to updateStateFlowRegistration is the bit number this section
                // tests (slot 2 for mask 0x4). When you add a flow, keep the slot, the mask and
                // the onFieldChange case in step.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
                if (flow != null) {
                    memberActionVisible = (Boolean) flow.getValue();
                } else {
                    memberActionVisible = null;
                }
            } else {
                memberActionVisible = null;
            }
            if ((dirtyFlags & 0x500000008L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getChatEnabledFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
                if (flow != null) {
                    chatVisible = (Boolean) flow.getValue();
                } else {
                    chatVisible = null;
                }
            } else {
                chatVisible = null;
            }
            if ((dirtyFlags & 0x500000010L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.giftHidden;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow);
                // The hidden flag is inverted. A null flow or value unboxes to false, so gifts are
                // shown unless giftHidden is exactly true. Example: the value true gives giftShown
                // false, and both gift views are set invisible.
                giftShown = !ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                giftShown = false;
            }
            if ((dirtyFlags & 0x500000020L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.loadingFlow;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                if (flow != null) {
                    loadingVisible = (Boolean) flow.getValue();
                } else {
                    loadingVisible = null;
                }
            } else {
                loadingVisible = null;
            }
            if ((dirtyFlags & 0x500000040L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getMeetingFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow);
                if (flow != null) {
                    invitation = (SocketMeetingInvitationModel) flow.getValue();
                } else {
                    invitation = null;
                }
            } else {
                invitation = null;
            }
            if ((dirtyFlags & 0x500000080L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getGameInfoFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flow);
                GameInfo gameInfo;
                if (flow != null) {
                    gameInfo = (GameInfo) flow.getValue();
                } else {
                    gameInfo = null;
                }
                // One GameInfo gives three flags. When it is present, hasGame is true, noGame is
                // false and enableControl comes from the game. When it is absent, hasGame is
                // false, noGame is true and enableControl is false. The game section near the end
                // uses all three.
                if (gameInfo != null) {
                    hasGame = true;
                } else {
                    hasGame = false;
                }
                if (gameInfo == null) {
                    noGame = true;
                } else {
                    noGame = false;
                }
                if (gameInfo != null) {
                    enableControl = gameInfo.isEnableControl();
                } else {
                    enableControl = false;
                }
            } else {
                enableControl = false;
                hasGame = false;
                noGame = false;
            }
            if ((dirtyFlags & 0x500000100L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.recordingState;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow);
                if (flow != null) {
                    recordingState = (Integer) flow.getValue();
                } else {
                    recordingState = null;
                }
            } else {
                recordingState = null;
            }
            if ((dirtyFlags & 0x500000200L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.streamStatus;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, flow);
                // A null status unboxes to 0, which selects the first of the three status strings
                // chosen near the end.
                streamStatus = ViewDataBinding.safeUnbox(flow != null ? (Integer) flow.getValue() : null);
            } else {
                streamStatus = 0;
            }
            // The mask is kept in a local because both the drawable choice here and the icon
            // writes later depend on the microphone bit.
            long microphoneDirty = dirtyFlags & 0x500000400L;
            if (microphoneDirty != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.micFlow;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, flow);
                boolean microphoneEnabled = ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
                if (microphoneDirty != 0L) {
                    dirtyFlags |= microphoneEnabled ? 343597383680L : 171798691840L;
                }
                // Both microphone buttons end up with the same drawable: enabled picks one
                // resource for both and disabled picks another. iconRes starts as the disabled
                // resource and is replaced only in the enabled branch before the settings button's
                // drawable is loaded, each against its own button's context.
                Context context = microphoneButton.getContext();
                int iconRes;
                if (microphoneEnabled) {
                    microphoneIcon = AppCompatResources.getDrawable(context, 2131232776);
                    iconRes = 2131232840;
                } else {
                    iconRes = 2131232840;
                    microphoneIcon = AppCompatResources.getDrawable(context, 2131232840);
                }
                Context settingContext;
                if (microphoneEnabled) {
                    settingContext = microphoneSettingButton.getContext();
                    iconRes = 2131232776;
                } else {
                    settingContext = microphoneSettingButton.getContext();
                }
                microphoneSettingIcon = AppCompatResources.getDrawable(settingContext, iconRes);
            } else {
                microphoneSettingIcon = null;
                microphoneIcon = null;
            }
            if ((dirtyFlags & 0x500000800L) != 0L) {
                // The player count feeds three things: the empty-state flags, the count text, and
                // later the host-only visibility of the count layout. Example: a null value
                // unboxes to 0, so noParticipants is true; a value of 3 gives false and a count of
                // 3.
                if (viewModel != null) {
                    participantCountFlow = viewModel.getPlayerCountFlow();
                } else {
                    participantCountFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, participantCountFlow);
                if (participantCountFlow != null) {
                    participantCountValue = (Integer) participantCountFlow.getValue();
                } else {
                    participantCountValue = null;
                }
                participantCount = ViewDataBinding.safeUnbox(participantCountValue);
                if (participantCount == 0) {
                    noParticipants = true;
                } else {
                    noParticipants = false;
                }
            } else {
                participantCountValue = null;
                participantCountFlow = null;
                participantCount = 0;
                noParticipants = false;
            }
            if ((dirtyFlags & 0x500001000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    // Disabled when locked: controlsEnabled is the negation of the locked flag. A
                    // null flow or value unboxes to false, so the room setting, microphone and
                    // sound buttons stay enabled.
                    flow = viewModel.getRoomLockedFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, flow);
                controlsEnabled = !ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                controlsEnabled = false;
            }
            if ((dirtyFlags & 0x500002000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.isScheduled();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, flow);
                if (flow != null) {
                    reservedVisible = (Boolean) flow.getValue();
                } else {
                    reservedVisible = null;
                }
            } else {
                reservedVisible = null;
            }
            if ((dirtyFlags & 0x500004000L) != 0L) {
                androidx.lifecycle.LiveData titleData;
                if (viewModel != null) {
                    // The balance title here and the subtitle in slot 24 are LiveData, so they
                    // register through updateLiveDataRegistration; onFieldChange casts the same
                    // two slots to LiveData, and the two must agree.
                    titleData = viewModel.balanceTitle;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(14, titleData);
                if (titleData != null) {
                    balanceTitle = (String) titleData.getValue();
                } else {
                    balanceTitle = null;
                }
            } else {
                balanceTitle = null;
            }
            if ((dirtyFlags & 0x500008000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.isHostFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, flow);
                // The channel status text shows whenever the host flag is not true. A missing flow
                // or value counts as not host, so the text stays visible.
                channelStatusVisible = !ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                channelStatusVisible = false;
            }
            // canFollow is registered here under slot 16 and again under slot 26 further down.
            // Each registration has its own slot and bit: slot 16 drives the follow button's text
            // colour, slot 26 its label and enabled state.
            long followColorDirty = dirtyFlags & 0x500010000L;
            if (followColorDirty != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.canFollow;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, flow);
                boolean followed = ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
                if (followColorDirty != 0L) {
                    dirtyFlags |= followed ? 70368744177664L : 35184372088832L;
                }
                AppCompatTextView textView;
                int colorRes;
                // The colour is resolved from one of two colour resources against the follow
                // button by getColorFromResource; a null canFollow value counts as false and picks
                // the second resource.
                if (followed) {
                    textView = followButton;
                    colorRes = 2131099955;
                } else {
                    textView = followButton;
                    colorRes = 2131099724;
                }
                followTextColor = getColorFromResource(textView, colorRes);
            } else {
                followTextColor = 0;
            }
            if ((dirtyFlags & 0x500040000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.stateVisible;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, flow);
                if (flow != null) {
                    stateVisible = (Boolean) flow.getValue();
                } else {
                    stateVisible = null;
                }
            } else {
                stateVisible = null;
            }
            if ((dirtyFlags & 0x500080000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    // The thumb flow supplies one URL. It is shown blurred as the background and
                    // is also given to both avatar blur includes, so all three show the same
                    // picture.
                    flow = viewModel.getThumbFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, flow);
                if (flow != null) {
                    backgroundImage = (String) flow.getValue();
                } else {
                    backgroundImage = null;
                }
            } else {
                backgroundImage = null;
            }
            long soundDirty = dirtyFlags & 0x500200000L;
            if (soundDirty != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.soundFlow;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, flow);
                boolean soundEnabled = ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
                if (soundDirty != 0L) {
                    dirtyFlags |= soundEnabled ? 4504699138998272L : 2252349569499136L;
                }
                Context context = soundSettingButton.getContext();
                int iconRes;
                if (soundEnabled) {
                    soundSettingIcon = AppCompatResources.getDrawable(context, 2131233032);
                    iconRes = 2131233029;
                } else {
                    iconRes = 2131233029;
                    soundSettingIcon = AppCompatResources.getDrawable(context, 2131233029);
                }
                Context soundContext;
                if (soundEnabled) {
                    soundContext = soundButton.getContext();
                    iconRes = 2131233032;
                } else {
                    soundContext = soundButton.getContext();
                }
                soundIcon = AppCompatResources.getDrawable(soundContext, iconRes);
            } else {
                soundIcon = null;
                soundSettingIcon = null;
            }
            // This section also runs when only the player count (bit 11) changes, because the
            // participant count layout needs isHost together with the count. The viewer, publisher
            // and not-host checks inside still require the role bit 22 itself.
            if ((dirtyFlags & 0x500400800L) != 0L) {
                StateFlow roleFlow;
                if (viewModel != null) {
                    roleFlow = viewModel.getRoleFlow();
                } else {
                    roleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, roleFlow);
                if (roleFlow != null) {
                    role = (String) roleFlow.getValue();
                } else {
                    role = null;
                }
                long roleDirty = dirtyFlags & 0x500400000L;
                if (roleDirty != 0L) {
                    // Matching is exact and case-sensitive: VIEWER sets isViewer, PUBLISHER sets
                    // isPublisher, and any role other than HOST, null included, gives notHost 1.
                    if ("VIEWER".equals(role)) {
                        isViewer = true;
                    } else {
                        isViewer = false;
                    }
                    isPublisher = "PUBLISHER".equals(role);
                    if (!"HOST".equals(role)) {
                        notHost = 1;
                    } else {
                        notHost = 0;
                    }
                    // Branch bits record the outcome for the second stage below the block: 50 for
                    // a viewer and 49 otherwise, 42 when not host and 41 for host. Bit 41 later
                    // leads to the host-role check for the balance view.
                    if (roleDirty != 0L) {
                        if (isViewer) {
                            dirtyFlags |= 0x4000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x500400000L) != 0L) {
                        if (notHost != 0) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                } else {
                    notHost = 0;
                    isPublisher = false;
                    isViewer = false;
                }
                // isHost is computed outside the role-only check, so it is current even after a
                // count-only change; bit 48, set next for a host, switches on the participant
                // count logic after this block.
                if ("HOST".equals(role)) {
                    isHost = true;
                } else {
                    isHost = false;
                }
                if ((dirtyFlags & 0x500400800L) != 0L) {
                    if (isHost) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            } else {
                role = null;
                isViewer = false;
                isHost = false;
                notHost = 0;
                isPublisher = false;
            }
            // canControl is read only when the view model changes or on a full rebind. No flow
            // backs it, so a later change in its result does not refresh the controls layout until
            // one of those two events happens.
            if ((dirtyFlags & 0x500000000L) != 0L && viewModel != null) {
                controlsVisible = viewModel.canControl();
            } else {
                controlsVisible = false;
            }
            if ((dirtyFlags & 0x500800000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getBlurEnabled();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, flow);
                if (flow != null) {
                    avatarBlurVisible = (Boolean) flow.getValue();
                } else {
                    avatarBlurVisible = null;
                }
            } else {
                avatarBlurVisible = null;
            }
            if ((dirtyFlags & 0x501000000L) != 0L) {
                androidx.lifecycle.LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.balanceSubtitle;
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(24, subtitleData);
                if (subtitleData != null) {
                    balanceSubtitle = (String) subtitleData.getValue();
                } else {
                    balanceSubtitle = null;
                }
            } else {
                balanceSubtitle = null;
            }
            if ((dirtyFlags & 0x502000000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.eventState;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 25, flow);
                EventModel event;
                if (flow != null) {
                    event = (EventModel) flow.getValue();
                } else {
                    event = null;
                }
                ChannelInformModel channel;
                // A missing event or channel turns every derived value into null or false.
                // notFollowed is the negation of channelFollowed, so with no channel loaded it is
                // true and the follow hint is shown.
                if (event != null) {
                    channel = event.getChannel();
                    showComingView = event.isShowComingView();
                    showViewCount = event.isShowViewCount();
                } else {
                    channel = null;
                    showViewCount = false;
                    showComingView = false;
                }
                boolean channelFollowed;
                VerifiedTickBadge verifiedTickBadge;
                BannerModel images;
                if (channel != null) {
                    channelFollowed = channel.isFollowed();
                    channelName = channel.getName();
                    verifiedTickBadge = channel.getVerifiedTickBadge();
                    images = channel.getImages();
                } else {
                    images = null;
                    channelName = null;
                    verifiedTickBadge = null;
                    channelFollowed = false;
                }
                notFollowed = !channelFollowed;
                if (verifiedTickBadge != null) {
                    verifyTickImage = verifiedTickBadge.getImage();
                } else {
                    verifyTickImage = null;
                }
                if (images != null) {
                    thumb = images.getThumb();
                } else {
                    thumb = null;
                }
                if (thumb == null) {
                    thumb = null;
                }
            } else {
                thumb = null;
                channelName = null;
                verifyTickImage = null;
                showViewCount = false;
                showComingView = false;
                notFollowed = false;
            }
            long followStateDirty = dirtyFlags & 0x504000000L;
            if (followStateDirty != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.canFollow;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, flow);
                // canFollow (slot 26) also drives the enabled state: true enables the follow
                // button and picks the first label string, false or null disables it and picks the
                // other.
                isFollowing = ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
                if (followStateDirty != 0L) {
                    dirtyFlags |= isFollowing ? 18014398509481984L : 9007199254740992L;
                }
                if (isFollowing) {
                    followLabel = followButton.getResources().getString(2132021302);
                } else {
                    followLabel = followButton.getResources().getString(2132021377);
                }
            } else {
                followLabel = null;
                isFollowing = false;
            }
            if ((dirtyFlags & 0x508000000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.expandedVisible;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 27, flow);
                if (flow != null) {
                    expandedVisible = (Boolean) flow.getValue();
                } else {
                    expandedVisible = null;
                }
            } else {
                expandedVisible = null;
            }
            if ((dirtyFlags & 0x510000000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getViewerCount();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 28, flow);
                // formatCount receives 0 for a missing flow or value, so while this section runs
                // the view count text is a formatted number, never null.
                viewCountText = FormatCountKt.formatCount(ViewDataBinding.safeUnbox(flow != null ? (Integer) flow.getValue() : null));
            } else {
                viewCountText = null;
            }
            if ((dirtyFlags & 0x520000000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getRecordingFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 29, flow);
                if (flow != null) {
                    recordingVisible = (Boolean) flow.getValue();
                } else {
                    recordingVisible = null;
                }
            } else {
                recordingVisible = null;
            }
            if ((dirtyFlags & 0x540000000L) != 0L) {
                StateFlow balanceFlow;
                if (viewModel != null) {
                    balanceFlow = viewModel.getBalanceState();
                } else {
                    balanceFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 30, balanceFlow);
                BalanceModel balance;
                if (balanceFlow != null) {
                    balance = (BalanceModel) balanceFlow.getValue();
                } else {
                    balance = null;
                }
                // formatMoney is called only for a non-null balance; otherwise null is passed on
                // as the balance text.
                if (balance != null) {
                    balanceText = balance.formatMoney();
                } else {
                    balanceText = null;
                }
            } else {
                balanceText = null;
            }
            if ((dirtyFlags & 0x580000000L) != 0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getLiveCounter();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 31, flow);
                // The live counter integer, 0 when the flow or value is missing, is turned into
                // the duration text by ViewHelpers.formatDuration.
                durationText = ViewHelpers.formatDuration(ViewDataBinding.safeUnbox(flow != null ? (Integer) flow.getValue() : null));
            } else {
                durationText = null;
            }
        } else {
            // No data section is dirty (for example when only an include reported a change), so
            // every local takes its default and the guarded writes below skip.
            thumb = null;
            role = null;
            microphoneSettingIcon = null;
            soundIcon = null;
            backgroundImage = null;
            verifyTickImage = null;
            channelName = null;
            memberActionVisible = null;
            soundSettingIcon = null;
            microphoneIcon = null;
            stateVisible = null;
            durationText = null;
            reservedVisible = null;
            followLabel = null;
            participantCountValue = null;
            sponsors = null;
            participantCountFlow = null;
            expandedVisible = null;
            recordingVisible = null;
            recordingState = null;
            invitation = null;
            chatVisible = null;
            avatarBlurVisible = null;
            viewCountText = null;
            balanceText = null;
            balanceSubtitle = null;
            balanceTitle = null;
            loadingVisible = null;
            enableControl = false;
            streamStatus = 0;
            followTextColor = 0;
            isHost = false;
            controlsEnabled = false;
            isFollowing = false;
            notHost = 0;
            channelStatusVisible = false;
            giftShown = false;
            hasGame = false;
            noGame = false;
            participantCount = 0;
            isViewer = false;
            isPublisher = false;
            controlsVisible = false;
            showComingView = false;
            notFollowed = false;
            noParticipants = false;
            showViewCount = false;
        }
        // This is the second stage of the role logic, driven by branch bits from the block above.
        // Bit 41 means the role was HOST; this checks the string again and records bit 44 for HOST
        // or bit 43 otherwise.
        long notHostDirty = dirtyFlags & 0x20000000000L;
        boolean isHostRole;
        if (notHostDirty != 0L) {
            if (role != null) {
                isHostRole = role.equals("HOST");
            } else {
                isHostRole = false;
            }
            if (notHostDirty != 0L) {
                dirtyFlags |= isHostRole ? 17592186044416L : 8796093022208L;
            }
        } else {
            isHostRole = false;
        }
        boolean hostWithParticipants;
        // Runs only for a host (bit 48). The player count flow is read and registered under slot
        // 11 again, so the count is current even when the count section above was skipped; a null
        // flow falls back to the value read earlier. Example: a host with 3 players gives true,
        // with 0 players false.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            if (viewModel != null) {
                participantCountFlow = viewModel.getPlayerCountFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, participantCountFlow);
            participantCount = ViewDataBinding.safeUnbox(participantCountFlow != null ? (Integer) participantCountFlow.getValue() : participantCountValue);
            if (participantCount > 0) {
                hostWithParticipants = true;
            } else {
                hostWithParticipants = false;
            }
        } else {
            hostWithParticipants = false;
        }
        boolean viewerWithRole;
        // viewerWithRole can be true only when bit 50 was set, meaning the role was VIEWER in this
        // pass.
        if ((dirtyFlags & 0x4000000000000L) != 0L && role != "NONE") {
            viewerWithRole = true;
        } else {
            viewerWithRole = false;
        }
        long roleOrCountDirty = dirtyFlags & 0x500400800L;
        // This is the sign of the masked flags. With this positive mask it is 0 when none of the
        // role, player count, view model or full-rebind bits are set, and 1 otherwise.
        int roleOrCountChanged = roleOrCountDirty < 0L ? -1 : roleOrCountDirty == 0L ? 0 : 1;
        // The result is cleared when nothing relevant changed or the user is not host, so viewers
        // and publishers get the participant count layout hidden.
        if (roleOrCountChanged == 0 || !isHost) {
            hostWithParticipants = false;
        }
        long roleDirty = dirtyFlags & 0x500400000L;
        if (roleDirty == 0L || !isViewer) {
            viewerWithRole = false;
        }
        // Balance view visibility: for role HOST, bits 41 and 44 are set, so visibility follows
        // viewModel.isHost(). For any other role, notHost is 1 and the view is shown. Example:
        // VIEWER gives true; HOST with isHost() false gives false.
        boolean balanceVisible = (dirtyFlags & 0x100000000000L) != 0L && viewModel != null ? viewModel.isHost() : false;
        if ((dirtyFlags & 0x20000000000L) == 0L || !isHostRole) {
            balanceVisible = false;
        }
        if (roleDirty != 0L) {
            if (notHost != 0) {
                balanceVisible = true;
            }
        } else {
            balanceVisible = false;
        }
        // Role-driven visibility is written only when the role bits are dirty, because the role
        // flags hold defaults otherwise.
        if (roleDirty != 0L) {
            BindingAdapters.setVisible(hostButton, isHost);
            BindingAdapters.setVisible(viewerLayout, viewerWithRole);
            BindingAdapters.setVisible(this.viewerControlsLayout, isViewer);
            BindingAdapters.setVisible(hostControlsLayout, isHost);
            BindingAdapters.setVisible(publisherControlsLayout, isPublisher);
            BindingAdapters.setVisible(this.durationTextView, isHost);
            BindingAdapters.setVisible(balanceView, balanceVisible);
        }
        // Bit 34 is set only by invalidateAll. This block therefore runs on the first pass and
        // after any later invalidateAll, attaching every click listener and applying corner radii
        // and other settings that do not depend on data.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            LinearLayout bottom = this.bottomLayout;
            BindingAdapters.setCornerRadius(bottom, ResourceResolver.getDimension(bottom, 2131165607), null, null, null, null);
            this.comingActionButton.setOnClickListener(comingActionClick);
            settingsButton.setOnClickListener(settingsClick);
            ((DsIcon) closeIcon).setOnClickListener(this.closeClick);
            shareButton.setOnClickListener(shareClick);
            stageActionButton.setOnClickListener(stageActionClick);
            roomSettingButton.setOnClickListener(roomSettingClick);
            microphoneButton.setOnClickListener(microphoneClick);
            microphoneSettingButton.setOnClickListener(microphoneSettingClick);
            eventButton.setOnClickListener(eventClick);
            blockUserButton.setOnClickListener(blockUserClick);
            cameraButton.setOnClickListener(cameraClick);
            cameraSettingButton.setOnClickListener(cameraSettingClick);
            soundButton.setOnClickListener(soundClick);
            soundSettingButton.setOnClickListener(soundSettingClick);
            ShapeableImageView avatar = this.avatarImage;
            BindingAdapters.setCornerRadius(avatar, ResourceResolver.getDimension(avatar, 2131165563), null, null, null, null);
            gameControlButton.setOnClickListener(this.gameControlClick);
            stateButton.setOnClickListener(stateButtonClick);
            ((ShapeableImageView) stateImage).setOnClickListener(stateImageClick);
            memberActionImage.setOnClickListener(memberActionImageClick);
            optionsButton.setOnClickListener(optionsClick);
            LinearLayout layout = sponsorLayout;
            BindingAdapters.setCornerRadius(layout, ResourceResolver.getDimension(layout, 2131165563), null, null, null, null);
            topSponsorBar.setOnClick(sponsorBarClick);
            followButton.setOnClickListener(followClick);
            channelStatusText.setOnClickListener(channelStatusClick);
            stateText.setOnClickListener(stateTextClick);
            memberActionText.setOnClickListener(this.memberActionTextClick);
            streamStatusText.setSelected(true);
            this.leftActionView.setOnClickListener(leftActionClick);
            View leftAction = this.leftActionView;
            BindingAdapters.setCornerRadius(leftAction, leftAction.getResources().getDimension(2131165398), null, null, null, null);
            this.rightActionView.setOnClickListener(this.rightActionClick);
            View rightAction = this.rightActionView;
            BindingAdapters.setCornerRadius(rightAction, rightAction.getResources().getDimension(2131165398), null, null, null, null);
        }
        // The action button, the coming container, the coming-time include, the avatar blur
        // include in slot 62 and the coming text all share showComingView, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x502000000L) != 0L) {
            BindingAdapters.setVisible(this.comingActionButton, showComingView);
            BindingAdapters.setVisible(comingContainer, showComingView);
            BindingAdapters.loadImage(channelThumbImage, thumb);
            this.channelNameView.setTitle(channelName);
            this.channelNameView.setVerifyTick(verifyTickImage);
            BindingAdapters.setVisible(this.channelComingTime.getRoot(), showComingView);
            BindingAdapters.setVisible(avatarBlurBinding.getRoot(), showComingView);
            BindingAdapters.setVisible(followHint, notFollowed);
            BindingAdapters.setVisible(comingText, showComingView);
            BindingAdapters.setVisible(viewCountTextView, showViewCount);
        }
        // The coming-time include receives the view model itself, on every view-model change and
        // full pass.
        if ((dirtyFlags & 0x500000000L) != 0L) {
            BindingAdapters.setVisible(this.controlsLayout, controlsVisible);
            this.channelComingTime.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x500040000L) != 0L) {
            BindingAdapters.setVisibleIfTrue(stateLayout, stateVisible);
        }
        // Both gift views follow the same inverted giftHidden flag.
        if ((dirtyFlags & 0x500000010L) != 0L) {
            BindingAdapters.setVisibleOrInvisible(giftView, giftShown);
            BindingAdapters.setVisibleOrInvisible(bottomGiftView, giftShown);
        }
        // The room setting, microphone and sound buttons share one enabled state derived from the
        // room lock.
        if ((dirtyFlags & 0x500001000L) != 0L) {
            roomSettingButton.setEnable(Boolean.valueOf(controlsEnabled));
            microphoneButton.setEnable(Boolean.valueOf(controlsEnabled));
            soundButton.setEnable(Boolean.valueOf(controlsEnabled));
        }
        if ((dirtyFlags & 0x500000400L) != 0L) {
            SettingButtonAdapters.setIcon(microphoneButton, microphoneIcon);
            SettingButtonAdapters.setIcon(microphoneSettingButton, microphoneSettingIcon);
        }
        if ((dirtyFlags & 0x500200000L) != 0L) {
            SettingButtonAdapters.setIcon(soundButton, soundIcon);
            SettingButtonAdapters.setIcon(soundSettingButton, soundSettingIcon);
        }
        // While a game is present the sound button is hidden, and the game control button and its
        // indicator are shown, with the button's enabled state following the game's enableControl.
        if ((dirtyFlags & 0x500000080L) != 0L) {
            BindingAdapters.setVisible(soundButton, noGame);
            gameControlButton.setEnable(enableControl);
            gameControlButton.setEnable(Boolean.valueOf(enableControl));
            BindingAdapters.setVisible(gameControlButton, hasGame);
            BindingAdapters.setVisible(gameIndicator, hasGame);
        }
        // One URL feeds the blurred background and both avatar blur includes.
        if ((dirtyFlags & 0x500080000L) != 0L) {
            ImageBindingAdapters.loadBlurredImage(backgroundImageView, backgroundImage);
            channelAvatarBlur.setImageUrl(backgroundImage);
            avatarBlurBinding.setImageUrl(backgroundImage);
        }
        if ((dirtyFlags & 0x500000004L) != 0L) {
            BindingAdapters.setVisibleIfTrue(memberActionImage, memberActionVisible);
            BindingAdapters.setVisibleIfTrue(memberActionText, memberActionVisible);
        }
        if ((dirtyFlags & 0x500800000L) != 0L) {
            BindingAdapters.setVisibleIfTrue(channelAvatarBlur.getRoot(), avatarBlurVisible);
        }
        // noParticipants drives both the empty state and the empty style. The count text gets the
        // raw count, which is 0 when the flow or value is missing.
        if ((dirtyFlags & 0x500000800L) != 0L) {
            VisibilityAdapters.setEmptyState(participantLayout, noParticipants);
            VisibilityAdapters.setEmptyStyle(participantCountLayout, noParticipants);
            VisibilityAdapters.setCount(participantCountText, participantCount);
        }
        if ((dirtyFlags & 0x500000008L) != 0L) {
            BindingAdapters.setVisibleIfTrue(this.chatLayout, chatVisible);
        }
        if ((dirtyFlags & 0x500000040L) != 0L) {
            this.participantInvite.setInvitation(invitation);
        }
        // The participant count layout is shown only for a host with at least one player, and that
        // visibility is recomputed whenever the role or the count changes.
        if (roleOrCountChanged != 0) {
            BindingAdapters.setVisible(participantCountLayout, hostWithParticipants);
        }
        // The recording value (slot 8) and the recording visibility (slot 29) come from separate
        // flows, so the include's value and its root visibility update independently.
        if ((dirtyFlags & 0x500000100L) != 0L) {
            this.recordingViewBinding.setValue(recordingState);
        }
        if ((0x520000000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleIfTrue(this.recordingViewBinding.getRoot(), recordingVisible);
        }
        if ((0x508000000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleIfTrue(expandedOverlay, expandedVisible);
        }
        if ((dirtyFlags & 0x500000020L) != 0L) {
            BindingAdapters.setVisibleIfTrue(loadingBar, loadingVisible);
        }
        // getOrNull splits the sponsor list into two positions. A one-item list gives a primary
        // and a null secondary; a null or empty list gives two nulls; items after the second are
        // not shown by this bar.
        if ((dirtyFlags & 0x500000002L) != 0L) {
            TeviTopSponsorBar sponsorBar = topSponsorBar;
            SponsorModel firstSponsor;
            if (sponsors != null) {
                firstSponsor = (SponsorModel) CollectionsKt.getOrNull(sponsors, 0);
            } else {
                firstSponsor = null;
            }
            SponsorButtonsBinding sponsorBarBinding = sponsorBar.getBinding();
            sponsorBarBinding.setPrimarySponsor(firstSponsor);
            sponsorBarBinding.setSecondarySponsor(sponsors != null ? (SponsorModel) CollectionsKt.getOrNull(sponsors, 1) : null);
        }
        // The enabled state and label follow slot 26, and the text colour just below follows slot
        // 16; both come from canFollow.
        if ((0x504000000L & dirtyFlags) != 0L) {
            followButton.setEnabled(isFollowing);
            TextViewBindingAdapter.setText(followButton, followLabel);
        }
        if ((dirtyFlags & 0x500010000L) != 0L) {
            followButton.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x500008000L) != 0L) {
            BindingAdapters.setVisible(channelStatusText, channelStatusVisible);
        }
        if ((dirtyFlags & 0x500002000L) != 0L) {
            BindingAdapters.setVisibleIfTrue(reservedText, reservedVisible);
        }
        // Three-way choice on the status integer: 0 gives one string, 1 another, and any other
        // value, negative ones included, the third.
        if ((dirtyFlags & 0x500000200L) != 0L) {
            AppCompatTextView statusView = streamStatusText;
            statusView.setText(streamStatus != 0
                    ? streamStatus != 1 ? statusView.getContext().getResources().getString(2132022865)
                    : statusView.getContext().getResources().getString(2132021301)
                    : statusView.getContext().getResources().getString(2132021335));
        }
        if ((0x580000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.durationTextView, durationText);
        }
        if ((0x510000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(viewCountTextView, viewCountText);
        }
        // The amount, subtitle and title are set on the same balance view through three adapters,
        // each guarded by its own slot, so one can change without resetting the others.
        if ((0x540000000L & dirtyFlags) != 0L) {
            TextBindingAdapters.setBalance(balanceView, balanceText);
        }
        if ((dirtyFlags & 0x501000000L) != 0L) {
            TextBindingAdapters.setBalanceSubtitle(balanceView, balanceSubtitle);
        }
        if ((dirtyFlags & 0x500004000L) != 0L) {
            TextBindingAdapters.setBalanceTitle(balanceView, balanceTitle);
        }
        // The includes run their own pending bindings at the end of this pass, after the values
        // above were pushed into them, so they show those values in this same pass.
        executeBindingsOn(channelAvatarBlur);
        executeBindingsOn(this.recordingViewBinding);
        executeBindingsOn(this.participantInvite);
        executeBindingsOn(avatarBlurBinding);
        executeBindingsOn(this.channelComingTime);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock, then each include in turn; the first
        // one with pending work makes the method return true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (channelAvatarBlur.hasPendingBindings()) {
            return true;
        }
        if (recordingViewBinding.hasPendingBindings()) {
            return true;
        }
        if (participantInvite.hasPendingBindings()) {
            return true;
        }
        if (avatarBlurBinding.hasPendingBindings()) {
            return true;
        }
        if (channelComingTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, leaving only bit 34. Every section mask
            // includes that bit, so the next pass recomputes all data and also runs the one-time
            // listener block.
            mDirtyFlags = 17179869184L;
        }
        // The includes are invalidated too, so their next pass redraws everything. requestRebind
        // then schedules executeBindings.
        channelAvatarBlur.invalidateAll();
        recordingViewBinding.invalidateAll();
        participantInvite.invalidateAll();
        avatarBlurBinding.invalidateAll();
        channelComingTime.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    TitleStatsBinding binding = (TitleStatsBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 10:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 11:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 12:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 13:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 14:
                {
                    // Slots 14 and 24 hold LiveData registered through updateLiveDataRegistration;
                    // they set their bits in the same way as the StateFlow slots.
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 15:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 16:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 17:
                {
                    MeetingInvitationItemBinding binding = (MeetingInvitationItemBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 18:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 19:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 20:
                {
                    ChannelAvatarBlurBinding binding = (ChannelAvatarBlurBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 21:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 22:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 23:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 24:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 25:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 26:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 27:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 28:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 29:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 30:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 31:
                {
                    kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                // Slots that this binding never registers are reported as unhandled.
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every include. Flow and LiveData listeners observe through the
        // owner, so each binding needs it before changes can arrive.
        super.setLifecycleOwner(lifecycleOwner);
        channelAvatarBlur.setLifecycleOwner(lifecycleOwner);
        recordingViewBinding.setLifecycleOwner(lifecycleOwner);
        participantInvite.setLifecycleOwner(lifecycleOwner);
        avatarBlurBinding.setLifecycleOwner(lifecycleOwner);
        channelComingTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 61 is the view model variable. Setting bit 32 passes every data section mask, so on
        // the next pass each flow is registered again against the new model, or cleared when it is
        // null.
        if (61 == variableId) {
            this.viewModel = (LiveRoomViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            // Ids other than 61 and 59 return false, telling the caller that this layout has no
            // such variable.
            if (59 != variableId) {
                return false;
            }
            MessageDetailModel item = (MessageDetailModel) (Object) variable;
        }
        return true;
    }
}

/*
 * Gives the live room layout's views a second set of names and adds controls found by id. The
 * constructor passes its long argument list unchanged to LiveRoomBinding2, then copies that
 * class's fields into the final alias fields here, then looks up more controls with findViewById
 * on the root view it was given. All view fields are set once during construction. viewModel is
 * the only mutable field and is not set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.drasavio.android.game.wheelfortune.GameWheelOfFortuneUserSpunView;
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
import com.drasavio.commoncomponents.topsponsor.TeviTopSponsorBar;
import com.drasavio.android.R;

import app.live.LiveRoomViewModel;

/**
 * Base of the live room screen's bindings (LiveRoomBinding3, and LiveRoomBinding4 for landscape).
 * It keeps the views of LiveRoomBinding2 and also exposes them under the names those bindings
 * read; each pair of names points at the same view.
 */
public abstract class LiveInfoManageBinding extends LiveRoomBinding2 {
    /**
     * Copies the superclass's btnBack, not a separate host view; the field is final, so it keeps
     * that reference for the binding's life.
     */
    public final TeviButton hostButton;

    public final LinearLayout bottomLayout;

    /**
     * Copies the superclass's btnConfirm, the button the subclass passed in as confirmButton.
     */
    public final TeviButtonSolidMain comingActionButton;

    public final ConstraintLayout comingContainer;

    /**
     * controlsLayout copies contentLiveControll, stateLayout copies contentGiftLesson and
     * headerLayout copies contentGiftBill; all three are constraint layouts, so only the
     * constructor's assignments tell them apart.
     */
    public final ConstraintLayout controlsLayout;

    public final ConstraintLayout stateLayout;

    public final ConstraintLayout headerLayout;

    /**
     * Copies imvMicBuy, the circle button passed in as micBuyButton.
     */
    public final TeviButtonCircle settingsButton;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout viewerLayout;

    public final GiftView giftView;

    public final GiftView bottomGiftView;

    public final ShapeableImageView channelThumbImage;

    public final View closeIcon;

    /**
     * shareButton copies pbSetttingAudio and stageActionButton copies pbSetttingPrivate; the
     * fields below that, down to soundSettingButton, copy the numbered viewer buttons.
     */
    public final TeviSettingLiveButton shareButton;

    public final TeviSettingLiveButton stageActionButton;

    public final TeviSettingLiveButton roomSettingButton;

    public final TeviSettingLiveButton microphoneButton;

    public final TeviSettingLiveButton microphoneSettingButton;

    public final TeviSettingLiveButton eventButton;

    public final TeviSettingLiveButton blockUserButton;

    public final TeviSettingLiveButton cameraButton;

    public final TeviSettingLiveButton cameraSettingButton;

    public final TeviSettingLiveButton soundButton;

    public final TeviSettingLiveButton soundSettingButton;

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView backgroundImageView;

    public final TeviSettingLiveButton gameControlButton;

    public final TeviSettingLiveButton stateButton;

    public final View stateImage;

    public final ShapeableImageView memberActionImage;

    public final ShapeableImageView optionsButton;

    /**
     * Nested binding for the blurred avatar: calling setImageUrl or setNickname on it marks a
     * dirty bit, and its next pass loads the root background or sets the content description.
     */
    public final ImageUrlBinding channelAvatarBlur;

    public final ConstraintLayout participantLayout;

    public final ChannelNameCommonView channelNameView;

    public final ConstraintLayout chatLayout;

    public final MeetingInvitationItemBinding participantInvite;

    public final ConstraintLayout participantCountLayout;

    public final TitleStatsBinding channelComingTime;

    public final ConstraintLayout viewerControlsLayout;

    public final LinearLayout sponsorLayout;

    public final ConstraintLayout hostControlsLayout;

    public final ConstraintLayout publisherControlsLayout;

    public final View expandedOverlay;

    public final View gameIndicator;

    public final ProgressBar loadingBar;

    public final FrameLayout recordingContainer;

    public final TeviTopSponsorBar topSponsorBar;

    /**
     * A text view rather than a button type; it copies txvDescriptionRankLeftContent.
     */
    public final AppCompatTextView followButton;

    public final AppCompatTextView channelStatusText;

    public final AppCompatTextView participantCountText;

    public final AppCompatTextView followHint;

    /**
     * stateText and memberActionText are Material text views while the other text aliases are
     * AppCompat ones; each field type must stay assignable from the superclass field it copies, or
     * the assignments stop compiling.
     */
    public final MaterialTextView stateText;

    public final AppCompatTextView reservedText;

    public final AppCompatTextView comingText;

    public final MaterialTextView memberActionText;

    public final AppCompatTextView streamStatusText;

    public final AppCompatTextView durationTextView;

    public final AppCompatTextView viewCountTextView;

    public final AppCompatTextView leftActionView;

    public final AppCompatTextView rightActionView;

    public final TvsBalanceView balanceView;

    // The live info controls that LiveInfoManageFragment reads, looked up by id in the layout.
    public final View btnLeaderboard;

    /**
     * Like every field filled by findViewById, this is null when the inflated layout has no view
     * with that id, so readers must check before use.
     */
    public final View btnGift;

    public final View viewViewerOnly;

    /**
     * btnMiniAppList, btnExpand and btnCollapse are independent lookups; nothing here links expand
     * and collapse, so the screen decides which one shows.
     */
    public final View btnMiniAppList;

    public final View btnExpand;

    public final View btnShare;

    public final View btnComment;

    public final View btnMore;

    public final View btnCollapse;

    public final View btnCopyId;

    public final View btnRoomSetting;

    public final View btnTopSponsor;

    public final View btnPk;

    public final View btnGame;

    public final View ivSetting;

    public final View ivSendGift;

    public final View layoutSpaceSeat;

    public final View layoutGameButtons;

    public final TeviSettingLiveButton btnHostMiniApp;

    public final TeviSettingLiveButton btnViewerMiniApp;

    public final ShapeableImageView ivMiniAppThumb;

    public final AppCompatTextView tvHostId;

    public final AppCompatTextView tvViewerId;

    public final View emojiButton;

    /**
     * Found by id, unlike settingsButton, the other circle button, which is copied from the
     * superclass.
     */
    public final TeviButtonCircle secondaryCircleButton;

    /**
     * balanceTextOne and balanceTextTwo are plain views found by id and are separate from
     * balanceView, which is copied from the superclass.
     */
    public final View balanceTextOne;

    public final View balanceTextTwo;

    public final View gamePanelLayout;

    /**
     * audioPackageLayout, audioPackageImage and audioPackageButton are three separate lookups, so
     * a layout may hold some of these ids and not others, leaving only the missing ones null.
     */
    public final View audioPackageLayout;

    public final ShapeableImageView audioPackageImage;

    public final TeviSettingLiveButton audioPackageButton;

    public final View frameOne;

    public final View effectButtonTwo;

    public final View inputLayout;

    /** The wheel-of-fortune banner view, topWheelFortunePlayer under the name the collectors read. */
    public final GameWheelOfFortuneUserSpunView wheelSpunView;

    /**
     * Typed as plain TextView, so any text view subclass at these ids is accepted without a cast
     * failure.
     */
    public final TextView timeTextThree;

    public final TextView timeTextTwo;

    public final View badgeImageOne;

    public final View rewardTextTwo;

    public final View nameTextOne;

    /** The box in which FloatingViewDriftRunnable moves rewardTextThree about. */
    public final View rightLayout;

    /**
     * Typed as View, so its lookup cannot fail on type; it is null only when the id is absent.
     */
    public final View rewardTextThree;

    /**
     * The view model that the subclass binds; set by its setVariable.
     */
    public LiveRoomViewModel viewModel;

    /**
     * Every parameter goes to LiveRoomBinding2 in the order received and this class adds none of
     * its own, so the subclass's argument list must match the superclass's exactly.
     */
    public LiveInfoManageBinding(Object obj, View view, int i, TeviButton backButton,
                            LinearLayout linearLayout, TeviButton cancelButton, TeviButtonSolidMain confirmButton,
                            TeviButton btnClose,
                            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
                            ConstraintLayout constraintLayout4, TeviButtonCircle micBuyButton, ConstraintLayout constraintLayout5,
                            ConstraintLayout constraintLayout6, FirstDonatePopup firstDonatePopup, FirstGiftPopup firstGiftPopup,
                            FirstPremiumPopup firstPremiumPopup, FrameLayout frameLayout, FrameLayout frameLayout2,
                            FrameLayout frameLayout3, GiftView giftPublisherView, GiftView giftAudienceView, ShapeableImageView profileTopImage,
                            View profileTopBgView, ShapeableImageView streamKeyTopImage, TeviButtonCircle sendExitButton,
                            TeviSettingLiveButton audioSettingButton, TeviSettingLiveButton privateSettingButton,
                            ShapeableImageView userAvatarPublisherTopImage, TeviSettingLiveButton viewerLiveButton1,
                            TeviSettingLiveButton viewerLiveButton2, TeviSettingLiveButton viewerLiveButton3,
                            TeviSettingLiveButton viewerLiveButton4, TeviSettingLiveButton viewerLiveButton5,
                            TeviSettingLiveButton viewerLiveButton6, TeviSettingLiveButton viewerLiveButton7,
                            TeviSettingLiveButton viewerLiveButton8, TeviSettingLiveButton viewerLiveButton9,
                            TeviSettingLiveButton viewerLiveButton10, TeviSettingLiveButton viewerLiveButton11,
                            ShapeableImageView vitALImage, ShapeableImageView vitALImageHost, TeviButtonCircle walletButton,
                            AppCompatImageView bgVideoHostImage, TeviSettingLiveButton settingButton1, TeviSettingLiveButton settingButton2,
                            TeviSettingLiveButton bottomSettingButton3, TeviButtonCircle closeButton, View bottomLineView,
                            ShapeableImageView shopingImage, TeviButtonCircle swtichCameraButton, ShapeableImageView coverImage,
                            ImageUrlBinding imageUrlBinding, ConstraintLayout constraintLayout7, ChannelNameCommonView channelNameCommonView,
                            ConstraintLayout constraintLayout8, MeetingInvitationItemBinding meetingInvitationItemBinding,
                            ConstraintLayout constraintLayout9, TitleStatsBinding titleStatsBinding,
                            ConstraintLayout constraintLayout10, LinearLayout linearLayout2, LinearLayout linearLayout3,
                            ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12,
                            GameWheelOfFortuneUserSpunView gameWheelOfFortuneUserSpunView, View view2, View view3,
                            ProgressBar progressBar, FrameLayout frameLayout4, View view4, View view5,
                            SVGAImageView svgaImageView, TeviTopSponsorBar topSponsorBar, AppCompatTextView textviewTitle,
                            AppCompatTextView productListTitle, AppCompatTextView productListDes, AppCompatTextView emptyViewText, AppCompatTextView emptyViewText2,
                            MaterialTextView emptyViewText3, AppCompatTextView emptyViewText4, AppCompatTextView emptyViewText5, MaterialTextView liveControlProductTxt,
                            MaterialTextView liveControlProductDes, AppCompatTextView liveControlTagUser, MaterialTextView txvTitleShowingTag,
                            MaterialTextView txvMessageUserEntry, AppCompatTextView txvTitleRankLeftContent, MaterialTextView txvTitleTopFans,
                            AppCompatTextView txvuserNmae, AppCompatTextView txvuserNmaeRankLeftContent, AppCompatTextView txvuserNumberOfLikes,
                            TvsBalanceView contentItemGiftTxvBalanceCurrencyGift,
                            View viewLinePretti, ViewPager2 vpager2) {
        // Must run first: the alias assignments below read superclass fields, so they see whatever
        // the superclass constructor stored there.
        super(obj, view, i, backButton, linearLayout, cancelButton, confirmButton, btnClose,
                constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, micBuyButton,
                constraintLayout5, constraintLayout6, firstDonatePopup, firstGiftPopup, firstPremiumPopup,
                frameLayout, frameLayout2, frameLayout3, giftPublisherView, giftAudienceView,
                profileTopImage, profileTopBgView, streamKeyTopImage, sendExitButton, audioSettingButton,
                privateSettingButton, userAvatarPublisherTopImage, viewerLiveButton1, viewerLiveButton2,
                viewerLiveButton3, viewerLiveButton4, viewerLiveButton5, viewerLiveButton6,
                viewerLiveButton7, viewerLiveButton8, viewerLiveButton9, viewerLiveButton10,
                viewerLiveButton11, vitALImage, vitALImageHost, walletButton, bgVideoHostImage,
                settingButton1, settingButton2, bottomSettingButton3, closeButton, bottomLineView,
                shopingImage, swtichCameraButton, coverImage, imageUrlBinding, constraintLayout7,
                channelNameCommonView, constraintLayout8, meetingInvitationItemBinding, constraintLayout9,
                titleStatsBinding, constraintLayout10, linearLayout2, linearLayout3, constraintLayout11,
                constraintLayout12, gameWheelOfFortuneUserSpunView, view2, view3, progressBar, frameLayout4,
                view4, view5, svgaImageView, topSponsorBar, textviewTitle, productListTitle, productListDes,
                emptyViewText, emptyViewText2, emptyViewText3, emptyViewText4, emptyViewText5,
                liveControlProductTxt, liveControlProductDes, liveControlTagUser, txvTitleShowingTag,
                txvMessageUserEntry, txvTitleRankLeftContent, txvTitleTopFans, txvuserNmae,
                txvuserNmaeRankLeftContent, txvuserNumberOfLikes, contentItemGiftTxvBalanceCurrencyGift,
                viewLinePretti, vpager2);
        // Aliases are copied once, here, and are final, so each reflects its superclass field as
        // it stood when the superclass constructor returned.
        this.hostButton = super.btnBack;
        this.bottomLayout = super.containerBottom;
        this.comingActionButton = super.btnConfirm;
        this.comingContainer = super.constraintLayout;
        this.controlsLayout = super.contentLiveControll;
        this.stateLayout = super.contentGiftLesson;
        this.headerLayout = super.contentGiftBill;
        // Example: settingsButton and imvMicBuy are one object, so hiding settingsButton also
        // hides the button that code using imvMicBuy sees.
        this.settingsButton = super.imvMicBuy;
        this.rootLayout = super.itemTopContent;
        this.viewerLayout = super.itemLeftContent;
        this.giftView = super.llReceivediftpublisher;
        this.bottomGiftView = super.llReceivedifttheaudience;
        this.channelThumbImage = super.pbImageProfileTop;
        this.closeIcon = super.pbImageProfileTopbg;
        this.shareButton = super.pbSetttingAudio;
        this.stageActionButton = super.pbSetttingPrivate;
        // Viewer buttons 1 to 3 and 6 to 11 get aliases here but 4 and 5 do not, so those two are
        // reachable only through whatever the superclass exposes.
        this.roomSettingButton = super.pbViewerLiveButton1;
        this.microphoneButton = super.pbViewerLiveButton2;
        this.microphoneSettingButton = super.pbViewerLiveButton3;
        this.eventButton = super.pbViewerLiveButton6;
        this.blockUserButton = super.pbViewerLiveButton7;
        this.cameraButton = super.pbViewerLiveButton8;
        this.cameraSettingButton = super.pbViewerLiveButton9;
        this.soundButton = super.pbViewerLiveButton10;
        this.soundSettingButton = super.pbViewerLiveButton11;
        this.avatarImage = super.pbVitALImgHost;
        this.backgroundImageView = super.pbbackgroundVideoHost;
        this.gameControlButton = super.pbbtn1;
        this.stateButton = super.pbbtn3;
        this.stateImage = super.pblineBottomControlTop;
        this.memberActionImage = super.pbshopingM;
        this.optionsButton = super.pbthecoverimage;
        // channelAvatarBlur is the ImageUrlBinding the superclass keeps as stateModel, so both
        // names reach the same nested binding and its dirty flags.
        this.channelAvatarBlur = super.stateModel;
        this.participantLayout = super.topEnterRoomBuy;
        this.channelNameView = super.tviChannelName;
        this.chatLayout = super.topLiveRank;
        // participantInvite and channelComingTime copy objects of the MeetingInvitationItemBinding
        // and TitleStatsBinding types, taken from topLiveRankUser and topLiveTopFansUser, not
        // plain views.
        this.participantInvite = super.topLiveRankUser;
        this.participantCountLayout = super.topLiveTopFans;
        this.channelComingTime = super.topLiveTopFansUser;
        this.viewerControlsLayout = super.topLiveTopInteraction;
        this.sponsorLayout = super.topLiveUserEntry;
        // The wheel-fortune fields, from topWheelFortune to topwheelFortunePadding, become
        // hostControlsLayout through recordingContainer in this order; the player itself is
        // aliased later as wheelSpunView.
        this.hostControlsLayout = super.topWheelFortune;
        this.publisherControlsLayout = super.topWheelFortuneContainer;
        this.expandedOverlay = super.topWheelFortuneShawdow;
        this.gameIndicator = super.topWheelFortuneShawdowDepth;
        this.loadingBar = super.topWheelFortuneWait;
        this.recordingContainer = super.topwheelFortunePadding;
        this.topSponsorBar = super.tviTopSponsor;
        this.followButton = super.txvDescriptionRankLeftContent;
        // The superclass's empty-state text fields become channelStatusText, participantCountText,
        // followHint, stateText, reservedText and comingText, in that order.
        this.channelStatusText = super.txvEmpty;
        this.participantCountText = super.txvEmptyRanksLeftContent;
        this.followHint = super.txvEmptySponsorsLeftContent;
        this.stateText = super.txvEmptySponsorsUserEntry;
        this.reservedText = super.txvEmptyViewUserEntry;
        this.comingText = super.txvEmptyViewUserEntryMic;
        this.memberActionText = super.txvEvent;
        this.streamStatusText = super.txvLiveContent;
        // durationTextView, viewCountTextView, leftActionView and rightActionView take the
        // superclass's rank and user text fields, so text written through one of these aliases
        // appears on that rank or user view.
        this.durationTextView = super.txvTitleRankLeftContent;
        this.viewCountTextView = super.txvuserNmae;
        this.leftActionView = super.txvuserNmaeRankLeftContent;
        this.rightActionView = super.txvuserNumberOfLikes;
        // The only alias of the balance view type; it copies txvuserNumberOfLikesTvsBalance.
        this.balanceView = super.txvuserNumberOfLikesTvsBalance;
        // From here most fields are found by id in the root view rather than copied; findViewById
        // searches that view and its descendants and returns null for a missing id instead of
        // throwing.
        this.btnLeaderboard = view.findViewById(R.id.btnLeaderboard);
        this.btnGift = view.findViewById(R.id.btnGift);
        this.viewViewerOnly = view.findViewById(R.id.viewViewerOnly);
        this.btnMiniAppList = view.findViewById(R.id.btnMiniAppList);
        this.btnExpand = view.findViewById(R.id.btnExpand);
        this.btnShare = view.findViewById(R.id.btnShare);
        this.btnComment = view.findViewById(R.id.btnComment);
        this.btnMore = view.findViewById(R.id.btnMore);
        this.btnCollapse = view.findViewById(R.id.btnCollapse);
        this.btnCopyId = view.findViewById(R.id.btnCopyId);
        this.btnRoomSetting = view.findViewById(R.id.btnRoomSetting);
        this.btnTopSponsor = view.findViewById(R.id.btnTopSponsor);
        this.btnPk = view.findViewById(R.id.btnPk);
        this.btnGame = view.findViewById(R.id.btnGame);
        this.ivSetting = view.findViewById(R.id.ivSetting);
        this.ivSendGift = view.findViewById(R.id.ivSendGift);
        this.layoutSpaceSeat = view.findViewById(R.id.layoutSpaceSeat);
        this.layoutGameButtons = view.findViewById(R.id.layoutGameButtons);
        // From here to tvViewerId the fields have concrete types, so each lookup result is cast on
        // assignment; a view of a different type at one of these ids throws ClassCastException and
        // the binding is never built.
        this.btnHostMiniApp = view.findViewById(R.id.btnHostMiniApp);
        this.btnViewerMiniApp = view.findViewById(R.id.btnViewerMiniApp);
        this.ivMiniAppThumb = view.findViewById(R.id.ivMiniAppThumb);
        this.tvHostId = view.findViewById(R.id.tvHostId);
        this.tvViewerId = view.findViewById(R.id.tvViewerId);
        // emojiButton and the fields after it down to inputLayout are plain View except
        // secondaryCircleButton, audioPackageImage and audioPackageButton, the only ones among
        // them that can fail the cast.
        this.emojiButton = view.findViewById(R.id.emojiButton);
        this.secondaryCircleButton = view.findViewById(R.id.secondaryCircleButton);
        this.balanceTextOne = view.findViewById(R.id.balanceTextOne);
        this.balanceTextTwo = view.findViewById(R.id.balanceTextTwo);
        this.gamePanelLayout = view.findViewById(R.id.gamePanelLayout);
        this.audioPackageLayout = view.findViewById(R.id.audioPackageLayout);
        this.audioPackageImage = view.findViewById(R.id.audioPackageImage);
        this.audioPackageButton = view.findViewById(R.id.audioPackageButton);
        this.frameOne = view.findViewById(R.id.frameOne);
        this.effectButtonTwo = view.findViewById(R.id.effectButtonTwo);
        this.inputLayout = view.findViewById(R.id.inputLayout);
        // Copied from the superclass rather than looked up, although it sits among the lookups;
        // its place in the sequence does not matter because the superclass field is already set.
        this.wheelSpunView = super.topWheelFortunePlayer;
        this.timeTextThree = view.findViewById(R.id.timeTextThree);
        this.timeTextTwo = view.findViewById(R.id.timeTextTwo);
        this.badgeImageOne = view.findViewById(R.id.badgeImageOne);
        this.rewardTextTwo = view.findViewById(R.id.rewardTextTwo);
        this.nameTextOne = view.findViewById(R.id.nameTextOne);
        // Looked up like its neighbours, so the drift box is null in a layout without this id, and
        // rewardTextThree is null separately if its own id is missing.
        this.rightLayout = view.findViewById(R.id.rightLayout);
        this.rewardTextThree = view.findViewById(R.id.rewardTextThree);
    }
}

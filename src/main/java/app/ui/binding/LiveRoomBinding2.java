/*
 * Declares the view references of a live room screen as final fields, each filled once by one long
 * constructor, plus a mutable mViewModel slot. The class is abstract and has no binding logic of
 * its own. The constructor forwards obj, the root view and the int i to the superclass. It then
 * copies every other argument into one field, matching by position and not by name. Three of the
 * fields hold nested bindings (stateModel, topLiveRankUser, topLiveTopFansUser) and not plain
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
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

import app.live.LiveRoomViewModel;

public abstract class LiveRoomBinding2 extends n_2 {
    public final TeviButton btnBack;

    public final TeviButton btnCancel;

    /**
     * Not the same view as pbclose. This one comes from the btnClose argument and pbclose comes
     * from closeButton.
     */
    public final TeviButton btnClose;

    public final TeviButtonSolidMain btnConfirm;

    public final LinearLayout containerBottom;

    public final ConstraintLayout constraintLayout;

    /**
     * contentGiftBill, contentGiftLesson and contentLiveControll are filled from
     * constraintLayout4, constraintLayout3 and constraintLayout2 respectively, which is the
     * reverse of their declaration order.
     */
    public final ConstraintLayout contentGiftBill;

    public final ConstraintLayout contentGiftLesson;

    public final ConstraintLayout contentLiveControll;

    public final TeviButtonCircle imvMicBuy;

    /**
     * itemLeftContent comes from constraintLayout6 and itemTopContent from constraintLayout5.
     */
    public final ConstraintLayout itemLeftContent;

    public final ConstraintLayout itemTopContent;

    public final FirstDonatePopup llDonate;

    public final FirstGiftPopup llGiftCoin;

    public final FirstPremiumPopup llGiftVip;

    /**
     * The three video frames come from frameLayout, frameLayout2 and frameLayout3 in the order
     * llLiveVideo, llLiveVideoHost, llLiveVideoOpponent. frameLayout4 goes to
     * topwheelFortunePadding.
     */
    public final FrameLayout llLiveVideo;

    public final FrameLayout llLiveVideoHost;

    public final FrameLayout llLiveVideoOpponent;

    /**
     * The publisher gift view comes from giftPublisherView and the audience one from
     * giftAudienceView.
     */
    public final GiftView llReceivediftpublisher;

    public final GiftView llReceivedifttheaudience;

    /**
     * The only field the constructor does not set, so it starts as null and any reader must allow
     * for that until something assigns it.
     */
    public LiveRoomViewModel mViewModel;

    public final ShapeableImageView pbImageProfileTop;

    public final View pbImageProfileTopbg;

    public final ShapeableImageView pbImageStreamKeyTop;

    public final TeviButtonCircle pbSendAndexit;

    public final TeviSettingLiveButton pbSetttingAudio;

    public final TeviSettingLiveButton pbSetttingPrivate;

    public final ShapeableImageView pbUserAvatarImgPublisherTop;

    /**
     * Eleven viewer buttons, each filled from the viewerLiveButton argument with the same number.
     */
    public final TeviSettingLiveButton pbViewerLiveButton1;

    public final TeviSettingLiveButton pbViewerLiveButton2;

    public final TeviSettingLiveButton pbViewerLiveButton3;

    public final TeviSettingLiveButton pbViewerLiveButton4;

    public final TeviSettingLiveButton pbViewerLiveButton5;

    public final TeviSettingLiveButton pbViewerLiveButton6;

    public final TeviSettingLiveButton pbViewerLiveButton7;

    public final TeviSettingLiveButton pbViewerLiveButton8;

    public final TeviSettingLiveButton pbViewerLiveButton9;

    public final TeviSettingLiveButton pbViewerLiveButton10;

    public final TeviSettingLiveButton pbViewerLiveButton11;

    public final ShapeableImageView pbVitALImg;

    public final ShapeableImageView pbVitALImgHost;

    public final TeviButtonCircle pbWallet;

    public final AppCompatImageView pbbackgroundVideoHost;

    /**
     * pbbtn1 and pbbtn2 come from settingButton1 and settingButton2, and pbbtn3 from
     * bottomSettingButton3.
     */
    public final TeviSettingLiveButton pbbtn1;

    public final TeviSettingLiveButton pbbtn2;

    public final TeviSettingLiveButton pbbtn3;

    public final TeviButtonCircle pbclose;

    public final View pblineBottomControlTop;

    public final ShapeableImageView pbshopingM;

    public final TeviButtonCircle pbswitchCamera;

    public final ShapeableImageView pbthecoverimage;

    /**
     * A nested binding, not a view, filled from the imageUrlBinding argument. Its views are
     * reached through it.
     */
    public final ImageUrlBinding stateModel;

    public final ConstraintLayout topEnterRoomBuy;

    public final ChannelNameCommonView tviChannelName;

    public final ConstraintLayout topLiveRank;

    /**
     * Nested binding from the meetingInvitationItemBinding argument. topLiveRank above it is
     * constraintLayout8.
     */
    public final MeetingInvitationItemBinding topLiveRankUser;

    public final ConstraintLayout topLiveTopFans;

    /**
     * Nested binding from titleStatsBinding. topLiveTopFans above it is constraintLayout9.
     */
    public final TitleStatsBinding topLiveTopFansUser;

    public final ConstraintLayout topLiveTopInteraction;

    /**
     * topLiveTopInteractionUser and topLiveUserEntry are filled from linearLayout2 and
     * linearLayout3. The first linearLayout goes to containerBottom.
     */
    public final LinearLayout topLiveTopInteractionUser;

    public final LinearLayout topLiveUserEntry;

    public final ConstraintLayout topWheelFortune;

    /**
     * topWheelFortune and topWheelFortuneContainer come from constraintLayout11 and
     * constraintLayout12, and topEnterRoomBuy from constraintLayout7.
     */
    public final ConstraintLayout topWheelFortuneContainer;

    public final GameWheelOfFortuneUserSpunView topWheelFortunePlayer;

    /**
     * The two shadow views come from view2 and view3, and the two border views further down from
     * view4 and view5. The root view is not kept in this class.
     */
    public final View topWheelFortuneShawdow;

    public final View topWheelFortuneShawdowDepth;

    public final ProgressBar topWheelFortuneWait;

    public final FrameLayout topwheelFortunePadding;

    public final View tvBottomBorderLeftTop3;

    public final View tvBottomBorderRightTop3;

    public final SVGAImageView tvGiftAnimationSVGAPlayer;

    public final TeviTopSponsorBar tviTopSponsor;

    public final AppCompatTextView txvDescription;

    public final AppCompatTextView txvDescriptionRankLeftContent;

    public final AppCompatTextView txvEmpty;

    public final AppCompatTextView txvEmptyRanksLeftContent;

    public final AppCompatTextView txvEmptySponsorsLeftContent;

    public final MaterialTextView txvEmptySponsorsUserEntry;

    public final AppCompatTextView txvEmptyViewUserEntry;

    public final AppCompatTextView txvEmptyViewUserEntryMic;

    public final MaterialTextView txvEvent;

    public final MaterialTextView txvEventUserEntry;

    public final AppCompatTextView txvLiveContent;

    public final MaterialTextView txvMessage;

    public final MaterialTextView txvMessageUserEntry;

    public final AppCompatTextView txvTitleRankLeftContent;

    public final MaterialTextView txvTitleTopFans;

    public final AppCompatTextView txvuserNmae;

    public final AppCompatTextView txvuserNmaeRankLeftContent;

    public final AppCompatTextView txvuserNumberOfLikes;

    /**
     * A balance view filled from the argument named contentItemGiftTxvBalanceCurrencyGift.
     */
    public final TvsBalanceView txvuserNumberOfLikesTvsBalance;

    public final View viewLinePretti;

    public final ViewPager2 vpLessonContent;

    /**
     * Arguments are matched to fields by their position in this list, and their names often differ
     * from the field they fill. i is not stored but passed to the superclass. No argument is
     * checked, so a null view is stored as given.
     */
    public LiveRoomBinding2(Object obj, View view, int i, TeviButton backButton,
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
        // The superclass receives i, view and obj in the reverse of the order this constructor
        // takes them.
        super(i, view, obj);
        this.btnBack = backButton;
        this.containerBottom = linearLayout;
        this.btnCancel = cancelButton;
        this.btnConfirm = confirmButton;
        this.btnClose = btnClose;
        this.constraintLayout = constraintLayout;
        this.contentLiveControll = constraintLayout2;
        this.contentGiftLesson = constraintLayout3;
        this.contentGiftBill = constraintLayout4;
        this.imvMicBuy = micBuyButton;
        this.itemTopContent = constraintLayout5;
        this.itemLeftContent = constraintLayout6;
        this.llDonate = firstDonatePopup;
        this.llGiftCoin = firstGiftPopup;
        this.llGiftVip = firstPremiumPopup;
        this.llLiveVideo = frameLayout;
        this.llLiveVideoHost = frameLayout2;
        this.llLiveVideoOpponent = frameLayout3;
        this.llReceivediftpublisher = giftPublisherView;
        this.llReceivedifttheaudience = giftAudienceView;
        this.pbImageProfileTop = profileTopImage;
        this.pbImageProfileTopbg = profileTopBgView;
        this.pbImageStreamKeyTop = streamKeyTopImage;
        this.pbSendAndexit = sendExitButton;
        this.pbSetttingAudio = audioSettingButton;
        this.pbSetttingPrivate = privateSettingButton;
        this.pbUserAvatarImgPublisherTop = userAvatarPublisherTopImage;
        this.pbViewerLiveButton1 = viewerLiveButton1;
        this.pbViewerLiveButton2 = viewerLiveButton2;
        this.pbViewerLiveButton3 = viewerLiveButton3;
        this.pbViewerLiveButton4 = viewerLiveButton4;
        this.pbViewerLiveButton5 = viewerLiveButton5;
        this.pbViewerLiveButton6 = viewerLiveButton6;
        this.pbViewerLiveButton7 = viewerLiveButton7;
        this.pbViewerLiveButton8 = viewerLiveButton8;
        this.pbViewerLiveButton9 = viewerLiveButton9;
        this.pbViewerLiveButton10 = viewerLiveButton10;
        this.pbViewerLiveButton11 = viewerLiveButton11;
        this.pbVitALImg = vitALImage;
        this.pbVitALImgHost = vitALImageHost;
        this.pbWallet = walletButton;
        this.pbbackgroundVideoHost = bgVideoHostImage;
        this.pbbtn1 = settingButton1;
        this.pbbtn2 = settingButton2;
        this.pbbtn3 = bottomSettingButton3;
        this.pbclose = closeButton;
        this.pblineBottomControlTop = bottomLineView;
        this.pbshopingM = shopingImage;
        this.pbswitchCamera = swtichCameraButton;
        this.pbthecoverimage = coverImage;
        this.stateModel = imageUrlBinding;
        this.topEnterRoomBuy = constraintLayout7;
        this.tviChannelName = channelNameCommonView;
        this.topLiveRank = constraintLayout8;
        this.topLiveRankUser = meetingInvitationItemBinding;
        this.topLiveTopFans = constraintLayout9;
        this.topLiveTopFansUser = titleStatsBinding;
        this.topLiveTopInteraction = constraintLayout10;
        this.topLiveTopInteractionUser = linearLayout2;
        this.topLiveUserEntry = linearLayout3;
        this.topWheelFortune = constraintLayout11;
        this.topWheelFortuneContainer = constraintLayout12;
        this.topWheelFortunePlayer = gameWheelOfFortuneUserSpunView;
        this.topWheelFortuneShawdow = view2;
        this.topWheelFortuneShawdowDepth = view3;
        this.topWheelFortuneWait = progressBar;
        this.topwheelFortunePadding = frameLayout4;
        this.tvBottomBorderLeftTop3 = view4;
        this.tvBottomBorderRightTop3 = view5;
        this.tvGiftAnimationSVGAPlayer = svgaImageView;
        this.tviTopSponsor = topSponsorBar;
        // From here the text parameters are named for other content than the fields they fill.
        // textviewTitle lands in txvDescription, productListTitle in txvDescriptionRankLeftContent
        // and productListDes in txvEmpty. The five emptyViewText parameters fill the empty-state
        // fields in order.
        this.txvDescription = textviewTitle;
        this.txvDescriptionRankLeftContent = productListTitle;
        this.txvEmpty = productListDes;
        this.txvEmptyRanksLeftContent = emptyViewText;
        this.txvEmptySponsorsLeftContent = emptyViewText2;
        this.txvEmptySponsorsUserEntry = emptyViewText3;
        this.txvEmptyViewUserEntry = emptyViewText4;
        this.txvEmptyViewUserEntryMic = emptyViewText5;
        // liveControlProductTxt, liveControlProductDes and liveControlTagUser fill txvEvent,
        // txvEventUserEntry and txvLiveContent. txvTitleShowingTag fills txvMessage, and the later
        // text parameters share their field's name.
        this.txvEvent = liveControlProductTxt;
        this.txvEventUserEntry = liveControlProductDes;
        this.txvLiveContent = liveControlTagUser;
        this.txvMessage = txvTitleShowingTag;
        this.txvMessageUserEntry = txvMessageUserEntry;
        this.txvTitleRankLeftContent = txvTitleRankLeftContent;
        this.txvTitleTopFans = txvTitleTopFans;
        this.txvuserNmae = txvuserNmae;
        this.txvuserNmaeRankLeftContent = txvuserNmaeRankLeftContent;
        this.txvuserNumberOfLikes = txvuserNumberOfLikes;
        // The balance argument keeps its own name, and vpager2 below fills vpLessonContent.
        this.txvuserNumberOfLikesTvsBalance = contentItemGiftTxvBalanceCurrencyGift;
        this.viewLinePretti = viewLinePretti;
        this.vpLessonContent = vpager2;
    }
}

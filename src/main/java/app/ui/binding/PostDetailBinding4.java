/*
 * Collects final references to the views of a large screen: buttons, constraint and frame layouts,
 * an input field, image views, lists, dividers and many text views. It also holds two nested
 * binding objects and a ChatViewModel2 slot. The constructor passes the view, the object and 17 to
 * n_2, then assigns each argument to the field at the same position, with no checks. Many
 * parameters share a type, so the order of arguments at the call site is the only thing that links
 * each view to its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.dm.HighlightOverlayView;
import com.drasavio.android.utils.RoundEditText;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.chat2.ChatViewModel2;

public abstract class PostDetailBinding4 extends n_2 {

    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * assigned, and readers must allow for null.
     */
    public ChatViewModel2 viewModel;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final DsAppBar appBar;

    @NonNull
    public final TeviButtonSolidMain primaryButton;

    @NonNull
    public final TeviButtonSolidMain secondaryButton;

    @NonNull
    public final TeviButton leftButton;

    @NonNull
    public final TeviButton rightButton;

    @NonNull
    public final ChannelNameCommonView channelNameView;

    /**
     * It has the same type as channelNameView, so only the position of the argument tells the two
     * apart.
     */
    @NonNull
    public final ChannelNameCommonView secondChannelNameView;

    /**
     * Seven fields share the ConstraintLayout type. Six of them take consecutive parameters, and
     * contentLayout takes the one that follows mediaContainer's frame layout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout sideLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RoundEditText messageInput;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout coverContainer;

    @NonNull
    public final HighlightOverlayView highlightOverlay;

    /**
     * Both dividers are plain Views, so any view type passed at these positions is accepted.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * closeIcon and the seven icon fields from shareIcon to badgeIcon all take AppCompatImageView
     * arguments. The two avatar views sit between closeIcon and the rest in the parameter list.
     */
    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TeviAvatarView avatarView;

    @NonNull
    public final TeviStatusAvatarViewV2 statusAvatarView;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView likeIcon;

    @NonNull
    public final AppCompatImageView commentIcon;

    @NonNull
    public final AppCompatImageView giftIcon;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatImageView pinIcon;

    @NonNull
    public final AppCompatImageView badgeIcon;

    /**
     * Holds an ImageCardBinding instance rather than a view of the layout, and the constructor
     * stores it as given.
     */
    @NonNull
    public final ImageCardBinding extraView;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final LinearLayout statsRow;

    @NonNull
    public final LinearLayout tagRow;

    /**
     * Like extraView, this holds a binding type, ChannelItemBaseBinding, passed between the three
     * linear layouts and the two lists.
     */
    @NonNull
    public final ChannelItemBaseBinding sectionView;

    @NonNull
    public final TeviRecyclerView feedList;

    @NonNull
    public final RecyclerView suggestionList;

    /**
     * The text fields mix AppCompatTextView and MaterialTextView. The constructor relies on the
     * exact order of the eleven AppCompatTextView and five MaterialTextView parameters.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView likeCountText;

    @NonNull
    public final AppCompatTextView commentCountText;

    @NonNull
    public final MaterialTextView shareCountText;

    @NonNull
    public final AppCompatTextView viewCountText;

    @NonNull
    public final AppCompatTextView giftCountText;

    @NonNull
    public final AppCompatTextView followText;

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final MaterialTextView hashtagText;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final MaterialTextView footnoteText;

    @NonNull
    public final AppCompatTextView bylineText;

    public final View attachmentPanel;

    public final View overlayPanel;

    public final View overlayShade;

    public final AppCompatImageView previewImage;

    public final AppCompatTextView previewText;

    public final AppCompatTextView actionTitle;

    /**
     * closeActionButton and saveEditButton are typed only as View, so any view can fill them, and
     * callers see no button methods without a cast.
     */
    public final View closeActionButton;

    public final View saveEditButton;

    /**
     * There are seven ConstraintLayout, nine AppCompatImageView and seven extra plain View
     * parameters besides the root. A swap among any of these compiles and silently binds the wrong
     * view.
     */
    public PostDetailBinding4(Object obj, View view, LinearLayout linearLayout, DsAppBar dsAppBar, TeviButtonSolidMain teviButtonSolidMain, TeviButtonSolidMain teviButtonSolidMain2, TeviButton teviButton, TeviButton teviButton2, ChannelNameCommonView channelNameCommonView, ChannelNameCommonView channelNameCommonView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, RoundEditText roundEditText, FrameLayout frameLayout, ConstraintLayout constraintLayout7, FrameLayout frameLayout2, HighlightOverlayView highlightOverlayView, View view2, View view3, AppCompatImageView appCompatImageView, TeviAvatarView teviAvatarView, TeviStatusAvatarViewV2 teviStatusAvatarViewV, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, ImageCardBinding imageCardBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ChannelItemBaseBinding channelItemBaseBinding, TeviRecyclerView teviRecyclerView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, MaterialTextView materialTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, MaterialTextView materialTextView2, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, MaterialTextView materialTextView3, MaterialTextView materialTextView4, AppCompatTextView appCompatTextView8, MaterialTextView materialTextView5, AppCompatTextView appCompatTextView9, View attachmentPanel, View overlayPanel, View overlayShade, AppCompatImageView previewImage, AppCompatTextView previewText, AppCompatTextView actionTitle, View closeActionButton, View saveEditButton) {
        super(17, view, obj);
        this.rootContainer = linearLayout;
        this.appBar = dsAppBar;
        this.primaryButton = teviButtonSolidMain;
        this.secondaryButton = teviButtonSolidMain2;
        this.leftButton = teviButton;
        this.rightButton = teviButton2;
        this.channelNameView = channelNameCommonView;
        this.secondChannelNameView = channelNameCommonView2;
        // These six assignments take the consecutive ConstraintLayout parameters in order, from
        // headerLayout to bottomLayout.
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.sideLayout = constraintLayout4;
        this.topLayout = constraintLayout5;
        this.bottomLayout = constraintLayout6;
        this.messageInput = roundEditText;
        this.mediaContainer = frameLayout;
        this.contentLayout = constraintLayout7;
        this.coverContainer = frameLayout2;
        this.highlightOverlay = highlightOverlayView;
        this.topDivider = view2;
        this.bottomDivider = view3;
        // closeIcon takes the first image view parameter. The next seven, after the two avatar
        // arguments, go to shareIcon through badgeIcon in order.
        this.closeIcon = appCompatImageView;
        this.avatarView = teviAvatarView;
        this.statusAvatarView = teviStatusAvatarViewV;
        this.shareIcon = appCompatImageView2;
        this.likeIcon = appCompatImageView3;
        this.commentIcon = appCompatImageView4;
        this.giftIcon = appCompatImageView5;
        this.moreIcon = appCompatImageView6;
        this.pinIcon = appCompatImageView7;
        this.badgeIcon = appCompatImageView8;
        this.extraView = imageCardBinding;
        this.actionRow = linearLayout2;
        this.statsRow = linearLayout3;
        this.tagRow = linearLayout4;
        this.sectionView = channelItemBaseBinding;
        this.feedList = teviRecyclerView;
        this.suggestionList = recyclerView;
        this.titleText = appCompatTextView;
        this.subtitleText = materialTextView;
        this.timeText = appCompatTextView2;
        this.likeCountText = appCompatTextView3;
        this.commentCountText = appCompatTextView4;
        this.shareCountText = materialTextView2;
        this.viewCountText = appCompatTextView5;
        this.giftCountText = appCompatTextView6;
        this.followText = appCompatTextView7;
        this.captionText = materialTextView3;
        this.hashtagText = materialTextView4;
        this.emptyText = appCompatTextView8;
        this.footnoteText = materialTextView5;
        this.bylineText = appCompatTextView9;
        // The last eight assignments take the trailing parameters named like their fields, placed
        // after bylineText's argument.
        this.attachmentPanel = attachmentPanel;
        this.overlayPanel = overlayPanel;
        this.overlayShade = overlayShade;
        this.previewImage = previewImage;
        this.previewText = previewText;
        this.actionTitle = actionTitle;
        this.closeActionButton = closeActionButton;
        this.saveEditButton = saveEditButton;
    }
}

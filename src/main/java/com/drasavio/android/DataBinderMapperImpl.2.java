package com.drasavio.android;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.voting.VotingItemView;
import com.drasavio.ds.components.DsAppBar;
import app.ui.binding.VotingItemBinding;
import app.ui.binding.VideoPlayerBindingImpl;
import app.ui.binding.TextOverlayBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.RadioOptionBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.DividerItemBinding;
import app.ui.binding.RefreshFeedBinding;
import app.ui.binding.ChannelNameBinding;
import app.ui.binding.WalletBalanceBinding;
import app.ui.binding.ProfileDetailBinding2;
import app.ui.binding.MainPagerBinding;
import app.ui.binding.TwoButtonBinding2;
import app.ui.binding.ScannerBinding2;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.WebViewBinding6;
import app.ui.binding.ButtonPairBinding4;
import app.ui.binding.ToolbarListBinding2;
import binding.ChannelInfoSheetBinding;
import app.ui.binding.AppBarLayoutBinding;
import app.ui.binding.SpaceHeaderBinding;
import app.ui.binding.ArticleBannerBinding;
import app.ui.binding.SpaceHeaderBinding2;
import app.ui.binding.ProfileCardBinding7;
import app.ui.binding.SingleLayoutBinding3;
import app.ui.binding.WebViewBinding9;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ContestDetailBinding;
import app.ui.binding.ContestDetailBinding2;
import app.ui.binding.DetailSheetBinding2;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.ContestDetailBinding3;
import app.ui.binding.ChannelInfoBinding;
import app.ui.binding.RefreshableListBinding3;
import app.ui.binding.EventDetailBindingImpl;
import app.ui.binding.ContestDetailBinding4;
import app.ui.binding.ContestDetailBinding5;
import app.ui.binding.EventDetailBindingImpl2;
import app.ui.binding.EventDetailBinding2;
import app.ui.binding.ContestListBinding;
import app.ui.binding.SingleIdBinding;
import app.ui.binding.ContestCreateVoteBinding;
import app.ui.binding.EventDetailBindingImpl3;
import app.ui.binding.ContestCreateVoteBinding2;
import app.ui.binding.MultiStateBinding;
import app.ui.binding.DualButtonBinding3;
import app.ui.binding.ConversationBinding2;
import app.ui.binding.MediaStatusItemBinding;
import app.ui.binding.MainButtonBinding;
import app.ui.binding.FormScreenBinding6;
import app.ui.binding.ButtonBarBinding8;
import app.ui.binding.ChannelItemBaseBinding;
import app.ui.binding.ImageTitleBinding2;
import app.ui.binding.PagerBinding2;
import app.ui.binding.PagerScreenBinding;
import util.HashCombiner;

// Maps layout ids and their root tags to the generated binding for each layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout keys run 1 to 50 with no gaps, one per layout file; a new layout needs a new unused key
   * and a matching case below, or its lookup falls through to null.
   */
  private static final int LAYOUT_ACTIVITYADDSTRIPEPAYOUT = 1;

  /**
   * Keys are plain ints compared only inside this class, so renumbering is safe as long as each
   * constant stays unique.
   */
  private static final int LAYOUT_ACTIVITYCHATPHOTOVIEW = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMLOGINWEB = 3;

  private static final int LAYOUT_ACTIVITYDETAILCHANNELV2 = 4;

  private static final int LAYOUT_ACTIVITYENDLIVE = 5;

  private static final int LAYOUT_ACTIVITYGOLIVE = 6;

  private static final int LAYOUT_ACTIVITYGOLIVEANONYMOUS = 7;

  private static final int LAYOUT_ACTIVITYLIVEDETAILCREATOR = 8;

  private static final int LAYOUT_ACTIVITYLIVEDETAILVIEWER = 9;

  private static final int LAYOUT_ACTIVITYLOGINTIKTOK = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNOAVAILABLE = 12;

  private static final int LAYOUT_ACTIVITYPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 14;

  private static final int LAYOUT_ACTIVITYPLAYERVIDEOFULLSCREEN = 15;

  private static final int LAYOUT_ACTIVITYPLAYERVIEWV2 = 16;

  private static final int LAYOUT_ACTIVITYPLAYERWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAILVIEWER = 19;

  private static final int LAYOUT_ACTIVITYPOSTPHOTOVIEW = 20;

  private static final int LAYOUT_ACTIVITYQRSCAN = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  /**
   * Keys 23 to 25 cover the bottom-sheet layouts; their cases build the binding through a
   * single-argument constructor.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFO = 23;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFONEW = 24;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSENDGIFTMULTIGUEST = 25;

  private static final int LAYOUT_CAMPAIGNBANNERFRAGMENT = 26;

  private static final int LAYOUT_CONTESTDIALOG = 27;

  private static final int LAYOUT_CONTESTFRAGMENTCREATORCREATE = 28;

  private static final int LAYOUT_CONTESTFRAGMENTCREATORDETAIL = 29;

  private static final int LAYOUT_CONTESTFRAGMENTCREATORHOME = 30;

  private static final int LAYOUT_CONTESTFRAGMENTSUPPORTERLIST = 31;

  private static final int LAYOUT_CONTESTFRAGMENTVIEWERDETAIL = 32;

  private static final int LAYOUT_CONTESTFRAGMENTVIEWERHOME = 33;

  private static final int LAYOUT_CONTESTFRAGMENTVIEWERVOTE = 34;

  private static final int LAYOUT_CONTESTPOPUPCANDIDATEMORE = 35;

  private static final int LAYOUT_CONTESTPOPUPFILTER = 36;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATE = 37;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATEINDETAIL = 38;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMCONTESTDETAILRESULT = 39;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMHOME = 40;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMLISTOPTIONVOTE = 41;

  private static final int LAYOUT_CONTESTVIEWHOLDERITEMSUPPORTER = 42;

  private static final int LAYOUT_CONVERSATIONITEM = 43;

  private static final int LAYOUT_DIALOGADDBIRTHDAY = 44;

  private static final int LAYOUT_DIALOGADDEVENTCALENDAR = 45;

  private static final int LAYOUT_DIALOGADDPAYOUT = 46;

  private static final int LAYOUT_DIALOGAFFILIATECONFIRMSWITCH = 47;

  private static final int LAYOUT_DIALOGAFFILIATEMANAGE = 48;

  private static final int LAYOUT_DIALOGAFFILIATEPROGRAMDETAIL = 49;

  /**
   * Key 50 is the highest, so a switch on any larger id reaches the final null return.
   */
  private static final int LAYOUT_DIALOGAFFILIATEPROGRAMDETAILJOIN = 50;

  // Checks the root tag for the layout id, then creates its binding with every flag dirty.
  public static ViewDataBinding createBinderForLayout(int layoutId, View view,
      Object tag) {
    // Each case accepts only the exact tag strings listed for its layout; a null or mismatched tag
    // always throws IllegalArgumentException, never returns null.
    switch(layoutId) {
      // Every inline case follows one order: look up the bound views, build the binding, set every
      // dirty flag, clear the root tag, then call y and p before returning.
      case  LAYOUT_ACTIVITYADDSTRIPEPAYOUT: {
        // The "_0" suffix and the "layout/" prefix must match the tag string exactly, since the
        // check uses String.equals with no trimming or case folding.
        if ("layout/activity_add_stripe_payout_0".equals(tag)) {
          // The count passed to r is one more than the highest index read from the returned array:
          // 4 here covers indexes 0 to 3.
          Object[] bindings = n_2.r(view, 4, null, WebViewBinding9.sViewsWithIds);
          ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          WebView webView2 = (WebView) bindings[2];
          WebViewBinding9 binding = new WebViewBinding9(null, view, layout3, layout0, appBar1, webView2);
          // -1L has all 64 bits set, so every flag the binding tracks starts out dirty.
          binding.mDirtyFlags = -1L;
          // The root tag is cleared only after the tag has been checked and the binding built.
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        // The error text is built from the fixed prefix and the received tag, so a wrong or null
        // tag shows up in the message.
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_add_stripe_payout is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCHATPHOTOVIEW: {
        if ("layout/activity_chat_photo_view_0".equals(tag)) {
          // 13 covers indexes 0 to 12, the highest index read below.
          Object[] bindings = n_2.r(view, 13, null, PagerScreenBinding.sViewsWithIds);
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image12 = (AppCompatImageView) bindings[12];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          NavigationBarPadding navPadding8 = (NavigationBarPadding) bindings[8];
          StatusBarPadding statusPadding3 = (StatusBarPadding) bindings[3];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          ViewPager2 pager1 = (ViewPager2) bindings[1];
          // The constructor takes the views in its own parameter order, not array order;
          // reordering these arguments changes which view each field holds.
          PagerScreenBinding binding = new PagerScreenBinding(null, view, layout7, layout2, layout0, image4, image5,
              text9, text10, text11, text6, pager1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_chat_photo_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCONFIRMLOGINWEB: {
        if ("layout/activity_confirm_login_web_0".equals(tag)) {
          // 11 covers indexes 0 to 10.
          Object[] bindings = n_2.r(view, 11, null, DetailSheetBinding2.sViewsWithIds);
          MaterialButton button10 = (MaterialButton) bindings[10];
          MaterialButton button9 = (MaterialButton) bindings[9];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          // Argument order follows the constructor, not the array index; the two buttons at 10 and
          // 9 come first.
          DetailSheetBinding2 binding = new DetailSheetBinding2(null, view, button10, button9, layout0, appBar1,
              text6, text8, text4, text3, text5, text7);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_confirm_login_web is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYDETAILCHANNELV2: {
        if ("layout/activity_detail_channel_v2_0".equals(tag)) {
          // A count of 1 yields a one-element array, so index 0 is the only valid read.
          FragmentContainerView container0 = (FragmentContainerView) n_2.r(view, 1, null, null)[0];
          FragmentContainerBinding binding = new FragmentContainerBinding(null, view, container0);
          binding.mDirtyFlags = -1L;
          // For this layout the container at index 0 is also the view whose tag is cleared.
          binding.fragmentContainer.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_detail_channel_v2 is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYENDLIVE: {
        if ("layout/activity_end_live_0".equals(tag)) {
          // For this layout the binding takes only the root view and does its own setup, so none
          // of the flag or tag steps run here.
          return new ChannelInfoBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_end_live is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYGOLIVE: {
        // The portrait tag is checked first; either match returns, so only one binding is ever
        // built.
        if ("layout/activity_go_live_0".equals(tag)) {
          return new EventDetailBindingImpl2(view);
        }
        // The landscape tag maps to a different binding class; a caller must not assume one
        // binding type for this layout id.
        if ("layout-land/activity_go_live_0".equals(tag)) {
          return new EventDetailBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_go_live is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYGOLIVEANONYMOUS: {
        if ("layout/activity_go_live_anonymous_0".equals(tag)) {
          return new EventDetailBindingImpl(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_go_live_anonymous is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVEDETAILCREATOR: {
        if ("layout/activity_live_detail_creator_0".equals(tag)) {
          // 2 covers indexes 0 and 1.
          Object[] bindings = n_2.r(view, 2, null, SingleIdBinding.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          // This binding is built with 0 and a null third argument instead of the looked-up views.
          SingleIdBinding binding = new SingleIdBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_live_detail_creator is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLIVEDETAILVIEWER: {
        if ("layout/activity_live_detail_viewer_0".equals(tag)) {
          return new EventDetailBindingImpl3(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_live_detail_viewer is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLOGINTIKTOK: {
        if ("layout/activity_login_tiktok_0".equals(tag)) {
          // A count of 1 allows only index 0, the root.
          ConstraintLayout layout0 = (ConstraintLayout) n_2.r(view, 1, null, null)[0];
          // The root passed here is the same view whose tag is cleared two lines below.
          MultiStateBinding binding = new MultiStateBinding(null, view, layout0, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) binding.contentView).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_login_tiktok is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // This is the only layout here that passes an includes table, since it holds an included
          // layout at index 2.
          Object[] bindings = n_2.r(view, 8, ConversationBinding2.sIncludes,
              ConversationBinding2.sViewsWithIds);
          // 8 covers indexes 0 to 7.
          FragmentContainerView container6 = (FragmentContainerView) bindings[6];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          LinearLayout linear4 = (LinearLayout) bindings[4];
          FragmentContainerView container3 = (FragmentContainerView) bindings[3];
          // Index 2 holds a binding object for the included layout, not a View, so it is cast to
          // the binding type.
          ChannelItemBaseBinding includedLayout2 = (ChannelItemBaseBinding) bindings[2];
          StatusBarPadding statusPadding7 = (StatusBarPadding) bindings[7];
          TeviButton button5 = (TeviButton) bindings[5];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ConversationBinding2 binding = new ConversationBinding2(null, view, layout0, linear4, container3,
              includedLayout2, text1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Link the included layout's binding back to this one.
          ViewDataBinding containedBinding = binding.includedBinding;
          if (containedBinding != null) {
            binding.setContainedBinding(containedBinding);
          }
          // The tag on boundView is cleared as well as the root tag, after the include link is
          // made.
          binding.boundView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYNOAVAILABLE: {
        if ("layout/activity_no_available_0".equals(tag)) {
          // 4 covers indexes 0 to 3; only the button at index 2 goes into the binding.
          Object[] bindings = n_2.r(view, 4, null, MainButtonBinding.sViewsWithIds);
          TeviButtonSolidMain button2 = (TeviButtonSolidMain) bindings[2];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          NavigationBarPadding navPadding3 = (NavigationBarPadding) bindings[3];
          MainButtonBinding binding = new MainButtonBinding(null, view, button2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_no_available is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          // 8 covers indexes 0 to 7.
          Object[] bindings = n_2.r(view, 8, null, ButtonBarBinding8.sViewsWithIds);
          TeviButtonSolidMain button7 = (TeviButtonSolidMain) bindings[7];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text6 = (MaterialTextView) bindings[6];
          ButtonBarBinding8 binding = new ButtonBarBinding8(null, view, button7, layout0, image2, appBar1, text4,
              text3, text6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_permission is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          // 4 covers indexes 0 to 3.
          Object[] bindings = n_2.r(view, 4, null, PagerBinding2.sViewsWithIds);
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          ViewPager2 pager1 = (ViewPager2) bindings[1];
          PagerBinding2 binding = new PagerBinding2(null, view, image2, text3, pager1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_photo_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPLAYERVIDEOFULLSCREEN: {
        if ("layout/activity_player_video_fullscreen_0".equals(tag)) {
          return new VideoPlayerBindingImpl(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_player_video_fullscreen is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPLAYERVIEWV2: {
        if ("layout/activity_player_view_v2_0".equals(tag)) {
          // 12 covers indexes 0 to 11.
          Object[] bindings = n_2.r(view, 12, null, ViewPagerBinding.sViewsWithIds);
          FrameLayout frame0 = (FrameLayout) bindings[0];
          ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
          ShapeableImageView image6 = (ShapeableImageView) bindings[6];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LottieAnimationView animation9 = (LottieAnimationView) bindings[9];
          CircularProgressIndicator progress5 = (CircularProgressIndicator) bindings[5];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) bindings[2];
          DsAppBar appBar4 = (DsAppBar) bindings[4];
          MaterialTextView text11 = (MaterialTextView) bindings[11];
          MaterialTextView text7 = (MaterialTextView) bindings[7];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          // The constructor takes the root frame and the content layout separately, and both tags
          // are cleared after construction.
          ViewPagerBinding binding = new ViewPagerBinding(null, view, frame0, layout8, image6, linear1, progress5,
              pager3, refresh2, appBar4, text11, text7, text10);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Two tags are cleared here, so both rootLayout and contentLayout must be non-null once
          // the constructor returns.
          binding.contentLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_player_view_v2 is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPLAYERWEBVIEW: {
        if ("layout/activity_player_webview_0".equals(tag)) {
          // This binding takes only the root view and handles its own setup.
          return new WebViewBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_player_webview is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAIL: {
        if ("layout/activity_post_collections_detail_0".equals(tag)) {
          return new RefreshFeedBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_post_collections_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOSTCOLLECTIONSDETAILVIEWER: {
        if ("layout/activity_post_collections_detail_viewer_0".equals(tag)) {
          return new WalletBalanceBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_post_collections_detail_viewer is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOSTPHOTOVIEW: {
        if ("layout/activity_post_photo_view_0".equals(tag)) {
          // 11 covers indexes 0 to 10; this layout has the same view set as the player view above
          // minus index 11.
          Object[] bindings = n_2.r(view, 11, null, MainPagerBinding.sViewsWithIds);
          ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ShapeableImageView image6 = (ShapeableImageView) bindings[6];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LottieAnimationView animation9 = (LottieAnimationView) bindings[9];
          CircularProgressIndicator progress5 = (CircularProgressIndicator) bindings[5];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) bindings[2];
          DsAppBar appBar4 = (DsAppBar) bindings[4];
          MaterialTextView text7 = (MaterialTextView) bindings[7];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          // Argument order differs from the player-view case: the pager comes last here.
          MainPagerBinding binding = new MainPagerBinding(null, view, layout8, layout0, image6, linear1, progress5,
              refresh2, appBar4, text7, pager3);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.contentLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_post_photo_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQRSCAN: {
        if ("layout/activity_qr_scan_0".equals(tag)) {
          return new ScannerBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_qr_scan is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding6(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for activity_webview is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFO: {
        if ("layout/bottomsheet_dialog_fragment_channel_info_0".equals(tag)) {
          return new ChannelInfoSheetBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for bottomsheet_dialog_fragment_channel_info is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANNELINFONEW: {
        if ("layout/bottomsheet_dialog_fragment_channel_info_new_0".equals(tag)) {
          return new SpaceHeaderBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for bottomsheet_dialog_fragment_channel_info_new is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSENDGIFTMULTIGUEST: {
        if ("layout/bottomsheet_dialog_fragment_send_gift_multi_guest_0".equals(tag)) {
          return new SpaceHeaderBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for bottomsheet_dialog_fragment_send_gift_multi_guest is invalid. Received: "));
      }
      case  LAYOUT_CAMPAIGNBANNERFRAGMENT: {
        if ("layout/campaign_banner_fragment_0".equals(tag)) {
          // 10 covers indexes 0 to 9.
          Object[] bindings = n_2.r(view, 10, null, ProfileCardBinding7.sViewsWithIds);
          FrameLayout frame7 = (FrameLayout) bindings[7];
          TeviButton button9 = (TeviButton) bindings[9];
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image3 = (ShapeableImageView) bindings[3];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          MaterialTextView text8 = (MaterialTextView) bindings[8];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text6 = (MaterialTextView) bindings[6];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          ProfileCardBinding7 binding = new ProfileCardBinding7(null, view, frame7, button9, image3, image1, text8,
              text4, text6, text2);
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for campaign_banner_fragment is invalid. Received: "));
      }
      case  LAYOUT_CONTESTDIALOG: {
        if ("layout/contest_dialog_0".equals(tag)) {
          // 2 covers indexes 0 and 1.
          Object[] bindings = n_2.r(view, 2, null, SingleLayoutBinding3.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          SingleLayoutBinding3 binding = new SingleLayoutBinding3(null, view, linear0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_dialog is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTCREATORCREATE: {
        if ("layout/contest_fragment_creator_create_0".equals(tag)) {
          return new FormScreenBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_creator_create is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTCREATORDETAIL: {
        if ("layout/contest_fragment_creator_detail_0".equals(tag)) {
          // The portrait and landscape tags for this layout map to two different binding classes.
          return new ContestDetailBinding(view);
        }
        if ("layout-land/contest_fragment_creator_detail_0".equals(tag)) {
          return new ContestDetailBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_creator_detail is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTCREATORHOME: {
        if ("layout/contest_fragment_creator_home_0".equals(tag)) {
          return new ContestDetailBinding3(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_creator_home is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTSUPPORTERLIST: {
        if ("layout/contest_fragment_supporter_list_0".equals(tag)) {
          return new RefreshableListBinding3(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_supporter_list is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTVIEWERDETAIL: {
        if ("layout/contest_fragment_viewer_detail_0".equals(tag)) {
          return new ContestDetailBinding4(view);
        }
        // A landscape tag only matches after the portrait check fails; both end the case with a
        // return.
        if ("layout-land/contest_fragment_viewer_detail_0".equals(tag)) {
          return new ContestDetailBinding5(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_viewer_detail is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTVIEWERHOME: {
        if ("layout/contest_fragment_viewer_home_0".equals(tag)) {
          return new ContestListBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_viewer_home is invalid. Received: "));
      }
      case  LAYOUT_CONTESTFRAGMENTVIEWERVOTE: {
        if ("layout/contest_fragment_viewer_vote_0".equals(tag)) {
          // Here the landscape tag maps to the class without the numeric suffix, the reverse of
          // the portrait and landscape pairs above.
          return new ContestCreateVoteBinding2(view);
        }
        if ("layout-land/contest_fragment_viewer_vote_0".equals(tag)) {
          return new ContestCreateVoteBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_fragment_viewer_vote is invalid. Received: "));
      }
      case  LAYOUT_CONTESTPOPUPCANDIDATEMORE: {
        if ("layout/contest_popup_candidate_more_0".equals(tag)) {
          // 4 covers indexes 0 to 3.
          Object[] bindings = n_2.r(view, 4, null, DualButtonBinding3.sViewsWithIds);
          TeviButtonTextSub button2 = (TeviButtonTextSub) bindings[2];
          TeviButtonTextSub button3 = (TeviButtonTextSub) bindings[3];
          MaterialCardView card1 = (MaterialCardView) bindings[1];
          DualButtonBinding3 binding = new DualButtonBinding3(null, view, button2, button3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_popup_candidate_more is invalid. Received: "));
      }
      case  LAYOUT_CONTESTPOPUPFILTER: {
        if ("layout/contest_popup_filter_0".equals(tag)) {
          return new MediaStatusItemBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_popup_filter is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATE: {
        if ("layout/contest_viewholder_item_candidate_0".equals(tag)) {
          return new FormScreenBinding6(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_candidate is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMCANDIDATEINDETAIL: {
        if ("layout/contest_viewholder_item_candidate_in_detail_0".equals(tag)) {
          // 6 covers indexes 0 to 5.
          Object[] bindings = n_2.r(view, 6, null, ImageTitleBinding2.sViewsWithIds);
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          ImageTitleBinding2 binding = new ImageTitleBinding2(null, view, layout2, divider5, image1, text3, text4);
          binding.mDirtyFlags = -1L;
          // Both the item layout and the root at index 0 have their tags cleared.
          binding.itemLayout.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_candidate_in_detail is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMCONTESTDETAILRESULT: {
        if ("layout/contest_viewholder_item_contest_detail_result_0".equals(tag)) {
          // 3 covers indexes 0 to 2.
          Object[] bindings = n_2.r(view, 3, null, VotingItemBinding.sViewsWithIds);
          TeviDivider divider2 = (TeviDivider) bindings[2];
          VotingItemView voting1 = (VotingItemView) bindings[1];
          VotingItemBinding binding = new VotingItemBinding(null, view, divider2, voting1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_contest_detail_result is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMHOME: {
        if ("layout/contest_viewholder_item_home_0".equals(tag)) {
          // 3 covers indexes 0 to 2.
          Object[] bindings = n_2.r(view, 3, null, TextOverlayBinding.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          // This constructor takes the view first and a null last, unlike the other constructors,
          // which take null first.
          TextOverlayBinding binding = new TextOverlayBinding(view, linear0, text1, text2, null);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.titleView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_home is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMLISTOPTIONVOTE: {
        if ("layout/contest_viewholder_item_list_option_vote_0".equals(tag)) {
          // 6 covers indexes 0 to 5.
          Object[] bindings = n_2.r(view, 6, null, RadioOptionBinding.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image1 = (ShapeableImageView) bindings[1];
          RadioButton radio2 = (RadioButton) bindings[2];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          RadioOptionBinding binding = new RadioOptionBinding(null, view, layout0, divider5, image1, radio2, text3,
              text4);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // The image view's tag is cleared along with the root's.
          binding.imageView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_list_option_vote is invalid. Received: "));
      }
      case  LAYOUT_CONTESTVIEWHOLDERITEMSUPPORTER: {
        if ("layout/contest_viewholder_item_supporter_0".equals(tag)) {
          // 6 covers indexes 0 to 5.
          Object[] bindings = n_2.r(view, 6, null, DividerItemBinding.sViewsWithIds);
          TeviDivider divider5 = (TeviDivider) bindings[5];
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text3 = (MaterialTextView) bindings[3];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          DividerItemBinding binding = new DividerItemBinding(null, view, divider5, image2, text4, text3, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The root is cleared through the array and the text view through the binding field.
          binding.textView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for contest_viewholder_item_supporter is invalid. Received: "));
      }
      case  LAYOUT_CONVERSATIONITEM: {
        if ("layout/conversation_item_0".equals(tag)) {
          // 12 covers indexes 0 to 11.
          Object[] bindings = n_2.r(view, 12, null, ChannelNameBinding.sViewsWithIds);
          ChannelNameCommonView channelName7 = (ChannelNameCommonView) bindings[7];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          ShapeableImageView image8 = (ShapeableImageView) bindings[8];
          TeviAvatarView avatar3 = (TeviAvatarView) bindings[3];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          MaterialTextView text11 = (MaterialTextView) bindings[11];
          ChannelNameBinding binding = new ChannelNameBinding(null, view, channelName7, layout0, image6, image1,
              image8, avatar3, text4, text5, text9, text10, text11);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.contentLayout.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for conversation_item is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDBIRTHDAY: {
        if ("layout/dialog_add_birth_day_0".equals(tag)) {
          // 14 covers indexes 0 to 13.
          Object[] bindings = n_2.r(view, 14, null, ProfileDetailBinding2.sViewsWithIds);
          TeviButtonSolidMain button11 = (TeviButtonSolidMain) bindings[11];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
          NavigationBarPadding navPadding13 = (NavigationBarPadding) bindings[13];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text12 = (AppCompatTextView) bindings[12];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          // As with the live-detail creator case, this binding is built with 0 and null instead of
          // the looked-up views.
          ProfileDetailBinding2 binding = new ProfileDetailBinding2(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_add_birth_day is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDEVENTCALENDAR: {
        if ("layout/dialog_add_event_calendar_0".equals(tag)) {
          // 3 covers indexes 0 to 2.
          Object[] bindings = n_2.r(view, 3, null, TwoButtonBinding2.sViewsWithIds);
          TeviButton button1 = (TeviButton) bindings[1];
          TeviButton button2 = (TeviButton) bindings[2];
          TwoButtonBinding2 binding = new TwoButtonBinding2(null, view, button1, button2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_add_event_calendar is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDPAYOUT: {
        if ("layout/dialog_add_payout_0".equals(tag)) {
          // 3 covers indexes 0 to 2; index 2 is read as a plain View, so any view type passes the
          // cast.
          Object[] bindings = n_2.r(view, 3, null, ImageItemBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          View child2 = (View) bindings[2];
          ImageItemBinding binding = new ImageItemBinding(null, view, image1, child2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_add_payout is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATECONFIRMSWITCH: {
        if ("layout/dialog_affiliate_confirm_switch_0".equals(tag)) {
          // 12 covers indexes 0 to 11.
          Object[] bindings = n_2.r(view, 12, null, ButtonPairBinding4.sViewsWithIds);
          TeviButton button10 = (TeviButton) bindings[10];
          TeviButton button11 = (TeviButton) bindings[11];
          MaterialCardView card8 = (MaterialCardView) bindings[8];
          ShapeableImageView image3 = (ShapeableImageView) bindings[3];
          ShapeableImageView image5 = (ShapeableImageView) bindings[5];
          ShapeableImageView image4 = (ShapeableImageView) bindings[4];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          MaterialTextView text9 = (MaterialTextView) bindings[9];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          ButtonPairBinding4 binding = new ButtonPairBinding4(null, view, button10, button11, image3, image5, text7,
              text9, text1, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Title and subtitle tags are cleared after the root, each through its binding field.
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_confirm_switch is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATEMANAGE: {
        if ("layout/dialog_affiliate_manage_0".equals(tag)) {
          return new ToolbarListBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_manage is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATEPROGRAMDETAIL: {
        if ("layout/dialog_affiliate_program_detail_0".equals(tag)) {
          // 16 covers indexes 0 to 15, the largest array used in this class.
          Object[] bindings = n_2.r(view, 16, null, AppBarLayoutBinding.sViewsWithIds);
          MaterialButton button14 = (MaterialButton) bindings[14];
          MaterialButton button3 = (MaterialButton) bindings[3];
          MaterialCardView card6 = (MaterialCardView) bindings[6];
          TeviDivider divider12 = (TeviDivider) bindings[12];
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView text5 = (MaterialTextView) bindings[5];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          MaterialTextView text15 = (MaterialTextView) bindings[15];
          MaterialTextView text13 = (MaterialTextView) bindings[13];
          MaterialTextView text11 = (MaterialTextView) bindings[11];
          MaterialTextView text9 = (MaterialTextView) bindings[9];
          MaterialTextView text4 = (MaterialTextView) bindings[4];
          MaterialTextView text8 = (MaterialTextView) bindings[8];
          MaterialTextView text7 = (MaterialTextView) bindings[7];
          AppBarLayoutBinding binding = new AppBarLayoutBinding(null, view, button14, button3, image2, appBar1,
              text5, text10, text15, text13, text9, text4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_program_detail is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAFFILIATEPROGRAMDETAILJOIN: {
        if ("layout/dialog_affiliate_program_detail_join_0".equals(tag)) {
          // 13 covers indexes 0 to 12.
          Object[] bindings = n_2.r(view, 13, null, ArticleBannerBinding.sViewsWithIds);
          MaterialButton button11 = (MaterialButton) bindings[11];
          MaterialButton button7 = (MaterialButton) bindings[7];
          ShapeableImageView image4 = (ShapeableImageView) bindings[4];
          ShapeableImageView image5 = (ShapeableImageView) bindings[5];
          ShapeableImageView image6 = (ShapeableImageView) bindings[6];
          DsAppBar appBar3 = (DsAppBar) bindings[3];
          MaterialTextView text12 = (MaterialTextView) bindings[12];
          MaterialTextView text9 = (MaterialTextView) bindings[9];
          MaterialTextView text10 = (MaterialTextView) bindings[10];
          MaterialTextView text2 = (MaterialTextView) bindings[2];
          MaterialTextView text1 = (MaterialTextView) bindings[1];
          MaterialTextView text8 = (MaterialTextView) bindings[8];
          ArticleBannerBinding binding = new ArticleBannerBinding(null, view, button11, button7, image4, image6,
              appBar3, text12, text9, text10, text2, text1, text8);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.withPrefix(tag, "The tag for dialog_affiliate_program_detail_join is invalid. Received: "));
      }
    }
    // Reached only for an id with no case above; an id that matches a case never returns null,
    // because a tag mismatch throws instead.
    return null;
  }

}

package com.drasavio.android;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.creator.videoeditor.RangeSliderView;
import com.drasavio.android.widget.gift.GiftToolBarView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TopCropImageView;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsIcon;
import app.ui.binding.DialogProfileBindingImpl;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.DetailBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.VideoEditorBinding2;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.ShapeWebBinding2;
import app.ui.binding.EditFormBinding4;
import app.ui.binding.ButtonImageBinding3;
import app.ui.binding.LiveRoomBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.MainScreenBinding2;
import app.ui.binding.ItemMenuBinding;
import app.ui.binding.ConfirmButtonBinding;
import app.ui.binding.SwitchSettingsBinding;
import app.ui.binding.SubscriptionDetailBinding;
import app.ui.binding.DonationFragmentBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.SearchListBinding6;
import app.ui.binding.ArtworkMenuItemBinding;
import app.ui.binding.ProfileBinding3;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.BillingDetailBinding;
import app.ui.binding.ProfileBinding4;
import binding.ProfileLandBinding4;
import app.ui.binding.MethodDetailBinding;
import app.ui.binding.ShapeImageBinding3;
import app.ui.binding.SettingsDetailBinding;
import app.ui.binding.SimpleListBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.CounterCardBinding;
import app.ui.binding.PayoutDetailBinding;
import app.ui.binding.AppBarTextBinding2;
import app.ui.binding.SimpleItemBinding5;
import app.ui.binding.TransactionDetailBinding2;
import app.ui.binding.ActionBarItemBinding;
import app.ui.binding.AppBarListBinding4;
import app.ui.binding.SearchPanelBinding;
import app.ui.binding.PagerTabsBinding2;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.FrameButtonBinding;
import app.ui.binding.PrivacyBinding;
import app.ui.binding.TabsBinding2;
import app.ui.binding.SettingsBinding9;
import app.ui.binding.ListPageBinding;
import app.ui.binding.BlurNavBarBinding;
import app.ui.binding.SearchResultsBinding4;
import app.ui.binding.CheckableItemBinding;
import binding.TierDetailBinding;
import app.ui.binding.VotingInputBinding;
import app.ui.binding.AppBarButtonBinding5;

/**
 * Maps layout ids in the range 151 to 200 to binding objects for one view hierarchy that has
 * already been inflated. Each id must stay unique within this mapper, because the switch in
 * createBinding3 picks exactly one case for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run in an unbroken sequence from 151 to 200, one per layout, in alphabetical order of
   * layout name. A layout added in the middle shifts every id after it, so each case label below
   * must keep using its named constant rather than a literal number.
   */
  private static final int LAYOUT_DIALOGFRAGMENTMYWALLET = 151;

  private static final int LAYOUT_DIALOGFRAGMENTNEWBENEFIT = 152;

  private static final int LAYOUT_DIALOGFRAGMENTNEWTIER = 153;

  private static final int LAYOUT_DIALOGFRAGMENTNSFW = 154;

  private static final int LAYOUT_DIALOGFRAGMENTOTHERSSETTING = 155;

  private static final int LAYOUT_DIALOGFRAGMENTOVERVIEWPPPDETAIL = 156;

  private static final int LAYOUT_DIALOGFRAGMENTOVERVIEWPPPESTIMATEDREVENUE = 157;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTMETHODDETAIL = 158;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTMETHODLIST = 159;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTOPTION = 160;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTREQUEST = 161;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUCCESS = 162;

  private static final int LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUGGESTPREMIUM = 163;

  private static final int LAYOUT_DIALOGFRAGMENTPOSTCOLLECTIONEDIT = 164;

  private static final int LAYOUT_DIALOGFRAGMENTPOSTFILTER = 165;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACYSAFETY = 166;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACYSECURITY = 167;

  private static final int LAYOUT_DIALOGFRAGMENTRECENTMINIAPP = 168;

  private static final int LAYOUT_DIALOGFRAGMENTREDEEMCODE = 169;

  private static final int LAYOUT_DIALOGFRAGMENTREDEEMCODESUCCESS = 170;

  private static final int LAYOUT_DIALOGFRAGMENTREPLIES = 171;

  private static final int LAYOUT_DIALOGFRAGMENTREPORT = 172;

  private static final int LAYOUT_DIALOGFRAGMENTREPORTPOST = 173;

  private static final int LAYOUT_DIALOGFRAGMENTREPORTSPACE = 174;

  private static final int LAYOUT_DIALOGFRAGMENTREPOTPOSTSUBMITTED = 175;

  private static final int LAYOUT_DIALOGFRAGMENTSENDGIFT = 176;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGLANGUAGE = 177;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGPUSHNOTIFICATION = 178;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGSNOTIFICATION = 179;

  private static final int LAYOUT_DIALOGFRAGMENTSETUPDONATION = 180;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREFOLLOWINGLIST = 181;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREGROUPADDFOLLOW = 182;

  private static final int LAYOUT_DIALOGFRAGMENTSHARELIVE = 183;

  private static final int LAYOUT_DIALOGFRAGMENTSORTREPLIES = 184;

  private static final int LAYOUT_DIALOGFRAGMENTSPACELISTINGGAME = 185;

  private static final int LAYOUT_DIALOGFRAGMENTSTARNEW = 186;

  private static final int LAYOUT_DIALOGFRAGMENTSUSTAINEDINFO = 187;

  private static final int LAYOUT_DIALOGFRAGMENTSWITCHACCOUNTCONTAINER = 188;

  private static final int LAYOUT_DIALOGFRAGMENTSWITCHUSER = 189;

  private static final int LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATOR = 190;

  private static final int LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATORSUCCESS = 191;

  private static final int LAYOUT_DIALOGFRAGMENTTEVIBENEFITDETAIL = 192;

  private static final int LAYOUT_DIALOGFRAGMENTTEVIPREMIUM = 193;

  private static final int LAYOUT_DIALOGFRAGMENTTEVIPREMIUMGIFTSEARCHSPACE = 194;

  private static final int LAYOUT_DIALOGFRAGMENTTFACONTAINER = 195;

  private static final int LAYOUT_DIALOGFRAGMENTTIERDETAIL = 196;

  private static final int LAYOUT_DIALOGFRAGMENTTOPUPMINIAPP = 197;

  private static final int LAYOUT_DIALOGFRAGMENTTRANSACTIONDETAIL = 198;

  private static final int LAYOUT_DIALOGFRAGMENTTRIMMERVIDEO = 199;

  private static final int LAYOUT_DIALOGFRAGMENTTURNSTILE = 200;

  /**
   * Returns a binding for layoutId after checking that the root view's tag names the expected
   * layout file. An id outside 151 to 200 falls through the switch and returns null, not an
   * exception. A known id whose tag does not match throws IllegalArgumentException that includes
   * the received tag. A null tag also throws, because equals is called on the string literal and
   * never on tag.
   */
  public static ViewDataBinding createBinding3(int layoutId, View view, Object tag) {
    switch(layoutId) {
      case LAYOUT_DIALOGFRAGMENTMYWALLET : {
        // The tag is compared as a literal, including the "layout/" folder prefix and the "_0"
        // suffix. A root view tagged from another resource folder, or with another suffix, takes
        // the exception path instead.
        if ("layout/dialog_fragment_my_wallet_0".equals(tag)) {
          return new MainScreenBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNEWBENEFIT : {
        if ("layout/dialog_fragment_new_benefit_0".equals(tag)) {
          // The viewsWithIds local is never read afterwards. The same static field is passed
          // directly to the next call.
          Object viewsWithIds = ConfirmButtonBinding.sViewsWithIds;
          // The count of 9 is the size of the returned array: slots 0 to 8 are read below, and
          // slot 0 is the root LinearLayout. Adding a view to this layout without raising the
          // count would make a higher index fall outside the array.
          Object[] bindings = n_2.r(view, 9, null, ConfirmButtonBinding.sViewsWithIds);
          // Each cast fixes the widget type expected at that slot. If the layout XML changes the
          // type of a view, this cast throws ClassCastException when the binding is created, not
          // at compile time.
          MaterialButton button6 = (MaterialButton) bindings[6];
          TeviButtonSolidMain solidButton1 = (TeviButtonSolidMain) bindings[1];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
          View childView3 = (View) bindings[3];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          TeviRecyclerView recyclerView7 = (TeviRecyclerView) bindings[7];
          TeviToolbarClose toolbar2 = (TeviToolbarClose) bindings[2];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          // Only four of the nine views collected above are handed to the constructor. The others
          // are cast and then dropped, so the cast is still a type check on them.
          ConfirmButtonBinding binding = new ConfirmButtonBinding(null, view, solidButton1, childView3, linearLayout0);
          // -1L has all 64 bits set, so every flag bit is marked dirty. This must come before the
          // p() call below, which runs after the binding is fully built.
          binding.mDirtyFlags = -1L;
          ((TeviButtonSolidMain) binding.mainButton).setTag(null);
          ((LinearLayout) binding.rootLayout).setTag(null);
          // y(view) receives the same root view that was scanned above. It is called only after
          // all fields are assigned and the dirty flags are set.
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNEWTIER : {
        if ("layout/dialog_fragment_new_tier_0".equals(tag)) {
          return new SubscriptionDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_tier is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNSFW : {
        if ("layout/dialog_fragment_nsfw_0".equals(tag)) {
          return new CardItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_nsfw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOTHERSSETTING : {
        if ("layout/dialog_fragment_others_setting_0".equals(tag)) {
          return new ArtworkMenuItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_others_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOVERVIEWPPPDETAIL : {
        if ("layout/dialog_fragment_overview_ppp_detail_0".equals(tag)) {
          return new RefreshListBinding4(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_overview_ppp_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOVERVIEWPPPESTIMATEDREVENUE : {
        if ("layout/dialog_fragment_overview_ppp_estimated_revenue_0".equals(tag)) {
          return new BillingDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_overview_ppp_estimated_revenue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTMETHODDETAIL : {
        if ("layout/dialog_fragment_payout_method_detail_0".equals(tag)) {
          return new MethodDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_method_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTMETHODLIST : {
        if ("layout/dialog_fragment_payout_method_list_0".equals(tag)) {
          return new SettingsDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_method_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTOPTION : {
        if ("layout/dialog_fragment_payout_option_0".equals(tag)) {
          return new ProductDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTREQUEST : {
        if ("layout/dialog_fragment_payout_request_0".equals(tag)) {
          return new PayoutDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUCCESS : {
        if ("layout/dialog_fragment_payout_request_success_0".equals(tag)) {
          return new TransactionDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_request_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPAYOUTREQUESTSUGGESTPREMIUM : {
        if ("layout/dialog_fragment_payout_request_suggest_premium_0".equals(tag)) {
          return new ActionBarItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_payout_request_suggest_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPOSTCOLLECTIONEDIT : {
        if ("layout/dialog_fragment_post_collection_edit_0".equals(tag)) {
          return new SearchPanelBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_post_collection_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPOSTFILTER : {
        if ("layout/dialog_fragment_post_filter_0".equals(tag)) {
          return new ProfileMenuBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_post_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRIVACYSAFETY : {
        if ("layout/dialog_fragment_privacy_safety_0".equals(tag)) {
          return new PrivacyBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_privacy_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRIVACYSECURITY : {
        if ("layout/dialog_fragment_privacy_security_0".equals(tag)) {
          return new SettingsBinding9(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_privacy_security is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRECENTMINIAPP : {
        if ("layout/dialog_fragment_recent_miniapp_0".equals(tag)) {
          return new BlurNavBarBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recent_miniapp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREDEEMCODE : {
        if ("layout/dialog_fragment_redeemcode_0".equals(tag)) {
          return new VotingInputBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_redeemcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREDEEMCODESUCCESS : {
        if ("layout/dialog_fragment_redeemcode_success_0".equals(tag)) {
          return new AppBarButtonBinding5(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_redeemcode_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPLIES : {
        if ("layout/dialog_fragment_replies_0".equals(tag)) {
          // Cases that just construct the binding with the root view do their view lookup inside
          // that class's own constructor, so no slot counts or casts appear here.
          return new ListScreenBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORT : {
        if ("layout/dialog_fragment_report_0".equals(tag)) {
          return new InputFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORTPOST : {
        if ("layout/dialog_fragment_report_post_0".equals(tag)) {
          Object viewsWithIds = ScrollFormBinding.sViewsWithIds;
          // Nine slots again: 0 is the root LinearLayout, and 1 to 8 are passed straight to the
          // constructor in an order that does not follow their slot numbers. Keep the argument
          // order matching the constructor's parameter order, not the index order.
          Object[] bindings = n_2.r(view, 9, null, ScrollFormBinding.sViewsWithIds);
          TeviButtonSolidMain solidButton8 = (TeviButtonSolidMain) bindings[8];
          AppCompatEditText editText7 = (AppCompatEditText) bindings[7];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
          MaterialTextView textView6 = (MaterialTextView) bindings[6];
          MaterialTextView textView1 = (MaterialTextView) bindings[1];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          ScrollFormBinding binding = new ScrollFormBinding(null, view, solidButton8, editText7, imageView2, recyclerView5, scrollView4, textView6, textView1, textView3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORTSPACE : {
        if ("layout/dialog_fragment_report_space_0".equals(tag)) {
          return new EditFormBinding4(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report_space is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPOTPOSTSUBMITTED : {
        if ("layout/dialog_fragment_repot_post_submitted_0".equals(tag)) {
          Object viewsWithIds = ButtonImageBinding3.sViewsWithIds;
          // Three slots: root, image and button. The button is at slot 2 but is passed first.
          Object[] bindings = n_2.r(view, 3, null, ButtonImageBinding3.sViewsWithIds);
          TeviButtonSolidMain solidButton2 = (TeviButtonSolidMain) bindings[2];
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          ButtonImageBinding3 binding = new ButtonImageBinding3(null, view, solidButton2, imageView1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_repot_post_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSENDGIFT : {
        if ("layout/dialog_fragment_send_gift_0".equals(tag)) {
          Object viewsWithIds = LiveRoomBinding.sViewsWithIds;
          // Seventeen slots, 0 to 16. Slot 7 is cast and then not passed on. Slot 0, a
          // CoordinatorLayout, is the root, and it is passed into the constructor rather than
          // cleared through the array.
          Object[] bindings = n_2.r(view, 17, null, LiveRoomBinding.sViewsWithIds);
          ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
          ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
          AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          RecyclerView recyclerView16 = (RecyclerView) bindings[16];
          View childView12 = (View) bindings[12];
          TabLayout tabLayout8 = (TabLayout) bindings[8];
          GiftToolBarView giftToolBar6 = (GiftToolBarView) bindings[6];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          TvsBalanceView balanceView1 = (TvsBalanceView) bindings[1];
          ViewPager2 viewPager13 = (ViewPager2) bindings[13];
          LiveRoomBinding binding = new LiveRoomBinding(null, view, constraintLayout15, constraintLayout9, coordinatorLayout0, imageView4, imageView5, imageView2, textView11, textView10,
              constraintLayout14, recyclerView16, childView12, tabLayout8, giftToolBar6, textView3, balanceView1, viewPager13);
          // Six of the views passed in have their tags cleared, including the root
          // coordinatorLayout. The remaining views keep whatever tag the layout gave them.
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.imageView.setTag(null);
          binding.iconView.setTag(null);
          binding.headerImageView.setTag(null);
          binding.headerTextView.setTag(null);
          binding.balanceView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGLANGUAGE : {
        if ("layout/dialog_fragment_setting_language_0".equals(tag)) {
          Object viewsWithIds = SearchBarBinding.sViewsWithIds;
          // Five slots. Slot 0 is a ConstraintLayout root, not a LinearLayout, so the cast used
          // when its tag is cleared must follow the root type of this layout.
          Object[] bindings = n_2.r(view, 5, null, SearchBarBinding.sViewsWithIds);
          TeviButtonSolidMain solidButton4 = (TeviButtonSolidMain) bindings[4];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TeviSearchViewNew searchView2 = (TeviSearchViewNew) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          SearchBarBinding binding = new SearchBarBinding(null, view, solidButton4, recyclerView3, searchView2, appBar1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setting_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGPUSHNOTIFICATION : {
        if ("layout/dialog_fragment_setting_push_notification_0".equals(tag)) {
          Object viewsWithIds = ItemMenuBinding.sViewsWithIds;
          // Three slots: root, app bar and item menu. The constructor takes the menu before the
          // app bar.
          Object[] bindings = n_2.r(view, 3, null, ItemMenuBinding.sViewsWithIds);
          TeviItemMenuView itemMenu2 = (TeviItemMenuView) bindings[2];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          ItemMenuBinding binding = new ItemMenuBinding(null, view, itemMenu2, appBar1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setting_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGSNOTIFICATION : {
        if ("layout/dialog_fragment_settings_notification_0".equals(tag)) {
          Object viewsWithIds = SwitchSettingsBinding.sViewsWithIds;
          // Seventeen slots. Only ten views reach the constructor, and several image and text
          // views are cast purely as type checks.
          Object[] bindings = n_2.r(view, 17, null, SwitchSettingsBinding.sViewsWithIds);
          SwitchCompat switchCompat6 = (SwitchCompat) bindings[6];
          SwitchCompat switchCompat10 = (SwitchCompat) bindings[10];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          ShapeableImageView imageView16 = (ShapeableImageView) bindings[16];
          ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
          ShapeableImageView imageView13 = (ShapeableImageView) bindings[13];
          ShapeableImageView imageView8 = (ShapeableImageView) bindings[8];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
          RecyclerView recyclerView11 = (RecyclerView) bindings[11];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView14 = (MaterialTextView) bindings[14];
          MaterialTextView textView9 = (MaterialTextView) bindings[9];
          MaterialTextView textView15 = (MaterialTextView) bindings[15];
          // The constructor arguments skip textView4, textView14 and textView9. The trailing
          // textView15 is on the continuation line.
          SwitchSettingsBinding binding = new SwitchSettingsBinding(null, view, switchCompat6, switchCompat10, constraintLayout7, constraintLayout2, constraintLayout12, recyclerView11, appBar1, textView5,
              textView15);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_settings_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETUPDONATION : {
        if ("layout/dialog_fragment_setup_donation_0".equals(tag)) {
          return new DonationFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setup_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHAREFOLLOWINGLIST : {
        if ("layout/dialog_fragment_share_following_list_0".equals(tag)) {
          Object viewsWithIds = SearchListBinding6.sViewsWithIds;
          // Ten slots. The recycler view sits at slot 1 but is cleared through the binding field
          // after the root is cleared through the array.
          Object[] bindings = n_2.r(view, 10, null, SearchListBinding6.sViewsWithIds);
          TeviButtonSolidMain solidButton9 = (TeviButtonSolidMain) bindings[9];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          TeviSearchViewNew searchView3 = (TeviSearchViewNew) bindings[3];
          DsAppBar appBar2 = (DsAppBar) bindings[2];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          SearchListBinding6 binding = new SearchListBinding6(null, view, solidButton9, linearLayout6, recyclerView1, searchView3, appBar2, textView5);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_following_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHAREGROUPADDFOLLOW : {
        if ("layout/dialog_fragment_share_group_add_follow_0".equals(tag)) {
          Object viewsWithIds = ProfileBinding3.sViewsWithIds;
          // Eleven slots, 0 to 10. Tags are cleared on linearLayout, the root and recyclerView, in
          // that order, before y(view).
          Object[] bindings = n_2.r(view, 11, null, ProfileBinding3.sViewsWithIds);
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          TeviToolbarClose toolbar3 = (TeviToolbarClose) bindings[3];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          MaterialTextView textView10 = (MaterialTextView) bindings[10];
          ProfileBinding3 binding = new ProfileBinding3(null, view, linearLayout2, imageView9, recyclerView1, toolbar3, textView8, textView10);
          binding.mDirtyFlags = -1L;
          binding.linearLayout.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_group_add_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHARELIVE : {
        // This layout has two resource variants. The landscape tag is checked first and builds the
        // landscape binding. The default-folder tag then builds the portrait binding, and any
        // other tag throws. Both variants expect the same eleven slot types, so the two bodies
        // must change together if either XML changes.
        if ("layout-land/dialog_fragment_share_live_0".equals(tag)) {
          Object viewsWithIds = ProfileLandBinding4.sViewsWithIds;
          // Eleven slots, with the same indices and types as the portrait branch below. Slot 1 is
          // cast but not passed on.
          Object[] bindings = n_2.r(view, 11, null, ProfileLandBinding4.sViewsWithIds);
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          View childView4 = (View) bindings[4];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          // This constructor takes ten views, and textView1 is omitted. It must stay
          // argument-for-argument parallel with the portrait constructor call.
          ProfileLandBinding4 binding = new ProfileLandBinding4(null, view, imageView10, imageView2, childView4, linearLayout5, linearLayout7, linearLayout8, linearLayout6, textView3,
              textView9);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        // This is reached only when the tag is not the landscape one. The order of the two checks
        // decides which binding class is returned.
        if ("layout/dialog_fragment_share_live_0".equals(tag)) {
          Object viewsWithIds = ProfileBinding4.sViewsWithIds;
          Object[] bindings = n_2.r(view, 11, null, ProfileBinding4.sViewsWithIds);
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          View childView4 = (View) bindings[4];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          ProfileBinding4 binding = new ProfileBinding4(null, view, imageView10, imageView2, childView4, linearLayout5, linearLayout7, linearLayout8, linearLayout6, textView3,
              textView9);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_live is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSORTREPLIES : {
        if ("layout/dialog_fragment_sort_replies_0".equals(tag)) {
          Object viewsWithIds = ShapeImageBinding3.sViewsWithIds;
          // Fourteen slots. Only seven views reach the constructor, and all the text views are
          // dropped after their casts.
          Object[] bindings = n_2.r(view, 14, null, ShapeImageBinding3.sViewsWithIds);
          ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          ShapeableImageView imageView5 = (ShapeableImageView) bindings[5];
          ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
          ShapeableImageView imageView13 = (ShapeableImageView) bindings[13];
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView textView11 = (MaterialTextView) bindings[11];
          MaterialTextView textView12 = (MaterialTextView) bindings[12];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          MaterialTextView textView7 = (MaterialTextView) bindings[7];
          ShapeImageBinding3 binding = new ShapeImageBinding3(null, view, constraintLayout10, constraintLayout2, constraintLayout6, imageView5, imageView9, imageView13, appBar1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sort_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSPACELISTINGGAME : {
        if ("layout/dialog_fragment_space_listing_game_0".equals(tag)) {
          Object viewsWithIds = SimpleListBinding.sViewsWithIds;
          // Four slots. The image at slot 3 is type-checked only.
          Object[] bindings = n_2.r(view, 4, null, SimpleListBinding.sViewsWithIds);
          ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          SimpleListBinding binding = new SimpleListBinding(null, view, linearLayout2, recyclerView1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_space_listing_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSTARNEW : {
        if ("layout/dialog_fragment_star_new_0".equals(tag)) {
          return new CounterCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_star_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSUSTAINEDINFO : {
        if ("layout/dialog_fragment_sustained_info_0".equals(tag)) {
          Object viewsWithIds = AppBarTextBinding2.sViewsWithIds;
          // Five slots. textView4 at slot 4 is cast but not given to the binding.
          Object[] bindings = n_2.r(view, 5, null, AppBarTextBinding2.sViewsWithIds);
          DsAppBar appBar1 = (DsAppBar) bindings[1];
          MaterialTextView textView2 = (MaterialTextView) bindings[2];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          AppBarTextBinding2 binding = new AppBarTextBinding2(null, view, appBar1, textView2, textView3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sustained_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSWITCHACCOUNTCONTAINER : {
        if ("layout/dialog_fragment_switch_account_container_0".equals(tag)) {
          Object viewsWithIds = SimpleItemBinding5.sViewsWithIds;
          // Two slots: the root and a FragmentContainerView. The constructor here takes an int
          // first and null last, and the container found at slot 1 is not passed to it.
          Object[] bindings = n_2.r(view, 2, null, SimpleItemBinding5.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          // The leading 0 and the trailing null are arguments to this class's own constructor.
          // Their meaning is defined there, not here.
          SimpleItemBinding5 binding = new SimpleItemBinding5(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_switch_account_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSWITCHUSER : {
        if ("layout/dialog_fragment_switch_user_0".equals(tag)) {
          return new AppBarListBinding4(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_switch_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATOR : {
        if ("layout/dialog_fragment_template_for_creator_0".equals(tag)) {
          Object viewsWithIds = PagerTabsBinding2.sViewsWithIds;
          // Seventeen slots. Tags are cleared on contentLayout, containerLayout, the root and
          // viewPager before y(view).
          Object[] bindings = n_2.r(view, 17, null, PagerTabsBinding2.sViewsWithIds);
          TeviButtonSolidMain solidButton15 = (TeviButtonSolidMain) bindings[15];
          TeviButton button16 = (TeviButton) bindings[16];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
          ShapeableImageView imageView11 = (ShapeableImageView) bindings[11];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          NestedScrollView scrollView6 = (NestedScrollView) bindings[6];
          TabLayout tabLayout14 = (TabLayout) bindings[14];
          MaterialTextView textView12 = (MaterialTextView) bindings[12];
          MaterialTextView textView10 = (MaterialTextView) bindings[10];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView13 = (MaterialTextView) bindings[13];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          MaterialTextView textView7 = (MaterialTextView) bindings[7];
          ViewPager2 viewPager3 = (ViewPager2) bindings[3];
          // Eleven views are passed, and the last argument, viewPager3, is on the continuation
          // line.
          PagerTabsBinding2 binding = new PagerTabsBinding2(null, view, solidButton15, button16, constraintLayout2, constraintLayout1, linearLayout8, tabLayout14, textView13, textView7,
              viewPager3);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.containerLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.viewPager.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_template_for_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEMPLATEFORCREATORSUCCESS : {
        if ("layout/dialog_fragment_template_for_creator_success_0".equals(tag)) {
          return new FrameButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_template_for_creator_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEVIBENEFITDETAIL : {
        if ("layout/dialog_fragment_tevi_benefit_detail_0".equals(tag)) {
          Object viewsWithIds = TabsBinding2.sViewsWithIds;
          // Four slots: root, pager, tabs and button. The button is passed first.
          Object[] bindings = n_2.r(view, 4, null, TabsBinding2.sViewsWithIds);
          TeviButtonSolidMain solidButton3 = (TeviButtonSolidMain) bindings[3];
          TabLayout tabLayout2 = (TabLayout) bindings[2];
          ViewPager2 viewPager1 = (ViewPager2) bindings[1];
          TabsBinding2 binding = new TabsBinding2(null, view, solidButton3, tabLayout2, viewPager1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tevi_benefit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEVIPREMIUM : {
        if ("layout/dialog_fragment_tevi_premium_0".equals(tag)) {
          Object viewsWithIds = ListPageBinding.sViewsWithIds;
          // Twenty slots, 0 to 19. Slot 0 is the LinearLayout root, while slot 1 is a nested
          // CoordinatorLayout that is cast only.
          Object[] bindings = n_2.r(view, 20, null, ListPageBinding.sViewsWithIds);
          AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
          TeviButtonSolidMain solidButton19 = (TeviButtonSolidMain) bindings[19];
          MaterialCardView card9 = (MaterialCardView) bindings[9];
          CollapsingToolbarLayout collapsingToolbar3 = (CollapsingToolbarLayout) bindings[3];
          CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) bindings[1];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          TopCropImageView topCropImage5 = (TopCropImageView) bindings[5];
          ShapeableImageView imageView6 = (ShapeableImageView) bindings[6];
          LinearLayout linearLayout18 = (LinearLayout) bindings[18];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          RecyclerView recyclerView14 = (RecyclerView) bindings[14];
          TeviRecyclerView recyclerView10 = (TeviRecyclerView) bindings[10];
          NestedScrollView scrollView13 = (NestedScrollView) bindings[13];
          DsAppBar appBar12 = (DsAppBar) bindings[12];
          MaterialTextView textView15 = (MaterialTextView) bindings[15];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          MaterialTextView textView17 = (MaterialTextView) bindings[17];
          MaterialTextView textView16 = (MaterialTextView) bindings[16];
          MaterialTextView textView7 = (MaterialTextView) bindings[7];
          // Fourteen views are passed to the constructor. The collapsing toolbar, card, image,
          // top-crop image and scroll view are type-checked only.
          ListPageBinding binding = new ListPageBinding(null, view, appBarLayout2, solidButton19, linearLayout18, linearLayout11, recyclerView14, recyclerView10, appBar12, textView15, textView8,
              textView17, textView16, textView7);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tevi_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEVIPREMIUMGIFTSEARCHSPACE : {
        if ("layout/dialog_fragment_tevi_premium_gift_search_space_0".equals(tag)) {
          Object viewsWithIds = SearchResultsBinding4.sViewsWithIds;
          // Twenty slots. Slot 0 is taken as linearLayout0 and passed as the first view argument,
          // so the root is cleared through rootLayout rather than through the array.
          Object[] bindings = n_2.r(view, 20, null, SearchResultsBinding4.sViewsWithIds);
          TeviButton button5 = (TeviButton) bindings[5];
          MaterialCardView card4 = (MaterialCardView) bindings[4];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          DsIcon icon2 = (DsIcon) bindings[2];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          LinearLayout linearLayout17 = (LinearLayout) bindings[17];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          LinearLayout linearLayout15 = (LinearLayout) bindings[15];
          AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
          AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
          TeviRecyclerView recyclerView1 = (TeviRecyclerView) bindings[1];
          TeviRecyclerView recyclerView14 = (TeviRecyclerView) bindings[14];
          TeviRecyclerView recyclerView10 = (TeviRecyclerView) bindings[10];
          TeviSearchViewNew searchView3 = (TeviSearchViewNew) bindings[3];
          MaterialTextView textView9 = (MaterialTextView) bindings[9];
          AppCompatCheckedTextView checkedTextView13 = (AppCompatCheckedTextView) bindings[13];
          MaterialTextView textView8 = (MaterialTextView) bindings[8];
          AppCompatCheckedTextView checkedTextView16 = (AppCompatCheckedTextView) bindings[16];
          // This constructor takes the root view first, with no leading null, and ends with null.
          // Its argument list differs in shape from the other bindings built in this method.
          SearchResultsBinding4 binding = new SearchResultsBinding4(view, linearLayout0, linearLayout17, linearLayout12, linearLayout7, linearLayout15, constraintLayout6, card4, textView9, textView8,
              button5, searchView3, recyclerView1, recyclerView14, recyclerView10, icon2, null);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.recyclerView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tevi_premium_gift_search_space is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTFACONTAINER : {
        if ("layout/dialog_fragment_tfa_container_0".equals(tag)) {
          Object viewsWithIds = CheckableItemBinding.sViewsWithIds;
          // Two slots, with the same shape as the switch-account container case: a
          // ConstraintLayout root and a FragmentContainerView that is not passed.
          Object[] bindings = n_2.r(view, 2, null, CheckableItemBinding.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          CheckableItemBinding binding = new CheckableItemBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tfa_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIERDETAIL : {
        if ("layout/dialog_fragment_tier_detail_0".equals(tag)) {
          Object viewsWithIds = TierDetailBinding.sViewsWithIds;
          // Ten slots. Six fields have their tags cleared, including headerView and footerView,
          // which are plain View fields and need no cast.
          Object[] bindings = n_2.r(view, 10, null, TierDetailBinding.sViewsWithIds);
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          View childView7 = (View) bindings[7];
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          View childView2 = (View) bindings[2];
          DsAppBar appBar6 = (DsAppBar) bindings[6];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          TierDetailBinding binding = new TierDetailBinding(null, view, imageView1, childView7, linearLayout0, childView2, textView5, textView3, textView4);
          binding.mDirtyFlags = -1L;
          ((ShapeableImageView) binding.imageView).setTag(null);
          ((LinearLayout) binding.contentLayout).setTag(null);
          binding.headerView.setTag(null);
          ((AppCompatTextView) binding.firstTextView).setTag(null);
          ((AppCompatTextView) binding.secondTextView).setTag(null);
          binding.footerView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tier_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTOPUPMINIAPP : {
        if ("layout/dialog_fragment_topup_miniapp_0".equals(tag)) {
          Object viewsWithIds = DialogProfileBindingImpl.sViewsWithIds;
          // Nine slots. The divider and two of the text views are cast but not kept.
          Object[] bindings = n_2.r(view, 9, null, DialogProfileBindingImpl.sViewsWithIds);
          MaterialButton button7 = (MaterialButton) bindings[7];
          MaterialButton button8 = (MaterialButton) bindings[8];
          TeviDivider divider3 = (TeviDivider) bindings[3];
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          MaterialTextView textView5 = (MaterialTextView) bindings[5];
          MaterialTextView textView6 = (MaterialTextView) bindings[6];
          MaterialTextView textView2 = (MaterialTextView) bindings[2];
          MaterialTextView textView4 = (MaterialTextView) bindings[4];
          DialogProfileBindingImpl binding = new DialogProfileBindingImpl(null, view, button7, button8, imageView1, textView6, textView4);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_topup_miniapp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTRANSACTIONDETAIL : {
        if ("layout/dialog_fragment_transaction_detail_0".equals(tag)) {
          return new DetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTRIMMERVIDEO : {
        if ("layout/dialog_fragment_trimmer_video_0".equals(tag)) {
          Object viewsWithIds = VideoEditorBinding2.sViewsWithIds;
          // Eighteen slots, 0 to 17. Slot 1 and slot 3 are type-checked only. The player view and
          // range slider must keep their exact types at slots 6 and 11.
          Object[] bindings = n_2.r(view, 18, null, VideoEditorBinding2.sViewsWithIds);
          AspectRatioFrameLayout aspectFrame5 = (AspectRatioFrameLayout) bindings[5];
          TeviButton button2 = (TeviButton) bindings[2];
          TeviButton button17 = (TeviButton) bindings[17];
          TeviButton button4 = (TeviButton) bindings[4];
          TeviButton button14 = (TeviButton) bindings[14];
          MaterialCardView card15 = (MaterialCardView) bindings[15];
          View childView9 = (View) bindings[9];
          ShapeableImageView imageView8 = (ShapeableImageView) bindings[8];
          ShapeableImageView imageView7 = (ShapeableImageView) bindings[7];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          PlayerView playerView6 = (PlayerView) bindings[6];
          RangeSliderView rangeSlider11 = (RangeSliderView) bindings[11];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          MaterialTextView textView16 = (MaterialTextView) bindings[16];
          MaterialTextView textView13 = (MaterialTextView) bindings[13];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          VideoEditorBinding2 binding = new VideoEditorBinding2(null, view, aspectFrame5, button2, button17, button4, button14, card15, childView9, imageView8,
              imageView7, linearLayout12, playerView6, rangeSlider11, recyclerView10, textView16, textView13);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_trimmer_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTURNSTILE : {
        if ("layout/dialog_fragment_turnstile_0".equals(tag)) {
          Object viewsWithIds = ShapeWebBinding2.sViewsWithIds;
          // Seven slots. The WebView at slot 5 is passed to the binding, while the second image
          // and both text views are cast only.
          Object[] bindings = n_2.r(view, 7, null, ShapeWebBinding2.sViewsWithIds);
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          WebView webView5 = (WebView) bindings[5];
          MaterialTextView textView6 = (MaterialTextView) bindings[6];
          MaterialTextView textView3 = (MaterialTextView) bindings[3];
          ShapeWebBinding2 binding = new ShapeWebBinding2(null, view, constraintLayout4, imageView1, webView5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_turnstile is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id that matches no case. Callers get null rather than an
    // exception, unlike a known id with an unexpected tag.
    return null;
  }
}

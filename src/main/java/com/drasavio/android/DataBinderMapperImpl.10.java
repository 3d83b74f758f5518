package com.drasavio.android;

import util.HashCombiner;

import app.binding.LayoutVariantBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.textview.TeviReadMoreTextView;
import com.drasavio.ds.components.DsAppBar;
import app.ui.binding.ViewTwoButtonBindingImpl;
import app.ui.binding.EmptyStateBindingImpl;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.RadioOptionsBinding2;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.CohostStreamKeyBinding;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.TabbedPagerBinding;
import app.ui.binding.TabsPagerBinding;
import app.ui.binding.DividerHeaderBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.ItemWrapperBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.PinEntryBinding3;
import app.ui.binding.ScrollFormBinding2;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.ShareCardBinding;
import app.ui.binding.TabbedSearchBinding;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.RecyclerBinding3;
import app.ui.binding.AnimatedCardBinding;
import app.ui.binding.SeatItemBinding2;
import app.ui.binding.TitleBinding;
import app.ui.binding.SeatItemBinding3;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.AvatarBinding2;
import app.ui.binding.HeaderBinding2;
import app.ui.binding.ImageOverlayBinding4;
import app.ui.binding.HeaderBinding3;
import app.ui.binding.TierBinding;
import app.ui.binding.ButtonTextBinding5;
import app.ui.binding.FormLayoutBinding;
import app.ui.binding.ProfileSettingsBinding;
import app.ui.binding.ChannelListBinding2;
import app.ui.binding.SearchInputBinding3;
import app.ui.binding.ChannelSearchBinding;
import app.ui.binding.RefreshableListBinding2;
import app.ui.binding.AppBarDetailBinding;
import app.ui.binding.PinnedCommentBinding2;
import app.ui.binding.TransactionStatusBinding;
import app.ui.binding.PinCommentBinding;
import app.ui.binding.LeaderBoardGiftDialogBinding;
import app.ui.binding.EditTextFormBinding2;
import app.ui.binding.GiftDialogBinding;
import app.ui.binding.ProfileEditBinding7;
import app.ui.binding.EmptyStateBinding5;
import app.ui.binding.AppBarBinding4;
import app.ui.binding.RefreshListBinding8;
import app.ui.binding.ProfileHeaderBinding12;
import app.ui.binding.RefreshListBinding9;
import app.ui.binding.DialogButtonsBinding4;
import app.ui.binding.MeetingInvitationBinding4;
import app.ui.binding.MeetingInvitationBinding5;
import app.ui.binding.ListScreenBinding13;
import app.ui.binding.PkInvitationBinding;
import app.ui.binding.RecyclerScreenBinding7;
import app.ui.binding.PkInvitationItemBinding;
import app.ui.binding.AudienceSettingsBinding;

/**
 * Maps layout indices to bindings for the data binding runtime. Each index stands for one layout
 * file. Some indices have two configuration variants, "layout/" and "layout-land/", and each
 * variant gets its own binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The lookup is sized for 777 entries up front. This method only handles indices 201 to 250, so
   * other ranges are expected to be filled in through this shared table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(777);

  // Builds the binding for layout indices 201 to 250, after checking the root view's tag.
  public static ViewDataBinding createDialogBinding(int layoutId, View view, Object tag) {
    // Every case first checks that the root view's tag names exactly the layout expected for that
    // index. A tag that does not match, including a null tag, throws IllegalArgumentException. It
    // does not fall through to another case. Indices outside 201 to 250 return null, so a caller
    // must treat null as "not handled here".
    switch (layoutId) {
      case 201: {
        // The trailing "_0" in each tag string is part of the expected tag. A tag without it, or
        // with any other suffix, is rejected here.
        if (!"layout/dialog_fragment_update_tevi_0".equals(tag)) {
          // The received tag goes into the message, so a mismatch shows what the inflated root
          // actually carried. String.valueOf-style concatenation would show a null tag as "null"
          // rather than throwing.
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_update_tevi is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EmptyStateBinding2.sViewsWithIds;
        // The count passed here must equal the number of slots the layout defines: root at 0, then
        // one per bound or id'd view. Here 3 covers indices 0 to 2. If the count is too small, the
        // reads of os[2] below go out of bounds.
        Object[] os = n_2.r(view, 3, null, EmptyStateBinding2.sViewsWithIds);
        TeviButton button = (TeviButton) os[1];
        ShapeableImageView image = (ShapeableImageView) os[2];
        EmptyStateBinding2 binding = new EmptyStateBinding2(0, view, null);
        // Setting every bit of the dirty flags (-1L) marks all bindings as stale. The first pass
        // then evaluates every expression rather than only changed ones.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // The binding attaches to the root view before the pending-bindings request. The request
        // relies on the binding already being set up on that view.
        binding.y(view);
        // The initial binding pass is requested only after the dirty flags are set and the view is
        // attached. Reordering these steps could run a pass with no flags set or with the view not
        // yet attached.
        binding.p();
        return binding;
      }
      case 202: {
        if (!"layout/dialog_fragment_user_information_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_user_information is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DividerHeaderBinding.sViewsWithIds;
        // The root for this layout is a ConstraintLayout, cast below at index 0. Ten slots cover
        // indices 0 to 9. The titleText at os[2] is read but not passed to the constructor.
        Object[] os = n_2.r(view, 10, null, DividerHeaderBinding.sViewsWithIds);
        TeviDivider divider = (TeviDivider) os[7];
        LinearLayout layout = (LinearLayout) os[8];
        LinearLayout infoLayout = (LinearLayout) os[3];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView footerText = (MaterialTextView) os[9];
        MaterialTextView valueText = (MaterialTextView) os[6];
        MaterialTextView labelText = (MaterialTextView) os[5];
        MaterialTextView titleText = (MaterialTextView) os[2];
        MaterialTextView detailText = (MaterialTextView) os[4];
        // The argument order must match the binding constructor's field order. Swapping two views
        // of the same type, such as the MaterialTextViews, would compile but bind the wrong view.
        DividerHeaderBinding binding = new DividerHeaderBinding(null, view, divider, layout, infoLayout, bar, footerText, valueText, labelText, detailText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 203: {
        if (!"layout/dialog_fragment_user_login_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_user_login is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ItemWrapperBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 2, null, ItemWrapperBinding.sViewsWithIds);
        FragmentContainerView container = (FragmentContainerView) os[1];
        ItemWrapperBinding binding = new ItemWrapperBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 204: {
        if (!"layout/dialog_fragment_user_login_verification_0".equals(tag)) {
          String s = HashCombiner.concat(tag,
              "The tag for dialog_fragment_user_login_verification is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PinEntryBinding3.sViewsWithIds;
        Object[] os = n_2.r(view, 7, null, PinEntryBinding3.sViewsWithIds);
        ShapeableImageView image = (ShapeableImageView) os[2];
        PinView pinView = (PinView) os[4];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView titleText = (MaterialTextView) os[3];
        MaterialTextView messageText = (MaterialTextView) os[5];
        MaterialTextView resendText = (MaterialTextView) os[6];
        PinEntryBinding3 binding = new PinEntryBinding3(null, view, pinView, bar, titleText, messageText, resendText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 205:
        if (!"layout/dialog_fragment_viewer_live_tool_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_viewer_live_tool is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // Here the binding class handles view lookup and setup itself from the root view. This
        // case only checks the tag.
        return new SwitchItemBinding(view);
      case 206: {
        if (!"layout/dialog_fragment_viewer_my_subscription_0".equals(tag)) {
          String s = HashCombiner.concat(tag,
              "The tag for dialog_fragment_viewer_my_subscription is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TabbedSearchBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 5, null, TabbedSearchBinding.sViewsWithIds);
        TeviSearchViewNew searchView = (TeviSearchViewNew) os[2];
        TabLayout layout = (TabLayout) os[3];
        DsAppBar bar = (DsAppBar) os[1];
        ViewPager2 pager = (ViewPager2) os[4];
        TabbedSearchBinding binding = new TabbedSearchBinding(null, view, searchView, layout, bar, pager);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 207: {
        if (!"layout/dialog_fragment_welcome_gift_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_welcome_gift is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PlainViewBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 5, null, PlainViewBinding.sViewsWithIds);
        TeviButtonSolidMain main = (TeviButtonSolidMain) os[1];
        ShapeableImageView image = (ShapeableImageView) os[3];
        MaterialTextView messageText = (MaterialTextView) os[4];
        MaterialTextView titleText = (MaterialTextView) os[2];
        // The casts on os[1] to os[4] still run even though the constructor does not take those
        // views. A layout change that altered their types would therefore throw ClassCastException
        // here.
        PlainViewBinding binding = new PlainViewBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 208:
        if (!"layout/dialog_fragment_welcome_gift_new_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_welcome_gift_new is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new AnimatedCardBinding(view);
      case 209: {
        if (!"layout/dialog_fragment_what_new_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_what_new is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TitleBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 6, null, TitleBinding.sViewsWithIds);
        ShapeableImageView leftImage = (ShapeableImageView) os[3];
        ShapeableImageView rightImage = (ShapeableImageView) os[5];
        ShapeableImageView middleImage = (ShapeableImageView) os[4];
        MaterialTextView titleText = (MaterialTextView) os[1];
        ViewPager2 pager = (ViewPager2) os[2];
        TitleBinding binding = new TitleBinding(null, view, titleText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // This text view carries a binding expression, so its layout tag is cleared as well as the
        // root's.
        binding.titleText.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 210: {
        if (!"layout/dialog_fragment_who_can_reply_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_fragment_who_can_reply is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = RecyclerListBinding2.sViewsWithIds;
        Object[] os = n_2.r(view, 2, null, RecyclerListBinding2.sViewsWithIds);
        RecyclerView list = (RecyclerView) os[1];
        RecyclerListBinding2 binding = new RecyclerListBinding2(null, view, list);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 211: {
        if (!"layout/dialog_get_paid_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_get_paid is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageOverlayBinding4.sViewsWithIds;
        Object[] os = n_2.r(view, 3, null, ImageOverlayBinding4.sViewsWithIds);
        AppCompatImageView image = (AppCompatImageView) os[1];
        View overlay = (View) os[2];
        ImageOverlayBinding4 binding = new ImageOverlayBinding4(null, view, image, overlay);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 212: {
        if (!"layout/dialog_in_app_overlay_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_in_app_overlay is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = HeaderBinding3.sViewsWithIds;
        Object[] os = n_2.r(view, 5, null, HeaderBinding3.sViewsWithIds);
        AppCompatTextView actionText = (AppCompatTextView) os[4];
        AppCompatImageView icon = (AppCompatImageView) os[2];
        ConstraintLayout layout = (ConstraintLayout) os[1];
        AppCompatTextView messageText = (AppCompatTextView) os[3];
        HeaderBinding3 binding = new HeaderBinding3(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 213: {
        if (!"layout/dialog_information_center_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_information_center is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ButtonTextBinding5.sViewsWithIds;
        Object[] os = n_2.r(view, 3, null, ButtonTextBinding5.sViewsWithIds);
        TeviButton button = (TeviButton) os[2];
        AppCompatTextView messageText = (AppCompatTextView) os[1];
        ButtonTextBinding5 binding = new ButtonTextBinding5(null, view, button, messageText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 214: {
        if (!"layout/dialog_init_pk_mode_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_init_pk_mode is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ProfileSettingsBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 11, null, ProfileSettingsBinding.sViewsWithIds);
        MaterialButton button = (MaterialButton) os[9];
        MaterialButton secondButton = (MaterialButton) os[8];
        LinearLayout layout = (LinearLayout) os[0];
        LinearLayout optionsLayout = (LinearLayout) os[4];
        NavigationBarPadding padding = (NavigationBarPadding) os[10];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView titleText = (MaterialTextView) os[3];
        MaterialTextView firstOptionText = (MaterialTextView) os[6];
        MaterialTextView secondOptionText = (MaterialTextView) os[7];
        MaterialTextView descriptionText = (MaterialTextView) os[5];
        View separator = (View) os[2];
        ProfileSettingsBinding binding = new ProfileSettingsBinding(null, view, button, secondButton, layout, optionsLayout, bar, firstOptionText, secondOptionText, descriptionText, separator);
        binding.mDirtyFlags = -1L;
        // The root sits at os[0] and is also passed to the constructor as a field, so its tag is
        // cleared through the field. Clearing it again through os[0] would be redundant.
        binding.rootLayout.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 215: {
        if (!"layout/dialog_input_comment_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_input_comment is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SearchInputBinding3.sViewsWithIds;
        Object[] os = n_2.r(view, 4, null, SearchInputBinding3.sViewsWithIds);
        AppCompatImageView sendIcon = (AppCompatImageView) os[3];
        TextInputEditText text = (TextInputEditText) os[2];
        TextInputLayout layout = (TextInputLayout) os[1];
        SearchInputBinding3 binding = new SearchInputBinding3(null, view, sendIcon, text, layout);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 216:
        if (!"layout/dialog_interaction_more_info_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_interaction_more_info is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new AppBarDetailBinding(view);
      case 217:
        if (!"layout/dialog_interaction_revenue_billing_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_interaction_revenue_billing is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new TransactionStatusBinding(view);
      case 218:
        // Landscape and portrait variants share index 218 but use different binding classes. The
        // landscape tag is tested first and returns early. Only the portrait tag reaches the
        // rejection check.
        if ("layout-land/dialog_leader_board_0".equals(tag)) {
          return new GiftDialogBinding(view);
        }
        if (!"layout/dialog_leader_board_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_leader_board is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new LeaderBoardGiftDialogBinding(view);
      case 219: {
        if (!"layout/dialog_loading_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_loading is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EmptyStateBinding5.sViewsWithIds;
        Object[] os = n_2.r(view, 2, null, EmptyStateBinding5.sViewsWithIds);
        LottieAnimationView animation = (LottieAnimationView) os[1];
        EmptyStateBinding5 binding = new EmptyStateBinding5(0, view, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 220:
        if ("layout-land/dialog_meeting_in_this_0".equals(tag)) {
          return new RefreshListBinding9(view);
        }
        if (!"layout/dialog_meeting_in_this_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_in_this is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RefreshListBinding8(view);
      case 221:
        // In this index the portrait tag is tested first and the landscape tag is validated
        // second. The order of the two checks does not change the outcome, because both tags are
        // exact matches.
        if ("layout/dialog_meeting_invite_by_host_0".equals(tag)) {
          return new MeetingInvitationBinding4(view);
        }
        if (!"layout-land/dialog_meeting_invite_by_host_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_invite_by_host is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new MeetingInvitationBinding5(view);
      case 222:
        if ("layout-land/dialog_meeting_invite_by_host_to_pk_0".equals(tag)) {
          return new PkInvitationItemBinding(view);
        }
        if (!"layout/dialog_meeting_invite_by_host_to_pk_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_invite_by_host_to_pk is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new PkInvitationBinding(view);
      case 223: {
        if (!"layout/dialog_meeting_no_seat_enough_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_no_seat_enough is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewTwoButtonBindingImpl.sViewsWithIds;
        Object[] os = n_2.r(view, 6, null, ViewTwoButtonBindingImpl.sViewsWithIds);
        TeviButton button = (TeviButton) os[5];
        TeviButton secondButton = (TeviButton) os[4];
        ConstraintLayout layout = (ConstraintLayout) os[0];
        AppCompatImageView icon = (AppCompatImageView) os[1];
        AppCompatTextView messageText = (AppCompatTextView) os[3];
        AppCompatTextView titleText = (AppCompatTextView) os[2];
        ViewTwoButtonBindingImpl binding = new ViewTwoButtonBindingImpl(null, view, button, secondButton, layout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 224:
        if ("layout-land/dialog_meeting_room_change_seats_0".equals(tag)) {
          return new RadioOptionsBinding2(view);
        }
        if (!"layout/dialog_meeting_room_change_seats_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_room_change_seats is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RadioOptionsBinding(view);
      case 225:
        if (!"layout/dialog_meeting_room_companion_mode_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_room_companion_mode is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new CohostStreamKeyBinding(view);
      case 226: {
        if ("layout/dialog_meeting_room_mamagement_0".equals(tag)) {
          // Both variants of index 226 read 8 slots with the same index layout, but they build
          // different binding classes. Changing slot positions in one layout file requires
          // matching edits in only that branch.
          Object viewsWithIds = TabbedPagerBinding.sViewsWithIds;
          Object[] os = n_2.r(view, 8, null, TabbedPagerBinding.sViewsWithIds);
          View root = (View) os[0];
          NavigationBarPadding padding = (NavigationBarPadding) os[7];
          TabLayout layout = (TabLayout) os[2];
          TabItem firstTab = (TabItem) os[3];
          TabItem thirdTab = (TabItem) os[5];
          TabItem secondTab = (TabItem) os[4];
          DsAppBar bar = (DsAppBar) os[1];
          ViewPager2 pager = (ViewPager2) os[6];
          TabbedPagerBinding binding = new TabbedPagerBinding(null, view, root, layout, bar, pager);
          binding.mDirtyFlags = -1L;
          // The root is held as a field here, and its tag is cleared through that field.
          binding.rootView.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        if (!"layout-land/dialog_meeting_room_mamagement_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_meeting_room_mamagement is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TabsPagerBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 8, null, TabsPagerBinding.sViewsWithIds);
        View root = (View) os[0];
        NavigationBarPadding padding = (NavigationBarPadding) os[7];
        TabLayout layout = (TabLayout) os[2];
        TabItem firstTab = (TabItem) os[3];
        TabItem thirdTab = (TabItem) os[5];
        TabItem secondTab = (TabItem) os[4];
        DsAppBar bar = (DsAppBar) os[1];
        ViewPager2 pager = (ViewPager2) os[6];
        TabsPagerBinding binding = new TabsPagerBinding(null, view, root, layout, bar, pager);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 227: {
        if (!"layout/dialog_multi_guest_inform_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_multi_guest_inform is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageListBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 8, null, ImageListBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) os[1];
        AppCompatImageView closeIcon = (AppCompatImageView) os[6];
        AppCompatImageView image = (AppCompatImageView) os[3];
        View background = (View) os[2];
        AppCompatTextView buttonText = (AppCompatTextView) os[7];
        AppCompatTextView messageText = (AppCompatTextView) os[5];
        AppCompatTextView titleText = (AppCompatTextView) os[4];
        ImageListBinding binding = new ImageListBinding(null, view, image, background);
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 228: {
        if (!"layout/dialog_multi_text_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_multi_text is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TextPairBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 3, null, TextPairBinding.sViewsWithIds);
        AppCompatTextView messageText = (AppCompatTextView) os[2];
        AppCompatTextView titleText = (AppCompatTextView) os[1];
        TextPairBinding binding = new TextPairBinding(null, view, messageText, titleText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 229: {
        if (!"layout/dialog_my_channel_panel_setting_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_my_channel_panel_setting is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ScrollFormBinding2.sViewsWithIds;
        Object[] os = n_2.r(view, 12, null, ScrollFormBinding2.sViewsWithIds);
        TeviButtonSolidMain main = (TeviButtonSolidMain) os[6];
        TeviButtonSolidMain bottomMain = (TeviButtonSolidMain) os[10];
        ConstraintLayout layout = (ConstraintLayout) os[9];
        AppCompatEditText text = (AppCompatEditText) os[8];
        AppCompatEditText middleText = (AppCompatEditText) os[7];
        AppCompatEditText topText = (AppCompatEditText) os[5];
        ShapeableImageView cover = (ShapeableImageView) os[1];
        ShapeableImageView avatar = (ShapeableImageView) os[2];
        NavigationBarPadding padding = (NavigationBarPadding) os[11];
        ScrollView scroll = (ScrollView) os[4];
        MaterialTextView nameText = (MaterialTextView) os[3];
        ScrollFormBinding2 binding = new ScrollFormBinding2(null, view, main, bottomMain, text, middleText, topText, cover, avatar, padding, scroll,
            nameText);
        binding.mDirtyFlags = -1L;
        // Two tags are cleared: one on a bound child view and one on the root at os[0]. Each
        // carries a binding expression.
        binding.boundView.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 230:
        if (!"layout/dialog_my_channel_share_qr_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_my_channel_share_qr is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ShareCardBinding(view);
      case 231: {
        if (!"layout/dialog_new_gift_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_new_gift is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = RecyclerBinding3.sViewsWithIds;
        Object[] os = n_2.r(view, 2, null, RecyclerBinding3.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) os[0];
        RecyclerView list = (RecyclerView) os[1];
        RecyclerBinding3 binding = new RecyclerBinding3(null, view, layout, list);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 232:
        if ("layout-land/dialog_new_quick_control_multi_guest_0".equals(tag)) {
          return new SeatItemBinding3(view);
        }
        if (!"layout/dialog_new_quick_control_multi_guest_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_new_quick_control_multi_guest is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new SeatItemBinding2(view);
      case 233:
        if (!"layout/dialog_notification_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_notification is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // The second argument selects which layout variant this shared binding class wraps. It
        // must stay distinct for each layout that reuses LayoutVariantBinding.
        return new LayoutVariantBinding(view, 1);
      case 234: {
        if (!"layout/dialog_nsfw_warning_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_nsfw_warning is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = AvatarBinding2.sViewsWithIds;
        Object[] os = n_2.r(view, 3, null, AvatarBinding2.sViewsWithIds);
        ShapeableImageView image = (ShapeableImageView) os[1];
        MaterialTextView messageText = (MaterialTextView) os[2];
        AvatarBinding2 binding = new AvatarBinding2(null, view, image);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 235: {
        if (!"layout/dialog_option_chat_message_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_option_chat_message is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = HeaderBinding2.sViewsWithIds;
        Object[] os = n_2.r(view, 6, null, HeaderBinding2.sViewsWithIds);
        TeviButton button = (TeviButton) os[2];
        TeviButton middleButton = (TeviButton) os[4];
        TeviButton bottomButton = (TeviButton) os[5];
        LinearLayout layout = (LinearLayout) os[3];
        MaterialTextView titleText = (MaterialTextView) os[1];
        HeaderBinding2 binding = new HeaderBinding2(0, view, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 236: {
        if (!"layout/dialog_option_mute_notification_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_option_mute_notification is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TierBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 8, null, TierBinding.sViewsWithIds);
        DsAppBar bar = (DsAppBar) os[7];
        MaterialTextView firstLabel = (MaterialTextView) os[2];
        MaterialTextView secondLabel = (MaterialTextView) os[3];
        MaterialTextView thirdLabel = (MaterialTextView) os[4];
        MaterialTextView fourthLabel = (MaterialTextView) os[5];
        MaterialTextView fifthLabel = (MaterialTextView) os[1];
        MaterialTextView sixthLabel = (MaterialTextView) os[6];
        TierBinding binding = new TierBinding(null, view, bar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // All six labels carry binding expressions, so each one has its tag cleared. A label left
        // tagged would keep the layout tag after binding.
        binding.firstLabel.setTag(null);
        binding.secondLabel.setTag(null);
        binding.thirdLabel.setTag(null);
        binding.fourthLabel.setTag(null);
        binding.fifthLabel.setTag(null);
        binding.sixthLabel.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 237: {
        if (!"layout/dialog_pay_this_post_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pay_this_post is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = FormLayoutBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 8, null, FormLayoutBinding.sViewsWithIds);
        TeviButtonSolidMain main = (TeviButtonSolidMain) os[4];
        TeviButton button = (TeviButton) os[6];
        TeviButton secondButton = (TeviButton) os[7];
        DsAppBar bar = (DsAppBar) os[1];
        FrameLayout layout = (FrameLayout) os[5];
        MaterialTextView priceText = (MaterialTextView) os[3];
        MaterialTextView titleText = (MaterialTextView) os[2];
        FormLayoutBinding binding = new FormLayoutBinding(null, view, main, button, secondButton, bar, layout, priceText, titleText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 238:
        if (!"layout/dialog_payout_tracking_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_payout_tracking is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ChannelListBinding2(view);
      case 239:
        if (!"layout/dialog_phone_country_code_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_phone_country_code is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ChannelSearchBinding(view);
      case 240:
        if (!"layout/dialog_pick_user_change_seats_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pick_user_change_seats is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RefreshableListBinding2(view);
      case 241: {
        if ("layout/dialog_pin_comment_0".equals(tag)) {
          Object viewsWithIds = PinnedCommentBinding2.sViewsWithIds;
          // Both pin-comment variants use 13 slots at identical positions. Only the binding class
          // differs between portrait and landscape.
          Object[] os = n_2.r(view, 13, null, PinnedCommentBinding2.sViewsWithIds);
          TeviButtonTextSub sub = (TeviButtonTextSub) os[11];
          TeviButton button = (TeviButton) os[12];
          TeviButtonTextSub topSub = (TeviButtonTextSub) os[7];
          TeviButtonTextSub lowerSub = (TeviButtonTextSub) os[10];
          TeviButtonTextSub middleSub = (TeviButtonTextSub) os[8];
          ConstraintLayout layout = (ConstraintLayout) os[5];
          View separator = (View) os[4];
          ShapeableImageView avatar = (ShapeableImageView) os[2];
          LinearLayout actionsLayout = (LinearLayout) os[6];
          LinearLayout moreLayout = (LinearLayout) os[9];
          TeviReadMoreTextView commentText = (TeviReadMoreTextView) os[3];
          MaterialTextView titleText = (MaterialTextView) os[1];
          PinnedCommentBinding2 binding = new PinnedCommentBinding2(null, view, sub, button, topSub, lowerSub, middleSub, separator, avatar, actionsLayout, moreLayout,
              commentText, titleText);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          // The comment container has its tag cleared along with the root, because it holds a
          // binding expression.
          binding.commentContainer.setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        if (!"layout-land/dialog_pin_comment_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pin_comment is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PinCommentBinding.sViewsWithIds;
        Object[] os = n_2.r(view, 13, null, PinCommentBinding.sViewsWithIds);
        TeviButtonTextSub sub = (TeviButtonTextSub) os[11];
        TeviButton button = (TeviButton) os[12];
        TeviButtonTextSub topSub = (TeviButtonTextSub) os[7];
        TeviButtonTextSub lowerSub = (TeviButtonTextSub) os[10];
        TeviButtonTextSub middleSub = (TeviButtonTextSub) os[8];
        ConstraintLayout layout = (ConstraintLayout) os[5];
        View separator = (View) os[4];
        ShapeableImageView avatar = (ShapeableImageView) os[2];
        LinearLayout actionsLayout = (LinearLayout) os[6];
        LinearLayout moreLayout = (LinearLayout) os[9];
        TeviReadMoreTextView commentText = (TeviReadMoreTextView) os[3];
        MaterialTextView titleText = (MaterialTextView) os[1];
        PinCommentBinding binding = new PinCommentBinding(null, view, sub, button, topSub, lowerSub, middleSub, separator, avatar, actionsLayout, moreLayout,
            commentText, titleText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.commentContainer.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 242: {
        if ("layout-land/dialog_pin_message_0".equals(tag)) {
          Object viewsWithIds = ProfileEditBinding7.sViewsWithIds;
          // The landscape variant has 13 slots and the portrait variant has 10. Views sit at
          // different positions, for example the button at os[11] versus os[8], so the two
          // branches cannot share their index reads.
          Object[] os = n_2.r(view, 13, null, ProfileEditBinding7.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[11];
          View separator = (View) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[1];
          TeviDivider divider = (TeviDivider) os[5];
          AppCompatEditText text = (AppCompatEditText) os[10];
          ShapeableImageView avatar = (ShapeableImageView) os[2];
          ShapeableImageView pinnedImage = (ShapeableImageView) os[7];
          TextInputLayout inputLayout = (TextInputLayout) os[9];
          LinearLayout pinnedLayout = (LinearLayout) os[6];
          NavigationBarPadding padding = (NavigationBarPadding) os[12];
          MaterialTextView pinnedText = (MaterialTextView) os[8];
          MaterialTextView titleText = (MaterialTextView) os[3];
          // This landscape binding receives null where the portrait variant passes its app bar.
          // The landscape binding class must accept a missing app bar.
          ProfileEditBinding7 binding = new ProfileEditBinding7(null, view, button, separator, layout, text, pinnedLayout, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.y(view);
          binding.p();
          return binding;
        }
        if (!"layout/dialog_pin_message_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pin_message is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EditTextFormBinding2.sViewsWithIds;
        Object[] os = n_2.r(view, 10, null, EditTextFormBinding2.sViewsWithIds);
        MaterialButton button = (MaterialButton) os[8];
        View separator = (View) os[2];
        ConstraintLayout layout = (ConstraintLayout) os[0];
        AppCompatEditText text = (AppCompatEditText) os[7];
        ShapeableImageView pinnedImage = (ShapeableImageView) os[4];
        TextInputLayout inputLayout = (TextInputLayout) os[6];
        LinearLayout pinnedLayout = (LinearLayout) os[3];
        NavigationBarPadding padding = (NavigationBarPadding) os[9];
        DsAppBar bar = (DsAppBar) os[1];
        MaterialTextView pinnedText = (MaterialTextView) os[5];
        EditTextFormBinding2 binding = new EditTextFormBinding2(null, view, button, separator, layout, text, pinnedLayout, bar);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 243: {
        if (!"layout/dialog_pk_game_rule_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pk_game_rule is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = AppBarBinding4.sViewsWithIds;
        Object[] os = n_2.r(view, 4, null, AppBarBinding4.sViewsWithIds);
        AppCompatTextView ruleText = (AppCompatTextView) os[2];
        DsAppBar bar = (DsAppBar) os[1];
        AppCompatTextView detailText = (AppCompatTextView) os[3];
        AppBarBinding4 binding = new AppBarBinding4(null, view, bar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 244: {
        if (!"layout/dialog_pk_ranking_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_pk_ranking is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ProfileHeaderBinding12.sViewsWithIds;
        Object[] os = n_2.r(view, 8, null, ProfileHeaderBinding12.sViewsWithIds);
        AppCompatImageView closeIcon = (AppCompatImageView) os[3];
        ShapeableImageView avatar = (ShapeableImageView) os[5];
        AppCompatImageView backIcon = (AppCompatImageView) os[2];
        ConstraintLayout layout = (ConstraintLayout) os[0];
        RecyclerView list = (RecyclerView) os[6];
        ConstraintLayout headerLayout = (ConstraintLayout) os[1];
        AppCompatTextView emptyText = (AppCompatTextView) os[7];
        MaterialTextView titleText = (MaterialTextView) os[4];
        ProfileHeaderBinding12 binding = new ProfileHeaderBinding12(null, view, closeIcon, avatar, backIcon, layout, list, emptyText, titleText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 245: {
        if (!"layout/dialog_reach_limit_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_reach_limit is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DialogButtonsBinding4.sViewsWithIds;
        Object[] os = n_2.r(view, 6, null, DialogButtonsBinding4.sViewsWithIds);
        TeviButton button = (TeviButton) os[4];
        TeviButton secondButton = (TeviButton) os[5];
        AppCompatImageView icon = (AppCompatImageView) os[1];
        AppCompatTextView messageText = (AppCompatTextView) os[3];
        AppCompatTextView titleText = (AppCompatTextView) os[2];
        DialogButtonsBinding4 binding = new DialogButtonsBinding4(null, view, button, secondButton);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 246:
        if (!"layout/dialog_remove_guest_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_remove_guest is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new ListScreenBinding13(view);
      case 247:
        if (!"layout/dialog_reward_history_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_reward_history is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new RecyclerScreenBinding7(view);
      case 248:
        if (!"layout/dialog_schedule_event_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_schedule_event is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new AudienceSettingsBinding(view);
      case 249: {
        if (!"layout/dialog_select_categories_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_select_categories is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = EmptyStateBindingImpl.sViewsWithIds;
        Object[] os = n_2.r(view, 4, null, EmptyStateBindingImpl.sViewsWithIds);
        MaterialButton button = (MaterialButton) os[3];
        TeviRecyclerView list = (TeviRecyclerView) os[1];
        DsAppBar bar = (DsAppBar) os[2];
        EmptyStateBindingImpl binding = new EmptyStateBindingImpl(null, view, button, list, bar);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        // The list view has its own binding expression, so its layout tag is cleared too.
        binding.list.setTag(null);
        binding.y(view);
        binding.p();
        return binding;
      }
      case 250:
        if (!"layout/dialog_select_country_0".equals(tag)) {
          String s = HashCombiner.concat(tag, "The tag for dialog_select_country is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new SearchListBinding2(view);
      // An index with no case here returns null and does not throw. The caller can then try other
      // ranges or report the index as unknown.
      default:
        return null;
    }
  }
}

/*
 * Turns an inflated root view into its data binding object for 56 layouts. A static table maps
 * each R.layout resource id to a small local id from 1 to 56. getDataBinder looks that id up,
 * checks that the root view's tag equals the expected "layout/<name>_0" string, and then does one
 * of two things: it passes the view to a binding constructor that takes only the view, or it
 * collects child views with n_2.mapBindings and wires a binding by hand. A resource id missing
 * from the table gives null. collectDependencies names two other mappers for layouts outside the
 * table.
 */
package com.drasavio.commoncomponents;

import util.HashCombiner;
import androidx.databinding.n_2;

import app.binding.AvatarInfoBindingImpl;
import app.binding.AvatarRowBinding2;
import app.binding.AvatarRowSimpleBinding;
import app.binding.BalanceAvatarBinding;
import app.binding.BottomSheetEditBinding;
import app.binding.CardItemBinding;
import app.binding.ChallengeCardBinding;
import app.binding.ConstraintHolderBinding;
import app.binding.ConstraintLayoutBinding;
import app.binding.ConstraintRowBinding;
import app.binding.ConstraintThreeBinding;
import app.binding.ConstraintTwoBinding;
import app.binding.CountdownView;
import app.binding.DividerItemBinding2;
import app.binding.DividerItemSimpleBinding;
import app.binding.DualTextBindingImpl;
import app.binding.EditSheetBinding;
import app.binding.FrameContainerBinding;
import binding.HorizontalPickerItemBinding;
import app.binding.ImageRowBinding;
import app.binding.ImageRowItemBinding;
import app.binding.ImageTextItemBinding;
import app.binding.IconRowItemBinding;
import app.binding.ItemDetailsContentBinding;
import app.binding.LayoutVariantBinding;
import app.binding.ListItemBinding;
import app.binding.ListItemBindingImpl;
import app.binding.PagerContainerBinding;
import app.binding.PanelBindingImpl;
import app.binding.PlayerBinding;
import app.binding.ProgressCardItemBinding;
import app.binding.RecyclerItemBinding;
import app.binding.RecyclerListBinding;
import app.binding.RewardBadgeBindingImpl;
import app.binding.RewardCardBindingImpl;
import app.binding.RewardPanelBindingImpl;
import app.binding.RootBinding;
import app.binding.SeatItemBinding;
import app.binding.SeatItemBinding2;
import app.binding.SettingsItemBinding;
import app.binding.SettingsSwitchBindingImpl;
import app.binding.ShapeCardBinding;
import app.binding.SingleImageBinding;
import app.binding.SingleTextBindingImpl;
import app.binding.SingleTextPanelBindingImpl;
import app.binding.SwitchRowBinding;
import app.binding.TextRowBinding;
import app.binding.ToolbarAvatarBinding;
import binding.ToolbarGiftDialogBinding;
import app.binding.TwoTextBinding;
import binding.ViewImageCircleStrokeBinding;
import binding.ViewLayoutBalanceBinding;
import binding.ViewLayoutChannelNameCommonBinding;
import binding.ViewLayoutOptionBinding;
import binding.ViewSelectSeatOptionBinding;
import app.binding.SponsorItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.button.TeviButtonText;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviImageCircleStrokeView;
import com.drasavio.commoncomponents.receiveCoin.RewardLayout;
import com.drasavio.commoncomponents.textview.TeviMagicTextView;
import com.drasavio.commoncomponents.utils.shapeProgressBar.SquareProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding runtime can ask it for bindings. Every field is
 * static and is filled once in the class initializer, so an instance carries no state of its own
 * and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 56 with no gaps and no repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value that is not
   * above 0 as a layout it does not handle. To add a layout, take the next free positive number,
   * add a put to the static block and add a matching switch case. A constant without a case falls
   * through to null.
   */
  private static final int LAYOUT_ACTIVITYTESTCOMPONENTS = 1;

  private static final int LAYOUT_AVATARVIEW = 2;

  private static final int LAYOUT_AVATARVIEWV2 = 3;

  private static final int LAYOUT_BUTTONARROWVIEW = 4;

  private static final int LAYOUT_BUTTONIMAGEVIEW = 5;

  private static final int LAYOUT_BUTTONSETTINGLIVEVIEW = 6;

  private static final int LAYOUT_BUTTONSHADOWVIEW = 7;

  private static final int LAYOUT_CAROUSELVIEW = 8;

  private static final int LAYOUT_CUSTOMTABVIEW = 9;

  private static final int LAYOUT_GAMIFYLEVELVIEW = 10;

  private static final int LAYOUT_GAMIFYLEVELVIEWLARGE = 11;

  private static final int LAYOUT_GIFTANIMATIONITEM = 12;

  private static final int LAYOUT_GIFTANIMATIONITEMPKLEFT = 13;

  private static final int LAYOUT_GIFTANIMATIONITEMPKRIGHT = 14;

  private static final int LAYOUT_HORIZONTALPICKER = 15;

  private static final int LAYOUT_HORIZONTALPICKERITEM = 16;

  private static final int LAYOUT_INCLUDEMEETINGAVATAR = 17;

  private static final int LAYOUT_ITEMBENEFITVIEW = 18;

  private static final int LAYOUT_ITEMLOADING = 19;

  private static final int LAYOUT_ITEMMENUREVENUE = 20;

  private static final int LAYOUT_ITEMMENUVIEW = 21;

  private static final int LAYOUT_ITEMSETTINGLIVE = 22;

  private static final int LAYOUT_ITEMSTREAMMANAGER = 23;

  private static final int LAYOUT_ITEMSUBMENUVIEW = 24;

  private static final int LAYOUT_ITEMVOTING = 25;

  private static final int LAYOUT_NAMEVALIDATIONVIEW = 26;

  private static final int LAYOUT_NEWSEATCHILDVIEW = 27;

  private static final int LAYOUT_PKSEEKBARVIEW = 28;

  private static final int LAYOUT_PKTIMERVIEW = 29;

  private static final int LAYOUT_POPUPITEMOPTION = 30;

  private static final int LAYOUT_POPUPITEMSELECTEDOPTION = 31;

  private static final int LAYOUT_POPUPOPTION = 32;

  private static final int LAYOUT_SEATCHILDVIEW = 33;

  private static final int LAYOUT_SETTINGRADIOVIEW = 34;

  private static final int LAYOUT_SETTINGSWITCHVIEW = 35;

  private static final int LAYOUT_SNACKBARVIEW = 36;

  private static final int LAYOUT_TEVIPREVIEWLINK = 37;

  private static final int LAYOUT_TEVISEARCHLAYOUT = 38;

  private static final int LAYOUT_TEVISEARCHNEWLAYOUT = 39;

  private static final int LAYOUT_TEXTFIELDLAYOUT = 40;

  private static final int LAYOUT_TOOLBARBOTTOMSHEET = 41;

  private static final int LAYOUT_TOOLBARCOMMONVIEW = 42;

  private static final int LAYOUT_TOOLBARDIALOGVIEW = 43;

  private static final int LAYOUT_TOOLBARGIFTDIALOGVIEW = 44;

  private static final int LAYOUT_TOOLBARHOME = 45;

  private static final int LAYOUT_TRANSACTIONITEMVIEW = 46;

  private static final int LAYOUT_VIEWCONTAINERGIFT = 47;

  private static final int LAYOUT_VIEWCONTAINERGIFTPKLEFT = 48;

  private static final int LAYOUT_VIEWCONTAINERGIFTPKRIGHT = 49;

  private static final int LAYOUT_VIEWEXCLUSIVEDETAIL = 50;

  private static final int LAYOUT_VIEWIMAGECIRCLESTROKE = 51;

  private static final int LAYOUT_VIEWLAYOUTBALANCE = 52;

  private static final int LAYOUT_VIEWLAYOUTCHANNELNAMECOMMON = 53;

  private static final int LAYOUT_VIEWLAYOUTOPTION = 54;

  private static final int LAYOUT_VIEWSELECTSEATOPTION = 55;

  /**
   * 56 is the highest local id and also the number of constants, so it matches the capacity given
   * to layoutIdMap below.
   */
  private static final int LAYOUT_VIEWTOPSPONSOR = 56;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 56 matches
   * the 56 puts in the static block. getDataBinder reads this table on every call, so any change
   * to it changes which case a layout reaches.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(56);

  static {
    // Runs once when the class is first initialized, which is before either getDataBinder can read
    // the table. Each resource id is put once. Because the keys are distinct, the order of the
    // puts does not change any lookup. Example: R.layout.avatar_view is stored with value 2, so it
    // later selects the LAYOUT_AVATARVIEW case.
    layoutIdMap.put(R.layout.activity_test_components, LAYOUT_ACTIVITYTESTCOMPONENTS);
    layoutIdMap.put(R.layout.avatar_view, LAYOUT_AVATARVIEW);
    layoutIdMap.put(R.layout.avatar_view_v2, LAYOUT_AVATARVIEWV2);
    layoutIdMap.put(R.layout.button_arrow_view, LAYOUT_BUTTONARROWVIEW);
    layoutIdMap.put(R.layout.button_image_view, LAYOUT_BUTTONIMAGEVIEW);
    layoutIdMap.put(R.layout.button_setting_live_view, LAYOUT_BUTTONSETTINGLIVEVIEW);
    layoutIdMap.put(R.layout.button_shadow_view, LAYOUT_BUTTONSHADOWVIEW);
    layoutIdMap.put(R.layout.carousel_view, LAYOUT_CAROUSELVIEW);
    layoutIdMap.put(R.layout.custom_tab_view, LAYOUT_CUSTOMTABVIEW);
    layoutIdMap.put(R.layout.gamify_level_view, LAYOUT_GAMIFYLEVELVIEW);
    layoutIdMap.put(R.layout.gamify_level_view_large, LAYOUT_GAMIFYLEVELVIEWLARGE);
    layoutIdMap.put(R.layout.gift_animation_item, LAYOUT_GIFTANIMATIONITEM);
    layoutIdMap.put(R.layout.gift_animation_item_pk_left, LAYOUT_GIFTANIMATIONITEMPKLEFT);
    layoutIdMap.put(R.layout.gift_animation_item_pk_right, LAYOUT_GIFTANIMATIONITEMPKRIGHT);
    layoutIdMap.put(R.layout.horizontal_picker, LAYOUT_HORIZONTALPICKER);
    layoutIdMap.put(R.layout.horizontal_picker_item, LAYOUT_HORIZONTALPICKERITEM);
    layoutIdMap.put(R.layout.include_meeting_avatar, LAYOUT_INCLUDEMEETINGAVATAR);
    layoutIdMap.put(R.layout.item_benefit_view, LAYOUT_ITEMBENEFITVIEW);
    layoutIdMap.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    layoutIdMap.put(R.layout.item_menu_revenue, LAYOUT_ITEMMENUREVENUE);
    layoutIdMap.put(R.layout.item_menu_view, LAYOUT_ITEMMENUVIEW);
    layoutIdMap.put(R.layout.item_setting_live, LAYOUT_ITEMSETTINGLIVE);
    layoutIdMap.put(R.layout.item_stream_manager, LAYOUT_ITEMSTREAMMANAGER);
    layoutIdMap.put(R.layout.item_sub_menu_view, LAYOUT_ITEMSUBMENUVIEW);
    layoutIdMap.put(R.layout.item_voting, LAYOUT_ITEMVOTING);
    layoutIdMap.put(R.layout.name_validation_view, LAYOUT_NAMEVALIDATIONVIEW);
    layoutIdMap.put(R.layout.new_seat_child_view, LAYOUT_NEWSEATCHILDVIEW);
    layoutIdMap.put(R.layout.pk_seek_bar_view, LAYOUT_PKSEEKBARVIEW);
    layoutIdMap.put(R.layout.pk_timer_view, LAYOUT_PKTIMERVIEW);
    layoutIdMap.put(R.layout.popup_item_option, LAYOUT_POPUPITEMOPTION);
    layoutIdMap.put(R.layout.popup_item_selected_option, LAYOUT_POPUPITEMSELECTEDOPTION);
    layoutIdMap.put(R.layout.popup_option, LAYOUT_POPUPOPTION);
    layoutIdMap.put(R.layout.seat_child_view, LAYOUT_SEATCHILDVIEW);
    layoutIdMap.put(R.layout.setting_radio_view, LAYOUT_SETTINGRADIOVIEW);
    layoutIdMap.put(R.layout.setting_switch_view, LAYOUT_SETTINGSWITCHVIEW);
    layoutIdMap.put(R.layout.snackbar_view, LAYOUT_SNACKBARVIEW);
    layoutIdMap.put(R.layout.tevi_preview_link, LAYOUT_TEVIPREVIEWLINK);
    layoutIdMap.put(R.layout.tevi_search_layout, LAYOUT_TEVISEARCHLAYOUT);
    layoutIdMap.put(R.layout.tevi_search_new_layout, LAYOUT_TEVISEARCHNEWLAYOUT);
    layoutIdMap.put(R.layout.textfield_layout, LAYOUT_TEXTFIELDLAYOUT);
    layoutIdMap.put(R.layout.toolbar_bottom_sheet, LAYOUT_TOOLBARBOTTOMSHEET);
    layoutIdMap.put(R.layout.toolbar_common_view, LAYOUT_TOOLBARCOMMONVIEW);
    layoutIdMap.put(R.layout.toolbar_dialog_view, LAYOUT_TOOLBARDIALOGVIEW);
    layoutIdMap.put(R.layout.toolbar_gift_dialog_view, LAYOUT_TOOLBARGIFTDIALOGVIEW);
    layoutIdMap.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    layoutIdMap.put(R.layout.transaction_item_view, LAYOUT_TRANSACTIONITEMVIEW);
    layoutIdMap.put(R.layout.view_container_gift, LAYOUT_VIEWCONTAINERGIFT);
    layoutIdMap.put(R.layout.view_container_gift_pk_left, LAYOUT_VIEWCONTAINERGIFTPKLEFT);
    layoutIdMap.put(R.layout.view_container_gift_pk_right, LAYOUT_VIEWCONTAINERGIFTPKRIGHT);
    layoutIdMap.put(R.layout.view_exclusive_detail, LAYOUT_VIEWEXCLUSIVEDETAIL);
    layoutIdMap.put(R.layout.view_image_circle_stroke, LAYOUT_VIEWIMAGECIRCLESTROKE);
    layoutIdMap.put(R.layout.view_layout_balance, LAYOUT_VIEWLAYOUTBALANCE);
    layoutIdMap.put(R.layout.view_layout_channel_name_common, LAYOUT_VIEWLAYOUTCHANNELNAMECOMMON);
    layoutIdMap.put(R.layout.view_layout_option, LAYOUT_VIEWLAYOUTOPTION);
    layoutIdMap.put(R.layout.view_select_seat_option, LAYOUT_VIEWSELECTSEATOPTION);
    // This is the 56th and last put, one for each constant. A layout missing here makes
    // getDataBinder return null for that layout even if a case for it exists.
    layoutIdMap.put(R.layout.view_top_sponsor, LAYOUT_VIEWTOPSPONSOR);
  }

  /**
   * Builds a new list on every call, holding two further mappers: the base adapters mapper from
   * the data binding library and a second DataBinderMapperImpl from another package. A runtime
   * that merges mappers can ask these for layouts this class answers with null. The initial
   * capacity of 2 matches the two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drasavio.tevi_ds.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId through layoutIdMap and dispatches on the local id. Example: layoutId
   * R.layout.avatar_view gives 2, the switch takes LAYOUT_AVATARVIEW, and a root tagged
   * "layout/avatar_view_0" yields new CardItemBinding(view). The same root tagged
   * "layout/avatar_view_1" throws IllegalArgumentException. A layoutId that is not in the table
   * reads as 0, and the method returns null without reading the view at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so an unknown id and a
    // missing entry look the same here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only ids present in the table go on to the tag check. For any other id the view's tag is
    // never read, so a view with no tag causes no exception on that path.
    if(localizedLayoutId > 0) {
      // The root view's tag selects the layout variant. Each case compares it with exactly one
      // literal using String.equals, so the match is exact and case sensitive, and a tag that is
      // not a String never matches.
      final Object tag = view.getTag();
      // A layout that is in the table but whose root has no tag cannot be matched to a variant.
      // The method therefore fails with a RuntimeException here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so the final return null is reached only
      // when the local id was 0. Each of the 56 constants has its own case. A local id with no
      // case would skip the switch and also return null.
      switch(localizedLayoutId) {
        // Cases like this one pass the whole root view to a constructor that takes only the view.
        // Any lookup of child views for these layouts happens inside that binding class rather
        // than in this method.
        case  LAYOUT_ACTIVITYTESTCOMPONENTS: {
          if ("layout/activity_test_components_0".equals(tag)) {
            return new ToolbarAvatarBinding(view);
          }
          // Reached when the tag is present but differs from the expected string, for example
          // "layout/activity_test_components_1" or a non-String tag. The received tag and a fixed
          // message are passed to HashCombiner.concat, and the result becomes the exception text.
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_test_components is invalid. Received: "));
        }
        case  LAYOUT_AVATARVIEW: {
          if ("layout/avatar_view_0".equals(tag)) {
            return new CardItemBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for avatar_view is invalid. Received: "));
        }
        case  LAYOUT_AVATARVIEWV2: {
          if ("layout/avatar_view_v2_0".equals(tag)) {
            return new ShapeCardBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for avatar_view_v2 is invalid. Received: "));
        }
        case  LAYOUT_BUTTONARROWVIEW: {
          if ("layout/button_arrow_view_0".equals(tag)) {
            // This is the first case that wires a binding by hand. The call returns an array that
            // the lines below read by fixed index, and slot 0 holds the root layout. The count
            // passed, 5, is one more than the highest slot read here, 4. RootBinding.sViewsWithIds
            // is the id table this binding class provides for the call.
            Object[] bindings = n_2.mapBindings(view, 5, null, RootBinding.sViewsWithIds);
            // Each slot is cast to the widget type expected at that position in button_arrow_view.
            // If a layout edit moves a view to another index or changes its type, the cast throws
            // ClassCastException when this case runs. The order of these lines does not matter;
            // only the index in brackets decides which view is taken.
            AppCompatImageView endIcon = (AppCompatImageView) bindings[4];
            AppCompatImageView startIcon = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView subtitleText = (MaterialTextView) bindings[3];
            MaterialTextView titleText = (MaterialTextView) bindings[2];
            // The binding receives the root view and the ConstraintLayout from slot 0. Its first
            // argument is null in this case and in every other hand-wired case that starts with a
            // reference.
            RootBinding binding = new RootBinding(null, view, rootLayout);
            // -1L has all 64 bits of the long set. Every expression the binding tracks through
            // this flag word therefore starts out marked as changed, and the first pass evaluates
            // all of them.
            binding.mDirtyFlags = -1L;
            // Clears the tag on the root layout that the binding holds. This happens after the
            // layout tag was checked above, so the check has already used it.
            binding.rootLayout.setTag(null);
            // tags the root view with its binding
            view.setTag(2131362769, binding);
            // invalidateAll comes after the flags, the tag clearing and the root tag, so the
            // rebind it requests sees a fully wired binding. Calling it earlier would mean the
            // first evaluation ran before the binding was attached to the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for button_arrow_view is invalid. Received: "));
        }
        case  LAYOUT_BUTTONIMAGEVIEW: {
          if ("layout/button_image_view_0".equals(tag)) {
            return new SingleImageBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for button_image_view is invalid. Received: "));
        }
        case  LAYOUT_BUTTONSETTINGLIVEVIEW: {
          if ("layout/button_setting_live_view_0".equals(tag)) {
            // Three slots: the icon is in 1, the ConstraintLayout root in 0 and the title text in
            // 2. All three go to the TextRowBinding constructor in the order it declares.
            Object[] bindings = n_2.mapBindings(view, 3, null, TextRowBinding.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView titleText = (MaterialTextView) bindings[2];
            TextRowBinding binding = new TextRowBinding(null, view, icon, rootLayout, titleText);
            binding.mDirtyFlags = -1L;
            // This binding class exposes its root under the field name container, so the tag is
            // cleared through that field. Field names differ from one binding class to the next,
            // so each case uses whatever the class declares.
            binding.container.setTag(null);
            // Every case that attaches its binding with view.setTag uses this same fixed key. Code
            // that reads a binding back from a root view can therefore use one key for all of
            // these layouts.
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for button_setting_live_view is invalid. Received: "));
        }
        case  LAYOUT_BUTTONSHADOWVIEW: {
          if ("layout/button_shadow_view_0".equals(tag)) {
            // Two slots: a FrameLayout root in 0 and a text view in 1. The count 2 is one more
            // than the highest index read.
            Object[] bindings = n_2.mapBindings(view, 2, null, FrameContainerBinding.sViewIds);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            FrameContainerBinding binding = new FrameContainerBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            // The tag is cleared through the field named guide, which is the name
            // FrameContainerBinding gives the view it holds.
            binding.guide.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for button_shadow_view is invalid. Received: "));
        }
        case  LAYOUT_CAROUSELVIEW: {
          if ("layout/carousel_view_0".equals(tag)) {
            // The carousel layout is built entirely by PagerContainerBinding from the view. This
            // method does no slot mapping for it.
            return new PagerContainerBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for carousel_view is invalid. Received: "));
        }
        case  LAYOUT_CUSTOMTABVIEW: {
          if ("layout/custom_tab_view_0".equals(tag)) {
            // Same three-slot shape as button_setting_live_view, but with its own binding class
            // and its own id table, ImageTextItemBinding.sViewIds. The two layouts can change
            // independently.
            Object[] bindings = n_2.mapBindings(view, 3, null, ImageTextItemBinding.sViewIds);
            AppCompatImageView icon = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView titleText = (MaterialTextView) bindings[2];
            ImageTextItemBinding binding = new ImageTextItemBinding(null, view, icon, rootLayout, titleText);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for custom_tab_view is invalid. Received: "));
        }
        case  LAYOUT_GAMIFYLEVELVIEW: {
          if ("layout/gamify_level_view_0".equals(tag)) {
            // gamify_level_view and gamify_level_view_large read the same three slot types, but
            // each uses its own binding class and id table. Editing one of the layouts does not
            // change how the other is wired.
            Object[] bindings = n_2.mapBindings(view, 3, null, ConstraintHolderBinding.sViewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView levelIcon = (AppCompatImageView) bindings[1];
            AppCompatTextView levelText = (AppCompatTextView) bindings[2];
            ConstraintHolderBinding binding = new ConstraintHolderBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for gamify_level_view is invalid. Received: "));
        }
        case  LAYOUT_GAMIFYLEVELVIEWLARGE: {
          if ("layout/gamify_level_view_large_0".equals(tag)) {
            Object[] bindings = n_2.mapBindings(view, 3, null, ConstraintLayoutBinding.sViewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView levelIcon = (AppCompatImageView) bindings[1];
            AppCompatTextView levelText = (AppCompatTextView) bindings[2];
            ConstraintLayoutBinding binding = new ConstraintLayoutBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for gamify_level_view_large is invalid. Received: "));
        }
        case  LAYOUT_GIFTANIMATIONITEM: {
          if ("layout/gift_animation_item_0".equals(tag)) {
            // Seven slots, 0 to 6. The locals are not in slot order: avatarImage comes from slot 1
            // and frameImage from slot 2. Only the id table passed in decides which view lands at
            // each index.
            Object[] bindings = n_2.mapBindings(view, 7, null, ConstraintRowBinding.sViewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ShapeableImageView frameImage = (ShapeableImageView) bindings[2];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            ShapeableImageView giftImage = (ShapeableImageView) bindings[5];
            // Slot 6 must be a TeviMagicTextView and slot 3 a ChannelNameCommonView, both custom
            // views of this module. A plain text view at either index would fail its cast.
            TeviMagicTextView countText = (TeviMagicTextView) bindings[6];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[4];
            ChannelNameCommonView channelName = (ChannelNameCommonView) bindings[3];
            ConstraintRowBinding binding = new ConstraintRowBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for gift_animation_item is invalid. Received: "));
        }
        case  LAYOUT_GIFTANIMATIONITEMPKLEFT: {
          if ("layout/gift_animation_item_pk_left_0".equals(tag)) {
            // The pk_left variant reads six slots, with countText at 4 instead of 6, because it
            // has no descriptionText slot like the one gift_animation_item reads at 4. The count 6
            // again equals the highest index plus one.
            Object[] bindings = n_2.mapBindings(view, 6, null, ConstraintTwoBinding.sViewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ShapeableImageView frameImage = (ShapeableImageView) bindings[2];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            ShapeableImageView giftImage = (ShapeableImageView) bindings[5];
            TeviMagicTextView countText = (TeviMagicTextView) bindings[4];
            ChannelNameCommonView channelName = (ChannelNameCommonView) bindings[3];
            ConstraintTwoBinding binding = new ConstraintTwoBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for gift_animation_item_pk_left is invalid. Received: "));
        }
        case  LAYOUT_GIFTANIMATIONITEMPKRIGHT: {
          if ("layout/gift_animation_item_pk_right_0".equals(tag)) {
            // Same slot layout as the pk_left case, but with ConstraintThreeBinding and its own id
            // table. The two pk variants can diverge without affecting each other.
            Object[] bindings = n_2.mapBindings(view, 6, null, ConstraintThreeBinding.sViewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ShapeableImageView frameImage = (ShapeableImageView) bindings[2];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            ShapeableImageView giftImage = (ShapeableImageView) bindings[5];
            TeviMagicTextView countText = (TeviMagicTextView) bindings[4];
            ChannelNameCommonView channelName = (ChannelNameCommonView) bindings[3];
            ConstraintThreeBinding binding = new ConstraintThreeBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for gift_animation_item_pk_right is invalid. Received: "));
        }
        case  LAYOUT_HORIZONTALPICKER: {
          if ("layout/horizontal_picker_0".equals(tag)) {
            // Three slots. All three, including the RecyclerView in slot 2, go to the constructor,
            // so the binding holds the list view directly.
            Object[] bindings = n_2.mapBindings(view, 3, null, RecyclerItemBinding.sViewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView indicatorIcon = (AppCompatImageView) bindings[1];
            RecyclerView itemList = (RecyclerView) bindings[2];
            RecyclerItemBinding binding = new RecyclerItemBinding(null, view, rootLayout, indicatorIcon, itemList);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for horizontal_picker is invalid. Received: "));
        }
        case  LAYOUT_HORIZONTALPICKERITEM: {
          if ("layout/horizontal_picker_item_0".equals(tag)) {
            // The picker item layout passes only the view to HorizontalPickerItemBinding, which
            // lives in a different package from most bindings here.
            return new HorizontalPickerItemBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for horizontal_picker_item is invalid. Received: "));
        }
        case  LAYOUT_INCLUDEMEETINGAVATAR: {
          if ("layout/include_meeting_avatar_0".equals(tag)) {
            return new CountdownView(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for include_meeting_avatar is invalid. Received: "));
        }
        case  LAYOUT_ITEMBENEFITVIEW: {
          if ("layout/item_benefit_view_0".equals(tag)) {
            return new SingleTextBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_benefit_view is invalid. Received: "));
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            // LayoutVariantBinding is the only binding built from the view alone that also takes a
            // second argument, 0 in this case.
            return new LayoutVariantBinding(view, 0);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_loading is invalid. Received: "));
        }
        case  LAYOUT_ITEMMENUREVENUE: {
          if ("layout/item_menu_revenue_0".equals(tag)) {
            // From here on some bindings keep their flags in a field named dirtyFlags rather than
            // mDirtyFlags. They attach to the root with setRootTag(view) instead of view.setTag
            // with the fixed key, and each case uses whichever style its binding class supports.
            Object[] bindings = n_2.mapBindings(view, 5, null, AvatarInfoBindingImpl.viewIdToIndex);
            ShapeableImageView icon = (ShapeableImageView) bindings[2];
            AppCompatTextView valueText = (AppCompatTextView) bindings[3];
            MaterialTextView titleText = (MaterialTextView) bindings[1];
            MaterialTextView descriptionText = (MaterialTextView) bindings[4];
            AvatarInfoBindingImpl binding = new AvatarInfoBindingImpl(null, view, icon, valueText, titleText, descriptionText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag is the ViewDataBinding method that stores the binding on the root view.
            // This is what lets the binding be found again from that view, and it comes before
            // invalidateAll like the setTag call in the other style.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_menu_revenue is invalid. Received: "));
        }
        case  LAYOUT_ITEMMENUVIEW: {
          if ("layout/item_menu_view_0".equals(tag)) {
            return new SettingsSwitchBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_menu_view is invalid. Received: "));
        }
        case  LAYOUT_ITEMSETTINGLIVE: {
          if ("layout/item_setting_live_0".equals(tag)) {
            // Three slots are read, and slot 0 is cast to LinearLayout, so the root of
            // item_setting_live must be a LinearLayout or this line throws ClassCastException.
            Object[] bindings = n_2.mapBindings(view, 3, null, PanelBindingImpl.viewIdToIndex);
            ShapeableImageView icon = (ShapeableImageView) bindings[1];
            MaterialTextView titleText = (MaterialTextView) bindings[2];
            PanelBindingImpl binding = new PanelBindingImpl(0, view, null);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_setting_live is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTREAMMANAGER: {
          if ("layout/item_stream_manager_0".equals(tag)) {
            // Five slots, 0 to 4, with a ConstraintLayout root in slot 0. ListItemBindingImpl is
            // constructed with 0, the view and null.
            Object[] bindings = n_2.mapBindings(view, 5, null, ListItemBindingImpl.viewIdToIndex);
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            MaterialTextView nameText = (MaterialTextView) bindings[2];
            MaterialTextView roleText = (MaterialTextView) bindings[3];
            MaterialTextView actionText = (MaterialTextView) bindings[4];
            ListItemBindingImpl binding = new ListItemBindingImpl(0, view, null);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_stream_manager is invalid. Received: "));
        }
        case  LAYOUT_ITEMSUBMENUVIEW: {
          if ("layout/item_sub_menu_view_0".equals(tag)) {
            // Seven slots. Slot 6 is a SwitchCompat, and slot 4 is a nested ConstraintLayout,
            // which is read in addition to the ConstraintLayout root in slot 0.
            Object[] bindings = n_2.mapBindings(view, 7, null, SettingsItemBinding.sViewsWithIds);
            SwitchCompat menuSwitch = (SwitchCompat) bindings[6];
            ConstraintLayout endLayout = (ConstraintLayout) bindings[4];
            ShapeableImageView icon = (ShapeableImageView) bindings[1];
            ShapeableImageView endIcon = (ShapeableImageView) bindings[5];
            MaterialTextView valueText = (MaterialTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            // The constructor takes the switch, the two icons and the two texts in its own order,
            // which starts with the switch from slot 6.
            SettingsItemBinding binding = new SettingsItemBinding(null, view, menuSwitch, icon, endIcon, valueText, titleText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_sub_menu_view is invalid. Received: "));
        }
        case  LAYOUT_ITEMVOTING: {
          if ("layout/item_voting_0".equals(tag)) {
            // The array has size 15 because the highest index read is 14. Adding a bound view past
            // index 14 needs a larger size here.
            Object[] bindings = n_2.mapBindings(view, 15, null, ProgressCardItemBinding.sViewsWithIds);
            // Slot 14 is not read into a typed local. It is passed below as a plain View, so any
            // widget type at that index satisfies the cast.
            FrameLayout avatarsLayout = (FrameLayout) bindings[9];
            ShapeableImageView moreImage = (ShapeableImageView) bindings[13];
            TeviImageCircleStrokeView firstAvatar = (TeviImageCircleStrokeView) bindings[10];
            TeviImageCircleStrokeView secondAvatar = (TeviImageCircleStrokeView) bindings[11];
            TeviImageCircleStrokeView thirdAvatar = (TeviImageCircleStrokeView) bindings[12];
            ShapeableImageView checkImage = (ShapeableImageView) bindings[7];
            ProgressBar loadingBar = (ProgressBar) bindings[6];
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[2];
            MaterialTextView percentText = (MaterialTextView) bindings[4];
            MaterialTextView optionText = (MaterialTextView) bindings[3];
            MaterialTextView countText = (MaterialTextView) bindings[5];
            MaterialTextView votersText = (MaterialTextView) bindings[8];
            MaterialTextView titleText = (MaterialTextView) bindings[1];
            // Fifteen views go to the constructor in the order its parameters declare, which is
            // not slot order. avatarsLayout from slot 9 comes first, titleText from slot 1 is
            // second to last, and the untyped slot 14 is last.
            ProgressCardItemBinding binding = new ProgressCardItemBinding(null, view, avatarsLayout, moreImage, firstAvatar,
                secondAvatar, thirdAvatar, checkImage, loadingBar, progressIndicator, percentText, optionText, countText,
                votersText, titleText, (View) bindings[14]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Besides the root, three views the binding holds have their tags cleared:
            // linearProgress, secondaryText and quinaryText. Each field must be non-null here or
            // the call throws NullPointerException before the root tag is set.
            binding.linearProgress.setTag(null);
            binding.secondaryText.setTag(null);
            binding.quinaryText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_voting is invalid. Received: "));
        }
        case  LAYOUT_NAMEVALIDATIONVIEW: {
          if ("layout/name_validation_view_0".equals(tag)) {
            // Six slots. Slot 0 is a LinearLayout root, which is passed to the constructor along
            // with four icons and the message text.
            Object[] bindings = n_2.mapBindings(view, 6, null, IconRowItemBinding.sViewsWithIds);
            AppCompatImageView thirdIcon = (AppCompatImageView) bindings[3];
            AppCompatImageView secondIcon = (AppCompatImageView) bindings[2];
            AppCompatImageView firstIcon = (AppCompatImageView) bindings[1];
            AppCompatImageView fourthIcon = (AppCompatImageView) bindings[4];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            AppCompatTextView messageText = (AppCompatTextView) bindings[5];
            // The four icons reach the constructor as third, second, first and fourth, which
            // follows the constructor's declared order rather than the slot numbers 3, 2, 1 and 4.
            IconRowItemBinding binding = new IconRowItemBinding(null, view, thirdIcon, secondIcon, firstIcon, fourthIcon,
                rootLayout, messageText);
            binding.mDirtyFlags = -1L;
            binding.iconContainer.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for name_validation_view is invalid. Received: "));
        }
        case  LAYOUT_NEWSEATCHILDVIEW: {
          if ("layout/new_seat_child_view_0".equals(tag)) {
            // new_seat_child_view and seat_child_view use two different classes, SeatItemBinding
            // and SeatItemBinding2, and each is built from the view alone.
            return new SeatItemBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_seat_child_view is invalid. Received: "));
        }
        case  LAYOUT_PKSEEKBARVIEW: {
          if ("layout/pk_seek_bar_view_0".equals(tag)) {
            // Six slots. Slot 2 is cast only to View, so any widget passes there. Slot 3 must be a
            // LottieAnimationView from the Lottie library and slot 1 a SeekBar.
            Object[] bindings = n_2.mapBindings(view, 6, null, PlayerBinding.VIEW_IDS);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View thumbView = (View) bindings[2];
            LottieAnimationView thumbAnimation = (LottieAnimationView) bindings[3];
            SeekBar seekBar = (SeekBar) bindings[1];
            AppCompatTextView rightText = (AppCompatTextView) bindings[5];
            AppCompatTextView leftText = (AppCompatTextView) bindings[4];
            PlayerBinding binding = new PlayerBinding(null, view, rootLayout, thumbView, thumbAnimation, seekBar, rightText,
                leftText);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for pk_seek_bar_view is invalid. Received: "));
        }
        case  LAYOUT_PKTIMERVIEW: {
          if ("layout/pk_timer_view_0".equals(tag)) {
            // Eight slots, 0 to 7. Two of them, 5 and 6, must be SquareProgressView instances, and
            // two AnimButton instances sit at 3 and 4.
            Object[] bindings = n_2.mapBindings(view, 8, null, ChallengeCardBinding.VIEW_IDS);
            AnimButton endButton = (AnimButton) bindings[4];
            AnimButton startButton = (AnimButton) bindings[3];
            AppCompatImageView timerIcon = (AppCompatImageView) bindings[2];
            ConstraintLayout timerContainer = (ConstraintLayout) bindings[1];
            SquareProgressView endProgress = (SquareProgressView) bindings[6];
            SquareProgressView startProgress = (SquareProgressView) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView timerText = (AppCompatTextView) bindings[7];
            ChallengeCardBinding binding = new ChallengeCardBinding(null, view, endButton, startButton, timerIcon,
                timerContainer, endProgress, startProgress, rootLayout, timerText);
            binding.dirtyFlags = -1L;
            // Five views held by ChallengeCardBinding have their tags cleared before the root tag
            // is set. A null in any of these five fields stops the sequence with a
            // NullPointerException, so the binding never reaches invalidateAll.
            binding.primaryButton.setTag(null);
            binding.secondaryButton.setTag(null);
            binding.icon.setTag(null);
            binding.container.setTag(null);
            binding.panel.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for pk_timer_view is invalid. Received: "));
        }
        case  LAYOUT_POPUPITEMOPTION: {
          if ("layout/popup_item_option_0".equals(tag)) {
            // Three slots with a LinearLayout root in slot 0. The binding clears its tag through
            // the field named row.
            Object[] bindings = n_2.mapBindings(view, 3, null, AvatarRowSimpleBinding.VIEW_IDS);
            ShapeableImageView icon = (ShapeableImageView) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            MaterialTextView labelText = (MaterialTextView) bindings[2];
            AvatarRowSimpleBinding binding = new AvatarRowSimpleBinding(null, view, icon, rootLayout, labelText);
            binding.dirtyFlags = -1L;
            binding.row.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_item_option is invalid. Received: "));
        }
        case  LAYOUT_POPUPITEMSELECTEDOPTION: {
          if ("layout/popup_item_selected_option_0".equals(tag)) {
            // Five slots. Slot 1 must be a LinearLayout and slot 4 a TeviDivider. The
            // ConstraintLayout root in slot 0 is cleared directly further down.
            Object[] bindings = n_2.mapBindings(view, 5, null, DividerItemSimpleBinding.VIEW_IDS);
            TeviDivider divider = (TeviDivider) bindings[4];
            ShapeableImageView checkIcon = (ShapeableImageView) bindings[3];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            MaterialTextView labelText = (MaterialTextView) bindings[2];
            DividerItemSimpleBinding binding = new DividerItemSimpleBinding(null, view, divider, checkIcon, labelText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_item_selected_option is invalid. Received: "));
        }
        case  LAYOUT_POPUPOPTION: {
          if ("layout/popup_option_0".equals(tag)) {
            // The root of popup_option is a MaterialCardView, so the slot-0 cast names that type.
            // Only the RecyclerView from slot 1 is passed to the constructor.
            Object[] bindings = n_2.mapBindings(view, 2, null, RecyclerListBinding.VIEW_IDS);
            RecyclerView optionList = (RecyclerView) bindings[1];
            RecyclerListBinding binding = new RecyclerListBinding(null, view, optionList);
            binding.dirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_option is invalid. Received: "));
        }
        case  LAYOUT_SEATCHILDVIEW: {
          if ("layout/seat_child_view_0".equals(tag)) {
            return new SeatItemBinding2(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for seat_child_view is invalid. Received: "));
        }
        case  LAYOUT_SETTINGRADIOVIEW: {
          if ("layout/setting_radio_view_0".equals(tag)) {
            // Five slots. The radio icon from slot 4 is the first view passed to
            // AvatarRowBinding2, and the ConstraintLayout root comes third.
            Object[] bindings = n_2.mapBindings(view, 5, null, AvatarRowBinding2.sViewsWithIds);
            AppCompatImageView radioIcon = (AppCompatImageView) bindings[4];
            AppCompatImageView icon = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView subtitleText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            AvatarRowBinding2 binding = new AvatarRowBinding2(null, view, radioIcon, icon, rootLayout, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for setting_radio_view is invalid. Received: "));
        }
        case  LAYOUT_SETTINGSWITCHVIEW: {
          if ("layout/setting_switch_view_0".equals(tag)) {
            // Four slots: the root is in 0, the title in 1, the subtitle in 2 and the switch in 3.
            // The constructor takes the root first and the texts last.
            Object[] bindings = n_2.mapBindings(view, 4, null, SwitchRowBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            SwitchCompat settingSwitch = (SwitchCompat) bindings[3];
            AppCompatTextView subtitleText = (AppCompatTextView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            SwitchRowBinding binding = new SwitchRowBinding(null, view, rootLayout, settingSwitch, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for setting_switch_view is invalid. Received: "));
        }
        case  LAYOUT_SNACKBARVIEW: {
          if ("layout/snackbar_view_0".equals(tag)) {
            // Four slots, with a LinearLayout root in slot 0 and a second LinearLayout in slot 1.
            Object[] bindings = n_2.mapBindings(view, 4, null, ImageRowBinding.sViewsWithIds);
            ShapeableImageView icon = (ShapeableImageView) bindings[2];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            MaterialTextView messageText = (MaterialTextView) bindings[3];
            ImageRowBinding binding = new ImageRowBinding(null, view, icon, contentLayout, messageText);
            binding.mDirtyFlags = -1L;
            // This case clears two tags before calling setRootTag, one through the binding's
            // textContainer field and one directly on slot 0. It combines the field-based clearing
            // with the direct clearing seen in other cases.
            binding.textContainer.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for snackbar_view is invalid. Received: "));
        }
        case  LAYOUT_TEVIPREVIEWLINK: {
          if ("layout/tevi_preview_link_0".equals(tag)) {
            // Five slots. The ConstraintLayout root is in slot 0 and a second ConstraintLayout is
            // in slot 2. Slot 0 is cleared directly, and a further tag is cleared through the
            // avatarView field.
            Object[] bindings = n_2.mapBindings(view, 5, null, TwoTextBinding.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
            ShapeableImageView previewImage = (ShapeableImageView) bindings[1];
            MaterialTextView descriptionText = (MaterialTextView) bindings[4];
            MaterialTextView titleText = (MaterialTextView) bindings[3];
            TwoTextBinding binding = new TwoTextBinding(null, view, contentLayout, previewImage, descriptionText, titleText);
            binding.mDirtyFlags = -1L;
            binding.avatarView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for tevi_preview_link is invalid. Received: "));
        }
        case  LAYOUT_TEVISEARCHLAYOUT: {
          if ("layout/tevi_search_layout_0".equals(tag)) {
            // tevi_search_layout is built by BottomSheetEditBinding from the view alone, while the
            // newer search layout below is wired by hand.
            return new BottomSheetEditBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for tevi_search_layout is invalid. Received: "));
        }
        case  LAYOUT_TEVISEARCHNEWLAYOUT: {
          if ("layout/tevi_search_new_layout_0".equals(tag)) {
            // Five slots. Slot 2 must be an AppCompatEditText for the search input, and the two
            // ShapeableImageView slots are 3 and 4.
            Object[] bindings = n_2.mapBindings(view, 5, null, EditSheetBinding.sViewIds);
            AppCompatEditText searchInput = (AppCompatEditText) bindings[2];
            ShapeableImageView clearIcon = (ShapeableImageView) bindings[3];
            LinearLayout searchContainer = (LinearLayout) bindings[1];
            ShapeableImageView endIcon = (ShapeableImageView) bindings[4];
            EditSheetBinding binding = new EditSheetBinding(null, view, searchInput, clearIcon, searchContainer, endIcon);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for tevi_search_new_layout is invalid. Received: "));
        }
        case  LAYOUT_TEXTFIELDLAYOUT: {
          if ("layout/textfield_layout_0".equals(tag)) {
            // Ten slots, 0 to 9, the largest count here after item_voting's 15. Slots 5 and 7 are
            // cast only to View, so any widget type passes there.
            Object[] bindings = n_2.mapBindings(view, 10, null, ItemDetailsContentBinding.sViewIds);
            AppCompatEditText input = (AppCompatEditText) bindings[4];
            ConstraintLayout inputLayout = (ConstraintLayout) bindings[2];
            ShapeableImageView endIcon = (ShapeableImageView) bindings[6];
            MaterialTextView counterText = (MaterialTextView) bindings[9];
            MaterialTextView errorText = (MaterialTextView) bindings[8];
            MaterialTextView labelText = (MaterialTextView) bindings[1];
            AppCompatTextView prefixText = (AppCompatTextView) bindings[3];
            View bottomLine = (View) bindings[7];
            View separator = (View) bindings[5];
            ItemDetailsContentBinding binding = new ItemDetailsContentBinding(null, view, input, inputLayout, endIcon,
                counterText, errorText, labelText, prefixText, bottomLine, separator);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for textfield_layout is invalid. Received: "));
        }
        case  LAYOUT_TOOLBARBOTTOMSHEET: {
          if ("layout/toolbar_bottom_sheet_0".equals(tag)) {
            return new DividerItemBinding2(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for toolbar_bottom_sheet is invalid. Received: "));
        }
        case  LAYOUT_TOOLBARCOMMONVIEW: {
          if ("layout/toolbar_common_view_0".equals(tag)) {
            // Six slots. Slot 2 must be a TvsBalanceView and slot 5 a TeviButtonText.
            // ListItemBinding is then constructed with 0, the view and null.
            Object[] bindings = n_2.mapBindings(view, 6, null, ListItemBinding.sViewIds);
            ShapeableImageView backIcon = (ShapeableImageView) bindings[1];
            ShapeableImageView endIcon = (ShapeableImageView) bindings[4];
            TeviButtonText actionButton = (TeviButtonText) bindings[5];
            MaterialTextView titleText = (MaterialTextView) bindings[3];
            TvsBalanceView balanceView = (TvsBalanceView) bindings[2];
            ListItemBinding binding = new ListItemBinding(0, view, null);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for toolbar_common_view is invalid. Received: "));
        }
        case  LAYOUT_TOOLBARDIALOGVIEW: {
          if ("layout/toolbar_dialog_view_0".equals(tag)) {
            // Four slots. Slot 3 is a plain View, cast only to View, and is passed as the bottom
            // line.
            Object[] bindings = n_2.mapBindings(view, 4, null, ImageRowItemBinding.sViewIds);
            AppCompatImageView closeIcon = (AppCompatImageView) bindings[1];
            View bottomLine = (View) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView titleText = (MaterialTextView) bindings[2];
            ImageRowItemBinding binding = new ImageRowItemBinding(null, view, closeIcon, bottomLine, rootLayout, titleText);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for toolbar_dialog_view is invalid. Received: "));
        }
        case  LAYOUT_TOOLBARGIFTDIALOGVIEW: {
          if ("layout/toolbar_gift_dialog_view_0".equals(tag)) {
            // Seven slots, 0 to 6. Slot 6 is a plain View, and slot 3 is an AppCompatTextView
            // rather than a MaterialTextView.
            Object[] bindings = n_2.mapBindings(view, 7, null, ToolbarGiftDialogBinding.sViewsWithIds);
            AppCompatImageView endIcon = (AppCompatImageView) bindings[4];
            AppCompatImageView backIcon = (AppCompatImageView) bindings[1];
            AppCompatImageView extraIcon = (AppCompatImageView) bindings[5];
            View bottomLine = (View) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView subtitleText = (AppCompatTextView) bindings[3];
            MaterialTextView titleText = (MaterialTextView) bindings[2];
            ToolbarGiftDialogBinding binding = new ToolbarGiftDialogBinding(null, view, endIcon, backIcon, bottomLine,
                rootLayout, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for toolbar_gift_dialog_view is invalid. Received: "));
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            // Ten slots, 0 to 9. Eight ShapeableImageView slots and a TvsBalanceView in slot 2 are
            // cast, and the root in slot 0 is a ConstraintLayout.
            Object[] bindings = n_2.mapBindings(view, 10, null, BalanceAvatarBinding.viewIdToIndex);
            ShapeableImageView seventhIcon = (ShapeableImageView) bindings[7];
            ShapeableImageView fifthIcon = (ShapeableImageView) bindings[5];
            ShapeableImageView ninthIcon = (ShapeableImageView) bindings[9];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            ShapeableImageView sixthIcon = (ShapeableImageView) bindings[6];
            ShapeableImageView eighthIcon = (ShapeableImageView) bindings[8];
            ShapeableImageView fourthIcon = (ShapeableImageView) bindings[4];
            ShapeableImageView thirdIcon = (ShapeableImageView) bindings[3];
            TvsBalanceView balanceView = (TvsBalanceView) bindings[2];
            // The constructor takes six views in its own order, starting with avatarImage from
            // slot 1 and ending with balanceView from slot 2.
            BalanceAvatarBinding binding = new BalanceAvatarBinding(null, view, avatarImage, sixthIcon, eighthIcon,
                fourthIcon, thirdIcon, balanceView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for toolbar_home is invalid. Received: "));
        }
        case  LAYOUT_TRANSACTIONITEMVIEW: {
          if ("layout/transaction_item_view_0".equals(tag)) {
            // Three slots. The two text views go to the constructor with valueText from slot 2
            // ahead of titleText from slot 1.
            Object[] bindings = n_2.mapBindings(view, 3, null, DualTextBindingImpl.viewIdToIndex);
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            DualTextBindingImpl binding = new DualTextBindingImpl(null, view, valueText, titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for transaction_item_view is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTAINERGIFT: {
          if ("layout/view_container_gift_0".equals(tag)) {
            // The three view_container_gift variants share one shape: a RewardLayout in slot 1 and
            // a ConstraintLayout root in slot 0. Each variant has its own binding class and id
            // table, so each case must name its own pair.
            Object[] bindings = n_2.mapBindings(view, 2, null, RewardPanelBindingImpl.viewIdToIndex);
            RewardLayout rewardLayout = (RewardLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RewardPanelBindingImpl binding = new RewardPanelBindingImpl(null, view, rewardLayout, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_container_gift is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTAINERGIFTPKLEFT: {
          if ("layout/view_container_gift_pk_left_0".equals(tag)) {
            // This is the pk_left variant of the shape above, wired through RewardCardBindingImpl
            // and its own id table.
            Object[] bindings = n_2.mapBindings(view, 2, null, RewardCardBindingImpl.viewIdToIndex);
            RewardLayout rewardLayout = (RewardLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RewardCardBindingImpl binding = new RewardCardBindingImpl(null, view, rewardLayout, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_container_gift_pk_left is invalid. Received: "));
        }
        case  LAYOUT_VIEWCONTAINERGIFTPKRIGHT: {
          if ("layout/view_container_gift_pk_right_0".equals(tag)) {
            // This is the pk_right variant, wired through RewardBadgeBindingImpl and its own id
            // table.
            Object[] bindings = n_2.mapBindings(view, 2, null, RewardBadgeBindingImpl.viewIdToIndex);
            RewardLayout rewardLayout = (RewardLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RewardBadgeBindingImpl binding = new RewardBadgeBindingImpl(null, view, rewardLayout, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_container_gift_pk_right is invalid. Received: "));
        }
        case  LAYOUT_VIEWEXCLUSIVEDETAIL: {
          if ("layout/view_exclusive_detail_0".equals(tag)) {
            // Three slots. Only detailText from slot 2 is passed to the constructor, and the root
            // from slot 0 is cleared directly.
            Object[] bindings = n_2.mapBindings(view, 3, null, SingleTextPanelBindingImpl.viewIdToIndex);
            AppCompatImageView icon = (AppCompatImageView) bindings[1];
            AppCompatTextView detailText = (AppCompatTextView) bindings[2];
            SingleTextPanelBindingImpl binding = new SingleTextPanelBindingImpl(null, view, detailText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_exclusive_detail is invalid. Received: "));
        }
        case  LAYOUT_VIEWIMAGECIRCLESTROKE: {
          if ("layout/view_image_circle_stroke_0".equals(tag)) {
            // Two slots: a FrameLayout root in 0 and a ShapeableImageView in 1. Both are passed to
            // ViewImageCircleStrokeBinding.
            Object[] bindings = n_2.mapBindings(view, 2, null, ViewImageCircleStrokeBinding.sViewsWithIds);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            ShapeableImageView image = (ShapeableImageView) bindings[1];
            ViewImageCircleStrokeBinding binding = new ViewImageCircleStrokeBinding(null, view, rootLayout, image);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_image_circle_stroke is invalid. Received: "));
        }
        case  LAYOUT_VIEWLAYOUTBALANCE: {
          if ("layout/view_layout_balance_0".equals(tag)) {
            // Seven slots, 0 to 6. The constructor takes two coin icons, the second balance
            // layout, the root and two balance texts, starting with the icon from slot 4.
            Object[] bindings = n_2.mapBindings(view, 7, null, ViewLayoutBalanceBinding.sViewsWithIds);
            ShapeableImageView secondCoinIcon = (ShapeableImageView) bindings[4];
            ShapeableImageView firstCoinIcon = (ShapeableImageView) bindings[1];
            LinearLayout secondBalanceLayout = (LinearLayout) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ShapeableImageView addIcon = (ShapeableImageView) bindings[2];
            AppCompatTextView secondBalanceText = (AppCompatTextView) bindings[6];
            AppCompatTextView firstBalanceText = (AppCompatTextView) bindings[3];
            ViewLayoutBalanceBinding binding = new ViewLayoutBalanceBinding(null, view, secondCoinIcon, firstCoinIcon,
                secondBalanceLayout, rootLayout, secondBalanceText, firstBalanceText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_layout_balance is invalid. Received: "));
        }
        case  LAYOUT_VIEWLAYOUTCHANNELNAMECOMMON: {
          if ("layout/view_layout_channel_name_common_0".equals(tag)) {
            // Nine slots, 0 to 8, with plain View slots at 1 and 8. The count 9 is one more than
            // the highest index read.
            Object[] bindings = n_2.mapBindings(view, 9, null, ViewLayoutChannelNameCommonBinding.sViewsWithIds);
            AppCompatImageView badgeIcon = (AppCompatImageView) bindings[3];
            ShapeableImageView secondLevelIcon = (ShapeableImageView) bindings[6];
            ShapeableImageView firstIcon = (ShapeableImageView) bindings[2];
            ShapeableImageView secondIcon = (ShapeableImageView) bindings[5];
            View startSpace = (View) bindings[1];
            View endSpace = (View) bindings[8];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView nameText = (MaterialTextView) bindings[4];
            MaterialTextView secondNameText = (MaterialTextView) bindings[7];
            // Ten views and the root go to the constructor in its declared order, which starts
            // with badgeIcon from slot 3.
            ViewLayoutChannelNameCommonBinding binding = new ViewLayoutChannelNameCommonBinding(null, view, badgeIcon,
                secondLevelIcon, firstIcon, secondIcon, startSpace, endSpace, rootLayout, nameText, secondNameText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_layout_channel_name_common is invalid. Received: "));
        }
        case  LAYOUT_VIEWLAYOUTOPTION: {
          if ("layout/view_layout_option_0".equals(tag)) {
            // Two slots: an icon in 1 and a ConstraintLayout root in 0. Both are passed to
            // ViewLayoutOptionBinding.
            Object[] bindings = n_2.mapBindings(view, 2, null, ViewLayoutOptionBinding.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ViewLayoutOptionBinding binding = new ViewLayoutOptionBinding(null, view, icon, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_layout_option is invalid. Received: "));
        }
        case  LAYOUT_VIEWSELECTSEATOPTION: {
          if ("layout/view_select_seat_option_0".equals(tag)) {
            // Three slots are read, and slot 1 must be an AppCompatImageView or the cast throws.
            // The constructor receives the ConstraintLayout root from slot 0.
            Object[] bindings = n_2.mapBindings(view, 3, null, ViewSelectSeatOptionBinding.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView labelText = (MaterialTextView) bindings[2];
            ViewSelectSeatOptionBinding binding = new ViewSelectSeatOptionBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362769, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_select_seat_option is invalid. Received: "));
        }
        case  LAYOUT_VIEWTOPSPONSOR: {
          if ("layout/view_top_sponsor_0".equals(tag)) {
            // view_top_sponsor is the last case and is built by SponsorItemBinding from the view
            // alone.
            return new SponsorItemBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_top_sponsor is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId was not in layoutIdMap. Null tells the caller that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. It runs the same table lookup and
   * tag presence check as the single-view form, but every path ends in null or an exception, so
   * none of the 56 layouts gets a binding from this form.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, because indexing an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. The other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view form, a layout that is in the table but whose first root has no tag
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** Layout ids are not looked up by tag name here, so every tag gives 0 (unknown). */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the value Android uses for no resource, so a caller cannot mistake this answer for a
    // real layout id.
    return 0;
  }

  /** Variable names are not kept in this mapper, so none is given. */
  @Override
  public String convertBrIdToString(int localId) {
    // Null comes back whatever localId is passed, including zero and negative values.
    return null;
  }
}

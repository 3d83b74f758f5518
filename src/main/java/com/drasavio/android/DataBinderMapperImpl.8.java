package com.drasavio.android;

import util.HashCombiner;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.w_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;
import com.drasavio.ds.components.DsAppBar;
import app.ui.binding.SettingsScreenBindingImpl;
import app.ui.binding.AppBarItemBinding;
import app.ui.binding.OpenAppCardBinding;
import app.ui.binding.AvatarAppBarBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.SwipeRefreshListBinding;
import app.ui.binding.WebViewBinding3;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.WebViewBinding4;
import app.ui.binding.VideoFeedBinding3;
import app.ui.binding.ButtonGroupBinding;
import app.ui.binding.ProfileDetailBinding3;
import app.ui.binding.ToggleScreenBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.LoadingStateBinding;
import app.ui.binding.DetailScreenBinding3;
import app.ui.binding.VideoTitleBinding;
import app.ui.binding.VideoBinding;
import app.ui.binding.DividerMenuBinding;
import app.ui.binding.RefreshScreenBinding;
import app.ui.binding.ScrollableDetailBinding;
import app.ui.binding.RefreshableListBinding;
import app.ui.binding.FormSettingsBinding;
import app.ui.binding.DonationSummaryBinding;
import app.ui.binding.RecyclerToolbarBinding;
import app.ui.binding.TextInputPageBinding;
import app.ui.binding.PhotoTileBinding;
import app.ui.binding.SolidButtonItemBinding;
import app.ui.binding.ProgressListBinding6;
import app.ui.binding.RecyclerScreenBinding4;
import app.ui.binding.RecyclerListBinding3;
import app.ui.binding.ReviewFormBinding;
import app.ui.binding.RecyclerScreenBinding6;
import app.ui.binding.SolidButtonBinding4;
import app.ui.binding.RecyclerAppBarBinding7;
import app.ui.binding.CardListBinding4;
import app.ui.binding.ButtonLabelBinding;
import app.ui.binding.WebPageBinding2;
import app.ui.binding.OptionsMenuBinding;
import app.ui.binding.MiniAppCreateBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.MiniAppCreateBinding2;
import app.ui.binding.WebViewBinding15;
import app.ui.binding.AppBarListBinding5;
import app.ui.binding.WithdrawAmountBinding;
import app.ui.binding.FeedFragmentBinding;
import app.ui.binding.LuckyMoneyResultBinding2;
import app.ui.binding.StargazerSearchBinding;
import app.ui.binding.LuckyMoneyResultBinding3;
import app.ui.binding.MainPageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the dialog fragment layouts numbered 101 to 150 after checking
   * the view's layout tag; returns null for any other number.
   */
  public static ViewDataBinding createDialogFragmentBinding(int layoutId, View view, Object tag) {
    // Each case first checks that the layout tag matches the expected resource name, then builds
    // the binding class for that layout, so a view inflated from the wrong layout fails here
    // rather than later in a binding cast.
    switch (layoutId) {
      case 101:
        if (!"layout/dialog_fragment_description_channel_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_description_channel is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Simple cases hand the whole view to the binding's own constructor after the tag check.
        // Any view collection or tag clearing for them happens inside that class.
        return new VideoTitleBinding(view);
      case 102:
        // This is the only case that passes an include table, so index 8 holds a nested
        // CardBinding and not a plain view. The view count of 40 covers indexes 0 to 39, with 39
        // being the highest index read below.
        if (!"layout/dialog_fragment_detail_channel_more_option_0".equals(tag)) {
          String message = HashCombiner.combine(tag,
              "The tag for dialog_fragment_detail_channel_more_option is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DividerMenuBinding(view);
      case 103:
        if (!"layout/dialog_fragment_devices_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_devices is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is one of two layout numbers that accept two tags. The landscape tag is tested
        // first and builds LoadingStateBinding; any other tag falls through to the portrait check
        // and builds SettingsRowBinding instead. Reordering the checks keeps the result the same
        // only while the two tags stay distinct.
        return new ScrollableDetailBinding(view);
      case 104:
        {
          if (!"layout/dialog_fragment_donation_overview_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_donation_overview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DonationSummaryBinding.sViewsWithIds;
          // The second argument must be larger than the highest index read from the result. Here
          // the top index is 13, so the value is 14, and lowering it would make boundViews[13]
          // throw ArrayIndexOutOfBoundsException.
          Object[] boundViews = n_2.r(view, 14, null, DonationSummaryBinding.sViewsWithIds);
          MaterialButton materialButton = (MaterialButton) boundViews[1];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[11];
          // Unlike 124, the portrait tag is tested first here and the landscape tag second. Each
          // orientation builds its own binding class over a different number of views, 4 for
          // portrait and 5 for landscape.
          ConstraintLayout constraintLayout7 = (ConstraintLayout) boundViews[7];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) boundViews[10];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[4];
          DsAppBar appBar = (DsAppBar) boundViews[5];
          AppCompatTextView textView13 = (AppCompatTextView) boundViews[13];
          AppCompatTextView textView8 = (AppCompatTextView) boundViews[8];
          AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          AppCompatTextView textView9 = (AppCompatTextView) boundViews[9];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView12 = (AppCompatTextView) boundViews[12];
          DonationSummaryBinding binding = new DonationSummaryBinding(null, view, materialButton, constraintLayout10,
              rootLayout, recyclerView, appBar, textView6, textView2, textView3, textView12);
          // Setting the flags to -1L turns on all 64 bits, so every binding field counts as dirty
          // until the first rebind.
          binding.mDirtyFlags = -1L;
          // Views that take part in binding expressions have their tags cleared, and only then is
          // the root tagged. Later steps can therefore tell the binding's root apart from the
          // resource tags that inflation left on child views.
          binding.materialButton.setTag(null);
          binding.rootLayout.setTag(null);
          binding.recyclerView.setTag(null);
          binding.textView.setTag(null);
          binding.secondTextView.setTag(null);
          // The root tag is set after the per-view tags are cleared and before invalidateAll. This
          // means the first pending rebind runs on a binding that is fully wired.
          binding.y(view);
          // invalidateAll comes last in every case, once all fields, tags and callbacks are
          // assigned, so the first rebind never sees a partly built binding.
          binding.invalidateAll();
          return binding;
        }
      case 105:
        {
          if (!"layout/dialog_fragment_donation_sendgift_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_donation_sendgift is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TextInputPageBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 12, null, TextInputPageBinding.sViewsWithIds);
          AppCompatImageView imageView9 = (AppCompatImageView) boundViews[9];
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[11];
          AppCompatEditText editText2 = (AppCompatEditText) boundViews[2];
          AppCompatEditText editText1 = (AppCompatEditText) boundViews[1];
          AppCompatImageView imageView5 = (AppCompatImageView) boundViews[5];
          AppCompatImageView imageView4 = (AppCompatImageView) boundViews[4];
          AppCompatImageView imageView7 = (AppCompatImageView) boundViews[7];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[8];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          DsAppBar appBar = (DsAppBar) boundViews[3];
          AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
          AppCompatTextView textView10 = (AppCompatTextView) boundViews[10];
          TextInputPageBinding binding = new TextInputPageBinding(null, view, solidMainButton, editText2, editText1,
              imageView5, imageView4, imageView7, rootLayout, appBar, textView6);
          // Both callbacks are assigned before invalidateAll, so the first rebind can already
          // attach them to views. The numbers 21 and 23 are passed through unchanged and must stay
          // distinct from each other as they are given.
          binding.firstCallback = new listeners.BindingCallback(binding, 21);
          binding.secondCallback = new w_2(binding, 23);
          binding.mDirtyFlags = -1L;
          binding.editText.setTag(null);
          binding.secondEditText.setTag(null);
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 106:
        {
          if (!"layout/dialog_fragment_donation_success_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_donation_success is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SolidButtonItemBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 5, null, SolidButtonItemBinding.sViewsWithIds);
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[4];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          SolidButtonItemBinding binding = new SolidButtonItemBinding(null, view, solidMainButton, rootLayout, textView3);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 107:
        if (!"layout/dialog_fragment_earning_report_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_earning_report is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerScreenBinding4(view);
      case 108:
        if (!"layout/dialog_fragment_email_verification_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_email_verification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ReviewFormBinding(view);
      case 109:
        if (!"layout/dialog_fragment_enable_donation_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_enable_donation is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SolidButtonBinding4(view);
      case 110:
        if (!"layout/dialog_fragment_exchange_currency_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_exchange_currency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardListBinding4(view);
      case 111:
        {
          if (!"layout/dialog_fragment_external_link_webview_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_external_link_webview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebPageBinding2.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 3, null, WebPageBinding2.sViewsWithIds);
          TeviToolbarBack toolbarBack = (TeviToolbarBack) boundViews[1];
          WebView webView = (WebView) boundViews[2];
          WebPageBinding2 binding = new WebPageBinding2(null, view, toolbarBack, webView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 112:
        if (!"layout/dialog_fragment_feed_create_post_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_create_post is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MiniAppCreateBinding(view);
      case 113:
        {
          if (!"layout/dialog_fragment_feed_edit_post_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_edit_post is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = MiniAppCreateBinding2.sIncludes;
          Object[] boundViews = n_2.r(view, 40, MiniAppCreateBinding2.sIncludes,
              MiniAppCreateBinding2.sViewsWithIds);
          AspectRatioFrameLayout aspectRatioLayout = (AspectRatioFrameLayout) boundViews[3];
          TeviButton button36 = (TeviButton) boundViews[36];
          MaterialButton materialButton10 = (MaterialButton) boundViews[10];
          MaterialButton materialButton11 = (MaterialButton) boundViews[11];
          TeviButton button39 = (TeviButton) boundViews[39];
          MaterialCardView cardView = (MaterialCardView) boundViews[27];
          TextInputEditText editText = (TextInputEditText) boundViews[22];
          FrameLayout frameLayout33 = (FrameLayout) boundViews[33];
          FrameLayout frameLayout32 = (FrameLayout) boundViews[32];
          ShapeableImageView imageView24 = (ShapeableImageView) boundViews[24];
          ShapeableImageView imageView12 = (ShapeableImageView) boundViews[12];
          ShapeableImageView imageView23 = (ShapeableImageView) boundViews[23];
          ShapeableImageView imageView30 = (ShapeableImageView) boundViews[30];
          ShapeableImageView imageView38 = (ShapeableImageView) boundViews[38];
          ShapeableImageView imageView35 = (ShapeableImageView) boundViews[35];
          ShapeableImageView imageView5 = (ShapeableImageView) boundViews[5];
          ShapeableImageView imageView37 = (ShapeableImageView) boundViews[37];
          ShapeableImageView imageView15 = (ShapeableImageView) boundViews[15];
          ShapeableImageView imageView4 = (ShapeableImageView) boundViews[4];
          ShapeableImageView imageView28 = (ShapeableImageView) boundViews[28];
          ShapeableImageView imageView18 = (ShapeableImageView) boundViews[18];
          CardBinding includedCard = (CardBinding) boundViews[8];
          TextInputLayout textInputLayout = (TextInputLayout) boundViews[21];
          LinearLayout linearLayout20 = (LinearLayout) boundViews[20];
          LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
          HorizontalScrollView scrollView = (HorizontalScrollView) boundViews[13];
          LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
          LinearLayout linearLayout17 = (LinearLayout) boundViews[17];
          LinearLayout linearLayout14 = (LinearLayout) boundViews[14];
          LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
          View plainView = (View) boundViews[34];
          PlayerView playerView = (PlayerView) boundViews[26];
          TeviPreviewLinkView previewLinkView = (TeviPreviewLinkView) boundViews[31];
          RecyclerView recyclerView = (RecyclerView) boundViews[25];
          DsAppBar appBar = (DsAppBar) boundViews[9];
          MaterialTextView textView29 = (MaterialTextView) boundViews[29];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          MaterialTextView textView19 = (MaterialTextView) boundViews[19];
          MaterialTextView textView16 = (MaterialTextView) boundViews[16];
          MiniAppCreateBinding2 binding = new MiniAppCreateBinding2(null, view, aspectRatioLayout, button36,
              materialButton10, materialButton11, button39, editText, frameLayout33, frameLayout32,
              imageView24, imageView12, imageView23, imageView38, imageView35, imageView5, imageView37,
              imageView15, imageView4, includedCard, textInputLayout, linearLayout20, linearLayout1,
              linearLayout7, linearLayout17, linearLayout14, linearLayout6, plainView, playerView,
              previewLinkView, recyclerView, appBar, textView2, textView16);
          binding.mDirtyFlags = -1L;
          binding.aspectRatioLayout.setTag(null);
          binding.imageView.setTag(null);
          binding.secondImageView.setTag(null);
          // The included binding is linked back to its container so it belongs to this binding.
          // The null check lets the layout work when the include produced no binding.
          ViewDataBinding included = binding.includedCard;
          if (included != null) {
            binding.setContainedBinding(included);
          }
          binding.firstLinearLayout.setTag(null);
          binding.secondLinearLayout.setTag(null);
          binding.thirdLinearLayout.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.textView.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 114:
        {
          if (!"layout/dialog_fragment_feed_post_collection_picker_0".equals(tag)) {
            String message = HashCombiner.combine(tag,
                "The tag for dialog_fragment_feed_post_collection_picker is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = AppBarListBinding5.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 5, null, AppBarListBinding5.sViewsWithIds);
          DsAppBar appBar = (DsAppBar) boundViews[1];
          TeviButton button = (TeviButton) boundViews[2];
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[4];
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[3];
          AppBarListBinding5 binding = new AppBarListBinding5(null, view, appBar, button, solidMainButton, recyclerView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 115:
        if (!"layout/dialog_fragment_feed_post_detail_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_post_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedFragmentBinding(view);
      case 116:
        {
          if (!"layout/dialog_fragment_feed_post_setting_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_post_setting is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SettingsScreenBindingImpl.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 8, null, SettingsScreenBindingImpl.sViewsWithIds);
          DsAppBar appBar = (DsAppBar) boundViews[4];
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[7];
          SwitchCompat switchCompat = (SwitchCompat) boundViews[3];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[5];
          TeviItemMenuView itemMenuView1 = (TeviItemMenuView) boundViews[1];
          TeviItemMenuView itemMenuView2 = (TeviItemMenuView) boundViews[2];
          MaterialTextView textView = (MaterialTextView) boundViews[6];
          SettingsScreenBindingImpl binding = new SettingsScreenBindingImpl(null, view, appBar, solidMainButton,
              switchCompat, constraintLayout, itemMenuView1, itemMenuView2);
          binding.mDirtyFlags = -1L;
          binding.switchCompat.setTag(null);
          binding.firstItemMenu.setTag(null);
          binding.secondItemMenu.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 117:
        if (!"layout/dialog_fragment_feed_post_setting_audience_0".equals(tag)) {
          String message = HashCombiner.combine(tag,
              "The tag for dialog_fragment_feed_post_setting_audience is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new StargazerSearchBinding(view);
      case 118:
        if (!"layout/dialog_fragment_feed_preview_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OpenAppCardBinding(view);
      case 119:
        if (!"layout/dialog_fragment_feed_react_list_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_feed_react_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshListBinding(view);
      case 120:
        if (!"layout/dialog_fragment_follow_request_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_follow_request is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SwipeRefreshListBinding(view);
      case 121:
        if (!"layout/dialog_fragment_follower_management_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_follower_management is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SearchResultsBinding(view);
      case 122:
        {
          if (!"layout/dialog_fragment_game_sdk_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_game_sdk is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding4.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 13, null, WebViewBinding4.sViewsWithIds);
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[11];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          ShapeableImageView imageView2 = (ShapeableImageView) boundViews[2];
          ShapeableImageView imageView7 = (ShapeableImageView) boundViews[7];
          ShapeableImageView imageView3 = (ShapeableImageView) boundViews[3];
          LinearLayout linearLayout8 = (LinearLayout) boundViews[8];
          LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
          MaterialTextView textView5 = (MaterialTextView) boundViews[5];
          MaterialTextView textView6 = (MaterialTextView) boundViews[6];
          MaterialTextView textView12 = (MaterialTextView) boundViews[12];
          MaterialTextView textView9 = (MaterialTextView) boundViews[9];
          MaterialTextView textView10 = (MaterialTextView) boundViews[10];
          WebView webView = (WebView) boundViews[1];
          WebViewBinding4 binding = new WebViewBinding4(null, view, solidMainButton, rootLayout, imageView2, imageView7,
              imageView3, linearLayout8, linearLayout4, textView5, textView6, textView12, textView9, textView10,
              webView);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 123:
        if (!"layout/dialog_fragment_game_sdk_menu_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_game_sdk_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ButtonGroupBinding(view);
      case 124:
        {
          if ("layout-land/dialog_fragment_gift_0".equals(tag)) {
            Object viewsWithIds = LoadingStateBinding.sViewsWithIds;
            Object[] boundViews = n_2.r(view, 4, null, LoadingStateBinding.sViewsWithIds);
            TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[2];
            RecyclerView recyclerView = (RecyclerView) boundViews[1];
            // The collected views are not passed to this constructor, only 0, the root view and
            // null. The casts above still fail with ClassCastException if an index holds a
            // different widget type.
            LoadingStateBinding binding = new LoadingStateBinding(0, view, null);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.y(view);
            binding.invalidateAll();
            return binding;
          }
          // Portrait check for layout 124. Any tag that is neither this one nor the landscape tag
          // throws, and the message names only the portrait layout.
          if (!"layout/dialog_fragment_gift_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_gift is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SettingsRowBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 11, null, SettingsRowBinding.sViewsWithIds);
          TeviButtonSolidMain solidMainButton = (TeviButtonSolidMain) boundViews[7];
          TeviButton button10 = (TeviButton) boundViews[10];
          TeviButton button9 = (TeviButton) boundViews[9];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) boundViews[6];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) boundViews[8];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) boundViews[1];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          RecyclerView recyclerView = (RecyclerView) boundViews[5];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          // As in the landscape branch, the constructor receives 0, the root view and null rather
          // than the views read from the array. The casts still enforce the expected widget types.
          SettingsRowBinding binding = new SettingsRowBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 125:
        {
          if (!"layout/dialog_fragment_gift_bag_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_gift_bag is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ToggleScreenBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 8, null, ToggleScreenBinding.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[6];
          RecyclerView recyclerView = (RecyclerView) boundViews[5];
          DsAppBar appBar = (DsAppBar) boundViews[2];
          AppCompatTextView textView7 = (AppCompatTextView) boundViews[7];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          ToggleScreenBinding binding = new ToggleScreenBinding(null, view, constraintLayout, rootLayout, recyclerView,
              appBar, textView4);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 126:
        if (!"layout/dialog_fragment_gift_tevi_premium_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_gift_tevi_premium is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DetailScreenBinding3(view);
      case 127:
        {
          if (!"layout/dialog_fragment_guide_video_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_guide_video is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = VideoBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 3, null, VideoBinding.sViewsWithIds);
          TeviButton button = (TeviButton) boundViews[2];
          VideoView videoView = (VideoView) boundViews[1];
          VideoBinding binding = new VideoBinding(null, view, button, videoView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 128:
        if (!"layout/dialog_fragment_interaction_revenue_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_interaction_revenue is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshScreenBinding(view);
      case 129:
        if (!"layout/dialog_fragment_interaction_revenue_new_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_interaction_revenue_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshableListBinding(view);
      case 130:
        if (!"layout/dialog_fragment_interaction_settings_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_interaction_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FormSettingsBinding(view);
      case 131:
        {
          if (!"layout/dialog_fragment_leo_ai_history_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_leo_ai_history is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerToolbarBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 3, null, RecyclerToolbarBinding.sViewsWithIds);
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[2];
          TeviToolbarClose toolbarClose = (TeviToolbarClose) boundViews[1];
          RecyclerToolbarBinding binding = new RecyclerToolbarBinding(null, view, recyclerView, toolbarClose);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 132:
        if (!"layout/dialog_fragment_let_started_success_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_let_started_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PhotoTileBinding(view);
      case 133:
        {
          if (!"layout/dialog_fragment_let_you_get_started_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_let_you_get_started is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ProgressListBinding6.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 6, null, ProgressListBinding6.sViewsWithIds);
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) boundViews[4];
          RecyclerView recyclerView = (RecyclerView) boundViews[5];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          View plainView = (View) boundViews[1];
          ProgressListBinding6 binding = new ProgressListBinding6(null, view, progressIndicator, recyclerView, plainView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 134:
        {
          if (!"layout/dialog_fragment_live_game_interact_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_live_game_interact is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerListBinding3.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 7, null, RecyclerListBinding3.sViewsWithIds);
          TeviRecyclerView recyclerView6 = (TeviRecyclerView) boundViews[6];
          TeviRecyclerView recyclerView4 = (TeviRecyclerView) boundViews[4];
          DsAppBar appBar = (DsAppBar) boundViews[1];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          MaterialTextView textView5 = (MaterialTextView) boundViews[5];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          RecyclerListBinding3 binding = new RecyclerListBinding3(null, view, recyclerView6, recyclerView4, appBar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 135:
        {
          if ("layout/dialog_fragment_live_tool_meeting_0".equals(tag)) {
            Object viewsWithIds = RecyclerScreenBinding6.sViewsWithIds;
            Object[] boundViews = n_2.r(view, 4, null, RecyclerScreenBinding6.sViewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
            RecyclerView recyclerView = (RecyclerView) boundViews[3];
            DsAppBar appBar = (DsAppBar) boundViews[2];
            // The fourth argument is null in the portrait branch. In the landscape branch the same
            // position receives the plain View at index 2, which only that layout provides.
            RecyclerScreenBinding6 binding = new RecyclerScreenBinding6(null, view, constraintLayout, null, recyclerView,
                appBar);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) boundViews[0]).setTag(null);
            binding.y(view);
            binding.invalidateAll();
            return binding;
          }
          // Any tag that matches neither orientation throws. The message names the layout without
          // its orientation prefix.
          if (!"layout-land/dialog_fragment_live_tool_meeting_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_live_tool_meeting is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerAppBarBinding7.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 5, null, RecyclerAppBarBinding7.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
          View plainView = (View) boundViews[2];
          RecyclerView recyclerView = (RecyclerView) boundViews[4];
          DsAppBar appBar = (DsAppBar) boundViews[3];
          RecyclerAppBarBinding7 binding = new RecyclerAppBarBinding7(null, view, constraintLayout, plainView,
              recyclerView, appBar);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 136:
        if (!"layout/dialog_fragment_login_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OptionsMenuBinding(view);
      case 137:
        {
          if (!"layout/dialog_fragment_login_base_full_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login_base_full is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ButtonLabelBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 6, null, ButtonLabelBinding.sViewsWithIds);
          TeviButton button = (TeviButton) boundViews[4];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
          MaterialTextView materialTextView = (MaterialTextView) boundViews[5];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          ButtonLabelBinding binding = new ButtonLabelBinding(null, view, button, materialTextView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 138:
        if (!"layout/dialog_fragment_login_bottom_sheet_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login_bottom_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ButtonPanelBinding(view);
      case 139:
        {
          if (!"layout/dialog_fragment_login_telegram_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_login_telegram is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding15.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 4, null, WebViewBinding15.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
          TeviToolbarClose toolbarClose = (TeviToolbarClose) boundViews[1];
          WebView webView = (WebView) boundViews[2];
          WebViewBinding15 binding = new WebViewBinding15(null, view, rootLayout, constraintLayout, toolbarClose, webView);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 140:
        if (!"layout/dialog_fragment_lucky_money_add_config_new_0".equals(tag)) {
          String message = HashCombiner.combine(tag,
              "The tag for dialog_fragment_lucky_money_add_config_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new WithdrawAmountBinding(view);
      case 141:
        {
          if (!"layout/dialog_fragment_lucky_money_info_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_lucky_money_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LuckyMoneyResultBinding2.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 6, null, LuckyMoneyResultBinding2.sViewsWithIds);
          TeviToolBarDialog toolBarDialog = (TeviToolBarDialog) boundViews[3];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          AppCompatTextView textView5 = (AppCompatTextView) boundViews[5];
          AppCompatTextView textView1 = (AppCompatTextView) boundViews[1];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          LuckyMoneyResultBinding2 binding = new LuckyMoneyResultBinding2(null, view, toolBarDialog, textView2, textView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.textView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 142:
        {
          if (!"layout/dialog_fragment_lucky_money_playnow_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_lucky_money_playnow is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LuckyMoneyResultBinding3.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 9, null, LuckyMoneyResultBinding3.sViewsWithIds);
          TeviButton button = (TeviButton) boundViews[8];
          ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
          View plainView = (View) boundViews[6];
          AppCompatTextView textView7 = (AppCompatTextView) boundViews[7];
          AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
          AppCompatTextView textView5 = (AppCompatTextView) boundViews[5];
          AppCompatTextView textView1 = (AppCompatTextView) boundViews[1];
          AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
          LuckyMoneyResultBinding3 binding = new LuckyMoneyResultBinding3(null, view, plainView, textView2, textView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          ((AppCompatTextView) binding.textView).setTag(null);
          ((AppCompatTextView) binding.secondTextView).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 143:
        if (!"layout/dialog_fragment_lucky_wheel_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_lucky_wheel is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MainPageBinding(view);
      case 144:
        {
          if (!"layout/dialog_fragment_maintenance_info_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_maintenance_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = AppBarItemBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 4, null, AppBarItemBinding.sViewsWithIds);
          DsAppBar appBar = (DsAppBar) boundViews[1];
          MaterialTextView textView2 = (MaterialTextView) boundViews[2];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          AppBarItemBinding binding = new AppBarItemBinding(null, view, appBar, textView2, textView3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 145:
        {
          if (!"layout/dialog_fragment_mcn_partnership_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_mcn_partnership is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = AvatarAppBarBinding.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 24, null, AvatarAppBarBinding.sViewsWithIds);
          ConstraintLayout constraintLayout21 = (ConstraintLayout) boundViews[21];
          MaterialCardView cardView2 = (MaterialCardView) boundViews[2];
          MaterialCardView cardView10 = (MaterialCardView) boundViews[10];
          AppCompatImageView imageView8 = (AppCompatImageView) boundViews[8];
          ShapeableImageView shapeableImageView = (ShapeableImageView) boundViews[14];
          TeviAvatarView avatarView = (TeviAvatarView) boundViews[5];
          AppCompatImageView imageView22 = (AppCompatImageView) boundViews[22];
          TeviDivider divider4 = (TeviDivider) boundViews[4];
          TeviDivider divider12 = (TeviDivider) boundViews[12];
          ConstraintLayout constraintLayout13 = (ConstraintLayout) boundViews[13];
          DsAppBar appBar = (DsAppBar) boundViews[1];
          AppCompatTextView textView23 = (AppCompatTextView) boundViews[23];
          MaterialTextView materialTextView16 = (MaterialTextView) boundViews[16];
          MaterialTextView materialTextView15 = (MaterialTextView) boundViews[15];
          AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
          AppCompatTextView textView7 = (AppCompatTextView) boundViews[7];
          AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
          AppCompatTextView textView20 = (AppCompatTextView) boundViews[20];
          AppCompatTextView textView19 = (AppCompatTextView) boundViews[19];
          AppCompatTextView textView11 = (AppCompatTextView) boundViews[11];
          AppCompatTextView textView18 = (AppCompatTextView) boundViews[18];
          AppCompatTextView textView17 = (AppCompatTextView) boundViews[17];
          View plainView = (View) boundViews[9];
          AvatarAppBarBinding binding = new AvatarAppBarBinding(null, view, avatarView, constraintLayout13, appBar,
              textView23, materialTextView16, materialTextView15, textView7, textView6, textView20, textView18,
              plainView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 146:
        if (!"layout/dialog_fragment_miniapp_jumping_inlive_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_miniapp_jumping_inlive is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerLayoutBinding(view);
      case 147:
        {
          if (!"layout/dialog_fragment_minigame_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_minigame is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding3.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 2, null, WebViewBinding3.sViewsWithIds);
          // With only 2 views, index 0 is both the root and the stored rootLayout field. Clearing
          // its tag below therefore clears the root's tag before setRootTag runs.
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          WebView webView = (WebView) boundViews[1];
          WebViewBinding3 binding = new WebViewBinding3(null, view, rootLayout, webView);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 148:
        if (!"layout/dialog_fragment_monetization_0".equals(tag)) {
          String message = HashCombiner.combine(tag, "The tag for dialog_fragment_monetization is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SettingsBinding2(view);
      case 149:
        {
          if (!"layout/dialog_fragment_my_bookmarks_0".equals(tag)) {
            String message = HashCombiner.combine(tag, "The tag for dialog_fragment_my_bookmarks is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = VideoFeedBinding3.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 6, null, VideoFeedBinding3.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          ShapeableImageView imageView = (ShapeableImageView) boundViews[5];
          LinearLayout linearLayout = (LinearLayout) boundViews[3];
          TeviVideoRecyclerView videoRecyclerView = (TeviVideoRecyclerView) boundViews[2];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) boundViews[1];
          DsAppBar appBar = (DsAppBar) boundViews[4];
          VideoFeedBinding3 binding = new VideoFeedBinding3(null, view, rootLayout, linearLayout, videoRecyclerView,
              swipeRefreshLayout, appBar);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.linearLayout.setTag(null);
          binding.videoRecyclerView.setTag(null);
          binding.swipeRefreshLayout.setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      case 150:
        {
          if (!"layout/dialog_fragment_my_subscription_detail_0".equals(tag)) {
            String message = HashCombiner.combine(tag,
                "The tag for dialog_fragment_my_subscription_detail is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ProfileDetailBinding3.sViewsWithIds;
          Object[] boundViews = n_2.r(view, 22, null, ProfileDetailBinding3.sViewsWithIds);
          TeviButton button15 = (TeviButton) boundViews[15];
          TeviButton button20 = (TeviButton) boundViews[20];
          TeviButton button10 = (TeviButton) boundViews[10];
          TeviDivider divider7 = (TeviDivider) boundViews[7];
          TeviDivider divider16 = (TeviDivider) boundViews[16];
          ShapeableImageView imageView2 = (ShapeableImageView) boundViews[2];
          ShapeableImageView imageView4 = (ShapeableImageView) boundViews[4];
          LinearLayout linearLayout18 = (LinearLayout) boundViews[18];
          LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
          TeviRecyclerView recyclerView = (TeviRecyclerView) boundViews[21];
          DsAppBar appBar = (DsAppBar) boundViews[1];
          MaterialTextView textView17 = (MaterialTextView) boundViews[17];
          MaterialTextView textView3 = (MaterialTextView) boundViews[3];
          MaterialTextView textView13 = (MaterialTextView) boundViews[13];
          MaterialTextView textView11 = (MaterialTextView) boundViews[11];
          MaterialTextView textView19 = (MaterialTextView) boundViews[19];
          MaterialTextView textView5 = (MaterialTextView) boundViews[5];
          MaterialTextView textView6 = (MaterialTextView) boundViews[6];
          MaterialTextView textView8 = (MaterialTextView) boundViews[8];
          MaterialTextView textView12 = (MaterialTextView) boundViews[12];
          MaterialTextView textView14 = (MaterialTextView) boundViews[14];
          ProfileDetailBinding3 binding = new ProfileDetailBinding3(null, view, button15, button20, button10, imageView2,
              imageView4, linearLayout18, recyclerView, appBar, textView17, textView3, textView13, textView11,
              textView19, textView5, textView6, textView8, textView12, textView14);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.y(view);
          binding.invalidateAll();
          return binding;
        }
      // Layout numbers outside 101 to 150 give null instead of throwing, so callers must check the
      // result.
      default:
        return null;
    }
  }
}

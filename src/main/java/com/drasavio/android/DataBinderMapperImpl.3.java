package com.drasavio.android;

import util.HashCombiner;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.ui.binding.ButtonPanelBindingImpl;
import app.ui.binding.SimpleListItemBinding;
import app.ui.binding.SwipeTabsBinding;
import app.ui.binding.WebPageBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.VideoDetailBinding;
import app.ui.binding.SimpleItemBinding3;
import app.ui.binding.SearchTabsBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.SimpleListItemBinding2;
import app.ui.binding.SpaceDetailBindingImpl;
import app.ui.binding.ScrollableBinding;
import app.ui.binding.RevenueOrderingBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.ScreenContentBinding;
import app.ui.binding.SearchResultsBinding2;
import app.ui.binding.PromoDialogBinding;
import app.ui.binding.InputFormBinding3;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.InputFormBinding4;
import app.ui.binding.RadioGroupBinding;
import app.ui.binding.PerformanceRevenueBinding;
import app.ui.binding.TicketButtonsBinding;
import app.ui.binding.ChartScreenBinding2;
import app.ui.binding.DialogFragmentAnalyticsDateRangeBinding;
import app.ui.binding.RecyclerAppBarBinding4;
import app.ui.binding.SearchListBinding8;
import app.ui.binding.TextButtonBinding;
import app.ui.binding.RecyclerScreenBinding2;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.InputFormBinding8;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.ToolbarListBinding5;
import app.ui.binding.ButtonItemBinding2;
import app.ui.binding.SettingsBinding7;
import app.ui.binding.MenuItemBinding3;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.ItemMenuPairBinding;
import app.ui.binding.BalanceWebBinding2;
import app.ui.binding.ContestItemBinding;
import app.ui.binding.FormScreenBinding3;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.ConversationScreenBinding;
import app.ui.binding.EditAppBarBinding;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.ButtonInputFormBinding;
import app.ui.binding.FormBinding13;
import app.ui.binding.ButtonCardBinding3;
import app.ui.binding.SingleSwitchBinding;
import app.ui.binding.ItemTextButtonBinding;
import app.ui.binding.ImageCardBinding7;
import app.ui.binding.ButtonCardBinding5;
import app.ui.binding.ItemHeaderBinding6;
import app.ui.binding.ButtonTextBinding8;

/**
 * Maps a layout id and the tag read from that layout's root view to the matching ViewDataBinding
 * class. This mapper only knows layout ids 51 to 100; any other id falls through to the default
 * branch and gets null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 51 to 100 after checking the root view's tag.
    public static ViewDataBinding createBinding(int i, View view, Object obj) {
        // Each case compares the tag to one or more exact "layout/..._0" or "layout-land/..._0"
        // strings. A tag that matches none of them, including a null tag, throws
        // IllegalArgumentException, and the message carries the tag that was received.
        switch (i) {
            // The tag strings are plain string literals. Renaming a layout file or adding a
            // configuration-qualified copy of it means editing the matching case, otherwise
            // inflation fails with the invalid-tag exception.
            case 51:
                if ("layout/dialog_affiliate_programs_list_0".equals(obj)) {
                    return new RecyclerAppBarBinding4(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_affiliate_programs_list is invalid. Received: "));
            case 52:
                if ("layout/dialog_aleart_0".equals(obj)) {
                    return new TextButtonBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_aleart is invalid. Received: "));
            case 53:
                if ("layout/dialog_aleart_center_0".equals(obj)) {
                    return new ActionRowBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_aleart_center is invalid. Received: "));
            case 54:
                if ("layout/dialog_alert_info_center_0".equals(obj)) {
                    return new DialogButtonsBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_alert_info_center is invalid. Received: "));
            case 55:
                if ("layout/dialog_ban_account_0".equals(obj)) {
                    return new ButtonItemBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_ban_account is invalid. Received: "));
            case 56:
                // Layout id 56 has two variants, and the landscape tag is checked first. The two
                // tags build different binding classes (ItemMenuPairBinding and MenuItemBinding3),
                // so callers must not assume one concrete type for this id.
                if ("layout-land/dialog_chooser_image_0".equals(obj)) {
                    Object obj2 = ItemMenuPairBinding.viewIds;
                    // Collects 3 views into an array from the root, using the class's id table.
                    // Index 0 is the root ConstraintLayout and indexes 1 and 2 are the two menu
                    // item views; the casts below rely on this index order.
                    Object[] mapBindings = n_2.r(view, 3, null, ItemMenuPairBinding.viewIds);
                    TeviItemMenuView teviItemMenuView = (TeviItemMenuView) mapBindings[1];
                    TeviItemMenuView teviItemMenuView2 = (TeviItemMenuView) mapBindings[2];
                    ItemMenuPairBinding itemMenuPairBinding = new ItemMenuPairBinding(null, view, teviItemMenuView, teviItemMenuView2);
                    // Setting the flags to -1 sets every bit, so every binding expression starts
                    // out dirty and the first executePendingBindings pass evaluates all of them.
                    itemMenuPairBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    // Links the root view to this binding, so later lookups from the view find
                    // this instance. invalidateAll, which follows, needs that link in place and
                    // schedules the first bind.
                    itemMenuPairBinding.setRootTag(view);
                    itemMenuPairBinding.invalidateAll();
                    return itemMenuPairBinding;
                } else if ("layout/dialog_chooser_image_0".equals(obj)) {
                    return new MenuItemBinding3(view);
                } else {
                    throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_chooser_image is invalid. Received: "));
                }
            case 57:
                if ("layout/dialog_complete_0".equals(obj)) {
                    return new ContestItemBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_complete is invalid. Received: "));
            case 58:
                if ("layout/dialog_confirm_0".equals(obj)) {
                    return new ButtonCardBinding3(view);
                }
                // Portrait is tested before landscape here, the reverse of case 56. The order
                // makes no difference because the two strings are distinct, but both branches must
                // stay before the throw.
                if ("layout-land/dialog_confirm_0".equals(obj)) {
                    return new SingleSwitchBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm is invalid. Received: "));
            case 59:
                if ("layout/dialog_confirm_bottom_0".equals(obj)) {
                    return new ItemTextButtonBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_bottom is invalid. Received: "));
            case 60:
                if ("layout/dialog_confirm_buy_event_0".equals(obj)) {
                    return new ImageCardBinding7(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_buy_event is invalid. Received: "));
            case 61:
                if ("layout/dialog_confirm_center_0".equals(obj)) {
                    return new ButtonCardBinding5(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_center is invalid. Received: "));
            case 62:
                if ("layout/dialog_confirm_center_portrait_0".equals(obj)) {
                    return new ItemHeaderBinding6(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_center_portrait is invalid. Received: "));
            case 63:
                if ("layout/dialog_confirm_delete_0".equals(obj)) {
                    Object obj3 = ButtonTextBinding8.viewIds;
                    // 6 slots: index 0 is the root ConstraintLayout. Slot 1, a LinearLayout, is
                    // cast but never handed to the constructor, so the binding keeps no field for
                    // it.
                    Object[] mapBindings2 = n_2.r(view, 6, null, ButtonTextBinding8.viewIds);
                    TeviButton teviButton = (TeviButton) mapBindings2[5];
                    LinearLayout linearLayout = (LinearLayout) mapBindings2[1];
                    View view2 = (View) mapBindings2[3];
                    AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings2[2];
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings2[4];
                    // Constructor argument order differs from array index order. The button comes
                    // from slot 5, the divider-like view from slot 3, and the texts from slots 2
                    // and 4; keep this mapping if the layout changes.
                    ButtonTextBinding8 buttonTextBinding8 = new ButtonTextBinding8(null, view, teviButton, view2, appCompatTextView, appCompatTextView2);
                    buttonTextBinding8.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings2[0]).setTag(null);
                    buttonTextBinding8.setRootTag(view);
                    buttonTextBinding8.invalidateAll();
                    return buttonTextBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_delete is invalid. Received: "));
            case 64:
                if ("layout/dialog_confirm_payout_0".equals(obj)) {
                    Object obj4 = ButtonPanelBindingImpl.sViewIds;
                    // 13 slots. The constructor takes only a subset of the cast views, and slot 0,
                    // the root ConstraintLayout, is also passed in as rootLayout and cleared
                    // through that field.
                    Object[] mapBindings3 = n_2.r(view, 13, null, ButtonPanelBindingImpl.sViewIds);
                    MaterialButton materialButton = (MaterialButton) mapBindings3[11];
                    MaterialButton materialButton2 = (MaterialButton) mapBindings3[12];
                    ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings3[0];
                    AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings3[7];
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings3[4];
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings3[5];
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) mapBindings3[3];
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) mapBindings3[2];
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) mapBindings3[10];
                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) mapBindings3[9];
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) mapBindings3[8];
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) mapBindings3[6];
                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) mapBindings3[1];
                    ButtonPanelBindingImpl buttonPanelBindingImpl = new ButtonPanelBindingImpl(null, view, materialButton, materialButton2, constraintLayout, appCompatImageView, appCompatTextView3, appCompatTextView5, appCompatTextView7, appCompatTextView9);
                    buttonPanelBindingImpl.mDirtyFlags = -1;
                    // The root tag is cleared through the rootLayout field rather than the array
                    // slot. Both refer to the same slot 0 object.
                    buttonPanelBindingImpl.rootLayout.setTag(null);
                    buttonPanelBindingImpl.setRootTag(view);
                    buttonPanelBindingImpl.invalidateAll();
                    return buttonPanelBindingImpl;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_confirm_payout is invalid. Received: "));
            case 65:
                if ("layout/dialog_creator_add_option_0".equals(obj)) {
                    Object obj5 = SimpleListItemBinding.viewIdIndex;
                    // 4 slots are read, but the constructor gets neither the buttons nor the card.
                    // This binding receives only the root view and a leading 0, so the casts serve
                    // only to check the view types.
                    Object[] mapBindings4 = n_2.r(view, 4, null, SimpleListItemBinding.viewIdIndex);
                    TeviButton teviButton2 = (TeviButton) mapBindings4[2];
                    TeviButton teviButton3 = (TeviButton) mapBindings4[3];
                    MaterialCardView materialCardView = (MaterialCardView) mapBindings4[1];
                    SimpleListItemBinding simpleListItemBinding = new SimpleListItemBinding(0, view, null);
                    simpleListItemBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings4[0]).setTag(null);
                    simpleListItemBinding.setRootTag(view);
                    simpleListItemBinding.invalidateAll();
                    return simpleListItemBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_creator_add_option is invalid. Received: "));
            case 66:
                if ("layout/dialog_creator_extension_detail_0".equals(obj)) {
                    return new WebPageBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_creator_extension_detail is invalid. Received: "));
            case 67:
                if ("layout/dialog_daily_gifts_new_0".equals(obj)) {
                    return new VideoDetailBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_daily_gifts_new is invalid. Received: "));
            case 68:
                if ("layout/dialog_dm_attachment_0".equals(obj)) {
                    return new SearchTabsBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_dm_attachment is invalid. Received: "));
            case 69:
                if ("layout/dialog_edit_my_channel_0".equals(obj)) {
                    return new SpaceDetailBindingImpl(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_edit_my_channel is invalid. Received: "));
            case 70:
                if ("layout/dialog_estimated_revenue_voting_detail_0".equals(obj)) {
                    Object obj6 = RevenueOrderingBinding.viewIds;
                    // 15 slots. After construction the content layout, the root at slot 0 and five
                    // child views have their tags cleared. Those children are bound views whose
                    // layout tags must not survive, while the other cast views are only looked up.
                    Object[] mapBindings5 = n_2.r(view, 15, null, RevenueOrderingBinding.viewIds);
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings5[1];
                    ShapeableImageView shapeableImageView = (ShapeableImageView) mapBindings5[7];
                    View view3 = (View) mapBindings5[13];
                    MaterialTextView materialTextView = (MaterialTextView) mapBindings5[2];
                    MaterialTextView materialTextView2 = (MaterialTextView) mapBindings5[5];
                    MaterialTextView materialTextView3 = (MaterialTextView) mapBindings5[6];
                    MaterialTextView materialTextView4 = (MaterialTextView) mapBindings5[8];
                    MaterialTextView materialTextView5 = (MaterialTextView) mapBindings5[12];
                    MaterialTextView materialTextView6 = (MaterialTextView) mapBindings5[14];
                    MaterialTextView materialTextView7 = (MaterialTextView) mapBindings5[9];
                    MaterialTextView materialTextView8 = (MaterialTextView) mapBindings5[11];
                    MaterialTextView materialTextView9 = (MaterialTextView) mapBindings5[10];
                    MaterialTextView materialTextView10 = (MaterialTextView) mapBindings5[4];
                    MaterialTextView materialTextView11 = (MaterialTextView) mapBindings5[3];
                    RevenueOrderingBinding revenueOrderingBinding = new RevenueOrderingBinding(null, view, constraintLayout3, shapeableImageView, view3, materialTextView, materialTextView2, materialTextView3, materialTextView10, materialTextView11);
                    revenueOrderingBinding.dirtyFlags = -1;
                    revenueOrderingBinding.contentLayout.setTag(null);
                    ((ConstraintLayout) mapBindings5[0]).setTag(null);
                    revenueOrderingBinding.firstView.setTag(null);
                    revenueOrderingBinding.secondView.setTag(null);
                    revenueOrderingBinding.thirdView.setTag(null);
                    revenueOrderingBinding.fourthView.setTag(null);
                    revenueOrderingBinding.fifthView.setTag(null);
                    revenueOrderingBinding.setRootTag(view);
                    revenueOrderingBinding.invalidateAll();
                    return revenueOrderingBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_estimated_revenue_voting_detail is invalid. Received: "));
            case 71:
                if ("layout/dialog_fragment_account_0".equals(obj)) {
                    Object obj7 = SingleLayoutBinding.viewIdMap;
                    // 2 slots: slot 0 is the root LinearLayout, passed as rootLayout. Slot 1, a
                    // FragmentContainerView, is cast but not kept.
                    Object[] mapBindings6 = n_2.r(view, 2, null, SingleLayoutBinding.viewIdMap);
                    LinearLayout linearLayout4 = (LinearLayout) mapBindings6[0];
                    FragmentContainerView fragmentContainerView2 = (FragmentContainerView) mapBindings6[1];
                    SingleLayoutBinding singleLayoutBinding = new SingleLayoutBinding(null, view, linearLayout4);
                    singleLayoutBinding.dirtyFlags = -1;
                    singleLayoutBinding.rootLayout.setTag(null);
                    singleLayoutBinding.setRootTag(view);
                    singleLayoutBinding.invalidateAll();
                    return singleLayoutBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_account is invalid. Received: "));
            case 72:
                if ("layout/dialog_fragment_add_candidate_collection_0".equals(obj)) {
                    Object obj8 = SearchResultsBinding2.viewIdMap;
                    // 11 slots. Four container views have their tags cleared through binding
                    // fields instead of array slots, and the root is slot 0, passed in as the
                    // ConstraintLayout argument.
                    Object[] mapBindings7 = n_2.r(view, 11, null, SearchResultsBinding2.viewIdMap);
                    MaterialButton materialButton3 = (MaterialButton) mapBindings7[10];
                    TeviButton teviButton4 = (TeviButton) mapBindings7[7];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings7[0];
                    TeviDivider teviDivider = (TeviDivider) mapBindings7[9];
                    AppCompatEditText appCompatEditText = (AppCompatEditText) mapBindings7[6];
                    FrameLayout frameLayout2 = (FrameLayout) mapBindings7[1];
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) mapBindings7[5];
                    LinearLayout linearLayout6 = (LinearLayout) mapBindings7[3];
                    TeviRecyclerView teviRecyclerView = (TeviRecyclerView) mapBindings7[2];
                    DsAppBar dsAppBar = (DsAppBar) mapBindings7[4];
                    MaterialTextView materialTextView12 = (MaterialTextView) mapBindings7[8];
                    SearchResultsBinding2 searchResultsBinding2 = new SearchResultsBinding2(null, view, materialButton3, teviButton4, constraintLayout4, appCompatEditText, frameLayout2, shapeableImageView2, linearLayout6, teviRecyclerView, dsAppBar, materialTextView12);
                    // This binding names its dirty mask pendingFlags, but it is set to -1 the same
                    // way as dirtyFlags elsewhere.
                    searchResultsBinding2.pendingFlags = -1;
                    searchResultsBinding2.toolbarContainer.setTag(null);
                    searchResultsBinding2.resultsContainer.setTag(null);
                    searchResultsBinding2.emptyContainer.setTag(null);
                    searchResultsBinding2.bodyContainer.setTag(null);
                    searchResultsBinding2.setRootTag(view);
                    searchResultsBinding2.invalidateAll();
                    return searchResultsBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_add_candidate_collection is invalid. Received: "));
            case 73:
                if ("layout/dialog_fragment_add_event_title_0".equals(obj)) {
                    return new InputFormBinding3(view);
                }
                // The landscape variant for id 73 produces InputFormBinding4, and the default
                // variant produces InputFormBinding3.
                if ("layout-land/dialog_fragment_add_event_title_0".equals(obj)) {
                    return new InputFormBinding4(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_add_event_title is invalid. Received: "));
            case 74:
                if ("layout/dialog_fragment_analytics_0".equals(obj)) {
                    return new PerformanceRevenueBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_analytics is invalid. Received: "));
            case 75:
                if ("layout/dialog_fragment_analytics_container_0".equals(obj)) {
                    Object obj9 = ChartScreenBinding2.viewIndexMap;
                    // 22 slots, the largest table in this range. Several casts (slots 7, 8 and 11)
                    // are not handed to the constructor. The root at slot 0 and chartContainer are
                    // the only tags cleared.
                    Object[] mapBindings8 = n_2.r(view, 22, null, ChartScreenBinding2.viewIndexMap);
                    TeviButtonSolidMain teviButtonSolidMain = (TeviButtonSolidMain) mapBindings8[4];
                    LineChart lineChart = (LineChart) mapBindings8[17];
                    LinearLayout linearLayout10 = (LinearLayout) mapBindings8[6];
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) mapBindings8[7];
                    LinearLayout linearLayout11 = (LinearLayout) mapBindings8[3];
                    LinearLayout linearLayout12 = (LinearLayout) mapBindings8[18];
                    LinearLayout linearLayout13 = (LinearLayout) mapBindings8[8];
                    LinearLayout linearLayout14 = (LinearLayout) mapBindings8[19];
                    LinearLayout linearLayout15 = (LinearLayout) mapBindings8[21];
                    LinearLayout linearLayout16 = (LinearLayout) mapBindings8[5];
                    TeviRecyclerView teviRecyclerView2 = (TeviRecyclerView) mapBindings8[20];
                    NestedScrollView nestedScrollView = (NestedScrollView) mapBindings8[11];
                    TabLayout tabLayout = (TabLayout) mapBindings8[12];
                    DsAppBar dsAppBar2 = (DsAppBar) mapBindings8[2];
                    MaterialTextView materialTextView13 = (MaterialTextView) mapBindings8[10];
                    MaterialTextView materialTextView14 = (MaterialTextView) mapBindings8[9];
                    MaterialTextView materialTextView15 = (MaterialTextView) mapBindings8[15];
                    MaterialTextView materialTextView16 = (MaterialTextView) mapBindings8[16];
                    MaterialTextView materialTextView17 = (MaterialTextView) mapBindings8[14];
                    MaterialTextView materialTextView18 = (MaterialTextView) mapBindings8[1];
                    MaterialTextView materialTextView19 = (MaterialTextView) mapBindings8[13];
                    ChartScreenBinding2 chartScreenBinding2 = new ChartScreenBinding2(null, view, teviButtonSolidMain, lineChart, linearLayout10, linearLayout11, linearLayout12, linearLayout14, linearLayout15, linearLayout16, teviRecyclerView2, tabLayout, dsAppBar2, materialTextView13, materialTextView14, materialTextView15, materialTextView16, materialTextView17, materialTextView18, materialTextView19);
                    chartScreenBinding2.dirtyFlags = -1;
                    ((LinearLayout) mapBindings8[0]).setTag(null);
                    chartScreenBinding2.chartContainer.setTag(null);
                    chartScreenBinding2.setRootTag(view);
                    chartScreenBinding2.invalidateAll();
                    return chartScreenBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_analytics_container is invalid. Received: "));
            case 76:
                if ("layout/dialog_fragment_analytics_date_range_0".equals(obj)) {
                    Object obj10 = DialogFragmentAnalyticsDateRangeBinding.viewIds;
                    // This is the only case here that passes a non-null include table (viewIds) as
                    // the third argument. Slots 2 to 6 therefore come back as nested
                    // SelectableItemBinding objects, not raw views.
                    Object[] mapBindings9 = n_2.r(view, 13, DialogFragmentAnalyticsDateRangeBinding.viewIds, DialogFragmentAnalyticsDateRangeBinding.viewIndexes);
                    MaterialButton materialButton4 = (MaterialButton) mapBindings9[8];
                    SwitchCompat switchCompat = (SwitchCompat) mapBindings9[12];
                    SelectableItemBinding selectableItemBinding = (SelectableItemBinding) mapBindings9[4];
                    SelectableItemBinding selectableItemBinding2 = (SelectableItemBinding) mapBindings9[3];
                    SelectableItemBinding selectableItemBinding3 = (SelectableItemBinding) mapBindings9[5];
                    SelectableItemBinding selectableItemBinding4 = (SelectableItemBinding) mapBindings9[6];
                    SelectableItemBinding selectableItemBinding5 = (SelectableItemBinding) mapBindings9[2];
                    DsAppBar dsAppBar3 = (DsAppBar) mapBindings9[7];
                    MaterialTextView materialTextView20 = (MaterialTextView) mapBindings9[11];
                    MaterialTextView materialTextView21 = (MaterialTextView) mapBindings9[10];
                    MaterialTextView materialTextView22 = (MaterialTextView) mapBindings9[9];
                    DialogFragmentAnalyticsDateRangeBinding dialogFragmentAnalyticsDateRangeBinding = new DialogFragmentAnalyticsDateRangeBinding(null, view, materialButton4, switchCompat, selectableItemBinding, selectableItemBinding2, selectableItemBinding3, selectableItemBinding4, selectableItemBinding5, dsAppBar3, materialTextView21, materialTextView22);
                    dialogFragmentAnalyticsDateRangeBinding.dirtyFlags = -1;
                    // Each included child binding gets this binding as its container, so a refresh
                    // of the parent can reach the children. The null checks cover include slots
                    // that were not found in the inflated tree.
                    ViewDataBinding earningsFragment = dialogFragmentAnalyticsDateRangeBinding.firstItem;
                    if (earningsFragment != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment);
                    }
                    ViewDataBinding earningsFragment2 = dialogFragmentAnalyticsDateRangeBinding.secondItem;
                    if (earningsFragment2 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment2);
                    }
                    ViewDataBinding earningsFragment3 = dialogFragmentAnalyticsDateRangeBinding.thirdItem;
                    if (earningsFragment3 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment3);
                    }
                    ViewDataBinding earningsFragment4 = dialogFragmentAnalyticsDateRangeBinding.fourthItem;
                    if (earningsFragment4 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment4);
                    }
                    ViewDataBinding earningsFragment5 = dialogFragmentAnalyticsDateRangeBinding.fifthItem;
                    if (earningsFragment5 != null) {
                        dialogFragmentAnalyticsDateRangeBinding.setContainedBinding(earningsFragment5);
                    }
                    ((LinearLayout) mapBindings9[0]).setTag(null);
                    ((LinearLayout) mapBindings9[1]).setTag(null);
                    dialogFragmentAnalyticsDateRangeBinding.setRootTag(view);
                    dialogFragmentAnalyticsDateRangeBinding.invalidateAll();
                    return dialogFragmentAnalyticsDateRangeBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_analytics_date_range is invalid. Received: "));
            case 77:
                if ("layout/dialog_fragment_anylytics_metric_0".equals(obj)) {
                    Object obj11 = SearchListBinding8.viewIndexes;
                    // 4 slots: the root at index 0, a view at 1, the search view at 2 and the list
                    // at 3. The constructor takes them in the order 1, 3, 2.
                    Object[] mapBindings10 = n_2.r(view, 4, null, SearchListBinding8.viewIndexes);
                    View view4 = (View) mapBindings10[1];
                    TeviRecyclerView teviRecyclerView3 = (TeviRecyclerView) mapBindings10[3];
                    TeviSearchViewNew teviSearchViewNew = (TeviSearchViewNew) mapBindings10[2];
                    SearchListBinding8 searchListBinding8 = new SearchListBinding8(null, view, view4, teviRecyclerView3, teviSearchViewNew);
                    searchListBinding8.dirtyFlags = -1;
                    ((LinearLayout) mapBindings10[0]).setTag(null);
                    searchListBinding8.setRootTag(view);
                    searchListBinding8.invalidateAll();
                    return searchListBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_anylytics_metric is invalid. Received: "));
            case 78:
                if ("layout/dialog_fragment_appeal_nsfw_0".equals(obj)) {
                    Object obj12 = RecyclerScreenBinding2.viewIdMap;
                    // 10 slots. The image at slot 7 and the text at slot 8 are cast but not passed
                    // on.
                    Object[] mapBindings11 = n_2.r(view, 10, null, RecyclerScreenBinding2.viewIdMap);
                    MaterialButton materialButton5 = (MaterialButton) mapBindings11[9];
                    MaterialButton materialButton6 = (MaterialButton) mapBindings11[5];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings11[6];
                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) mapBindings11[7];
                    LinearLayout linearLayout21 = (LinearLayout) mapBindings11[4];
                    LinearLayout linearLayout22 = (LinearLayout) mapBindings11[2];
                    TeviRecyclerView teviRecyclerView4 = (TeviRecyclerView) mapBindings11[3];
                    DsAppBar dsAppBar4 = (DsAppBar) mapBindings11[1];
                    MaterialTextView materialTextView23 = (MaterialTextView) mapBindings11[8];
                    RecyclerScreenBinding2 recyclerScreenBinding2 = new RecyclerScreenBinding2(null, view, materialButton5, materialButton6, constraintLayout6, linearLayout21, linearLayout22, teviRecyclerView4, dsAppBar4);
                    recyclerScreenBinding2.dirtyFlags = -1;
                    ((LinearLayout) mapBindings11[0]).setTag(null);
                    recyclerScreenBinding2.setRootTag(view);
                    recyclerScreenBinding2.invalidateAll();
                    return recyclerScreenBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_appeal_nsfw is invalid. Received: "));
            case 79:
                if ("layout/dialog_fragment_appeal_suspended_account_0".equals(obj)) {
                    Object obj13 = InputFormBinding8.sViewsWithIds;
                    Object[] mapBindings12 = n_2.r(view, 13, null, InputFormBinding8.sViewsWithIds);
                    TeviButton teviButton5 = (TeviButton) mapBindings12[12];
                    TeviButtonSolidMain teviButtonSolidMain2 = (TeviButtonSolidMain) mapBindings12[8];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings12[9];
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) mapBindings12[3];
                    AppCompatEditText appCompatEditText3 = (AppCompatEditText) mapBindings12[2];
                    AppCompatEditText appCompatEditText4 = (AppCompatEditText) mapBindings12[1];
                    ShapeableImageView shapeableImageView5 = (ShapeableImageView) mapBindings12[10];
                    ShapeableImageView shapeableImageView6 = (ShapeableImageView) mapBindings12[5];
                    LinearLayout linearLayout24 = (LinearLayout) mapBindings12[6];
                    MaterialTextView materialTextView24 = (MaterialTextView) mapBindings12[11];
                    MaterialTextView materialTextView25 = (MaterialTextView) mapBindings12[7];
                    MaterialTextView materialTextView26 = (MaterialTextView) mapBindings12[4];
                    // Three edit fields are passed to the constructor in slot order 3, 2, 1. Their
                    // tags are cleared through the firstField, secondField and thirdField fields,
                    // and the root tag through slot 0.
                    InputFormBinding8 inputFormBinding8 = new InputFormBinding8(null, view, teviButton5, teviButtonSolidMain2, constraintLayout7, appCompatEditText2, appCompatEditText3, appCompatEditText4, shapeableImageView6, linearLayout24, materialTextView25);
                    inputFormBinding8.dirtyFlags = -1;
                    inputFormBinding8.firstField.setTag(null);
                    inputFormBinding8.secondField.setTag(null);
                    inputFormBinding8.thirdField.setTag(null);
                    ((LinearLayout) mapBindings12[0]).setTag(null);
                    inputFormBinding8.setRootTag(view);
                    inputFormBinding8.invalidateAll();
                    return inputFormBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_appeal_suspended_account is invalid. Received: "));
            case 80:
                if ("layout/dialog_fragment_appearance_0".equals(obj)) {
                    Object obj14 = ToolbarListBinding5.viewsWithIds;
                    // 9 slots: three row containers (2, 4, 6) each pair with a RadioButton (3, 5,
                    // 7). The constructor keeps this row-then-button order.
                    Object[] mapBindings13 = n_2.r(view, 9, null, ToolbarListBinding5.viewsWithIds);
                    DsAppBar dsAppBar5 = (DsAppBar) mapBindings13[1];
                    LinearLayout linearLayout26 = (LinearLayout) mapBindings13[2];
                    LinearLayout linearLayout27 = (LinearLayout) mapBindings13[4];
                    LinearLayout linearLayout28 = (LinearLayout) mapBindings13[6];
                    RadioButton radioButton = (RadioButton) mapBindings13[3];
                    RadioButton radioButton2 = (RadioButton) mapBindings13[5];
                    RadioButton radioButton3 = (RadioButton) mapBindings13[7];
                    TeviRecyclerView teviRecyclerView5 = (TeviRecyclerView) mapBindings13[8];
                    ToolbarListBinding5 toolbarListBinding5 = new ToolbarListBinding5(null, view, dsAppBar5, linearLayout26, linearLayout27, linearLayout28, radioButton, radioButton2, radioButton3, teviRecyclerView5);
                    toolbarListBinding5.dirtyFlags = -1;
                    ((LinearLayout) mapBindings13[0]).setTag(null);
                    toolbarListBinding5.setRootTag(view);
                    toolbarListBinding5.invalidateAll();
                    return toolbarListBinding5;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_appearance is invalid. Received: "));
            case 81:
                if ("layout/dialog_fragment_become_stagazer_new_0".equals(obj)) {
                    return new SettingsBinding7(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_become_stagazer_new is invalid. Received: "));
            case 82:
                if ("layout/dialog_fragment_campaign_promote_0".equals(obj)) {
                    return new ActionPanelBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_campaign_promote is invalid. Received: "));
            case 83:
                if ("layout/dialog_fragment_challenge_detail_0".equals(obj)) {
                    Object obj15 = BalanceWebBinding2.idIndexMap;
                    // The root at slot 0 is a FrameLayout passed as container. Both the container
                    // and the web view at slot 2 have their tags cleared.
                    Object[] mapBindings14 = n_2.r(view, 4, null, BalanceWebBinding2.idIndexMap);
                    FrameLayout frameLayout3 = (FrameLayout) mapBindings14[0];
                    DsAppBar dsAppBar6 = (DsAppBar) mapBindings14[3];
                    TvsBalanceView tvsBalanceView = (TvsBalanceView) mapBindings14[1];
                    WebView webView = (WebView) mapBindings14[2];
                    BalanceWebBinding2 balanceWebBinding2 = new BalanceWebBinding2(null, view, frameLayout3, dsAppBar6, tvsBalanceView, webView);
                    balanceWebBinding2.dirtyFlags = -1;
                    balanceWebBinding2.container.setTag(null);
                    balanceWebBinding2.webView.setTag(null);
                    balanceWebBinding2.setRootTag(view);
                    balanceWebBinding2.invalidateAll();
                    return balanceWebBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_challenge_detail is invalid. Received: "));
            case 84:
                if ("layout/dialog_fragment_change_password_login_0".equals(obj)) {
                    Object obj16 = FormScreenBinding3.sViewsWithIds;
                    // 16 slots. Three TextInputLayout and edit-text pairs come from slots (13,
                    // 14), (6, 7) and (9, 10). The constructor orders the edit texts 14, 7, 10 and
                    // the layouts 13, 6, 9 to keep each pair aligned.
                    Object[] mapBindings15 = n_2.r(view, 16, null, FormScreenBinding3.sViewsWithIds);
                    TeviButton teviButton6 = (TeviButton) mapBindings15[11];
                    TeviButton teviButton7 = (TeviButton) mapBindings15[12];
                    TeviButtonSolidMain teviButtonSolidMain3 = (TeviButtonSolidMain) mapBindings15[15];
                    TextInputEditText textInputEditText = (TextInputEditText) mapBindings15[14];
                    TextInputEditText textInputEditText2 = (TextInputEditText) mapBindings15[7];
                    TextInputEditText textInputEditText3 = (TextInputEditText) mapBindings15[10];
                    ShapeableImageView shapeableImageView7 = (ShapeableImageView) mapBindings15[2];
                    TextInputLayout textInputLayout = (TextInputLayout) mapBindings15[13];
                    TextInputLayout textInputLayout2 = (TextInputLayout) mapBindings15[6];
                    TextInputLayout textInputLayout3 = (TextInputLayout) mapBindings15[9];
                    DsAppBar dsAppBar7 = (DsAppBar) mapBindings15[1];
                    MaterialTextView materialTextView27 = (MaterialTextView) mapBindings15[4];
                    MaterialTextView materialTextView28 = (MaterialTextView) mapBindings15[5];
                    MaterialTextView materialTextView29 = (MaterialTextView) mapBindings15[8];
                    MaterialTextView materialTextView30 = (MaterialTextView) mapBindings15[3];
                    FormScreenBinding3 formScreenBinding3 = new FormScreenBinding3(null, view, teviButton6, teviButton7, teviButtonSolidMain3, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout, textInputLayout2, textInputLayout3, dsAppBar7, materialTextView28, materialTextView29);
                    // This binding's dirty field is named mDirtyFlags, and it is given the same
                    // all-bits -1 value.
                    formScreenBinding3.mDirtyFlags = -1;
                    ((LinearLayout) mapBindings15[0]).setTag(null);
                    formScreenBinding3.setRootTag(view);
                    formScreenBinding3.invalidateAll();
                    return formScreenBinding3;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_change_password_login is invalid. Received: "));
            case 85:
                if ("layout/dialog_fragment_chat_0".equals(obj)) {
                    return new ChatScreenBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_chat is invalid. Received: "));
            case 86:
                if ("layout/dialog_fragment_chat_leo_ai_0".equals(obj)) {
                    return new ConversationScreenBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_chat_leo_ai is invalid. Received: "));
            case 87:
                if ("layout/dialog_fragment_collection_create_0".equals(obj)) {
                    Object obj17 = EditAppBarBinding.VIEW_IDS;
                    Object[] mapBindings16 = n_2.r(view, 6, null, EditAppBarBinding.VIEW_IDS);
                    TeviButtonSolidMain teviButtonSolidMain4 = (TeviButtonSolidMain) mapBindings16[5];
                    AppCompatEditText appCompatEditText5 = (AppCompatEditText) mapBindings16[4];
                    DsAppBar dsAppBar8 = (DsAppBar) mapBindings16[1];
                    MaterialTextView materialTextView31 = (MaterialTextView) mapBindings16[2];
                    MaterialTextView materialTextView32 = (MaterialTextView) mapBindings16[3];
                    EditAppBarBinding editAppBarBinding = new EditAppBarBinding(null, view, teviButtonSolidMain4, appCompatEditText5, dsAppBar8, materialTextView32);
                    // The -1L literal suggests the flag field is a long here. Either way every bit
                    // starts set.
                    editAppBarBinding.dirtyFlags = -1L;
                    ((LinearLayout) mapBindings16[0]).setTag(null);
                    editAppBarBinding.setRootTag(view);
                    editAppBarBinding.invalidateAll();
                    return editAppBarBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_collection_create is invalid. Received: "));
            case 88:
                if ("layout/dialog_fragment_convert_membership_0".equals(obj)) {
                    Object obj18 = ListItemBinding8.viewIdMap;
                    Object[] mapBindings17 = n_2.r(view, 6, null, ListItemBinding8.viewIdMap);
                    TeviButtonSolidMain teviButtonSolidMain5 = (TeviButtonSolidMain) mapBindings17[5];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings17[4];
                    View view5 = (View) mapBindings17[2];
                    LinearLayout linearLayout32 = (LinearLayout) mapBindings17[0];
                    LinearLayout linearLayout33 = (LinearLayout) mapBindings17[3];
                    DsAppBar dsAppBar9 = (DsAppBar) mapBindings17[1];
                    // Only slot 2 and slot 0, the root, are kept. The root tag is cleared through
                    // the rootLayout field, which is cast to LinearLayout.
                    ListItemBinding8 listItemBinding8 = new ListItemBinding8(null, view, view5, linearLayout32);
                    listItemBinding8.dirtyFlags = -1L;
                    ((LinearLayout) listItemBinding8.rootLayout).setTag(null);
                    listItemBinding8.setRootTag(view);
                    listItemBinding8.invalidateAll();
                    return listItemBinding8;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_convert_membership is invalid. Received: "));
            case 89:
                if ("layout/dialog_fragment_create_password_login_0".equals(obj)) {
                    Object obj19 = ButtonInputFormBinding.sViewsWithIds;
                    Object[] mapBindings18 = n_2.r(view, 14, null, ButtonInputFormBinding.sViewsWithIds);
                    TeviButton teviButton8 = (TeviButton) mapBindings18[8];
                    TeviButton teviButton9 = (TeviButton) mapBindings18[9];
                    MaterialButton materialButton7 = (MaterialButton) mapBindings18[13];
                    TextInputEditText textInputEditText4 = (TextInputEditText) mapBindings18[12];
                    TextInputEditText textInputEditText5 = (TextInputEditText) mapBindings18[7];
                    ShapeableImageView shapeableImageView8 = (ShapeableImageView) mapBindings18[2];
                    TextInputLayout textInputLayout4 = (TextInputLayout) mapBindings18[11];
                    TextInputLayout textInputLayout5 = (TextInputLayout) mapBindings18[6];
                    DsAppBar dsAppBar10 = (DsAppBar) mapBindings18[1];
                    MaterialTextView materialTextView33 = (MaterialTextView) mapBindings18[4];
                    MaterialTextView materialTextView34 = (MaterialTextView) mapBindings18[5];
                    MaterialTextView materialTextView35 = (MaterialTextView) mapBindings18[10];
                    MaterialTextView materialTextView36 = (MaterialTextView) mapBindings18[3];
                    ButtonInputFormBinding buttonInputFormBinding = new ButtonInputFormBinding(null, view, teviButton8, teviButton9, materialButton7, textInputEditText4, textInputEditText5, textInputLayout4, textInputLayout5, dsAppBar10, materialTextView33, materialTextView34, materialTextView35, materialTextView36);
                    buttonInputFormBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings18[0]).setTag(null);
                    buttonInputFormBinding.setRootTag(view);
                    buttonInputFormBinding.invalidateAll();
                    return buttonInputFormBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_create_password_login is invalid. Received: "));
            case 90:
                if ("layout/dialog_fragment_create_reply_a_reply_0".equals(obj)) {
                    Object obj20 = FormBinding13.viewIdMap;
                    // 18 slots, with the root at slot 0 passed in and cleared through rootLayout.
                    // Slots 7, 8 and 11 are cast but not kept.
                    Object[] mapBindings19 = n_2.r(view, 18, null, FormBinding13.viewIdMap);
                    MaterialButton materialButton8 = (MaterialButton) mapBindings19[2];
                    LinearLayout linearLayout36 = (LinearLayout) mapBindings19[3];
                    TextInputEditText textInputEditText6 = (TextInputEditText) mapBindings19[13];
                    FrameLayout frameLayout5 = (FrameLayout) mapBindings19[9];
                    ShapeableImageView shapeableImageView9 = (ShapeableImageView) mapBindings19[17];
                    ShapeableImageView shapeableImageView10 = (ShapeableImageView) mapBindings19[10];
                    ShapeableImageView shapeableImageView11 = (ShapeableImageView) mapBindings19[14];
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings19[6];
                    TextInputLayout textInputLayout6 = (TextInputLayout) mapBindings19[12];
                    LinearLayout linearLayout37 = (LinearLayout) mapBindings19[8];
                    LinearLayout linearLayout38 = (LinearLayout) mapBindings19[11];
                    LinearLayout linearLayout39 = (LinearLayout) mapBindings19[0];
                    NestedScrollView nestedScrollView2 = (NestedScrollView) mapBindings19[7];
                    TeviPreviewLinkView teviPreviewLinkView = (TeviPreviewLinkView) mapBindings19[16];
                    TeviRecyclerView teviRecyclerView6 = (TeviRecyclerView) mapBindings19[15];
                    FrameLayout frameLayout6 = (FrameLayout) mapBindings19[1];
                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) mapBindings19[4];
                    AppCompatTextView appCompatTextView13 = (AppCompatTextView) mapBindings19[5];
                    FormBinding13 formBinding13 = new FormBinding13(null, view, materialButton8, linearLayout36, textInputEditText6, frameLayout5, shapeableImageView9, shapeableImageView10, shapeableImageView11, appCompatImageView2, textInputLayout6, linearLayout39, teviPreviewLinkView, teviRecyclerView6, frameLayout6, appCompatTextView12, appCompatTextView13);
                    formBinding13.dirtyFlags = -1L;
                    formBinding13.rootLayout.setTag(null);
                    formBinding13.setRootTag(view);
                    formBinding13.invalidateAll();
                    return formBinding13;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_create_reply_a_reply is invalid. Received: "));
            case 91:
                if ("layout/dialog_fragment_creator_all_active_subscribers_0".equals(obj)) {
                    return new SwipeTabsBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_all_active_subscribers is invalid. Received: "));
            case 92:
                if ("layout/dialog_fragment_creator_campaign_mini_0".equals(obj)) {
                    Object obj21 = SimpleItemBinding.sViewIndexes;
                    // As in case 65, the constructor receives only 0, the root and null. The casts
                    // to slots 1 to 3 only check the view types.
                    Object[] mapBindings20 = n_2.r(view, 4, null, SimpleItemBinding.sViewIndexes);
                    MaterialTextView materialTextView37 = (MaterialTextView) mapBindings20[2];
                    ShapeableImageView shapeableImageView12 = (ShapeableImageView) mapBindings20[1];
                    ShapeableImageView shapeableImageView13 = (ShapeableImageView) mapBindings20[3];
                    SimpleItemBinding simpleItemBinding = new SimpleItemBinding(0, view, null);
                    simpleItemBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings20[0]).setTag(null);
                    simpleItemBinding.setRootTag(view);
                    simpleItemBinding.invalidateAll();
                    return simpleItemBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_campaign_mini is invalid. Received: "));
            case 93:
                if ("layout/dialog_fragment_creator_setup_subscription_0".equals(obj)) {
                    Object obj22 = SimpleItemBinding3.viewIds;
                    // 2 slots. Slot 1, a FragmentContainerView, is cast but not kept, and only the
                    // root tag is cleared.
                    Object[] mapBindings21 = n_2.r(view, 2, null, SimpleItemBinding3.viewIds);
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings21[1];
                    SimpleItemBinding3 simpleItemBinding3 = new SimpleItemBinding3(0, view, null);
                    simpleItemBinding3.dirtyFlags = -1;
                    ((LinearLayout) mapBindings21[0]).setTag(null);
                    simpleItemBinding3.setRootTag(view);
                    simpleItemBinding3.invalidateAll();
                    return simpleItemBinding3;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_setup_subscription is invalid. Received: "));
            case 94:
                if ("layout/dialog_fragment_creator_setup_subscription_new_0".equals(obj)) {
                    return new AppBarBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_setup_subscription_new is invalid. Received: "));
            case 95:
                if ("layout/dialog_fragment_creator_subsciption_tos_0".equals(obj)) {
                    Object obj23 = SimpleListItemBinding2.sViewsWithIds;
                    // 3 slots. Only the WebView at slot 2 is passed in, while the image at slot 1
                    // is not.
                    Object[] mapBindings22 = n_2.r(view, 3, null, SimpleListItemBinding2.sViewsWithIds);
                    ShapeableImageView shapeableImageView14 = (ShapeableImageView) mapBindings22[1];
                    WebView webView2 = (WebView) mapBindings22[2];
                    SimpleListItemBinding2 simpleListItemBinding2 = new SimpleListItemBinding2(null, view, webView2);
                    simpleListItemBinding2.dirtyFlags = -1;
                    ((LinearLayout) mapBindings22[0]).setTag(null);
                    simpleListItemBinding2.setRootTag(view);
                    simpleListItemBinding2.invalidateAll();
                    return simpleListItemBinding2;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_subsciption_tos is invalid. Received: "));
            case 96:
                if ("layout/dialog_fragment_creator_subscriptions_campaign_0".equals(obj)) {
                    return new ScrollableBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_creator_subscriptions_campaign is invalid. Received: "));
            case 97:
                if ("layout/dialog_fragment_data_storage_0".equals(obj)) {
                    Object obj24 = ScreenContentBinding.viewIdMap;
                    // 15 slots. Several cast views (slots 2, 4, 6, 7, 10, 11 and 12) are not
                    // passed to the constructor.
                    Object[] mapBindings23 = n_2.r(view, 15, null, ScreenContentBinding.viewIdMap);
                    TeviButton teviButton10 = (TeviButton) mapBindings23[9];
                    TeviButton teviButton11 = (TeviButton) mapBindings23[14];
                    TeviButton teviButton12 = (TeviButton) mapBindings23[6];
                    MaterialCardView materialCardView2 = (MaterialCardView) mapBindings23[7];
                    TeviDivider teviDivider2 = (TeviDivider) mapBindings23[11];
                    ShapeableImageView shapeableImageView15 = (ShapeableImageView) mapBindings23[13];
                    ProgressBar progressBar = (ProgressBar) mapBindings23[5];
                    DsAppBar dsAppBar11 = (DsAppBar) mapBindings23[1];
                    MaterialTextView materialTextView38 = (MaterialTextView) mapBindings23[8];
                    MaterialTextView materialTextView39 = (MaterialTextView) mapBindings23[10];
                    MaterialTextView materialTextView40 = (MaterialTextView) mapBindings23[12];
                    MaterialTextView materialTextView41 = (MaterialTextView) mapBindings23[4];
                    MaterialTextView materialTextView42 = (MaterialTextView) mapBindings23[2];
                    MaterialTextView materialTextView43 = (MaterialTextView) mapBindings23[3];
                    ScreenContentBinding screenContentBinding = new ScreenContentBinding(null, view, teviButton10, teviButton11, shapeableImageView15, progressBar, dsAppBar11, materialTextView38, materialTextView40, materialTextView43);
                    screenContentBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings23[0]).setTag(null);
                    screenContentBinding.setRootTag(view);
                    screenContentBinding.invalidateAll();
                    return screenContentBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_data_storage is invalid. Received: "));
            case 98:
                if ("layout/dialog_fragment_delete_account_0".equals(obj)) {
                    Object obj25 = PromoDialogBinding.viewIdMap;
                    Object[] mapBindings24 = n_2.r(view, 7, null, PromoDialogBinding.viewIdMap);
                    TeviButton teviButton13 = (TeviButton) mapBindings24[6];
                    TeviDivider teviDivider3 = (TeviDivider) mapBindings24[3];
                    ScrollView scrollView = (ScrollView) mapBindings24[4];
                    DsAppBar dsAppBar12 = (DsAppBar) mapBindings24[1];
                    MaterialTextView materialTextView44 = (MaterialTextView) mapBindings24[5];
                    MaterialTextView materialTextView45 = (MaterialTextView) mapBindings24[2];
                    PromoDialogBinding promoDialogBinding = new PromoDialogBinding(null, view, teviButton13, dsAppBar12, materialTextView44);
                    // As in case 72, the dirty mask here is the field pendingFlags.
                    promoDialogBinding.pendingFlags = -1;
                    ((LinearLayout) mapBindings24[0]).setTag(null);
                    promoDialogBinding.setRootTag(view);
                    promoDialogBinding.invalidateAll();
                    return promoDialogBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_delete_account is invalid. Received: "));
            case 99:
                if ("layout/dialog_fragment_delete_account_reason_0".equals(obj)) {
                    Object obj26 = RadioGroupBinding.VIEW_IDS;
                    // 7 slots. The action button at slot 2 and the RadioGroup at slot 6 are bound,
                    // so their tags are cleared along with the root.
                    Object[] mapBindings25 = n_2.r(view, 7, null, RadioGroupBinding.VIEW_IDS);
                    TeviButton teviButton14 = (TeviButton) mapBindings25[2];
                    RadioGroup radioGroup = (RadioGroup) mapBindings25[6];
                    ScrollView scrollView2 = (ScrollView) mapBindings25[4];
                    DsAppBar dsAppBar13 = (DsAppBar) mapBindings25[1];
                    MaterialTextView materialTextView46 = (MaterialTextView) mapBindings25[5];
                    AppCompatTextView appCompatTextView14 = (AppCompatTextView) mapBindings25[3];
                    RadioGroupBinding radioGroupBinding = new RadioGroupBinding(null, view, teviButton14, radioGroup, dsAppBar13);
                    radioGroupBinding.dirtyFlags = -1;
                    radioGroupBinding.actionButton.setTag(null);
                    ((LinearLayout) mapBindings25[0]).setTag(null);
                    radioGroupBinding.radioGroup.setTag(null);
                    radioGroupBinding.setRootTag(view);
                    radioGroupBinding.invalidateAll();
                    return radioGroupBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_delete_account_reason is invalid. Received: "));
            case 100:
                if ("layout/dialog_fragment_des_badge_0".equals(obj)) {
                    Object obj27 = TicketButtonsBinding.VIEW_INDEXES;
                    // 6 slots. The constructor order (4, 2, 5, 3, 1) differs from slot order, so
                    // keep it when the layout changes.
                    Object[] mapBindings26 = n_2.r(view, 6, null, TicketButtonsBinding.VIEW_INDEXES);
                    TeviButtonSolidMain teviButtonSolidMain6 = (TeviButtonSolidMain) mapBindings26[4];
                    TeviButton teviButton16 = (TeviButton) mapBindings26[2];
                    TeviButtonSolidSub teviButtonSolidSub = (TeviButtonSolidSub) mapBindings26[5];
                    MaterialTextView materialTextView47 = (MaterialTextView) mapBindings26[3];
                    MaterialTextView materialTextView48 = (MaterialTextView) mapBindings26[1];
                    TicketButtonsBinding ticketButtonsBinding = new TicketButtonsBinding(null, view, teviButtonSolidMain6, teviButton16, teviButtonSolidSub, materialTextView47, materialTextView48);
                    ticketButtonsBinding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings26[0]).setTag(null);
                    ticketButtonsBinding.setRootTag(view);
                    ticketButtonsBinding.invalidateAll();
                    return ticketButtonsBinding;
                }
                throw new IllegalArgumentException(HashCombiner.buildMessage(obj, "The tag for dialog_fragment_des_badge is invalid. Received: "));
            // Layout ids this mapper does not cover return null here instead of throwing.
            default:
                return null;
        }
    }

}

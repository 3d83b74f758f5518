package com.drasavio.android;

import util.HashCombiner;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.account.menu.identification.MaskOverlay;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;
import com.drasavio.ds.components.DsAppBar;
import app.ui.binding.VideoFeedBindingImpl;
import app.ui.binding.ProfileNameBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.LuckyMoneyFragmentBinding;
import app.ui.binding.LuckyMoneyGameBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.ToolbarButtonBinding;
import app.ui.binding.DashboardReportBinding;
import app.ui.binding.FilterChipsBinding;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.SwipeRefreshBinding;
import app.ui.binding.ReferralBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.SpaceHomeBinding;
import app.ui.binding.ProfileCardBinding4;
import bindings.TemplateSubscriptionBinding;
import app.ui.binding.PinVerifyBinding;
import app.ui.binding.RecyclerBinding4;
import app.ui.binding.ChannelBannerBinding;
import app.ui.binding.SearchResultsBinding3;
import app.ui.binding.SimpleLayoutBinding2;
import app.ui.binding.FormBinding6;
import app.ui.binding.ButtonBinding2;
import app.ui.binding.ProfileEditBinding3;
import app.ui.binding.SummaryBinding;
import app.ui.binding.SimpleLayoutBinding3;
import app.ui.binding.EditTextBinding;
import app.ui.binding.ProfileEditBinding5;
import app.ui.binding.ChannelAvatarBinding;
import app.ui.binding.AppBarButtonBinding3;
import app.ui.binding.TabSearchBinding;
import app.ui.binding.MaskedButtonBinding;
import app.ui.binding.DashboardBinding2;
import app.ui.binding.ChannelAvatarBinding2;
import app.ui.binding.EventDetailBinding3;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.VoteSwitchBinding;
import app.ui.binding.MultiStateBinding;
import app.ui.binding.ActionSheetBinding3;
import app.ui.binding.SettingsBinding10;
import app.ui.binding.FormScreenBinding5;
import app.ui.binding.RecyclerBinding5;
import app.ui.binding.SimpleItemBinding6;
import app.ui.binding.HomeScreenBinding2;
import app.ui.binding.DividerLayoutBinding;
import app.ui.binding.InBoxItemBinding2;
import app.ui.binding.VideoFeedBinding6;

/**
 * Maps layout ids to data-binding classes. Each layout id has one or more accepted root tags, and
 * each tag selects one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Builds the binding for layout ids 301 to 350; the root view's tag must name the expected layout.
    public static ViewDataBinding createLayoutBinding2(int i, View view, Object tagObject) {
        // Ids outside 301 to 350 fall through to the default branch and the method returns null.
        // The caller can then try another range or report that no binding exists.
        switch (i) {
            // Each case checks the root tag before building anything. A view inflated from a
            // different layout, or one with no tag, never gets bound to the wrong binding class.
            case 301 -> {
                // String.equals is called on the literal, so a null tagObject fails the check and
                // the case throws instead of raising a NullPointerException.
                if ("layout/fragment_creator_live_subscriptions_requested_0".equals(tagObject)) {
                    Object ids = ToolbarBinding.viewsWithIds;
                    // The second argument is the number of tagged or id'd views in the layout, and
                    // it sizes the returned array. Here it is 6, so indices 0 to 5 are valid. If
                    // the layout gains a view without this count changing, that view is left out,
                    // and reading views[6] would throw.
                    Object[] views = n_2.r(view, 6, null, ToolbarBinding.viewsWithIds);
                    // These casts fix the view type at each index. If the layout changes an
                    // element's type or order, the cast fails with ClassCastException during
                    // binding, not later.
                    TeviButton button5 = (TeviButton) views[5];
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    TeviToolbarBack toolbar1 = (TeviToolbarBack) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    ToolbarBinding binding = new ToolbarBinding(0, view, null);
                    // Setting every bit of the dirty mask marks all bindable properties as
                    // changed. The first pass then writes every expression, not just the ones set
                    // after construction.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    // This attaches the binding to the root view. It must run after the tags are
                    // cleared and before p(), so that the first pass finds a fully wired binding.
                    binding.y(view);
                    // This schedules or runs the first binding pass now that the dirty mask is all
                    // ones.
                    binding.p();
                    return binding;
                }
                // The received tag goes into the message, which makes it clear which layout was
                // passed in when the id and the inflated layout disagree.
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_creator_live_subscriptions_requested is invalid. Received: "));
            }
            case 302 -> {
                if ("layout/fragment_creator_subscription_fee_0".equals(tagObject)) {
                    Object ids = ListItemBinding2.viewsWithIds;
                    // The count is 15, so views has indices 0 to 14. Only spacer6 is passed on to
                    // the binding. The other locals keep the cast checks, so a type change in the
                    // layout still fails here.
                    Object[] views = n_2.r(view, 15, null, ListItemBinding2.viewsWithIds);
                    TeviButtonSolidMain button14 = (TeviButtonSolidMain) views[14];
                    View spacer6 = (View) views[6];
                    TextInputEditText input5 = (TextInputEditText) views[5];
                    TextInputLayout inputLayout4 = (TextInputLayout) views[4];
                    LinearLayout row9 = (LinearLayout) views[9];
                    LinearLayout row7 = (LinearLayout) views[7];
                    RecyclerView list12 = (RecyclerView) views[12];
                    TeviToolbarBack toolbar1 = (TeviToolbarBack) views[1];
                    MaterialTextView text13 = (MaterialTextView) views[13];
                    MaterialTextView text11 = (MaterialTextView) views[11];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text10 = (MaterialTextView) views[10];
                    MaterialTextView text2 = (MaterialTextView) views[2];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    // The binding keeps only the spacer. The other views listed above are checked
                    // for type but not stored.
                    ListItemBinding2 binding = new ListItemBinding2(null, view, spacer6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_creator_subscription_fee is invalid. Received: "));
            }
            case 303 -> {
                if ("layout/fragment_delete_account_reason_0".equals(tagObject)) {
                    Object ids = ToolbarButtonBinding.viewsWithIds;
                    // There are 7 slots. The button and the toolbar are stored and then untagged
                    // below through the binding's fields, so both must be non-null here.
                    Object[] views = n_2.r(view, 7, null, ToolbarButtonBinding.viewsWithIds);
                    TeviButton button2 = (TeviButton) views[2];
                    RadioGroup radioGroup6 = (RadioGroup) views[6];
                    ScrollView scroll4 = (ScrollView) views[4];
                    TeviToolbarBack toolbar1 = (TeviToolbarBack) views[1];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    AppCompatTextView text3 = (AppCompatTextView) views[3];
                    ToolbarButtonBinding binding = new ToolbarButtonBinding(null, view, button2, toolbar1);
                    binding.dirtyFlags = -1L;
                    ((TeviButton) binding.button).setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    ((TeviToolbarBack) binding.toolbar).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_delete_account_reason is invalid. Received: "));
            }
            case 304 -> {
                if ("layout/fragment_detail_channel_about_0".equals(tagObject)) {
                    Object ids = FilterChipsBinding.viewsWithIds;
                    // This is the largest layout in this range, with 25 slots (indices 0 to 24).
                    // The constructor takes 24 views; views[0], the root, is the only one it does
                    // not take.
                    Object[] views = n_2.r(view, 25, null, FilterChipsBinding.viewsWithIds);
                    TeviButton button13 = (TeviButton) views[13];
                    TeviExtendedChipGroup chipGroup18 = (TeviExtendedChipGroup) views[18];
                    ConstraintLayout container1 = (ConstraintLayout) views[1];
                    TeviDivider divider12 = (TeviDivider) views[12];
                    TeviDivider divider17 = (TeviDivider) views[17];
                    TeviDivider divider15 = (TeviDivider) views[15];
                    AppCompatImageView icon5 = (AppCompatImageView) views[5];
                    AppCompatImageView icon7 = (AppCompatImageView) views[7];
                    AppCompatImageView icon3 = (AppCompatImageView) views[3];
                    ShapeableImageView image14 = (ShapeableImageView) views[14];
                    ConstraintLayout container19 = (ConstraintLayout) views[19];
                    ConstraintLayout container4 = (ConstraintLayout) views[4];
                    LinearLayout row16 = (LinearLayout) views[16];
                    View spacer24 = (View) views[24];
                    RecyclerView list23 = (RecyclerView) views[23];
                    RecyclerView list21 = (RecyclerView) views[21];
                    AppCompatTextView text20 = (AppCompatTextView) views[20];
                    MaterialTextView text11 = (MaterialTextView) views[11];
                    AppCompatTextView text6 = (AppCompatTextView) views[6];
                    AppCompatTextView text2 = (AppCompatTextView) views[2];
                    MaterialTextView text22 = (MaterialTextView) views[22];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text9 = (AppCompatTextView) views[9];
                    AppCompatTextView text8 = (AppCompatTextView) views[8];
                    // The argument order must match the constructor's parameter order exactly.
                    // Several neighbours share a type, such as the three dividers and the two
                    // recycler lists, so a swap would still compile but wire the wrong views.
                    FilterChipsBinding binding = new FilterChipsBinding(null, view, button13, chipGroup18, container1,
                            divider12, divider17, divider15, icon5, icon7, icon3, image14, container19, container4,
                            row16, spacer24, list23, list21, text11, text6, text2, text22, text10, text9, text8);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_channel_about is invalid. Received: "));
            }
            case 305 -> {
                if ("layout/fragment_detail_channel_game_0".equals(tagObject)) {
                    Object ids = SwipeListBinding.viewsWithIds;
                    Object[] views = n_2.r(view, 5, null, SwipeListBinding.viewsWithIds);
                    TeviButton button4 = (TeviButton) views[4];
                    LinearLayout row2 = (LinearLayout) views[2];
                    TeviRecyclerView list1 = (TeviRecyclerView) views[1];
                    // Here index 0 is the root itself, a SwipeRefreshLayout. Clearing the tag on
                    // refreshLayout below therefore clears the root tag.
                    SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) views[0];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    SwipeListBinding binding = new SwipeListBinding(null, view, button4, row2, list1, refresh0);
                    binding.dirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_channel_game is invalid. Received: "));
            }
            case 306 -> {
                if ("layout/fragment_detail_channel_referral_0".equals(tagObject)) {
                    // This binding's constructor does all the view lookup itself, so this case
                    // only checks the tag.
                    return new ReferralBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_channel_referral is invalid. Received: "));
            }
            case 307 -> {
                if ("layout/fragment_detail_preview_0".equals(tagObject)) {
                    return new SpaceHomeBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_preview is invalid. Received: "));
            }
            case 308 -> {
                if ("layout/fragment_detail_template_subscription_0".equals(tagObject)) {
                    return new TemplateSubscriptionBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_detail_template_subscription is invalid. Received: "));
            }
            case 309 -> {
                if ("layout/fragment_devices_0".equals(tagObject)) {
                    Object ids = RecyclerBinding4.viewsWithIds;
                    // The image and the list are stored on the binding and have their tags cleared
                    // with the root. The other views are only cast.
                    Object[] views = n_2.r(view, 12, null, RecyclerBinding4.viewsWithIds);
                    TeviButtonSolidMain button5 = (TeviButtonSolidMain) views[5];
                    TeviButton button10 = (TeviButton) views[10];
                    ConstraintLayout container6 = (ConstraintLayout) views[6];
                    TeviDivider divider9 = (TeviDivider) views[9];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    NestedScrollView scroll4 = (NestedScrollView) views[4];
                    TeviRecyclerView list2 = (TeviRecyclerView) views[2];
                    TeviToolbarBack toolbar3 = (TeviToolbarBack) views[3];
                    MaterialTextView text11 = (MaterialTextView) views[11];
                    MaterialTextView text7 = (MaterialTextView) views[7];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    RecyclerBinding4 binding = new RecyclerBinding4(null, view, image1, list2);
                    binding.dirtyFlags = -1L;
                    ((ShapeableImageView) binding.image).setTag(null);
                    ((CoordinatorLayout) views[0]).setTag(null);
                    ((TeviRecyclerView) binding.list).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_devices is invalid. Received: "));
            }
            case 310 -> {
                if ("layout/fragment_dm_0".equals(tagObject)) {
                    return new SearchResultsBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm is invalid. Received: "));
            }
            case 311 -> {
                if ("layout/fragment_dm_collection_0".equals(tagObject)) {
                    // There is a single slot, so views has length 1 and the root is the only view
                    // pulled out. A null ids table means no id'd children are looked up.
                    ConstraintLayout container0 = (ConstraintLayout) n_2.r(view, 1, null, null)[0];
                    // The trailing argument picks a variant of the shared MultiStateBinding class.
                    // Cases 311, 313 and 314 pass 2, 3 and 4 to the same constructor.
                    MultiStateBinding binding = new MultiStateBinding(null, view, container0, 2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.container).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_collection is invalid. Received: "));
            }
            case 312 -> {
                if ("layout/fragment_dm_image_picker_0".equals(tagObject)) {
                    Object ids = SimpleLayoutBinding2.viewsWithIds;
                    Object[] views = n_2.r(view, 5, null, SimpleLayoutBinding2.viewsWithIds);
                    AppCompatImageView icon3 = (AppCompatImageView) views[3];
                    ConstraintLayout container0 = (ConstraintLayout) views[0];
                    RecyclerView list4 = (RecyclerView) views[4];
                    AppCompatTextView text2 = (AppCompatTextView) views[2];
                    AppCompatTextView text1 = (AppCompatTextView) views[1];
                    SimpleLayoutBinding2 binding = new SimpleLayoutBinding2(null, view, container0);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_image_picker is invalid. Received: "));
            }
            case 313 -> {
                if ("layout/fragment_dm_mini_app_0".equals(tagObject)) {
                    ConstraintLayout container0 = (ConstraintLayout) n_2.r(view, 1, null, null)[0];
                    // This uses the same construction as case 311 but passes variant value 3.
                    MultiStateBinding binding = new MultiStateBinding(null, view, container0, 3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.container).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_mini_app is invalid. Received: "));
            }
            case 314 -> {
                if ("layout/fragment_dm_post_0".equals(tagObject)) {
                    ConstraintLayout container0 = (ConstraintLayout) n_2.r(view, 1, null, null)[0];
                    // This uses the same construction as case 311 but passes variant value 4.
                    MultiStateBinding binding = new MultiStateBinding(null, view, container0, 4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.container).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_dm_post is invalid. Received: "));
            }
            case 315 -> {
                if ("layout/fragment_e_wallet_add_method_0".equals(tagObject)) {
                    return new ProfileEditBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_e_wallet_add_method is invalid. Received: "));
            }
            case 316 -> {
                if ("layout/fragment_edit_live_detail_0".equals(tagObject)) {
                    Object ids = SimpleLayoutBinding3.viewsWithIds;
                    Object[] views = n_2.r(view, 10, null, SimpleLayoutBinding3.viewsWithIds);
                    TeviButtonSolidMain button9 = (TeviButtonSolidMain) views[9];
                    ConstraintLayout container0 = (ConstraintLayout) views[0];
                    AppCompatEditText edit5 = (AppCompatEditText) views[5];
                    TextInputEditText input3 = (TextInputEditText) views[3];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image4 = (ShapeableImageView) views[4];
                    TextInputLayout inputLayout2 = (TextInputLayout) views[2];
                    RelativeLayout frame8 = (RelativeLayout) views[8];
                    TeviToolbarBack toolbar1 = (TeviToolbarBack) views[1];
                    AppCompatTextView text6 = (AppCompatTextView) views[6];
                    SimpleLayoutBinding3 binding = new SimpleLayoutBinding3(null, view, container0);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_edit_live_detail is invalid. Received: "));
            }
            case 317 -> {
                if ("layout/fragment_email_verification_0".equals(tagObject)) {
                    Object ids = EditTextBinding.viewsWithIds;
                    Object[] views = n_2.r(view, 8, null, EditTextBinding.viewsWithIds);
                    TeviButtonSolidMain button7 = (TeviButtonSolidMain) views[7];
                    AppCompatEditText edit1 = (AppCompatEditText) views[1];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    TeviToolbarBack toolbar2 = (TeviToolbarBack) views[2];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    EditTextBinding binding = new EditTextBinding(null, view, edit1);
                    binding.dirtyFlags = -1L;
                    ((AppCompatEditText) binding.editText).setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_email_verification is invalid. Received: "));
            }
            case 318 -> {
                if ("layout/fragment_end_live_0".equals(tagObject)) {
                    return new ChannelAvatarBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_end_live is invalid. Received: "));
            }
            case 319 -> {
                if ("layout/fragment_estimated_revenue_0".equals(tagObject)) {
                    return new TabSearchBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_estimated_revenue is invalid. Received: "));
            }
            case 320 -> {
                // Two tags are accepted for one id. The landscape resource ("layout-land/") gets
                // its own binding class. Any other qualifier, or a different suffix, throws.
                if ("layout-land/fragment_event_setting_0".equals(tagObject)) {
                    return new SettingsBinding10(view);
                }
                // This is the default-orientation form of the same layout, and it uses a separate
                // class from the landscape binding above.
                if ("layout/fragment_event_setting_0".equals(tagObject)) {
                    return new SettingsBindingImpl(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_event_setting is invalid. Received: "));
            }
            case 321 -> {
                if ("layout/fragment_execusive_gift_0".equals(tagObject)) {
                    Object ids = RecyclerBinding5.viewsWithIds;
                    Object[] views = n_2.r(view, 2, null, RecyclerBinding5.viewsWithIds);
                    ConstraintLayout container0 = (ConstraintLayout) views[0];
                    RecyclerView list1 = (RecyclerView) views[1];
                    RecyclerBinding5 binding = new RecyclerBinding5(null, view, container0, list1);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_execusive_gift is invalid. Received: "));
            }
            case 322 -> {
                if ("layout/fragment_extension_banner_0".equals(tagObject)) {
                    Object ids = SimpleItemBinding6.viewsWithIds;
                    // There are 2 slots, and the binding constructor gets null instead of the
                    // image view, so image1 is only type-checked.
                    Object[] views = n_2.r(view, 2, null, SimpleItemBinding6.viewsWithIds);
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    SimpleItemBinding6 binding = new SimpleItemBinding6(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_extension_banner is invalid. Received: "));
            }
            case 323 -> {
                if ("layout/fragment_extension_child_0".equals(tagObject)) {
                    Object ids = DividerLayoutBinding.viewsWithIds;
                    Object[] views = n_2.r(view, 5, null, DividerLayoutBinding.viewsWithIds);
                    AppCompatEditText edit2 = (AppCompatEditText) views[2];
                    LinearLayout row1 = (LinearLayout) views[1];
                    RecyclerView list3 = (RecyclerView) views[3];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    DividerLayoutBinding binding = new DividerLayoutBinding(null, view, row1);
                    binding.dirtyFlags = -1L;
                    // The content row is untagged through the binding's field, then the root
                    // through the array, so both markers are cleared before y(view).
                    binding.content.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_extension_child is invalid. Received: "));
            }
            case 324 -> {
                if ("layout/fragment_feed_channel_0".equals(tagObject)) {
                    Object ids = VideoFeedBinding6.viewsWithIds;
                    // There are 8 slots, with the SwipeRefreshLayout as the root at index 0. Every
                    // view except views[0] is passed to the constructor.
                    Object[] views = n_2.r(view, 8, null, VideoFeedBinding6.viewsWithIds);
                    TeviButton button3 = (TeviButton) views[3];
                    FrameLayout frame1 = (FrameLayout) views[1];
                    FrameLayout frame5 = (FrameLayout) views[5];
                    LinearLayout row2 = (LinearLayout) views[2];
                    View spacer7 = (View) views[7];
                    TeviVideoRecyclerView videoList6 = (TeviVideoRecyclerView) views[6];
                    TeviRecyclerView list4 = (TeviRecyclerView) views[4];
                    SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) views[0];
                    VideoFeedBinding6 binding = new VideoFeedBinding6(null, view, button3, frame1, frame5, row2, spacer7,
                            videoList6, list4, refresh0);
                    binding.dirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_feed_channel is invalid. Received: "));
            }
            case 325 -> {
                if ("layout/fragment_feed_my_channel_new_0".equals(tagObject)) {
                    return new VideoFeedBindingImpl(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_feed_my_channel_new is invalid. Received: "));
            }
            case 326 -> {
                if ("layout/fragment_finish_sign_up_0".equals(tagObject)) {
                    Object ids = ProfileNameBinding.viewsWithIds;
                    Object[] views = n_2.r(view, 6, null, ProfileNameBinding.viewsWithIds);
                    TeviButtonSolidMain button5 = (TeviButtonSolidMain) views[5];
                    TeviInputTextField field2 = (TeviInputTextField) views[2];
                    TeviStatusAvatarView avatar1 = (TeviStatusAvatarView) views[1];
                    DsAppBar appBar3 = (DsAppBar) views[3];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    ProfileNameBinding binding = new ProfileNameBinding(null, view, button5, field2, avatar1, text4);
                    binding.dirtyFlags = -1L;
                    // Only the input field, the avatar and the root carried tags. The button and
                    // the text view are passed to the constructor, but their tags are not touched.
                    binding.inputField.setTag(null);
                    binding.avatar.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_finish_sign_up is invalid. Received: "));
            }
            case 327 -> {
                if ("layout/fragment_follow_request_0".equals(tagObject)) {
                    return new ListScreenBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_follow_request is invalid. Received: "));
            }
            case 328 -> {
                if ("layout/fragment_follower_management_0".equals(tagObject)) {
                    return new SearchResultBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_follower_management is invalid. Received: "));
            }
            case 329 -> {
                // The portrait tag is checked first here, the reverse of case 320. Order does not
                // matter, because exactly one string can match.
                if ("layout/fragment_game_manager_0".equals(tagObject)) {
                    return new LuckyMoneyFragmentBinding(view);
                }
                if ("layout-land/fragment_game_manager_0".equals(tagObject)) {
                    return new LuckyMoneyGameBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_manager is invalid. Received: "));
            }
            case 330 -> {
                if ("layout/fragment_game_overview_0".equals(tagObject)) {
                    return new DashboardReportBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_overview is invalid. Received: "));
            }
            case 331 -> {
                if ("layout/fragment_game_overview_detail_0".equals(tagObject)) {
                    Object ids = PagerTabsBinding.viewsWithIds;
                    // There are 13 slots. Index 3 is cast but left out of the constructor, while
                    // the tab layout and the pager at 11 and 12 are kept.
                    Object[] views = n_2.r(view, 13, null, PagerTabsBinding.viewsWithIds);
                    ConstraintLayout container3 = (ConstraintLayout) views[3];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    LinearLayout row5 = (LinearLayout) views[5];
                    TabLayout tabs11 = (TabLayout) views[11];
                    DsAppBar appBar2 = (DsAppBar) views[2];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    MaterialTextView text10 = (MaterialTextView) views[10];
                    MaterialTextView text7 = (MaterialTextView) views[7];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    ViewPager2 pager12 = (ViewPager2) views[12];
                    PagerTabsBinding binding = new PagerTabsBinding(null, view, image1, image8, row5, tabs11, appBar2,
                            text9, text4, text10, text7, text6, pager12);
                    binding.dirtyFlags = -1L;
                    binding.image.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_overview_detail is invalid. Received: "));
            }
            case 332 -> {
                if ("layout/fragment_game_revenue_0".equals(tagObject)) {
                    return new SwipeRefreshBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_game_revenue is invalid. Received: "));
            }
            case 333 -> {
                if ("layout/fragment_games_on_tevi_0".equals(tagObject)) {
                    Object ids = EmptyListBinding.viewsWithIds;
                    // There are 6 slots. The content row, the root and the list each carried a tag
                    // and are cleared in that order.
                    Object[] views = n_2.r(view, 6, null, EmptyListBinding.viewsWithIds);
                    ShapeableImageView image4 = (ShapeableImageView) views[4];
                    LinearLayout row2 = (LinearLayout) views[2];
                    RecyclerView list1 = (RecyclerView) views[1];
                    DsAppBar appBar3 = (DsAppBar) views[3];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    EmptyListBinding binding = new EmptyListBinding(null, view, row2, list1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) binding.content).setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((RecyclerView) binding.list).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_games_on_tevi is invalid. Received: "));
            }
            case 334 -> {
                if ("layout/fragment_identification_center_0".equals(tagObject)) {
                    Object ids = ProfileCardBinding4.viewsWithIds;
                    // There are 11 slots. The buttons at indices 2 to 4 are read but not passed
                    // on. Only the button at 10 reaches the binding.
                    Object[] views = n_2.r(view, 11, null, ProfileCardBinding4.viewsWithIds);
                    TeviButton button2 = (TeviButton) views[2];
                    TeviButton button3 = (TeviButton) views[3];
                    TeviButton button4 = (TeviButton) views[4];
                    TeviButtonSolidMain button10 = (TeviButtonSolidMain) views[10];
                    MaterialCardView card5 = (MaterialCardView) views[5];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    LinearLayout row7 = (LinearLayout) views[7];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    ProfileCardBinding4 binding = new ProfileCardBinding4(null, view, button10, card5, image8, row7,
                            appBar1, text9, text6);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_center is invalid. Received: "));
            }
            case 335 -> {
                if ("layout/fragment_identification_code_verification_0".equals(tagObject)) {
                    Object ids = PinVerifyBinding.viewsWithIds;
                    // There are 9 slots. Index 0 is the root LinearLayout, and the pin view at 6
                    // goes to the binding along with the app bar and five text views.
                    Object[] views = n_2.r(view, 9, null, PinVerifyBinding.viewsWithIds);
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    PinView pin6 = (PinView) views[6];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text7 = (MaterialTextView) views[7];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    PinVerifyBinding binding = new PinVerifyBinding(null, view, pin6, appBar1, text3, text7, text5,
                            text8, text4);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_code_verification is invalid. Received: "));
            }
            case 336 -> {
                if ("layout/fragment_identification_inform_take_photo_0".equals(tagObject)) {
                    Object ids = ChannelBannerBinding.viewsWithIds;
                    // There are 11 slots. Three buttons of two different types are passed in index
                    // order 10, 9, 7. Keep that order in line with the constructor's parameters.
                    Object[] views = n_2.r(view, 11, null, ChannelBannerBinding.viewsWithIds);
                    TeviButton button10 = (TeviButton) views[10];
                    TeviButtonSolidMain button9 = (TeviButtonSolidMain) views[9];
                    TeviButtonSolidMain button7 = (TeviButtonSolidMain) views[7];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    LinearLayout row8 = (LinearLayout) views[8];
                    DsAppBar appBar2 = (DsAppBar) views[2];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    ChannelBannerBinding binding = new ChannelBannerBinding(null, view, button10, button9, button7,
                            image1, row8, appBar2, text4, text5, text6, text3);
                    binding.dirtyFlags = -1L;
                    binding.image.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_inform_take_photo is invalid. Received: "));
            }
            case 337 -> {
                if ("layout/fragment_identification_input_email_0".equals(tagObject)) {
                    Object ids = FormBinding6.viewsWithIds;
                    Object[] views = n_2.r(view, 8, null, FormBinding6.viewsWithIds);
                    TeviButtonSolidMain button7 = (TeviButtonSolidMain) views[7];
                    AppCompatEditText edit1 = (AppCompatEditText) views[1];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    DsAppBar appBar2 = (DsAppBar) views[2];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    // Only the last text view, text6, is passed to the binding. text4 and text5
                    // are type-checked and then dropped.
                    FormBinding6 binding = new FormBinding6(null, view, button7, edit1, appBar2, text6);
                    binding.dirtyFlags = -1L;
                    binding.editText.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_input_email is invalid. Received: "));
            }
            case 338 -> {
                if ("layout/fragment_identification_is_reviewing_0".equals(tagObject)) {
                    Object ids = ButtonBinding2.viewsWithIds;
                    // There are 5 slots. The sub-style button at index 4 and the app bar are kept,
                    // and the image and text are only cast.
                    Object[] views = n_2.r(view, 5, null, ButtonBinding2.viewsWithIds);
                    TeviButtonSolidSub button4 = (TeviButtonSolidSub) views[4];
                    ShapeableImageView image2 = (ShapeableImageView) views[2];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    ButtonBinding2 binding = new ButtonBinding2(null, view, button4, appBar1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_is_reviewing is invalid. Received: "));
            }
            case 339 -> {
                if ("layout/fragment_identification_level_0".equals(tagObject)) {
                    Object ids = SummaryBinding.viewsWithIds;
                    Object[] views = n_2.r(view, 12, null, SummaryBinding.viewsWithIds);
                    TeviButtonSolidMain button11 = (TeviButtonSolidMain) views[11];
                    TeviButton button7 = (TeviButton) views[7];
                    TeviDivider divider6 = (TeviDivider) views[6];
                    ShapeableImageView image8 = (ShapeableImageView) views[8];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text10 = (MaterialTextView) views[10];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text2 = (MaterialTextView) views[2];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    // Of the six text views, only indices 10, 4 and 5 are given to the binding, in
                    // that order.
                    SummaryBinding binding = new SummaryBinding(null, view, button11, button7, divider6, image8, appBar1,
                            text10, text4, text5);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_level is invalid. Received: "));
            }
            case 340 -> {
                if ("layout/fragment_identification_phone_input_0".equals(tagObject)) {
                    Object ids = ProfileEditBinding5.viewsWithIds;
                    // There are 10 slots. The edit text and the row are untagged through the
                    // binding, and the root through the array.
                    Object[] views = n_2.r(view, 10, null, ProfileEditBinding5.viewsWithIds);
                    TeviButtonSolidMain button9 = (TeviButtonSolidMain) views[9];
                    AppCompatEditText edit2 = (AppCompatEditText) views[2];
                    ShapeableImageView image7 = (ShapeableImageView) views[7];
                    ShapeableImageView image4 = (ShapeableImageView) views[4];
                    LinearLayout row1 = (LinearLayout) views[1];
                    DsAppBar appBar3 = (DsAppBar) views[3];
                    MaterialTextView text8 = (MaterialTextView) views[8];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    ProfileEditBinding5 binding = new ProfileEditBinding5(null, view, button9, edit2, image7, row1,
                            appBar3, text8);
                    binding.dirtyFlags = -1L;
                    binding.editText.setTag(null);
                    binding.content.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_phone_input is invalid. Received: "));
            }
            case 341 -> {
                if ("layout/fragment_identification_pre_get_level_0".equals(tagObject)) {
                    Object ids = AppBarButtonBinding3.viewsWithIds;
                    // There are 5 slots. Only text2 is passed on; text3 is cast but not kept.
                    Object[] views = n_2.r(view, 5, null, AppBarButtonBinding3.viewsWithIds);
                    TeviButtonSolidMain button4 = (TeviButtonSolidMain) views[4];
                    DsAppBar appBar1 = (DsAppBar) views[1];
                    MaterialTextView text3 = (MaterialTextView) views[3];
                    MaterialTextView text2 = (MaterialTextView) views[2];
                    AppBarButtonBinding3 binding = new AppBarButtonBinding3(null, view, button4, appBar1, text2);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_pre_get_level is invalid. Received: "));
            }
            case 342 -> {
                if ("layout/fragment_identification_take_photo_0".equals(tagObject)) {
                    Object ids = MaskedButtonBinding.viewsWithIds;
                    // There are 10 slots with the root at index 0. The padding views at 4 and 5
                    // are only cast, and the camera preview at 1 and the overlay at 2 are stored.
                    Object[] views = n_2.r(view, 10, null, MaskedButtonBinding.viewsWithIds);
                    TeviButtonSolidMain button8 = (TeviButtonSolidMain) views[8];
                    TeviButtonSolidSub button9 = (TeviButtonSolidSub) views[9];
                    ShapeableImageView image6 = (ShapeableImageView) views[6];
                    LinearLayout row7 = (LinearLayout) views[7];
                    MaskOverlay overlay2 = (MaskOverlay) views[2];
                    NavigationBarPadding navigationPadding4 = (NavigationBarPadding) views[4];
                    ConstraintLayout container0 = (ConstraintLayout) views[0];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    StatusBarPadding statusPadding5 = (StatusBarPadding) views[5];
                    TextureView preview1 = (TextureView) views[1];
                    MaskedButtonBinding binding = new MaskedButtonBinding(null, view, button8, button9, image6, row7,
                            overlay2, container0, image3, preview1);
                    binding.dirtyFlags = -1L;
                    // rootLayout is views[0], so this one call clears the root tag.
                    binding.rootLayout.setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_identification_take_photo is invalid. Received: "));
            }
            case 343 -> {
                if ("layout/fragment_interaction_revenue_0".equals(tagObject)) {
                    return new DashboardBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_interaction_revenue is invalid. Received: "));
            }
            case 344 -> {
                if ("layout/fragment_kick_out_0".equals(tagObject)) {
                    return new ChannelAvatarBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_kick_out is invalid. Received: "));
            }
            case 345 -> {
                if ("layout/fragment_live_detail_creator_new_0".equals(tagObject)) {
                    return new EventDetailBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_live_detail_creator_new is invalid. Received: "));
            }
            case 346 -> {
                if ("layout/fragment_live_setting_0".equals(tagObject)) {
                    return new VoteSwitchBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_live_setting is invalid. Received: "));
            }
            case 347 -> {
                if ("layout/fragment_login_0".equals(tagObject)) {
                    return new ActionSheetBinding3(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_login is invalid. Received: "));
            }
            case 348 -> {
                if ("layout/fragment_login_email_0".equals(tagObject)) {
                    Object ids = FormScreenBinding5.viewsWithIds;
                    // There are 12 slots. The two MaterialButtons go in as 11 then 10, reversing
                    // their index order, to match the constructor.
                    Object[] views = n_2.r(view, 12, null, FormScreenBinding5.viewsWithIds);
                    MaterialButton button11 = (MaterialButton) views[11];
                    MaterialButton button10 = (MaterialButton) views[10];
                    TextInputEditText input8 = (TextInputEditText) views[8];
                    AppCompatEditText edit1 = (AppCompatEditText) views[1];
                    ShapeableImageView image3 = (ShapeableImageView) views[3];
                    TextInputLayout inputLayout7 = (TextInputLayout) views[7];
                    TeviToolbarBack toolbar2 = (TeviToolbarBack) views[2];
                    MaterialTextView text5 = (MaterialTextView) views[5];
                    MaterialTextView text9 = (MaterialTextView) views[9];
                    MaterialTextView text6 = (MaterialTextView) views[6];
                    MaterialTextView text4 = (MaterialTextView) views[4];
                    FormScreenBinding5 binding = new FormScreenBinding5(null, view, button11, button10, input8, edit1,
                            toolbar2, text9, text6);
                    binding.dirtyFlags = -1L;
                    binding.editText.setTag(null);
                    ((LinearLayout) views[0]).setTag(null);
                    binding.y(view);
                    binding.p();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_login_email is invalid. Received: "));
            }
            case 349 -> {
                if ("layout/fragment_main_viewer_0".equals(tagObject)) {
                    return new HomeScreenBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_main_viewer is invalid. Received: "));
            }
            case 350 -> {
                if ("layout/fragment_mcn_invitaion_inbox_0".equals(tagObject)) {
                    return new InBoxItemBinding2(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tagObject, "The tag for fragment_mcn_invitaion_inbox is invalid. Received: "));
            }
            // Unknown ids are ignored here rather than raising an error.
            default -> {
            }
        }
        // This is reached only from the default branch, because every numbered case either returns
        // a binding or throws.
        return null;
    }
}

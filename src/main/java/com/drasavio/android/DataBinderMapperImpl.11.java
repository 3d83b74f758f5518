package com.drasavio.android;

import util.HashCombiner;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView;
import com.drasavio.ds.components.DsAppBar;
import app.ui.binding.SimpleCardBindingImpl;
import app.ui.binding.ConversationBindingImpl;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.FormInputBinding;
import app.ui.binding.CardListBinding;
import app.ui.binding.SettingRadioBinding;
import app.ui.binding.FragmentSubscriptionSummaryBindingImpl;
import app.ui.binding.DialogSettingBlockViewerBinding;
import app.ui.binding.ButtonPairBinding3;
import app.ui.binding.ChannelListBinding;
import app.ui.binding.ProfileHeaderBinding3;
import app.ui.binding.SearchBinding2;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.ImageCardBinding3;
import app.ui.binding.QualitySettingBinding;
import app.ui.binding.ProgressStateBinding;
import app.ui.binding.QualitySettingsBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.TabPagerBinding3;
import app.ui.binding.TabsBinding;
import app.ui.binding.DetailBinding3;
import app.ui.binding.ArticleBinding;
import app.ui.binding.ProfileEditBinding2;
import app.ui.binding.AvatarImageBinding;
import app.ui.binding.ButtonGroupBinding2;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.MaxHeightFormBinding;
import app.ui.binding.ChipEditBinding;
import app.ui.binding.EditFormBinding7;
import app.ui.binding.ChannelBinding;
import app.ui.binding.ChannelNameItemBinding2;
import app.ui.binding.ChannelNameBinding7;
import app.ui.binding.FormScreenBinding2;
import app.ui.binding.SocialActionBinding;
import app.ui.binding.SocialDetailBinding;
import app.ui.binding.WebViewBinding10;
import app.ui.binding.AppBarListBinding3;
import app.ui.binding.WebViewBinding12;
import app.ui.binding.ImageRowBindingImpl;
import app.ui.binding.RefreshRecyclerBinding;
import app.ui.binding.ButtonFrameBinding2;
import app.ui.binding.InputFormBinding9;
import app.ui.binding.ButtonGroupBinding4;
import app.ui.binding.TextTripleBinding;
import app.ui.binding.SettingsBinding8;
import app.ui.binding.VoteSettingBinding;
import app.ui.binding.ContestAudienceBinding;
import app.ui.binding.MultiStateBinding;
import app.ui.binding.ContestAudienceAltBinding;
import app.ui.binding.MessageDetailBinding2;
import app.ui.binding.ButtonPairBinding10;
import app.ui.binding.LiveRoomBinding3;
import app.ui.binding.TextButtonBinding2;
import app.ui.binding.LiveRoomBinding4;
import app.ui.binding.FormBinding12;
import app.ui.binding.SingleButtonBinding4;
import app.ui.binding.SearchBinding5;
import app.ui.binding.ConversationBinding3;
import binding.DialogTransactionHistoryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id in the range 251 to 300 to a new binding for an already inflated view. Any
     * other id returns null rather than throwing, so callers must treat null as "not handled
     * here". For a known id, a tag that matches none of that layout's expected strings throws
     * IllegalArgumentException. A null tag also throws, because the string literal's equals(null)
     * is false.
     */
    public static ViewDataBinding createBinding5(final int layoutId, final View view, final Object tag) {
        switch (layoutId) {
            default:
                return null;
            // Single-variant layouts accept exactly one tag. The "_0" suffix and the "layout/"
            // prefix must match the inflated resource's tag character for character.
            case 251:
                if (!"layout/dialog_setting_block_room_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_block_room is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SettingRadioBinding(view);
            case 252:
                if (!"layout/dialog_setting_block_viewer_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_block_viewer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogSettingBlockViewerBinding(view);
            case 253: {
                // The landscape tag is tested before the portrait one because each orientation
                // builds a different binding class. Swapping the order would not change results,
                // but dropping this branch would make every landscape inflation throw.
                if ("layout-land/dialog_setting_country_0".equals(tag)) {
                    return new SearchInputBinding(view);
                }
                if (!"layout/dialog_setting_country_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_country is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Each element of the returned array is cast to the exact widget type the
                // constructor expects. If the layout file changes a view's type or position, the
                // cast fails with ClassCastException at bind time, not at compile time. The count
                // passed here, 8, must be greater than every index read below (the highest is 6).
                final Object[] viewsAndIds = n_2.r(view, 8,
                        null, SearchBinding2.sViewsWithIds);
                // Null arguments are slots this variant does not fill. The constructor's argument
                // order is positional, so inserting a view shifts every later slot.
                SearchBinding2 binding = new SearchBinding2(null, view,
                        (TeviButtonSolidMain) viewsAndIds[6], null, null,
                        (View) viewsAndIds[0], null,
                        (RecyclerView) viewsAndIds[4],
                        (TeviSearchViewNew) viewsAndIds[3],
                        (DsAppBar) viewsAndIds[1],
                        (View) viewsAndIds[2], null);
                // All 64 bits set marks every bound field as dirty. This makes the first
                // executeBindings pass refresh everything, instead of skipping fields whose flag
                // was never raised.
                binding.dirtyFlags = -1L;
                // The root's layout tag has already done its job of selecting this case. It is
                // cleared so the view is not later mistaken for an unbound root carrying the same
                // tag string.
                binding.rootContainer.setTag(null);
                // Must run after the tag is cleared and before invalidateAll. The root is
                // associated with this binding here, so later lookups from the view find this
                // instance.
                binding.y(view);
                // Schedules the initial binding pass. Without it, views keep their XML defaults
                // until some property changes.
                binding.invalidateAll();
                return binding;
            }
            case 254: {
                if ("layout-land/dialog_setting_latency_0".equals(tag)) {
                    return new QualitySettingsBinding(view);
                }
                if (!"layout/dialog_setting_latency_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_latency is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new QualitySettingBinding(view);
            }
            case 255: {
                if ("layout-land/dialog_setting_live_0".equals(tag)) {
                    // The landscape layout uses a count of 10 and its own index map. The portrait
                    // branch below uses 9 and a different map, so the two cannot share index
                    // constants.
                    final Object[] viewsAndIds = n_2.r(view, 10,
                            null, TabsBinding.idToIndex);
                    // The landscape constructor receives a null app bar slot, while the portrait
                    // one passes a DsAppBar from index 1.
                    TabsBinding binding = new TabsBinding(null, view,
                            (View) viewsAndIds[0],
                            (TabLayout) viewsAndIds[5], null,
                            (View) viewsAndIds[3],
                            (View) viewsAndIds[4],
                            (ViewPager2) viewsAndIds[9]);
                    binding.dirtyFlags = -1L;
                    binding.rootContainer.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }
                if (!"layout/dialog_setting_live_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The highest index read is 7, so the count 9 leaves room. Keep the count above
                // the largest index if views are added.
                final Object[] viewsAndIds = n_2.r(view, 9,
                        null, TabPagerBinding3.viewIdMap);
                TabPagerBinding3 binding = new TabPagerBinding3(null, view,
                        (View) viewsAndIds[0],
                        (TabLayout) viewsAndIds[3],
                        (DsAppBar) viewsAndIds[1],
                        (View) viewsAndIds[2], null,
                        (ViewPager2) viewsAndIds[7]);
                binding.dirtyFlags = -1L;
                binding.rootContainer.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 256: {
                if ("layout-land/dialog_setting_lock_room_0".equals(tag)) {
                    return new AvatarImageBinding(view);
                }
                if (!"layout/dialog_setting_lock_room_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_lock_room is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileEditBinding2(view);
            }
            case 257:
                if (!"layout/dialog_setting_more_item_event_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_setting_more_item_event is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonGroupBinding2(view);
            case 258: {
                // This case inverts the usual order: the portrait tag is tested first and anything
                // else falls into the landscape check. The two orientations use the same array
                // indexes (3, 4, 8 to 11) but different counts (12 and 13) and different index
                // maps.
                if (!"layout/dialog_setting_viewer_invite_0".equals(tag)) {
                    if (!"layout-land/dialog_setting_viewer_invite_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_setting_viewer_invite is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }

                    // The landscape count is 12, so index 11 is the highest valid read here.
                    final Object[] viewsAndIds = n_2.r(view, 12,
                            null, ChipEditBinding.sViewsWithIds);
                    ChipEditBinding binding = new ChipEditBinding(null, view,
                            (TeviButtonSolidMain) viewsAndIds[11],
                            (MaxHeightNestedScrollView) viewsAndIds[8],
                            (ChipGroup) viewsAndIds[9],
                            (AppCompatEditText) viewsAndIds[10],
                            (ShapeableImageView) viewsAndIds[3],
                            (View) viewsAndIds[0],
                            (View) viewsAndIds[4]);
                    binding.dirtyFlags = -1L;
                    binding.rootContainer.setTag(null);
                    binding.y(view);
                    binding.invalidateAll();
                    return binding;
                }

                // The portrait count is 13, one more than landscape, yet the indexes read are
                // identical to the landscape branch.
                final Object[] viewsAndIds = n_2.r(view, 13,
                        null, MaxHeightFormBinding.viewIdIndex);
                MaxHeightFormBinding binding = new MaxHeightFormBinding(null, view,
                        (TeviButtonSolidMain) viewsAndIds[11],
                        (MaxHeightNestedScrollView) viewsAndIds[8],
                        (ChipGroup) viewsAndIds[9],
                        (AppCompatEditText) viewsAndIds[10],
                        (ShapeableImageView) viewsAndIds[3],
                        (View) viewsAndIds[0],
                        (View) viewsAndIds[4]);
                binding.dirtyFlags = -1L;
                binding.rootContainer.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 259: {
                if ("layout-land/dialog_share_qr_channel_0".equals(tag)) {
                    return new ChannelNameItemBinding2(view);
                }
                if (!"layout/dialog_share_qr_channel_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_share_qr_channel is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChannelBinding(view);
            }
            case 260: {
                if (!"layout/dialog_share_qr_code_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_share_qr_code is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0x15 is 21, which covers the largest index read below, 0x14 (20). Index 0
                // supplies the root ConstraintLayout constructor argument.
                final Object[] param2 = n_2.r(view,
                        0x15, null, ChannelNameBinding7.viewIndexes);
                // Hex indexes map to decimal as follows: 0xc is 12, 0xd is 13, 0xe is 14, 0x10 is
                // 16, 0x11 is 17, 0x12 is 18, 0x13 is 19 and 0x14 is 20. The LinearLayout
                // arguments are not in index order, so match each one by position in the
                // constructor, not by number.
                ChannelNameBinding7 binding = new ChannelNameBinding7(null, view,
                        (ChannelNameCommonView) param2[5],
                        (ConstraintLayout) param2[3],
                        (ConstraintLayout) param2[0],
                        (FrameLayout) param2[8],
                        (ShapeableImageView) param2[9],
                        (ShapeableImageView) param2[1],
                        (ShapeableImageView) param2[7],
                        (LinearLayout) param2[0xc],
                        (LinearLayout) param2[0x12],
                        (LinearLayout) param2[0x13],
                        (LinearLayout) param2[0xe],
                        (LinearLayout) param2[0xd],
                        (LinearLayout) param2[0x14],
                        (LinearLayout) param2[0x10],
                        (LinearLayout) param2[0x11],
                        (DsAppBar) param2[2],
                        (MaterialTextView) param2[6]);
                binding.dirtyFlags = -1L;
                // Both the content and root layouts carry layout tags, and both are cleared before
                // the root is attached.
                binding.contentLayout.setTag(null);
                binding.rootLayout.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 261:
                if (!"layout/dialog_social_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_social is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerListBinding(view);
            case 262:
                if (!"layout/dialog_social_create_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_social_create is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SocialDetailBinding(view);
            case 263:
                if (!"layout/dialog_social_platform_select_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_social_platform_select is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AppBarListBinding3(view);
            case 264:
                if (!"layout/dialog_sort_following_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_sort_following is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ImageRowBindingImpl(view);
            case 265:
                if (!"layout/dialog_star_not_enough_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_star_not_enough is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonFrameBinding2(view);
            case 266:
                if (!"layout/dialog_star_not_enough_in_live_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_star_not_enough_in_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonGroupBinding4(view);
            case 267:
                if (!"layout/dialog_star_not_enough_viewer_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_star_not_enough_viewer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TextTripleBinding(view);
            case 268: {
                if ("layout-land/dialog_subscription_select_type_0".equals(tag)) {
                    return new ContestAudienceAltBinding(view);
                }
                if (!"layout/dialog_subscription_select_type_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_subscription_select_type is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ContestAudienceBinding(view);
            }
            case 269:
                if (!"layout/dialog_suggest_premium_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_suggest_premium is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonPairBinding10(view);
            case 270:
                if (!"layout/dialog_switching_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_switching is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TextButtonBinding2(view);
            case 271: {
                if (!"layout/dialog_tevi_share_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_tevi_share is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count of 20 covers index 19, the image view. Index 0 is not passed to the
                // constructor, so the root is cast and cleared directly below.
                final Object[] viewsAndIds = n_2.r(view, 20,
                        null, FormBinding12.viewIndices);
                FormBinding12 binding = new FormBinding12(null, view,
                        (TeviDivider) viewsAndIds[4],
                        (AppCompatEditText) viewsAndIds[18],
                        (HorizontalScrollView) viewsAndIds[11],
                        (HorizontalScrollView) viewsAndIds[5],
                        (ShapeableImageView) viewsAndIds[19],
                        (LinearLayout) viewsAndIds[8],
                        (LinearLayout) viewsAndIds[14],
                        (LinearLayout) viewsAndIds[17],
                        (LinearLayout) viewsAndIds[15],
                        (LinearLayout) viewsAndIds[6],
                        (LinearLayout) viewsAndIds[7],
                        (LinearLayout) viewsAndIds[9],
                        (LinearLayout) viewsAndIds[10],
                        (LinearLayout) viewsAndIds[16],
                        (LinearLayout) viewsAndIds[12],
                        (LinearLayout) viewsAndIds[13],
                        (TeviRecyclerView) viewsAndIds[2],
                        (DsAppBar) viewsAndIds[1],
                        (MaterialTextView) viewsAndIds[3]);
                // The root is taken from index 0 rather than from a binding field, so its type
                // must remain ConstraintLayout in the layout file.
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 272: {
                if (!"layout/dialog_tevi_share_send_to_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_tevi_share_send_to is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The highest index read is 7 and the count is 8. Index 0 is again the root,
                // cleared separately below.
                final Object[] viewsAndIds = n_2.r(view, 8,
                        null, SearchBinding5.viewIdIndexMap);
                SearchBinding5 binding = new SearchBinding5(null, view,
                        (AppCompatEditText) viewsAndIds[6],
                        (ShapeableImageView) viewsAndIds[7],
                        (LinearLayout) viewsAndIds[3],
                        (LinearLayout) viewsAndIds[5],
                        (TeviRecyclerView) viewsAndIds[4],
                        (TeviSearchViewNew) viewsAndIds[2],
                        (DsAppBar) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 273: {
                if (!"layout/dialog_text_only_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_text_only is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                final Object[] viewsAndIds = n_2.r(view, 5,
                        null, SimpleCardBindingImpl.sViewsWithIds);
                SimpleCardBindingImpl binding = new SimpleCardBindingImpl(null, view,
                        (View) viewsAndIds[2],
                        (ConstraintLayout) viewsAndIds[1],
                        (AppCompatTextView) viewsAndIds[4],
                        (AppCompatTextView) viewsAndIds[3]);
                binding.dirtyFlags = -1L;
                // Both the card layout and the root ConstraintLayout at index 0 carry tags that
                // must be cleared.
                binding.cardLayout.setTag(null);
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 274:
                if (!"layout/dialog_transaction_history_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_transaction_history is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogTransactionHistoryBinding(view);
            case 275: {
                if (!"layout/dialog_update_username_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_update_username is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only index 0 of the returned array is used here, to reach the root. The
                // constructor receives no child views.
                final Object[] viewsAndIds = n_2.r(view, 5,
                        null, CardListBinding.viewIds);
                // The constructor takes 0, the view and null, instead of the positional view list
                // used by the other cases.
                CardListBinding binding = new CardListBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 276: {
                if (!"layout/dialog_verify_identification_confirm_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_verify_identification_confirm is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Count 3 with indexes 1 and 2 read. The root at index 0 is a LinearLayout for
                // this layout, not a ConstraintLayout.
                final Object[] viewsAndIds = n_2.r(view, 3,
                        null, ButtonPairBinding3.buttonIds);
                ButtonPairBinding3 binding = new ButtonPairBinding3(null, view,
                        (TeviButton) viewsAndIds[2],
                        (TeviButtonSolidMain) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 277: {
                if (!"layout/dialog_who_can_send_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_who_can_send is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only index 0 is read, and it is cast to LinearLayout. The constructor again
                // receives 0, the view and null.
                final Object[] viewsAndIds = n_2.r(view, 10,
                        null, ChannelListBinding.sViewsWithIds);
                // Same constructor shape as the case for dialog_update_username.
                ChannelListBinding binding = new ChannelListBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 278: {
                if (!"layout/first_donate_view_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for first_donate_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                final Object[] viewsAndIds = n_2.r(view, 9,
                        null, ImageCardBinding3.sViewsWithIds);
                ImageCardBinding3 binding = new ImageCardBinding3(null, view,
                        (ConstraintLayout) viewsAndIds[6],
                        (AppCompatImageView) viewsAndIds[1],
                        (AppCompatImageView) viewsAndIds[3],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[8],
                        (AppCompatTextView) viewsAndIds[5]);
                // Index 0 is the root, passed as rootLayout. Both it and contentLayout (index 6)
                // are cleared.
                binding.dirtyFlags = -1L;
                binding.contentLayout.setTag(null);
                binding.rootLayout.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 279: {
                if (!"layout/first_gift_view_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for first_gift_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0xa is 10, which covers index 9, the highest one read.
                final Object[] viewsAndIds = n_2.r(view, 0xa,
                        null, ProgressStateBinding.sViewsWithIds);
                // Index 0 is passed as the root ConstraintLayout and cleared through rootLayout
                // below.
                ProgressStateBinding binding = new ProgressStateBinding(null, view,
                        (ConstraintLayout) viewsAndIds[6],
                        (AppCompatImageView) viewsAndIds[1],
                        (AppCompatImageView) viewsAndIds[2],
                        (AppCompatImageView) viewsAndIds[8],
                        (ProgressBar) viewsAndIds[5],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[7],
                        (AppCompatTextView) viewsAndIds[9],
                        (AppCompatTextView) viewsAndIds[4],
                        (AppCompatTextView) viewsAndIds[3]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 280: {
                if (!"layout/first_premium_view_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for first_premium_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 7 and the highest index read is 6. Index 0 becomes rootLayout.
                final Object[] viewsAndIds = n_2.r(view, 7,
                        null, ItemCardBinding.viewIdMap);
                ItemCardBinding binding = new ItemCardBinding(null, view,
                        (ConstraintLayout) viewsAndIds[4],
                        (AppCompatImageView) viewsAndIds[1],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[6],
                        (AppCompatTextView) viewsAndIds[3]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 281:
                if (!"layout/fragment_add_payout_method_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_add_payout_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DetailBinding3(view);
            case 282: {
                if (!"layout/fragment_analytics_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_analytics is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 22, but only index 1 is passed to the constructor. Index 0 is cast
                // to LinearLayout for the root.
                final Object[] viewsAndIds = n_2.r(view, 22,
                        null, ArticleBinding.sViewsWithIds);
                ArticleBinding binding = new ArticleBinding(null, view,
                        (MaterialTextView) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                // The title text carries its own layout tag, so it is cleared alongside the root.
                binding.titleText.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 283:
                if (!"layout/fragment_bank_transfer_add_method_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_bank_transfer_add_method is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new EditProfileBinding(view);
            case 284:
                if (!"layout/fragment_bank_transfer_add_method_other_country_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_bank_transfer_add_method_other_country is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new EditFormBinding7(view);
            case 285:
                if (!"layout/fragment_bank_transfer_add_method_us_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_bank_transfer_add_method_us is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FormScreenBinding2(view);
            case 286: {
                if (!"layout/fragment_banned_account_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_banned_account is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The highest index read is 7 and the count is 9.
                final Object[] viewsAndIds = n_2.r(view, 9,
                        null, SocialActionBinding.viewIdMap);
                SocialActionBinding binding = new SocialActionBinding(null, view,
                        (TeviButtonSolidMain) viewsAndIds[6],
                        (TeviButtonSolidSub) viewsAndIds[7],
                        (ShapeableImageView) viewsAndIds[2],
                        (MaterialTextView) viewsAndIds[5]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 287: {
                if (!"layout/fragment_become_stagazer_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_become_stagazer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 5 and the highest index read is 4. Index 0 is both the
                // constructor's root argument and rootLayout.
                final Object[] viewsAndIds = n_2.r(view, 5,
                        null, WebViewBinding10.sViewsWithIds);
                WebViewBinding10 binding = new WebViewBinding10(null, view,
                        (ConstraintLayout) viewsAndIds[4],
                        (ConstraintLayout) viewsAndIds[0],
                        (AppCompatTextView) viewsAndIds[2],
                        (WebView) viewsAndIds[3]);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 288: {
                if (!"layout/fragment_blank_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_blank is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 1 and the index map is null, so only the root at index 0 is
                // available. It is cast to ConstraintLayout.
                ConstraintLayout layout = (ConstraintLayout) n_2.r(view, 1, null, null)[0];
                // The trailing 1 is a constructor argument of this binding, distinct from the
                // count passed above.
                MultiStateBinding binding = new MultiStateBinding(null, view, layout, 1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) binding.rootLayout).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 289: {
                if (!"layout/fragment_campain_dialog_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_campain_dialog is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Index 0 is the root and index 2 is the content view. Both carry tags that are
                // cleared below.
                final Object[] viewsAndIds = n_2.r(view, 3,
                        null, WebViewBinding12.sViewIds);
                WebViewBinding12 binding = new WebViewBinding12(null, view,
                        (ConstraintLayout) viewsAndIds[2],
                        (WebView) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.contentView.setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 290:
                if (!"layout/fragment_challenge_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_challenge is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RefreshRecyclerBinding(view);
            case 291: {
                if (!"layout/fragment_change_password_login_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_change_password_login is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0x10 is 16, which covers index 0xf (15). The other hex indexes are 0xb for 11,
                // 0xc for 12, 0xd for 13 and 0xe for 14.
                final Object[] viewsAndIds = n_2.r(view, 0x10,
                        null, InputFormBinding9.sViewsWithIds);
                InputFormBinding9 binding = new InputFormBinding9(null, view,
                        (TeviButton) viewsAndIds[0xb],
                        (TeviButton) viewsAndIds[0xc],
                        (TeviButtonSolidMain) viewsAndIds[0xf],
                        (TextInputEditText) viewsAndIds[0xe],
                        (TextInputEditText) viewsAndIds[7],
                        (TextInputEditText) viewsAndIds[10],
                        (TextInputLayout) viewsAndIds[0xd],
                        (TextInputLayout) viewsAndIds[6],
                        (TextInputLayout) viewsAndIds[9],
                        (DsAppBar) viewsAndIds[1],
                        (MaterialTextView) viewsAndIds[5],
                        (MaterialTextView) viewsAndIds[8]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 292: {
                // The landscape variant is checked first and returns a different binding class
                // from the portrait variant.
                if ("layout-land/fragment_chat_setting_0".equals(tag)) {
                    return new VoteSettingBinding(view);
                }
                if (!"layout/fragment_chat_setting_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_chat_setting is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SettingsBinding8(view);
            }
            case 293: {
                if (!"layout/fragment_chat_visible_content_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_chat_visible_content is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // 0x14 is 20 and 0x15 is 21, so the count of 22 covers both. The other hex indexes
                // are 0xb for 11, 0xc for 12, 0xd for 13, 0xf for 15, 0x10 for 16, 0x12 for 18 and
                // 0x13 for 19.
                final Object[] viewsAndIds = n_2.r(view, 22,
                        null, MessageDetailBinding2.sViewsWithIds);
                MessageDetailBinding2 binding = new MessageDetailBinding2(null, view,
                        (TeviButton) viewsAndIds[0x14],
                        (AppCompatTextView) viewsAndIds[0xc],
                        (ChannelNameCommonView) viewsAndIds[2],
                        (ConstraintLayout) viewsAndIds[0xd],
                        (ConstraintLayout) viewsAndIds[0x10],
                        (ConstraintLayout) viewsAndIds[0x15],
                        (ShapeableImageView) viewsAndIds[4],
                        (ShapeableImageView) viewsAndIds[3],
                        (ShapeableImageView) viewsAndIds[0x13],
                        (ConstraintLayout) viewsAndIds[1],
                        (RecyclerView) viewsAndIds[6],
                        (AppCompatTextView) viewsAndIds[0xb],
                        (MaterialTextView) viewsAndIds[0x12],
                        (AppCompatTextView) viewsAndIds[0xf]);
                binding.dirtyFlags = -1L;
                // Four inner layouts carry layout tags in addition to the root. All five are
                // cleared before the root is attached.
                binding.headerLayout.setTag(null);
                binding.channelLayout.setTag(null);
                binding.messageLayout.setTag(null);
                binding.footerLayout.setTag(null);
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 294: {
                // The landscape tag selects LiveRoomBinding4, and the portrait tag selects
                // LiveRoomBinding3.
                if ("layout-land/fragment_container_live_0".equals(tag)) {
                    return new LiveRoomBinding4(view);
                }
                if (!"layout/fragment_container_live_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_container_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LiveRoomBinding3(view);
            }
            case 295: {
                if (!"layout/fragment_contest_not_available_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_contest_not_available is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only index 2 is passed to the constructor. Index 0 is the root ConstraintLayout.
                final Object[] viewsAndIds = n_2.r(view, 3,
                        null, SingleButtonBinding4.viewIndices);
                SingleButtonBinding4 binding = new SingleButtonBinding4(null, view,
                        (TeviButtonSolidMain) viewsAndIds[2]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 296:
                if (!"layout/fragment_conversation_tab_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_conversation_tab is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConversationBinding3(view);
            case 297:
                if (!"layout/fragment_conversation_tab_unread_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_conversation_tab_unread is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConversationBindingImpl(view);
            case 298: {
                if (!"layout/fragment_create_password_login_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_create_password_login is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 14 and the highest index read is 13.
                final Object[] viewsAndIds = n_2.r(view, 14,
                        null, FormInputBinding.viewIdMap);
                FormInputBinding binding = new FormInputBinding(null, view,
                        (TeviButton) viewsAndIds[8],
                        (TeviButton) viewsAndIds[9],
                        (TeviButtonSolidMain) viewsAndIds[13],
                        (TextInputEditText) viewsAndIds[12],
                        (TextInputEditText) viewsAndIds[7],
                        (TextInputLayout) viewsAndIds[11],
                        (TextInputLayout) viewsAndIds[6],
                        (DsAppBar) viewsAndIds[1],
                        (MaterialTextView) viewsAndIds[4],
                        (MaterialTextView) viewsAndIds[5],
                        (MaterialTextView) viewsAndIds[10],
                        (MaterialTextView) viewsAndIds[3]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
            case 299:
                if (!"layout/fragment_creator_live_subscription_info_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_creator_live_subscription_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSubscriptionSummaryBindingImpl(view);
            case 300: {
                if (!"layout/fragment_creator_live_subscriptions_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for fragment_creator_live_subscriptions is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The count is 15, but only the app bar at index 1 is passed. Index 0 is the root
                // ConstraintLayout.
                final Object[] viewsAndIds = n_2.r(view, 15,
                        null, ProfileHeaderBinding3.sViewsWithIds);
                ProfileHeaderBinding3 binding = new ProfileHeaderBinding3(null, view,
                        (DsAppBar) viewsAndIds[1]);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) viewsAndIds[0]).setTag(null);
                binding.y(view);
                binding.invalidateAll();
                return binding;
            }
        }
    }

}

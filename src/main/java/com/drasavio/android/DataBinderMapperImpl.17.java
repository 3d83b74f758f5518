package com.drasavio.android;

import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;
import com.drasavio.commoncomponents.voting.VotingItemView;
import com.drasavio.ds.components.DsToolButton;
import app.ui.binding.ChannelNameItemBinding;
import app.ui.binding.LuckyNumberChoiceItemBinding;
import app.ui.binding.RadioOptionItemBinding;
import app.ui.binding.ImageButtonBinding;
import app.ui.binding.RecyclerSectionBinding;
import bindings.VotingPopupFilterBinding;
import app.ui.binding.SimpleActionItemBinding;
import app.ui.binding.TagListBinding;
import app.ui.binding.VotingVotesBinding;
import app.ui.binding.ChannelSearchItemBinding;
import app.ui.binding.TagListBinding2;
import bindings.VotingPopupMoreDetailBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.LuckyNumberBinding;
import app.ui.binding.VotingItemBinding3;
import app.ui.binding.ProfileRowBinding;
import app.ui.binding.ProfileActionBinding;
import app.ui.binding.VotingUserBinding2;
import app.ui.binding.LottieRewardBinding;
import app.ui.binding.LuckyNumberTransactionBinding;
import app.ui.binding.RadioProgressBinding;
import app.ui.binding.VotingVotesItemBinding;
import app.ui.binding.SwipeItemBinding2;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.DetailListBinding;
import app.ui.binding.SubPackageItemBinding;
import app.ui.binding.PackageCountBinding;
import app.ui.binding.ToolButtonBinding;
import app.ui.binding.SubPackageItemBinding3;
import app.ui.binding.ChannelNameBinding6;
import app.ui.binding.SeatAvatarBinding;
import app.ui.binding.SponsorItemBinding;
import app.ui.binding.LottieLoaderBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.SolidButtonBinding3;
import app.ui.binding.StatusAvatarBinding;
import app.ui.binding.RadioGroupBinding2;
import app.ui.binding.TextGroupBinding;
import app.ui.binding.LevelSelectionBinding;
import app.ui.binding.ChannelHeaderBinding7;
import app.ui.binding.MediaCardBinding;
import app.ui.binding.ActionButtonBinding;
import app.ui.binding.ChatListFragmentBinding;
import app.ui.binding.ToggleItemBinding;
import app.ui.binding.PublisherItemBinding5;
import app.ui.binding.ListItemBinding6;
import app.ui.binding.FeedHeaderBinding;
import app.ui.binding.MethodItemBinding;
import app.ui.binding.PublisherItemBinding7;
import app.ui.binding.InfoGridBinding;
import app.ui.binding.ButtonItemBinding3;
import app.ui.binding.CardTextBinding;
import app.ui.binding.ImageTextItemBinding4;
import app.ui.binding.PillBarBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.SectionDividerBinding;
import app.ui.binding.SingleItemLinearBinding;
import app.ui.binding.TextButtonsBinding;
import app.ui.binding.VotingCreateBinding;
import app.ui.binding.LuckyNumberResultBinding;
import app.ui.binding.LuckyNumberBinding2;
import app.ui.binding.VotingDetailBinding;
import app.ui.binding.VotingVotesItemBinding2;
import app.ui.binding.WalletDetailBinding;
import app.ui.binding.BalanceFormBinding;
import app.ui.binding.VotingBinding;
import app.ui.binding.MultiStateBinding;
import app.ui.binding.ChannelAvatarBinding4;
import app.ui.binding.WalletWithdrawBinding;
import app.ui.binding.RefreshListBinding10;
import app.ui.binding.WalletFormBinding;
import app.ui.binding.ChannelAvatarBinding6;
import app.ui.binding.VotingBinding2;
import app.ui.binding.WalletBalanceBinding2;
import app.ui.binding.AvatarTextBinding6;
import app.ui.binding.WalletBalanceBinding3;
import app.ui.binding.VotingResultBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.FloatingButtonBinding;
import app.ui.binding.LuckyNumberResultBinding2;
import app.ui.binding.VotingCardBinding;

/**
 * Maps a layout id to the binding object for its inflated view, choosing the binding class from
 * the string tag stored on the root view. Every layout id resolves to one case inside a group, and
 * every case accepts only the tags listed for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout id; the value is the internal index (1..777) used by the switches below. The
     * initial capacity of 777 matches the highest index handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(777);

    /**
     * Returns null when the layout id has no entry. Throws when the view has no tag, or when its
     * tag is not one the matching case accepts.
     */
    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means "not a data-binding layout".
        // This is why the indices start at 1.
        int tagViewLayoutId = layoutIds.get(layoutId);
        // Only positive indices are dispatched; anything else falls through to the final return
        // null.
        if (tagViewLayoutId > 0) {
            // The tag is the only way to tell which layout variant, such as a landscape one, was
            // inflated, so it must be read before any binding is built.
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched to a variant, so this fails
            // at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Layouts are dispatched in groups of 50 ids, one factory per group.
            int layoutGroup = (tagViewLayoutId - 1) / 50;

            // Example: index 651 gives (651 - 1) / 50 = 13, which is handled inline below. Index
            // 751 gives 750 / 50 = 15. Index 50 still lands in group 0 because of the minus one.
            // An index above 800 would fall outside every case and return null.
            switch (layoutGroup) {
                case 0: {
                    return createBinding0(tagViewLayoutId, view, tag);
                }
                case 1: {
                    return createBinding(tagViewLayoutId, view, tag);
                }
                case 2: {
                    return createLayoutBinding(tagViewLayoutId, view, tag);
                }
                case 3: {
                    return createBinding3(tagViewLayoutId, view, tag);
                }
                case 4: {
                    return createBinding4(tagViewLayoutId, view, tag);
                }
                case 5: {
                    return createBinding5(tagViewLayoutId, view, tag);
                }
                case 6: {
                    return createLayoutBinding2(tagViewLayoutId, view, tag);
                }
                case 7: {
                    return createBinding6(tagViewLayoutId, view, tag);
                }
                case 8: {
                    return createLayoutBinding3(tagViewLayoutId, view, tag);
                }
                case 9: {
                    return bindLayoutByTag(tagViewLayoutId, view, tag);
                }
                case 10: {
                    return getLayoutBinding(tagViewLayoutId, view, tag);
                }
                case 11: {
                    return createBinding2(tagViewLayoutId, view, tag);
                }
                case 12: {
                    return createBinderForLayout(tagViewLayoutId, view, tag);
                }
                case 13: {
                    // Stays null only if the index matches no inner case. Every matched case
                    // either assigns a binding or throws.
                    ViewDataBinding localizedBinding = null;
                    // Group 13 covers indices 651 to 700.
                    switch(tagViewLayoutId) {
                        case 651: {
                            if ("layout/item_share_item_conversation_send_to_0".equals(tag)) {
                                // The view count and the id table tell the library how many child
                                // views to collect. Each bindings[i] cast below depends on the
                                // slot order produced for this layout, and a mismatch fails with a
                                // ClassCastException.
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 6,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelAvatarBinding4.VIEW_IDS);
                                TeviDivider dividerTop = (TeviDivider) bindings[5];
                                // The constructor arguments are positional, so the order of the
                                // casts must follow the order of the constructor's parameters, not
                                // the order of the slot indices.
                                ChannelAvatarBinding4 binding = new ChannelAvatarBinding4(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* avatar = */ (ChannelNameCommonView) bindings[2],
                                        /* conversationSendToLayout = */ (ConstraintLayout) bindings[0],
                                        /* groupAvatar = */ (TeviStatusAvatarViewV2) bindings[1],
                                        /* seatAvatar = */ (ShapeableImageView) bindings[4],
                                        /* seatName = */ (MaterialTextView) bindings[3]);
                                localizedBinding = binding;
                                // -1L sets every bit of the dirty mask, so all bound expressions
                                // count as changed and are evaluated on the first pass.
                                binding.mDirtyFlags = -1L;
                                // Clears the layout tag on the bound root so it is not read again
                                // as a layout marker.
                                binding.conversationSendToLayout.setTag(null);
                                // The tag is cleared first and only then is y(view) called with
                                // the root view, matching the sequence used in every inline case.
                                binding.y(view);
                                // p() is always the last call on a new binding.
                                binding.p();
                                break;
                            }
                            // Reached only when the tag is non-null but names a different layout,
                            // for example a view inflated from another file under the same id. The
                            // message includes the received tag.
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_share_item_conversation_send_to is invalid. Received: "));
                        }
                        case 652: {
                            if ("layout/item_share_to_conversation_0".equals(tag)) {
                                // Single-argument constructors handle view collection themselves,
                                // so no work is done here for this case.
                                localizedBinding = new ChannelAvatarBinding6(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_share_to_conversation is invalid. Received: "));
                        }
                        case 653: {
                            if ("layout/item_social_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 3,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ AvatarTextBinding6.viewIndices);
                                AvatarTextBinding6 binding = new AvatarTextBinding6(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* groupSocialImage = */ (ShapeableImageView) bindings[1],
                                        /* layoutContainerSocial = */ (LinearLayout) bindings[0],
                                        /* textGroupSocialNameGroup = */ (MaterialTextView) bindings[2]);
                                // Here the binding is initialised before it is assigned to the
                                // result. The order does not matter, because nothing reads the
                                // result until the break.
                                binding.mDirtyFlags = -1L;
                                binding.layoutContainerSocial.setTag(null);
                                binding.y(view);
                                binding.p();
                                localizedBinding = binding;
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_social is invalid. Received: "));
                        }
                        case 654: {
                            if ("layout/item_space_detail_game_0".equals(tag)) {
                                localizedBinding = new CardItemBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_detail_game is invalid. Received: "));
                        }
                        case 655: {
                            if ("layout/item_space_detail_game_in_feed_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 1,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ null);
                                // The trailing 5 is passed as a fixed constructor argument for
                                // this layout. The value is taken as given.
                                MultiStateBinding binding = new MultiStateBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* rvGame = */ (TeviRecyclerView) bindings[0],
                                        /* variant = */ 5);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((TeviRecyclerView) binding.mainView).setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_detail_game_in_feed is invalid. Received: "));
                        }
                        case 656: {
                            if ("layout/item_space_detail_game_viewmore_0".equals(tag)) {
                                localizedBinding = new FloatingButtonBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_detail_game_viewmore is invalid. Received: "));
                        }
                        case 657: {
                            if ("layout/item_space_following_share_0".equals(tag)) {
                                localizedBinding = new ChannelNameItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_following_share is invalid. Received: "));
                        }
                        case 658: {
                            if ("layout/item_space_game_listing_0".equals(tag)) {
                                localizedBinding = new ImageButtonBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_space_game_listing is invalid. Received: "));
                        }
                        case 659: {
                            if ("layout/item_started_step_0".equals(tag)) {
                                localizedBinding = new SimpleActionItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_started_step is invalid. Received: "));
                        }
                        case 660: {
                            if ("layout/item_sub_member_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 8,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelSearchItemBinding.sViewsWithIds);
                                ChannelSearchItemBinding binding = new ChannelSearchItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* btnConfirm = */ (TeviButton) bindings[5],
                                        /* btnDecline = */ (TeviButton) bindings[7],
                                        /* cncvItemSub = */ (ChannelNameCommonView) bindings[2],
                                        /* ivAvatar = */ (ShapeableImageView) bindings[1],
                                        /* layoutContainerJoinRequest = */ (ConstraintLayout) bindings[0],
                                        /* tvAlphabet = */ (MaterialTextView) bindings[6],
                                        /* tvDes = */ (MaterialTextView) bindings[4],
                                        /* tvTime = */ (MaterialTextView) bindings[3]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.layoutContainerJoinRequest.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_sub_member is invalid. Received: "));
                        }
                        case 661: {
                            if ("layout/item_suggest_slug_0".equals(tag)) {
                                localizedBinding = new SingleTextBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_suggest_slug is invalid. Received: "));
                        }
                        case 662: {
                            if ("layout/item_tablayout_metric_analytics_0".equals(tag)) {
                                localizedBinding = new ProfileRowBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_tablayout_metric_analytics is invalid. Received: "));
                        }
                        case 663: {
                            if ("layout/item_template_creator_active_0".equals(tag)) {
                                localizedBinding = new LottieRewardBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_template_creator_active is invalid. Received: "));
                        }
                        case 664: {
                            if ("layout/item_thread_conversation_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 5,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SwipeItemBinding2.VIEW_IDS);
                                SwipeItemBinding2 binding = new SwipeItemBinding2(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* delete = */ (TeviButton) bindings[1],
                                        /* foreground = */ (ConstraintLayout) bindings[2],
                                        /* swipeLayout = */ (SwipeRevealLayout) bindings[0],
                                        /* textConversationName = */ (MaterialTextView) bindings[4],
                                        /* textThreadTime = */ (MaterialTextView) bindings[3]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.swipeLayout.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_thread_conversation is invalid. Received: "));
                        }
                        case 665: {
                            if ("layout/item_thumbnail_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ImageFrameBinding.sViewsWithIds);
                                ImageFrameBinding binding = new ImageFrameBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* framePlayer = */ (FrameLayout) bindings[0],
                                        /* thumbnail = */ (ShapeableImageView) bindings[1]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.framePlayer.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_thumbnail is invalid. Received: "));
                        }
                        case 666: {
                            if ("layout/item_tier_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 11,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SubPackageItemBinding.viewsWithIds);
                                MaterialButton tvSubscribeSupport = (MaterialButton) bindings[10];
                                AppCompatImageView accountIcon = (AppCompatImageView) bindings[8];
                                AppCompatTextView statsCount4 = (AppCompatTextView) bindings[9];
                                SubPackageItemBinding binding = new SubPackageItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* accountAvatar = */ (ShapeableImageView) bindings[1],
                                        /* accountCrown = */ (AppCompatImageView) bindings[7],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* divider = */ (View) bindings[2],
                                        /* statsCount1 = */ (AppCompatTextView) bindings[3],
                                        /* statsCount2 = */ (AppCompatTextView) bindings[5],
                                        /* statsCount3 = */ (AppCompatTextView) bindings[4],
                                        /* titleUsername = */ (AppCompatTextView) bindings[6]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((ShapeableImageView) binding.accountAvatar).setTag(null);
                                binding.accountCrown.setTag(null);
                                ((ConstraintLayout) binding.container).setTag(null);
                                binding.divider.setTag(null);
                                binding.statsCount1.setTag(null);
                                ((AppCompatTextView) binding.statsCount2).setTag(null);
                                ((AppCompatTextView) binding.statsCount3).setTag(null);
                                ((AppCompatTextView) binding.titleUsername).setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_tier is invalid. Received: "));
                        }
                        case 667: {
                            if ("layout/item_tier_setting_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SubPackageItemBinding3.viewIdMap);
                                SubPackageItemBinding3 binding = new SubPackageItemBinding3(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* avatar = */ (AppCompatImageView) bindings[1],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* desc = */ (AppCompatTextView) bindings[3],
                                        /* title = */ (AppCompatTextView) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                binding.avatar.setTag(null);
                                binding.container.setTag(null);
                                binding.y(view);
                                binding.p();
                                localizedBinding = binding;
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_tier_setting is invalid. Received: "));
                        }
                        case 668: {
                            if ("layout/item_top_viewer_0".equals(tag)) {
                                localizedBinding = new SponsorItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_top_viewer is invalid. Received: "));
                        }
                        case 669: {
                            if ("layout/item_try_dashboard_report_0".equals(tag)) {
                                localizedBinding = new SolidButtonBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_try_dashboard_report is invalid. Received: "));
                        }
                        case 670: {
                            if ("layout/item_user_blocked_0".equals(tag)) {
                                localizedBinding = new StatusAvatarBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_user_blocked is invalid. Received: "));
                        }
                        case 671: {
                            if ("layout/item_user_reaction_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 6,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelHeaderBinding7.viewsWithIds);
                                TeviDivider divider = (TeviDivider) bindings[5];
                                ConstraintLayout cvContainer = (ConstraintLayout) bindings[1];
                                // This constructor takes the root first and the binding component
                                // last, unlike its neighbours, so the argument order must not be
                                // copied from other cases.
                                ChannelHeaderBinding7 binding = new ChannelHeaderBinding7(
                                        /* root = */ view,
                                        /* layoutContainer = */ (ConstraintLayout) bindings[0],
                                        /* ivAvatar = */ (ShapeableImageView) bindings[2],
                                        /* textTime = */ (MaterialTextView) bindings[4],
                                        /* textName = */ (ChannelNameCommonView) bindings[3],
                                        /* bindingComponent = */ null);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.layoutContainer.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_user_reaction is invalid. Received: "));
                        }
                        case 672: {
                            if ("layout/item_viewer_collection_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 1,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ null);
                                ActionButtonBinding binding = new ActionButtonBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* btConfirm = */ (TeviButton) bindings[0]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.btConfirm.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_viewer_collection is invalid. Received: "));
                        }
                        case 673: {
                            if ("layout/item_who_can_reply_0".equals(tag)) {
                                localizedBinding = new FeedHeaderBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_who_can_reply is invalid. Received: "));
                        }
                        case 674: {
                            if ("layout/item_withdrawal_method_0".equals(tag)) {
                                localizedBinding = new MethodItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_withdrawal_method is invalid. Received: "));
                        }
                        case 675: {
                            if ("layout/layout_ds_notification_warning_card_0".equals(tag)) {
                                localizedBinding = new ButtonItemBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_ds_notification_warning_card is invalid. Received: "));
                        }
                        case 676: {
                            if ("layout/lucky_number_dialog_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SingleItemLinearBinding.VIEWS);
                                FragmentContainerView fragmentView = (FragmentContainerView) bindings[1];
                                SingleItemLinearBinding binding = new SingleItemLinearBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* fragmentContainer = */ (LinearLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.fragmentContainer.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_dialog is invalid. Received: "));
                        }
                        case 677: {
                            // Two resource directories share this index. The tag prefix
                            // ("layout-land/" or "layout/") decides which binding class wraps the
                            // view, and the two classes are not interchangeable.
                            if ("layout-land/lucky_number_dialog_confirm_buy_number_0".equals(tag)) {
                                localizedBinding = new LuckyNumberBinding2(view);
                                break;
                            }
                            if ("layout/lucky_number_dialog_confirm_buy_number_0".equals(tag)) {
                                localizedBinding = new LuckyNumberResultBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_dialog_confirm_buy_number is invalid. Received: "));
                        }
                        case 678: {
                            // The two branches are tested in sequence. Only an exact tag match
                            // selects a class.
                            if ("layout/lucky_number_fragment_home_0".equals(tag)) {
                                localizedBinding = new WalletDetailBinding(view);
                                break;
                            } else if ("layout-land/lucky_number_fragment_home_0".equals(tag)) {
                                localizedBinding = new BalanceFormBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_home is invalid. Received: "));
                        }
                        case 679: {
                            if ("layout-land/lucky_number_fragment_home_vn_0".equals(tag)) {
                                localizedBinding = new WalletFormBinding(view);
                                break;
                            } else if ("layout/lucky_number_fragment_home_vn_0".equals(tag)) {
                                localizedBinding = new WalletWithdrawBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_home_vn is invalid. Received: "));
                        }
                        case 680: {
                            if ("layout/lucky_number_fragment_pick_type_0".equals(tag)) {
                                localizedBinding = new WalletBalanceBinding2(view);
                                break;
                            } else if ("layout-land/lucky_number_fragment_pick_type_0".equals(tag)) {
                                localizedBinding = new WalletBalanceBinding3(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_pick_type is invalid. Received: "));
                        }
                        case 681: {
                            if ("layout/lucky_number_fragment_result_0".equals(tag)) {
                                localizedBinding = new LuckyNumberResultBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_result is invalid. Received: "));
                        }
                        case 682: {
                            if ("layout/lucky_number_fragment_transaction_detail_0".equals(tag)) {
                                localizedBinding = new LuckyNumberChoiceItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_transaction_detail is invalid. Received: "));
                        }
                        case 683: {
                            if ("layout/lucky_number_fragment_transaction_history_0".equals(tag)) {
                                localizedBinding = new RecyclerSectionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_fragment_transaction_history is invalid. Received: "));
                        }
                        case 684: {
                            if ("layout/lucky_number_include_table_row_count_3_0".equals(tag)) {
                                localizedBinding = new TagListBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_include_table_row_count_3 is invalid. Received: "));
                        }
                        case 685: {
                            if ("layout/lucky_number_include_table_row_count_4_0".equals(tag)) {
                                localizedBinding = new TagListBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_include_table_row_count_4 is invalid. Received: "));
                        }
                        case 686: {
                            if ("layout/lucky_number_view_holder_item_history_data_0".equals(tag)) {
                                localizedBinding = new LuckyNumberBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_history_data is invalid. Received: "));
                        }
                        case 687: {
                            if ("layout/lucky_number_view_holder_item_table_bet_0".equals(tag)) {
                                localizedBinding = new ProfileActionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_table_bet is invalid. Received: "));
                        }
                        case 688: {
                            if ("layout/lucky_number_view_holder_item_transaction_data_0".equals(tag)) {
                                localizedBinding = new LuckyNumberTransactionBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_transaction_data is invalid. Received: "));
                        }
                        case 689: {
                            if ("layout/lucky_number_view_holder_item_transaction_title_0".equals(tag)) {
                                localizedBinding = new TextOnlyBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_transaction_title is invalid. Received: "));
                        }
                        case 690: {
                            if ("layout/lucky_number_view_holder_item_type_2d_0".equals(tag)) {
                                localizedBinding = new DetailListBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_item_type_2d is invalid. Received: "));
                        }
                        case 691: {
                            if ("layout/lucky_number_view_holder_result_bingo_0".equals(tag)) {
                                localizedBinding = new PackageCountBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for lucky_number_view_holder_result_bingo is invalid. Received: "));
                        }
                        case 692: {
                            if ("layout/mini_app_bottom_sheet_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 7,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ChannelNameBinding6.sViewsWithIds);
                                LinearLayout statusLayout = (LinearLayout) bindings[4];
                                ChannelNameBinding6 binding = new ChannelNameBinding6(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* channelNameView = */ (ChannelNameCommonView) bindings[5],
                                        /* container = */ (ConstraintLayout) bindings[0],
                                        /* iconMore = */ (FrameLayout) bindings[6],
                                        /* imgAvatar = */ (ShapeableImageView) bindings[3],
                                        /* imgStatus2 = */ (ShapeableImageView) bindings[1],
                                        /* imgStatus3 = */ (ShapeableImageView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.container.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for mini_app_bottom_sheet is invalid. Received: "));
                        }
                        case 693: {
                            if ("layout/mini_game_dialog_lottie_0".equals(tag)) {
                                localizedBinding = new LottieLoaderBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for mini_game_dialog_lottie is invalid. Received: "));
                        }
                        case 694: {
                            if ("layout-land/new_dialog_meeting_room_change_seats_0".equals(tag)) {
                                localizedBinding = new LevelSelectionBinding(view);
                                break;
                            }
                            if ("layout/new_dialog_meeting_room_change_seats_0".equals(tag)) {
                                localizedBinding = new RadioGroupBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_dialog_meeting_room_change_seats is invalid. Received: "));
                        }
                        case 695: {
                            if ("layout/new_dialog_pick_user_change_seats_0".equals(tag)) {
                                localizedBinding = new ChatListFragmentBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_dialog_pick_user_change_seats is invalid. Received: "));
                        }
                        case 696: {
                            if ("layout/new_item_pick_user_change_seats_0".equals(tag)) {
                                localizedBinding = new PublisherItemBinding5(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_item_pick_user_change_seats is invalid. Received: "));
                        }
                        case 697: {
                            if ("layout/new_item_pick_user_change_seats_host_0".equals(tag)) {
                                localizedBinding = new PublisherItemBinding7(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for new_item_pick_user_change_seats_host is invalid. Received: "));
                        }
                        case 698: {
                            if ("layout/popup_filter_add_candidate_0".equals(tag)) {
                                localizedBinding = new CardTextBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_filter_add_candidate is invalid. Received: "));
                        }
                        case 699: {
                            if ("layout/popup_filter_my_channel_0".equals(tag)) {
                                localizedBinding = new FilterItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_filter_my_channel is invalid. Received: "));
                        }
                        case 700: {
                            if ("layout/popup_meeting_more_setting_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ TextButtonsBinding.sViewsWithIds);
                                TextButtonsBinding binding = new TextButtonsBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* btCancel = */ (TeviButtonTextSub) bindings[2],
                                        /* btDelete = */ (TeviButtonTextSub) bindings[3],
                                        /* btViewProfile = */ (TeviButtonTextSub) bindings[1]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((MaterialCardView) bindings[0]).setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_meeting_more_setting is invalid. Received: "));
                        }
                    }
                    // Returns the binding built by the matched inner case, or null when the index
                    // in group 13 has no case.
                    return localizedBinding;
                }
                case 14: {
                    return createBinding14(tagViewLayoutId, view, tag);
                }
                case 15: {
                    ViewDataBinding localizedBinding = null;
                    // Group 15 covers indices 751 to 800. Only 751 to 777 are handled, and any
                    // higher index returns null here.
                    switch(tagViewLayoutId) {
                        case 751: {
                            if ("layout/viewholder_new_live_tool_item_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 1,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ null);
                                ToolButtonBinding binding = new ToolButtonBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* tvIconTool = */ (DsToolButton) bindings[0]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.tvIconTool.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_new_live_tool_item is invalid. Received: "));
                        }
                        case 752: {
                            if ("layout/viewholder_participant_0".equals(tag)) {
                                localizedBinding = new SeatAvatarBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_participant is invalid. Received: "));
                        }
                        case 753: {
                            if ("layout/viewholder_ppp_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 10,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ BannerBinding.viewIdMap);
                                TeviDivider dividerBottom = (TeviDivider) bindings[6];
                                BannerBinding binding = new BannerBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* buttonChatNowPpp = */ (TeviButton) bindings[4],
                                        /* buttonViewProfilePpp = */ (TeviButton) bindings[5],
                                        /* constraintLayoutPppHost = */ (ConstraintLayout) bindings[0],
                                        /* imgAvatarPppHost = */ (ShapeableImageView) bindings[1],
                                        /* tvPppName = */ (MaterialTextView) bindings[8],
                                        /* tvPppOnline = */ (MaterialTextView) bindings[3],
                                        /* tvPppPrice = */ (MaterialTextView) bindings[2],
                                        /* tvPppProduct = */ (MaterialTextView) bindings[7],
                                        /* tvPppTotalProduct = */ (MaterialTextView) bindings[9]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.constraintLayoutPppHost.setTag(null);
                                binding.imgAvatarPppHost.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_ppp is invalid. Received: "));
                        }
                        case 754: {
                            if ("layout/viewholder_ppp_buyer_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 7,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ TextGroupBinding.sViewsWithIds);
                                TextGroupBinding binding = new TextGroupBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* imgAvatarPppBuyer = */ (ShapeableImageView) bindings[1],
                                        /* tvPppNamePppBuyer = */ (MaterialTextView) bindings[3],
                                        /* tvPppOnlinePppBuyer = */ (MaterialTextView) bindings[5],
                                        /* tvPppPricePppBuyer = */ (MaterialTextView) bindings[4],
                                        /* tvPppProductPppBuyer = */ (MaterialTextView) bindings[2],
                                        /* tvPppTotalProductPppBuyer = */ (MaterialTextView) bindings[6]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_ppp_buyer is invalid. Received: "));
                        }
                        case 755: {
                            if ("layout/viewholder_system_notification_filter_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 5,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ MediaCardBinding.viewsWithIds);
                                MediaCardBinding binding = new MediaCardBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* layout = */ (ConstraintLayout) bindings[0],
                                        /* notificationAll = */ (ShapeableImageView) bindings[4],
                                        /* notificationIcon = */ (ShapeableImageView) bindings[1],
                                        /* systemNotifyAll = */ (MaterialTextView) bindings[3],
                                        /* systemNotifyCurrent = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.layout.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_system_notification_filter is invalid. Received: "));
                        }
                        case 756: {
                            if ("layout/viewholder_system_notification_setting_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 5,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ToggleItemBinding.sViewsWithIds);
                                ToggleItemBinding binding = new ToggleItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* cbNotification = */ (SwitchCompat) bindings[4],
                                        /* layoutContainerNotification = */ (ConstraintLayout) bindings[0],
                                        /* notificationIcon = */ (ShapeableImageView) bindings[1],
                                        /* systemNotifyAll = */ (MaterialTextView) bindings[3],
                                        /* systemNotifyCurrent = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.layoutContainerNotification.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_system_notification_setting is invalid. Received: "));
                        }
                        case 757: {
                            if ("layout/viewholder_tier_list_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 12,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ListItemBinding6.viewsWithIds);
                                TeviButtonSolidMain btConfirmPackage = (TeviButtonSolidMain) bindings[8];
                                TeviButton btnViewSubPackage = (TeviButton) bindings[9];
                                ShapeableImageView iconCOwner = (ShapeableImageView) bindings[1];
                                AppCompatImageView imgAddTier = (AppCompatImageView) bindings[4];
                                LinearLayout layoutAddContainer = (LinearLayout) bindings[11];
                                LinearLayout layoutCreateModeratorContainer = (LinearLayout) bindings[3];
                                RelativeLayout layoutSelectModeratorContainer = (RelativeLayout) bindings[7];
                                AppCompatTextView tvCreateSubPackage = (AppCompatTextView) bindings[10];
                                AppCompatTextView tvDes = (AppCompatTextView) bindings[2];
                                AppCompatTextView tvLevelDes = (AppCompatTextView) bindings[6];
                                AppCompatTextView tvLevelName = (AppCompatTextView) bindings[5];
                                // Only the root container goes to the constructor. The other slots
                                // are still read so that the array layout stays the same as for
                                // the layout's declared views.
                                ListItemBinding6 binding = new ListItemBinding6(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* layoutContainer = */ (ConstraintLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.layoutContainer.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_tier_list is invalid. Received: "));
                        }
                        case 758: {
                            if ("layout/viewholder_wheel_daily_task_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 8,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ InfoGridBinding.sViewsWithIds);
                                InfoGridBinding binding = new InfoGridBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* btnDrawDaily = */ (AppCompatTextView) bindings[5],
                                        /* dailyTvCollected = */ (AppCompatTextView) bindings[6],
                                        /* dailyTvDes = */ (AppCompatTextView) bindings[4],
                                        /* dailyTvPackage = */ (FrameLayout) bindings[3],
                                        /* layoutDaily = */ (ConstraintLayout) bindings[0],
                                        /* tvDaily = */ (AppCompatTextView) bindings[2],
                                        /* tvDate = */ (AppCompatTextView) bindings[1],
                                        /* tvMore = */ (AppCompatTextView) bindings[7]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.layoutDaily.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_wheel_daily_task is invalid. Received: "));
                        }
                        case 759: {
                            if ("layout/viewholder_wheel_my_rewards_item_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ ImageTextItemBinding4.viewIds);
                                ImageTextItemBinding4 binding = new ImageTextItemBinding4(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* ivIcon = */ (AppCompatImageView) bindings[1],
                                        /* layoutContainerWheelMyRewards = */ (ConstraintLayout) bindings[0],
                                        /* tvDes = */ (AppCompatTextView) bindings[3],
                                        /* tvSecret = */ (AppCompatTextView) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                binding.layoutContainerWheelMyRewards.setTag(null);
                                binding.y(view);
                                binding.p();
                                localizedBinding = binding;
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for viewholder_wheel_my_rewards_item is invalid. Received: "));
                        }
                        case 760: {
                            if ("layout/voting_creator_dialog_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ PillBarBinding.sViewsWithIds);
                                FragmentContainerView fragmentView = (FragmentContainerView) bindings[1];
                                PillBarBinding binding = new PillBarBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* globalFragmentContainer = */ (LinearLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.globalFragmentContainer.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_creator_dialog is invalid. Received: "));
                        }
                        case 761: {
                            if ("layout/voting_dialog_viewer_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 2,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ SectionDividerBinding.idIndexMap);
                                FragmentContainerView fragmentView = (FragmentContainerView) bindings[1];
                                SectionDividerBinding binding = new SectionDividerBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* globalFragmentContainer = */ (LinearLayout) bindings[0]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.globalFragmentContainer.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_dialog_viewer is invalid. Received: "));
                        }
                        case 762: {
                            if ("layout/voting_fragment_create_voting_0".equals(tag)) {
                                localizedBinding = new VotingCreateBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_create_voting is invalid. Received: "));
                        }
                        case 763: {
                            if ("layout-land/voting_fragment_detail_0".equals(tag)) {
                                localizedBinding = new VotingVotesItemBinding2(view);
                                break;
                            }
                            if ("layout/voting_fragment_detail_0".equals(tag)) {
                                localizedBinding = new VotingDetailBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_detail is invalid. Received: "));
                        }
                        case 764: {
                            if ("layout/voting_fragment_in_event_0".equals(tag)) {
                                localizedBinding = new VotingBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_in_event is invalid. Received: "));
                        }
                        case 765: {
                            if ("layout/voting_fragment_respondent_list_0".equals(tag)) {
                                localizedBinding = new RefreshListBinding10(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_respondent_list is invalid. Received: "));
                        }
                        case 766: {
                            if ("layout/voting_fragment_viewer_list_vote_0".equals(tag)) {
                                localizedBinding = new VotingBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_viewer_list_vote is invalid. Received: "));
                        }
                        case 767: {
                            if ("layout/voting_fragment_viewer_review_result_0".equals(tag)) {
                                localizedBinding = new VotingResultBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_viewer_review_result is invalid. Received: "));
                        }
                        case 768: {
                            if ("layout/voting_fragment_viewer_vote_0".equals(tag)) {
                                localizedBinding = new VotingCardBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_fragment_viewer_vote is invalid. Received: "));
                        }
                        case 769: {
                            if ("layout/voting_holder_item_prize_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 3,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ RadioOptionItemBinding.viewIdIndex);
                                RadioOptionItemBinding binding = new RadioOptionItemBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* radioOption = */ (RadioButton) bindings[2],
                                        /* tvPrize = */ (MaterialTextView) bindings[1]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_holder_item_prize is invalid. Received: "));
                        }
                        case 770: {
                            if ("layout/voting_popup_filter_0".equals(tag)) {
                                localizedBinding = new VotingPopupFilterBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_popup_filter is invalid. Received: "));
                        }
                        case 771: {
                            if ("layout/voting_popup_inform_0".equals(tag)) {
                                // Twelve slots are collected. Slot 0 is the LinearLayout root,
                                // whose tag is cleared below even though it is not a constructor
                                // argument.
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 12,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ VotingVotesBinding.sViewsWithIds);
                                MaterialTextView tvMsg = (MaterialTextView) bindings[9];
                                MaterialTextView tvNameRespondent = (MaterialTextView) bindings[11];
                                MaterialTextView tvNameVoter = (MaterialTextView) bindings[10];
                                VotingVotesBinding binding = new VotingVotesBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* cl1 = */ (ConstraintLayout) bindings[5],
                                        /* cl2 = */ (ConstraintLayout) bindings[1],
                                        /* imgInformVote = */ (ShapeableImageView) bindings[3],
                                        /* tvBtnNoVote = */ (MaterialTextView) bindings[6],
                                        /* tvBtnVote = */ (MaterialTextView) bindings[8],
                                        /* tvCancelVote = */ (MaterialTextView) bindings[7],
                                        /* tvLoss = */ (MaterialTextView) bindings[4],
                                        /* tvWin = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                binding.cl1.setTag(null);
                                binding.cl2.setTag(null);
                                binding.imgInformVote.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.tvBtnNoVote.setTag(null);
                                binding.tvBtnVote.setTag(null);
                                binding.tvCancelVote.setTag(null);
                                binding.tvLoss.setTag(null);
                                binding.tvWin.setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_popup_inform is invalid. Received: "));
                        }
                        case 772: {
                            if ("layout/voting_popup_more_detail_0".equals(tag)) {
                                localizedBinding = new VotingPopupMoreDetailBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_popup_more_detail is invalid. Received: "));
                        }
                        case 773: {
                            if ("layout/voting_viewholder_item_detail_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 3,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ VotingItemBinding3.VIEW_INDEXES);
                                VotingItemBinding3 binding = new VotingItemBinding3(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* divider = */ (TeviDivider) bindings[2],
                                        /* votingItem = */ (VotingItemView) bindings[1]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_detail is invalid. Received: "));
                        }
                        case 774: {
                            if ("layout/voting_viewholder_item_user_info_0".equals(tag)) {
                                localizedBinding = new VotingUserBinding2(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_user_info is invalid. Received: "));
                        }
                        case 775: {
                            if ("layout/voting_viewholder_item_viewer_vote_0".equals(tag)) {
                                final Object[] bindings = n_2.r(
                                        /* root = */ view,
                                        /* numViews = */ 4,
                                        /* sIncludes = */ null,
                                        /* sViewsWithIds = */ RadioProgressBinding.viewIdMap);
                                RadioProgressBinding binding = new RadioProgressBinding(
                                        /* bindingComponent = */ null,
                                        /* root = */ view,
                                        /* progressViewProgressVoting = */ (ProgressBar) bindings[3],
                                        /* radioOptionVoting = */ (RadioButton) bindings[1],
                                        /* tvPrizeNameVoting = */ (MaterialTextView) bindings[2]);
                                localizedBinding = binding;
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.y(view);
                                binding.p();
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_viewer_vote is invalid. Received: "));
                        }
                        case 776: {
                            if ("layout/voting_viewholder_item_vote_0".equals(tag)) {
                                localizedBinding = new VotingVotesItemBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_item_vote is invalid. Received: "));
                        }
                        case 777: {
                            if ("layout/voting_viewholder_review_result_footer_0".equals(tag)) {
                                localizedBinding = new FrameTextBinding(view);
                                break;
                            }
                            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for voting_viewholder_review_result_footer is invalid. Received: "));
                        }
                    }
                    // Same contract as group 13: null only when no inner case matches the index.
                    return localizedBinding;
                }
            }
        }
        // Reached for unmapped layout ids and for indices in groups with no case.
        return null;
    }

    /**
     * Multi-root variant. An empty array returns null before any lookup, and the tag is read only
     * from the first view.
     */
    @Override
    public final ViewDataBinding c(View[] views, int i) {
        if (views.length == 0) {
            return null;
        }
        int id = layoutIds.get(i);
        // As in the single-view path, a mapped layout whose first root has no tag is rejected with
        // an exception.
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null.
        return null;
    }
}

package com.drasavio.android;

import util.HashCombiner;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.ui.binding.ActionButtonsBinding2;
import app.ui.binding.AvatarCardBinding2;
import app.ui.binding.AvatarTextBinding;
import app.ui.binding.ButtonRowBinding3;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.CarouselBinding2;
import app.ui.binding.ChannelFeedItemBinding;
import app.ui.binding.ChannelItemBinding9;
import app.ui.binding.ChannelPostBinding;
import app.ui.binding.ChannelPostBinding2;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.DonationListBinding;
import app.ui.binding.EstimatedRevenueItemBinding2;
import app.ui.binding.EventCardBinding2;
import app.ui.binding.EventItemBinding3;
import app.ui.binding.EventItemBinding5;
import app.ui.binding.FeedCardBinding;
import app.ui.binding.FeedCardBinding2;
import app.ui.binding.FeedItemBinding5;
import app.ui.binding.FeedItemBinding6;
import app.ui.binding.FeedItemBinding7;
import app.ui.binding.FeedItemCardBinding;
import app.ui.binding.FollowerItemBinding2;
import app.ui.binding.FragmentCallBinding;
import app.ui.binding.FullscreenPostBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.ImageBinding2;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.ItemFeedCardBinding;
import app.ui.binding.ItemHeaderBinding3;
import app.ui.binding.ItemTitleBinding2;
import app.ui.binding.MetricsDetailBinding;
import app.ui.binding.NativeAdItemBinding;
import binding.NsfwFeedItemBinding;
import app.ui.binding.OverlayImageBinding;
import app.ui.binding.PageHeaderBinding;
import app.ui.binding.PostDetailBinding7;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerLayoutBinding2;
import binding.ReplyMultipleImageBinding;
import app.ui.binding.ShapeImageBinding;
import app.ui.binding.SpaceItemBinding2;
import app.ui.binding.SpaceItemBinding3;
import app.ui.binding.SwipeRevealItemBinding2;
import app.ui.binding.TextRowsBinding;
import app.ui.binding.TripleImageBinding;
import app.ui.binding.TwoTextItemBinding;
import app.ui.binding.UserHeaderBinding;
import app.ui.binding.UserHeaderBinding2;

/**
 * Maps a layout id and the root view's tag to the generated binding for that layout, for the ids
 * 501 through 550 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 501 to 550 after checking the root view's layout tag.
  public static ViewDataBinding getLayoutBinding(int layoutId, View view, Object tag) {
    // Any id outside 501 to 550 returns null from the default branch, so a caller must be ready
    // for null rather than an exception.
    switch(layoutId) {
      case 501: {
        // The tag must be exactly the expected "layout/<name>_0" string. A null or different tag
        // never matches and throws, so a view inflated from another layout cannot be bound by
        // mistake.
        if (!"layout/item_chat_unread_0".equals(tag)) {
          // The message is built by HashCombiner.concat from the received tag and a fixed text. A
          // null tag still reaches this line and does not stop the exception from being thrown.
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_chat_unread is invalid. Received: ")));
        }
        // This local is read and never used afterwards. The call below passes the same static map
        // directly.
        Object idIndexMap = ChatItemBinding.idToLayoutMap;
        // The second argument is the number of slots in the returned array, here 2, covering index
        // 0 and index 1. Every cast below must use an index below that count, or the array access
        // fails.
        Object[] objs = n_2.r(view, 2, null, ChatItemBinding.idToLayoutMap);
        // This cast runs for its type check, and the variable is never passed on. A layout whose
        // view at index 1 has a different class fails here with ClassCastException.
        androidx.appcompat.widget.AppCompatTextView binding_1 = (androidx.appcompat.widget.AppCompatTextView) objs[1];
        // Only the root view is given to this constructor. The text view read just above is not
        // handed to the binding in this branch.
        ChatItemBinding r = new ChatItemBinding(0, view, null);
        // Setting every bit of the dirty mask (-1L) marks all bindings pending, so the first
        // execution evaluates every expression.
        r.dirtyFlags = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        // The binding has to be attached to the root before invalidateAll. Otherwise the root
        // cannot be traced back to this binding when the pending work runs.
        r.setRootTag(view);
        // Invalidating only after the mask and the tags are in place makes the first scheduled
        // pass see a fully built binding.
        r.invalidateAll();
        return r;
      }
      // This case has no block of its own because the binding's constructor does all view lookup
      // from the root itself.
      case 502:
        if (!"layout/item_collection_post_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_collection_post is invalid. Received: ")));
        }
        return new UserHeaderBinding(view);
      case 503: {
        if (!"layout/item_condition_reply_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_condition_reply is invalid. Received: ")));
        }
        Object viewIdMap = IconTextBinding.viewIdMap;
        // The slot count of 3 requires the array to have room for indices 0 through 2. All three
        // are read below.
        Object[] objs = n_2.r(view, 3, null, IconTextBinding.viewIdMap);
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[2];
        android.widget.LinearLayout binding_0 = (android.widget.LinearLayout) objs[0];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[1];
        // The constructor takes the root, the view at slot 2 and then the view at slot 1. The
        // order must match the constructor's parameters, not the array order.
        IconTextBinding r = new IconTextBinding(view, binding_0, binding_1, binding5, null);
        r.pendingFlags = (long) -1L;
        // Only the container keeps its tag cleared here. The two text views are passed in with
        // their tags untouched.
        r.container.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 504:
        if (!"layout/item_content_video_player_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_content_video_player_viewholder is invalid. Received: ")));
        }
        return new FullscreenPostBinding(view);
      case 505:
        if (!"layout/item_creator_activities_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_creator_activities is invalid. Received: ")));
        }
        return new UserHeaderBinding2(view);
      case 506: {
        if (!"layout/item_detail_live_schedule_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_detail_live_schedule_viewholder is invalid. Received: ")));
        }
        // This local is read and never used afterwards. The array call below reads the same static
        // map again.
        Object sViewsWithIds = RecyclerLayoutBinding2.sViewsWithIds;
        // Two slots are used: slot 0 holds the linear layout and slot 1 holds the recycler view.
        Object[] objs = n_2.r(view, 2, null, RecyclerLayoutBinding2.sViewsWithIds);
        android.widget.LinearLayout binding8 = (android.widget.LinearLayout) objs[0];
        com.drasavio.commoncomponents.recyclerview.TeviRecyclerView binding2 = (com.drasavio.commoncomponents.recyclerview.TeviRecyclerView) objs[1];
        // The recycler view is passed as-is. This case does not clear its tag.
        RecyclerLayoutBinding2 r = new RecyclerLayoutBinding2(null, view, binding8, binding2);
        r.mDirtyFlags = (long) -1L;
        r.container.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 507:
        if (!"layout/item_detail_live_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_detail_live_viewholder is invalid. Received: ")));
        }
        return new EventItemBinding5(view);
      case 508: {
        if (!"layout/item_detail_metrics_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_detail_metrics is invalid. Received: ")));
        }
        // Both maps are null, so the views are located only by their tag-based positions. There
        // are no included layouts and no extra id-only views.
        Object[] objs = n_2.r(view, 5, null, null);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        android.widget.ProgressBar binding3 = (android.widget.ProgressBar) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding_1 = (androidx.appcompat.widget.AppCompatTextView) objs[1];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[3];
        androidx.appcompat.widget.AppCompatTextView binding7 = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        // The five views are passed in the order 0, 2, 1, 3, 4. This differs from their array
        // positions, so the arguments must follow the constructor's order.
        MetricsDetailBinding r = new MetricsDetailBinding(null, view, binding_0, binding3, binding_1, binding5, binding7);
        // Here the pending-bit mask field is named metrics, and it gets the same all-ones value as
        // the dirty fields in the other cases.
        r.metrics = (long) -1L;
        // All five bound views have their tags cleared, because each one carries a binding tag in
        // this layout.
        r.rootLayout.setTag(null);
        r.progressBar.setTag(null);
        r.nameText.setTag(null);
        r.numberText.setTag(null);
        r.percentText.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 509: {
        if (!"layout/item_device_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_device is invalid. Received: ")));
        }
        Object sViewsWithIds = SwipeRevealItemBinding2.sViewsWithIds;
        // Six slots are used. Index 0 is the swipe layout root, and indices 1 to 5 are its
        // children.
        Object[] objs = n_2.r(view, 6, null, SwipeRevealItemBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding2 = (com.drasavio.commoncomponents.button.TeviButton) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout binding_0 = (com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout) objs[0];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding7 = (com.google.android.material.textview.MaterialTextView) objs[4];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[5];
        // The arguments are in the order 2, 1, 0, 3, 4, 5, matching constructor positions rather
        // than array order.
        SwipeRevealItemBinding2 r = new SwipeRevealItemBinding2(null, view, binding2, binding3, binding_0, binding5, binding7, binding9);
        r.dirtyFlags = (long) -1L;
        // Only the title and subtitle views carry binding expressions that need their tags
        // cleared. The root and buttons keep theirs.
        r.titleView.setTag(null);
        r.subtitleView.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 510: {
        if (!"layout/item_dm_gallery_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_gallery is invalid. Received: ")));
        }
        Object viewIdMap = TripleImageBinding.viewIdMap;
        Object[] objs = n_2.r(view, 4, null, TripleImageBinding.viewIdMap);
        androidx.appcompat.widget.AppCompatImageView binding3 = (androidx.appcompat.widget.AppCompatImageView) objs[2];
        androidx.appcompat.widget.AppCompatImageView binding_1 = (androidx.appcompat.widget.AppCompatImageView) objs[1];
        androidx.appcompat.widget.AppCompatImageView binding5 = (androidx.appcompat.widget.AppCompatImageView) objs[3];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        // The image views go in as slots 2, 1 and 3, followed by the root at slot 0. The
        // constructor's parameter order decides this sequence.
        TripleImageBinding r = new TripleImageBinding(null, view, binding3, binding_1, binding5, binding_0);
        r.dirtyFlags = (long) -1L;
        // Here the field named viewIds holds a view whose tag is cleared. It is not an id map.
        r.viewIds.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 511: {
        if (!"layout/item_dm_gallery_albums_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_gallery_albums is invalid. Received: ")));
        }
        // Here the id map field is named VIEWS_WITH_IDS instead of the sViewsWithIds or viewIdMap
        // used by the neighbouring cases.
        Object viewIdMap = IconLabelBinding.VIEWS_WITH_IDS;
        Object[] objs = n_2.r(view, 4, null, IconLabelBinding.VIEWS_WITH_IDS);
        androidx.appcompat.widget.AppCompatImageView binding_1 = (androidx.appcompat.widget.AppCompatImageView) objs[1];
        androidx.appcompat.widget.AppCompatImageView binding5 = (androidx.appcompat.widget.AppCompatImageView) objs[3];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        androidx.appcompat.widget.AppCompatTextView binding3 = (androidx.appcompat.widget.AppCompatTextView) objs[2];
        // The arguments are slots 1, 3, 0 and 2, in constructor order.
        IconLabelBinding r = new IconLabelBinding(null, view, binding_1, binding5, binding_0, binding3);
        r.mDirtyFlags = (long) -1L;
        r.rootLayout.setTag(null);
        r.labelText.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 512:
        if (!"layout/item_dm_send_collection_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_send_collection is invalid. Received: ")));
        }
        return new ItemTitleBinding2(view);
      case 513: {
        if (!"layout/item_dm_send_mini_app_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_send_mini_app is invalid. Received: ")));
        }
        Object viewsWithIds = PageHeaderBinding.sViewsWithIds;
        // Five slots are used. The text views sit at 3, 2 and 4, so their array order does not
        // match their declaration order.
        Object[] objs = n_2.r(view, 5, null, PageHeaderBinding.sViewsWithIds);
        androidx.appcompat.widget.AppCompatImageView binding_1 = (androidx.appcompat.widget.AppCompatImageView) objs[1];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        androidx.appcompat.widget.AppCompatTextView binding3 = (androidx.appcompat.widget.AppCompatTextView) objs[3];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding7 = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        PageHeaderBinding r = new PageHeaderBinding(null, view, binding_1, binding_0, binding3, binding5, binding7);
        r.dirtyFlags = (long) -1L;
        // Only the root and the icon image clear their tags. The three text views keep theirs.
        r.rootLayout.setTag(null);
        r.iconImage.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 514:
        if (!"layout/item_dm_send_post_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_dm_send_post is invalid. Received: ")));
        }
        return new ItemHeaderBinding3(view);
      case 515: {
        if (!"layout/item_donation_list_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_donation_list is invalid. Received: ")));
        }
        Object idIndexMap = DonationListBinding.sViewsWithIds;
        // Eight slots are used, 0 to 7. Slot 4 is cast and then not passed to the binding.
        Object[] objs = n_2.r(view, 8, null, DonationListBinding.sViewsWithIds);
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[7];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding9 = (androidx.appcompat.widget.AppCompatTextView) objs[5];
        androidx.appcompat.widget.AppCompatTextView binding3 = (androidx.appcompat.widget.AppCompatTextView) objs[3];
        // The view at slot 4 is checked as a text view but dropped. Any change to the layout that
        // moves or retypes it still has to keep this cast valid.
        androidx.appcompat.widget.AppCompatTextView binding11 = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        android.view.View binding15 = (android.view.View) objs[6];
        // Seven of the eight views are passed, in the order 1, 7, 2, 5, 3, 6. The root at slot 0
        // is reached only through the cast below.
        DonationListBinding r = new DonationListBinding(null, view, binding7, binding_1, binding5, binding9, binding3, binding15);
        r.dirtyFlags = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 516:
        if (!"layout/item_empty_feed_space_detail_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_empty_feed_space_detail is invalid. Received: ")));
        }
        return new ButtonRowBinding3(view);
      case 517: {
        if (!"layout/item_estimated_revenue_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_estimated_revenue is invalid. Received: ")));
        }
        Object idIndexMap = EstimatedRevenueItemBinding2.sViewsWithIds;
        // Ten slots are used. The frame layout sits at slot 1, not 0, because slot 0 is the
        // constraint layout root.
        Object[] objs = n_2.r(view, 10, null, EstimatedRevenueItemBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButtonTextSub binding_1 = (com.drasavio.commoncomponents.button.TeviButtonTextSub) objs[2];
        // The button at slot 8 is cast for its type check but is not passed to the constructor.
        com.drasavio.commoncomponents.button.TeviButton binding6 = (com.drasavio.commoncomponents.button.TeviButton) objs[8];
        com.drasavio.commoncomponents.divider.TeviDivider binding8 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[9];
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[4];
        // The linear layout at slot 7 is cast and then dropped, in the same way as slot 8 above.
        android.widget.LinearLayout binding11 = (android.widget.LinearLayout) objs[7];
        com.google.android.material.textview.MaterialTextView binding_2 = (com.google.android.material.textview.MaterialTextView) objs[6];
        com.google.android.material.textview.MaterialTextView binding10 = (com.google.android.material.textview.MaterialTextView) objs[5];
        // Nine views are passed. They skip slots 0, 7 and 8, and the order is 2, 9, 1, 3, 4, 6, 5.
        EstimatedRevenueItemBinding2 r = new EstimatedRevenueItemBinding2(null, view, binding_1, binding8, binding_0, binding3, binding5, binding_2, binding10);
        r.dirtyFlags = (long) -1L;
        r.actionButton.setTag(null);
        r.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 518: {
        if (!"layout/item_event_my_channel_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_event_my_channel is invalid. Received: ")));
        }
        Object idIndexMap = ProfileDetailBinding.sViewsWithIds;
        // Eleven slots are used. Slot 9 is cast for its type and then left out of the constructor.
        Object[] objs = n_2.r(view, 11, null, ProfileDetailBinding.sViewsWithIds);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        androidx.appcompat.widget.AppCompatImageView binding11 = (androidx.appcompat.widget.AppCompatImageView) objs[9];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[5];
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[10];
        androidx.appcompat.widget.AppCompatTextView binding13 = (androidx.appcompat.widget.AppCompatTextView) objs[8];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[2];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[6];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[1];
        com.google.android.material.textview.MaterialTextView binding15 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding17 = (com.google.android.material.textview.MaterialTextView) objs[4];
        androidx.appcompat.widget.AppCompatTextView binding19 = (androidx.appcompat.widget.AppCompatTextView) objs[7];
        // Ten views are passed in constructor order: 0, 5, 10, 8, 2, 6, 1, 3, 4, 7.
        ProfileDetailBinding r = new ProfileDetailBinding(null, view, binding_0, binding3, binding7, binding13, binding_1, binding5, binding9, binding15, binding17, binding19);
        r.dirtyFlags = (long) -1L;
        // Exactly five views have their tags cleared. They are the root and the four text fields
        // named here.
        r.rootLayout.setTag(null);
        r.titleText.setTag(null);
        r.subtitleText.setTag(null);
        r.dateText.setTag(null);
        r.statusText.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 519:
        if (!"layout/item_events_live_viewholder_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_events_live_viewholder is invalid. Received: ")));
        }
        return new EventCardBinding2(view);
      case 520: {
        if (!"layout/item_exchange_currency_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_exchange_currency is invalid. Received: ")));
        }
        Object viewsWithIds = AvatarCardBinding2.sViewsWithIds;
        // Five slots are used. The divider at slot 4 is cast and then not passed to the binding.
        Object[] objs = n_2.r(view, 5, null, AvatarCardBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.divider.TeviDivider binding2 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[4];
        com.google.android.material.imageview.ShapeableImageView binding4 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[2];
        com.google.android.material.textview.MaterialTextView binding6 = (com.google.android.material.textview.MaterialTextView) objs[1];
        // Only slots 3, 2 and 1 go to the constructor. The root is handled by the cast below.
        AvatarCardBinding2 r = new AvatarCardBinding2(null, view, binding4, binding_1, binding6);
        r.dirtyFlags = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 521:
        if (!"layout/item_feed_event_live_now_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_event_live_now is invalid. Received: ")));
        }
        return new EventItemBinding3(view);
      case 522: {
        if (!"layout/item_feed_image_display_multiple_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_display_multiple is invalid. Received: ")));
        }
        Object viewsWithIds = ImageOverlayBinding.sViewsWithIds;
        // Three slots are used: the image at 1, the root at 0 and an overlay view at 2.
        Object[] objs = n_2.r(view, 3, null, ImageOverlayBinding.sViewsWithIds);
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        android.view.View binding6 = (android.view.View) objs[2];
        ImageOverlayBinding r = new ImageOverlayBinding(null, view, binding3, binding_0, binding6);
        r.dirtyFlags = (long) -1L;
        // The image tag is cleared before the root's. Each of the two carries a binding tag.
        r.image.setTag(null);
        r.rootLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 523: {
        if (!"layout/item_feed_image_display_single_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_display_single is invalid. Received: ")));
        }
        Object sViewsWithIds = ShapeImageBinding.sViewsWithIds;
        // Slot 0 is not declared as a local. It is reached only by the cast that clears the root's
        // tag.
        Object[] objs = n_2.r(view, 3, null, ShapeImageBinding.sViewsWithIds);
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        android.view.View binding6 = (android.view.View) objs[2];
        ShapeImageBinding r = new ShapeImageBinding(null, view, binding3, binding6);
        r.dirtyFlags = (long) -1L;
        r.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 524: {
        if (!"layout/item_feed_image_nsfw_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_nsfw is invalid. Received: ")));
        }
        Object viewsWithIds = CardLayoutBinding.sViewsWithIds;
        // Five slots are read, but only the root at slot 0 reaches the binding. Slots 1 to 4 serve
        // only as type checks.
        Object[] objs = n_2.r(view, 5, null, CardLayoutBinding.sViewsWithIds);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.card.MaterialCardView binding9 = (com.google.android.material.card.MaterialCardView) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding6 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.textview.MaterialTextView binding7 = (com.google.android.material.textview.MaterialTextView) objs[4];
        // Only one view is passed, so the other children are found through the root by the binding
        // itself, if it needs them.
        CardLayoutBinding r = new CardLayoutBinding(null, view, binding_0);
        r.dirtyFlags = (long) -1L;
        r.rootLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 525: {
        if (!"layout/item_feed_image_picked_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_picked is invalid. Received: ")));
        }
        Object viewsWithIds = OverlayImageBinding.sViewsWithIds;
        // The image view passed second comes from slot 2, and the one passed third comes from slot
        // 1. This is the reverse of case 526.
        Object[] objs = n_2.r(view, 3, null, OverlayImageBinding.sViewsWithIds);
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        OverlayImageBinding r = new OverlayImageBinding(null, view, binding_0, binding3, binding5);
        r.dirtyFlags = (long) -1L;
        r.rootLayout.setTag(null);
        r.image.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 526: {
        if (!"layout/item_feed_image_reply_picked_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_image_reply_picked is invalid. Received: ")));
        }
        Object viewsWithIds = ImageBinding2.sViewsWithIds;
        // This case matches case 525 except that its images come from slots 1 and 2 in array
        // order.
        Object[] objs = n_2.r(view, 3, null, ImageBinding2.sViewsWithIds);
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        ImageBinding2 r = new ImageBinding2(null, view, binding_0, binding3, binding5);
        r.dirtyFlags = (long) -1L;
        r.rootLayout.setTag(null);
        r.image.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 527: {
        if (!"layout/item_feed_live_now_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_live_now is invalid. Received: ")));
        }
        Object sViewsWithIds = CarouselBinding2.sViewsWithIds;
        // Two slots are used: the carousel at 1 and the linear layout root at 0.
        Object[] objs = n_2.r(view, 2, null, CarouselBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.carousel.CarouselView binding2 = (com.drasavio.commoncomponents.carousel.CarouselView) objs[1];
        android.widget.LinearLayout binding_0 = (android.widget.LinearLayout) objs[0];
        CarouselBinding2 r = new CarouselBinding2(null, view, binding2, binding_0);
        r.dirtyFlags = (long) -1L;
        r.container.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 528: {
        if (!"layout/item_feed_native_ad_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_native_ad is invalid. Received: ")));
        }
        Object idIndexMap = NativeAdItemBinding.sViewsWithIds;
        // Ten slots are used. The divider at 9 and the text at 5 are cast but not passed.
        Object[] objs = n_2.r(view, 10, null, NativeAdItemBinding.sViewsWithIds);
        com.google.android.material.button.MaterialButton binding_1 = (com.google.android.material.button.MaterialButton) objs[8];
        com.drasavio.commoncomponents.divider.TeviDivider binding10 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[9];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        // The media view and the native ad view come from a library outside the UI toolkit, so the
        // layout must declare these exact classes for the casts to succeed.
        com.google.android.gms.ads.nativead.MediaView binding7 = (com.google.android.gms.ads.nativead.MediaView) objs[7];
        com.google.android.gms.ads.nativead.NativeAdView binding5 = (com.google.android.gms.ads.nativead.NativeAdView) objs[2];
        com.google.android.material.textview.MaterialTextView binding13 = (com.google.android.material.textview.MaterialTextView) objs[4];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding11 = (com.google.android.material.textview.MaterialTextView) objs[5];
        com.google.android.material.textview.MaterialTextView binding15 = (com.google.android.material.textview.MaterialTextView) objs[6];
        // Eight views are passed in the order 8, 1, 7, 2, 4, 3, 6.
        NativeAdItemBinding r = new NativeAdItemBinding(null, view, binding_1, binding3, binding7, binding5, binding13, binding9, binding15);
        r.dirtyFlags = (long) -1L;
        r.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 529:
        // This case, like its neighbours from 529 to 537, relies on a constructor that takes the
        // root alone.
        if (!"layout/item_feed_need_unlock_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_need_unlock is invalid. Received: ")));
        }
        return new FeedItemCardBinding(view);
      case 530:
        if (!"layout/item_feed_nsfw_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_nsfw is invalid. Received: ")));
        }
        return new NsfwFeedItemBinding(view);
      case 531:
        if (!"layout/item_feed_post_multiple_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_multiple_image is invalid. Received: ")));
        }
        return new FeedCardBinding(view);
      case 532:
        if (!"layout/item_feed_post_quote_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_quote is invalid. Received: ")));
        }
        return new ItemFeedCardBinding(view);
      case 533:
        if (!"layout/item_feed_post_quote_a_quote_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_quote_a_quote is invalid. Received: ")));
        }
        return new ChannelFeedItemBinding(view);
      case 534:
        if (!"layout/item_feed_post_quote_privacy_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_quote_privacy is invalid. Received: ")));
        }
        return new FeedItemBinding5(view);
      case 535:
        if (!"layout/item_feed_post_single_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_single_image is invalid. Received: ")));
        }
        return new FeedCardBinding2(view);
      case 536:
        if (!"layout/item_feed_post_text_only_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_text_only is invalid. Received: ")));
        }
        return new FeedItemBinding6(view);
      case 537:
        if (!"layout/item_feed_post_video_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_post_video is invalid. Received: ")));
        }
        return new FeedItemBinding7(view);
      case 538: {
        if (!"layout/item_feed_reaction_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reaction is invalid. Received: ")));
        }
        Object idIndexMap = FragmentCallBinding.sViewsWithIds;
        // Thirteen slots are used, 0 to 12. Slot 10 is cast and then not passed.
        Object[] objs = n_2.r(view, 13, null, FragmentCallBinding.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[11];
        com.drasavio.commoncomponents.button.TeviButton binding3 = (com.drasavio.commoncomponents.button.TeviButton) objs[8];
        android.widget.FrameLayout binding_0 = (android.widget.FrameLayout) objs[5];
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding10 = (com.google.android.material.imageview.ShapeableImageView) objs[10];
        com.google.android.material.imageview.ShapeableImageView binding5 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding12 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding15 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding17 = (com.google.android.material.imageview.ShapeableImageView) objs[4];
        androidx.constraintlayout.widget.ConstraintLayout binding_2 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        com.airbnb.lottie.LottieAnimationView binding9 = (com.airbnb.lottie.LottieAnimationView) objs[7];
        com.google.android.material.textview.MaterialTextView binding21 = (com.google.android.material.textview.MaterialTextView) objs[12];
        com.google.android.material.textview.MaterialTextView binding13 = (com.google.android.material.textview.MaterialTextView) objs[9];
        // Twelve views are passed. The arguments wrap across two lines but form one continuous
        // list in constructor order.
        FragmentCallBinding r = new FragmentCallBinding(null, view, binding_1, binding3, binding_0, binding7, binding5, binding12, binding15
                , binding17, binding_2, binding9, binding21, binding13);
        r.dirtyFlags = (long) -1L;
        // Only the root layout, which the binding holds, has its tag cleared here. The root at
        // slot 0 is the same view as binding_2.
        r.rootLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 539: {
        if (!"layout/item_feed_reply_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply is invalid. Received: ")));
        }
        Object idIndexMap = ChannelPostBinding.sIncludes;
        // This is the first case with an includes map. The array call also creates the included
        // layout's binding at slot 2, which is why that slot is cast to TextRowsBinding.
        Object[] objs = n_2.r(view, 20, ChannelPostBinding.sIncludes, ChannelPostBinding.sViewsWithIds);
        // Twenty slots are used. Slots 0, 17, 14, 16 and 18 are read but not all of them reach the
        // constructor.
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[17];
        com.drasavio.commoncomponents.button.TeviButton binding3 = (com.drasavio.commoncomponents.button.TeviButton) objs[14];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding14 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[19];
        android.widget.FrameLayout binding15 = (android.widget.FrameLayout) objs[11];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding5 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding22 = (com.google.android.material.imageview.ShapeableImageView) objs[16];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding17 = (com.google.android.material.imageview.ShapeableImageView) objs[12];
        // The included TextRowsBinding is a binding object, not a view. A wrong includes map would
        // put a view here and fail the cast.
        TextRowsBinding binding7 = (TextRowsBinding) objs[2];
        android.widget.LinearLayout binding_2 = (android.widget.LinearLayout) objs[1];
        android.widget.LinearLayout binding20 = (android.widget.LinearLayout) objs[10];
        com.airbnb.lottie.LottieAnimationView binding12 = (com.airbnb.lottie.LottieAnimationView) objs[13];
        com.drasavio.android.utils.linkpreview.TeviPreviewLinkView binding11 = (com.drasavio.android.utils.linkpreview.TeviPreviewLinkView) objs[9];
        com.drasavio.commoncomponents.recyclerview.TeviRecyclerView binding19 = (com.drasavio.commoncomponents.recyclerview.TeviRecyclerView) objs[8];
        com.google.android.material.textview.MaterialTextView binding27 = (com.google.android.material.textview.MaterialTextView) objs[18];
        com.google.android.material.textview.MaterialTextView binding13 = (com.google.android.material.textview.MaterialTextView) objs[7];
        com.google.android.material.textview.MaterialTextView binding25 = (com.google.android.material.textview.MaterialTextView) objs[15];
        com.google.android.material.textview.MaterialTextView binding21 = (com.google.android.material.textview.MaterialTextView) objs[5];
        ChannelPostBinding r = new ChannelPostBinding(null, view, binding_0, binding14, binding15, binding5, binding9, binding17, binding7
                , binding_2, binding20, binding12, binding11, binding19, binding13, binding25, binding21);
        r.dirtyFlags = (long) -1L;
        // The included binding is linked back to this one so that its changes can reach the
        // containing binding. The null check covers a layout variant where the include is absent.
        ViewDataBinding includedBinding = r.textRows;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        // The container and the root both carry tags and are cleared separately, because slot 0
        // has no field of its own.
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 540: {
        if (!"layout/item_feed_reply_links_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_links is invalid. Received: ")));
        }
        Object idIndexMap = ChannelPostBinding2.sIncludes;
        // Twenty-two slots are used, with the included TextRowsBinding again at slot 2.
        Object[] objs = n_2.r(view, 22, ChannelPostBinding2.sIncludes, ChannelPostBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[16];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[13];
        com.drasavio.commoncomponents.button.TeviButton binding15 = (com.drasavio.commoncomponents.button.TeviButton) objs[19];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding16 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[21];
        android.widget.FrameLayout binding17 = (android.widget.FrameLayout) objs[10];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding6 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding24 = (com.google.android.material.imageview.ShapeableImageView) objs[15];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding20 = (com.google.android.material.imageview.ShapeableImageView) objs[11];
        TextRowsBinding binding10 = (TextRowsBinding) objs[2];
        android.widget.LinearLayout binding_2 = (android.widget.LinearLayout) objs[1];
        android.widget.LinearLayout binding19 = (android.widget.LinearLayout) objs[9];
        android.widget.LinearLayout binding21 = (android.widget.LinearLayout) objs[18];
        // The progress indicator at slot 20 is cast and then not passed to the binding.
        com.google.android.material.progressindicator.CircularProgressIndicator binding28 = (com.google.android.material.progressindicator.CircularProgressIndicator) objs[20];
        com.airbnb.lottie.LottieAnimationView binding14 = (com.airbnb.lottie.LottieAnimationView) objs[12];
        com.drasavio.android.utils.linkpreview.TeviPreviewLinkView binding12 = (com.drasavio.android.utils.linkpreview.TeviPreviewLinkView) objs[8];
        com.google.android.material.textview.MaterialTextView binding_3 = (com.google.android.material.textview.MaterialTextView) objs[17];
        com.google.android.material.textview.MaterialTextView binding18 = (com.google.android.material.textview.MaterialTextView) objs[7];
        com.google.android.material.textview.MaterialTextView binding30 = (com.google.android.material.textview.MaterialTextView) objs[14];
        com.google.android.material.textview.MaterialTextView binding23 = (com.google.android.material.textview.MaterialTextView) objs[5];
        ChannelPostBinding2 r = new ChannelPostBinding2(null, view, binding_1, binding5, binding15, binding_0, binding16, binding17, binding6, binding9, binding20
                , binding10, binding_2, binding19, binding21, binding14, binding12, binding18, binding30, binding23);
        r.dirtyFlags = (long) -1L;
        // The same parent link as in case 539 is needed for the included text rows.
        ViewDataBinding includedBinding = r.textRows;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 541:
        if (!"layout/item_feed_reply_multiple_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_multiple_image is invalid. Received: ")));
        }
        return new ReplyMultipleImageBinding(view);
      case 542: {
        if (!"layout/item_feed_reply_single_image_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_single_image is invalid. Received: ")));
        }
        Object idIndexMap = PostDetailBinding7.sIncludes;
        // Twenty-four slots are used. The included binding is at slot 3 here, not 2, so the
        // includes map for this layout is different.
        Object[] objs = n_2.r(view, 24, PostDetailBinding7.sIncludes, PostDetailBinding7.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[18];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[15];
        com.drasavio.commoncomponents.button.TeviButton binding16 = (com.drasavio.commoncomponents.button.TeviButton) objs[21];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[5];
        androidx.constraintlayout.widget.ConstraintLayout binding_2 = (androidx.constraintlayout.widget.ConstraintLayout) objs[8];
        com.drasavio.commoncomponents.divider.TeviDivider binding17 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[23];
        android.widget.FrameLayout binding18 = (android.widget.FrameLayout) objs[12];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding6 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[4];
        com.google.android.material.imageview.ShapeableImageView binding25 = (com.google.android.material.imageview.ShapeableImageView) objs[17];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.imageview.ShapeableImageView binding20 = (com.google.android.material.imageview.ShapeableImageView) objs[7];
        com.google.android.material.imageview.ShapeableImageView binding22 = (com.google.android.material.imageview.ShapeableImageView) objs[13];
        TextRowsBinding binding10 = (TextRowsBinding) objs[3];
        android.widget.LinearLayout binding_3 = (android.widget.LinearLayout) objs[11];
        android.widget.LinearLayout binding21 = (android.widget.LinearLayout) objs[20];
        android.widget.LinearLayout binding_4 = (android.widget.LinearLayout) objs[1];
        com.google.android.material.progressindicator.CircularProgressIndicator binding29 = (com.google.android.material.progressindicator.CircularProgressIndicator) objs[22];
        com.airbnb.lottie.LottieAnimationView binding14 = (com.airbnb.lottie.LottieAnimationView) objs[14];
        com.drasavio.android.utils.linkpreview.TeviPreviewLinkView binding12 = (com.drasavio.android.utils.linkpreview.TeviPreviewLinkView) objs[10];
        com.google.android.material.textview.MaterialTextView binding_5 = (com.google.android.material.textview.MaterialTextView) objs[19];
        com.google.android.material.textview.MaterialTextView binding4 = (com.google.android.material.textview.MaterialTextView) objs[9];
        com.google.android.material.textview.MaterialTextView binding32 = (com.google.android.material.textview.MaterialTextView) objs[16];
        com.google.android.material.textview.MaterialTextView binding24 = (com.google.android.material.textview.MaterialTextView) objs[6];
        PostDetailBinding7 r = new PostDetailBinding7(null, view, binding_1, binding5, binding16, binding_0, binding17, binding18, binding6
                , binding9, binding20, binding22, binding10, binding_3, binding21, binding_4, binding14, binding12, binding4, binding32, binding24);
        r.dirtyFlags = (long) -1L;
        // The media layout at slot 8 has its tag cleared before the included binding is linked.
        // Its position in this order does not depend on the link.
        r.mediaLayout.setTag(null);
        // The parent link is made before invalidateAll, so the first pass can already reach the
        // included rows.
        ViewDataBinding includedBinding = r.textRows;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 543: {
        if (!"layout/item_feed_reply_text_only_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_feed_reply_text_only is invalid. Received: ")));
        }
        Object idIndexMap = ChannelItemBinding9.sIncludes;
        // Twenty-one slots are used, with the included binding at slot 2, as in cases 539 and 540.
        Object[] objs = n_2.r(view, 21, ChannelItemBinding9.sIncludes, ChannelItemBinding9.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[15];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[12];
        com.drasavio.commoncomponents.button.TeviButton binding15 = (com.drasavio.commoncomponents.button.TeviButton) objs[18];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding16 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[20];
        android.widget.FrameLayout binding17 = (android.widget.FrameLayout) objs[9];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding6 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[3];
        com.google.android.material.imageview.ShapeableImageView binding24 = (com.google.android.material.imageview.ShapeableImageView) objs[14];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[6];
        com.google.android.material.imageview.ShapeableImageView binding20 = (com.google.android.material.imageview.ShapeableImageView) objs[10];
        TextRowsBinding binding10 = (TextRowsBinding) objs[2];
        android.widget.LinearLayout binding_2 = (android.widget.LinearLayout) objs[1];
        android.widget.LinearLayout binding19 = (android.widget.LinearLayout) objs[8];
        android.widget.LinearLayout binding21 = (android.widget.LinearLayout) objs[17];
        com.google.android.material.progressindicator.CircularProgressIndicator binding28 = (com.google.android.material.progressindicator.CircularProgressIndicator) objs[19];
        com.airbnb.lottie.LottieAnimationView binding14 = (com.airbnb.lottie.LottieAnimationView) objs[11];
        com.google.android.material.textview.MaterialTextView binding_3 = (com.google.android.material.textview.MaterialTextView) objs[16];
        com.google.android.material.textview.MaterialTextView binding18 = (com.google.android.material.textview.MaterialTextView) objs[7];
        com.google.android.material.textview.MaterialTextView binding30 = (com.google.android.material.textview.MaterialTextView) objs[13];
        com.google.android.material.textview.MaterialTextView binding23 = (com.google.android.material.textview.MaterialTextView) objs[5];
        ChannelItemBinding9 r = new ChannelItemBinding9(null, view, binding_1, binding5, binding15, binding_0, binding16, binding17, binding6
                , binding9, binding20, binding10, binding_2, binding19, binding21, binding14, binding18, binding30, binding23);
        r.dirtyFlags = (long) -1L;
        // The parent link here follows the same rule as in the other cases that use an include.
        ViewDataBinding includedBinding = r.textRows;
        if (includedBinding != null) {
          r.setContainedBinding(includedBinding);
        }
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 544: {
        if (!"layout/item_filter_reply_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_filter_reply is invalid. Received: ")));
        }
        Object viewsWithIds = TwoTextItemBinding.sViewsWithIds;
        // Four slots are used. The image at slot 2 is cast but not passed.
        Object[] objs = n_2.r(view, 4, null, TwoTextItemBinding.sViewsWithIds);
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        com.google.android.material.imageview.ShapeableImageView binding3 = (com.google.android.material.imageview.ShapeableImageView) objs[2];
        com.google.android.material.textview.MaterialTextView binding_1 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding5 = (com.google.android.material.textview.MaterialTextView) objs[1];
        // The text views are passed as slot 3, then slot 1, after the root at slot 0.
        TwoTextItemBinding r = new TwoTextItemBinding(null, view, binding_0, binding_1, binding5);
        r.dirtyFlags = (long) -1L;
        r.rootLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 545: {
        if (!"layout/item_follow_request_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_follow_request is invalid. Received: ")));
        }
        Object viewsWithIds = ActionButtonsBinding2.sViewsWithIds;
        // Six slots are used. The root at slot 0 has no field, so its tag is cleared by a cast.
        Object[] objs = n_2.r(view, 6, null, ActionButtonsBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding3 = (com.drasavio.commoncomponents.button.TeviButton) objs[5];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[4];
        com.google.android.material.imageview.ShapeableImageView binding_0 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.textview.MaterialTextView binding7 = (com.google.android.material.textview.MaterialTextView) objs[2];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[3];
        // The buttons come from slots 5 and 4, and the image and texts from 1, 2 and 3.
        ActionButtonsBinding2 r = new ActionButtonsBinding2(null, view, binding3, binding5, binding_0, binding7, binding9);
        r.dirtyFlags = (long) -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 546: {
        if (!"layout/item_follower_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_follower is invalid. Received: ")));
        }
        Object idIndexMap = FollowerItemBinding2.sViewsWithIds;
        // Seven slots are used. The constraint layout at slot 4 is cast but not passed, and the
        // root is a LinearLayout at slot 0.
        Object[] objs = n_2.r(view, 7, null, FollowerItemBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding2 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[2];
        androidx.constraintlayout.widget.ConstraintLayout binding_0 = (androidx.constraintlayout.widget.ConstraintLayout) objs[4];
        com.drasavio.commoncomponents.divider.TeviDivider binding5 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[6];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding7 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[1];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[3];
        com.google.android.material.textview.MaterialTextView binding11 = (com.google.android.material.textview.MaterialTextView) objs[5];
        FollowerItemBinding2 r = new FollowerItemBinding2(null, view, binding2, binding5, binding7, binding9, binding11);
        r.dirtyFlags = (long) -1L;
        r.channelNameView.setTag(null);
        r.avatarView.setTag(null);
        ((android.widget.LinearLayout) objs[0]).setTag(null);
        r.subtitleText.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 547: {
        if (!"layout/item_following_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following is invalid. Received: ")));
        }
        Object idIndexMap = SpaceItemBinding2.sViewsWithIds;
        // Thirteen slots are used. Slots 8 and 4 hold views that are read but not all are stored.
        Object[] objs = n_2.r(view, 13, null, SpaceItemBinding2.sViewsWithIds);
        com.drasavio.commoncomponents.button.TeviButton binding_1 = (com.drasavio.commoncomponents.button.TeviButton) objs[5];
        com.drasavio.commoncomponents.button.TeviButton binding5 = (com.drasavio.commoncomponents.button.TeviButton) objs[2];
        com.drasavio.commoncomponents.button.TeviButton binding15 = (com.drasavio.commoncomponents.button.TeviButton) objs[1];
        com.drasavio.commoncomponents.button.TeviButton binding18 = (com.drasavio.commoncomponents.button.TeviButton) objs[10];
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding_0 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[3];
        androidx.constraintlayout.widget.ConstraintLayout binding14 = (androidx.constraintlayout.widget.ConstraintLayout) objs[6];
        com.drasavio.commoncomponents.divider.TeviDivider binding19 = (com.drasavio.commoncomponents.divider.TeviDivider) objs[11];
        com.google.android.material.imageview.ShapeableImageView binding9 = (com.google.android.material.imageview.ShapeableImageView) objs[9];
        com.google.android.material.imageview.ShapeableImageView binding21 = (com.google.android.material.imageview.ShapeableImageView) objs[12];
        // The linear layout at slot 8 is cast and then not passed to the constructor.
        android.widget.LinearLayout binding7 = (android.widget.LinearLayout) objs[8];
        com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout binding_2 = (com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout) objs[0];
        com.drasavio.android.utils.player.TeviAvatarView binding12 = (com.drasavio.android.utils.player.TeviAvatarView) objs[7];
        com.google.android.material.textview.MaterialTextView binding_3 = (com.google.android.material.textview.MaterialTextView) objs[4];
        SpaceItemBinding2 r = new SpaceItemBinding2(null, view, binding_1, binding5, binding15, binding18, binding_0, binding14, binding9
                , binding21, binding_2, binding12, binding_3);
        r.dirtyFlags = (long) -1L;
        // Five views carry binding tags here: two buttons, the channel name view, the swipe root
        // and the avatar view.
        r.primaryButton.setTag(null);
        r.secondaryButton.setTag(null);
        r.channelNameView.setTag(null);
        r.swipeLayout.setTag(null);
        r.avatarView.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 548: {
        if (!"layout/item_following_horizontal_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following_horizontal is invalid. Received: ")));
        }
        Object idIndexMap = SpaceItemBinding3.sViewsWithIds;
        // Six slots are used. The linear layout container is at slot 2, and the root constraint
        // layout is at slot 0.
        Object[] objs = n_2.r(view, 6, null, SpaceItemBinding3.sViewsWithIds);
        com.drasavio.commoncomponents.channelName.ChannelNameCommonView binding2 = (com.drasavio.commoncomponents.channelName.ChannelNameCommonView) objs[4];
        androidx.appcompat.widget.LinearLayoutCompat binding_0 = (androidx.appcompat.widget.LinearLayoutCompat) objs[2];
        com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2 binding5 = (com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2) objs[1];
        com.google.android.material.imageview.ShapeableImageView binding7 = (com.google.android.material.imageview.ShapeableImageView) objs[3];
        com.google.android.material.textview.MaterialTextView binding9 = (com.google.android.material.textview.MaterialTextView) objs[5];
        SpaceItemBinding3 r = new SpaceItemBinding3(null, view, binding2, binding_0, binding5, binding7, binding9);
        r.dirtyFlags = (long) -1L;
        r.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 549: {
        if (!"layout/item_following_jumping_back_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following_jumping_back is invalid. Received: ")));
        }
        Object sViewsWithIds = RecyclerBinding2.sViewsWithIds;
        // Three slots are used. The text at slot 1 is cast but not passed.
        Object[] objs = n_2.r(view, 3, null, RecyclerBinding2.sViewsWithIds);
        android.widget.LinearLayout binding_1 = (android.widget.LinearLayout) objs[0];
        androidx.recyclerview.widget.RecyclerView binding_2 = (androidx.recyclerview.widget.RecyclerView) objs[2];
        androidx.appcompat.widget.AppCompatTextView binding5 = (androidx.appcompat.widget.AppCompatTextView) objs[1];
        // The root at slot 0 and the recycler view at slot 2 are the only views handed to the
        // binding.
        RecyclerBinding2 r = new RecyclerBinding2(null, view, binding_1, binding_2);
        r.dirtyFlags = (long) -1L;
        r.rootLayout.setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      case 550: {
        if (!"layout/item_following_jumping_back_item_small_0".equals(tag)) {
          throw new IllegalArgumentException((HashCombiner.concat(tag, "The tag for item_following_jumping_back_item_small is invalid. Received: ")));
        }
        Object sViewsWithIds = AvatarTextBinding.sViewsWithIds;
        // Three slots are used. The root LinearLayout at slot 0 is cleared only through the cast
        // below.
        Object[] objs = n_2.r(view, 3, null, AvatarTextBinding.sViewsWithIds);
        com.google.android.material.imageview.ShapeableImageView binding2 = (com.google.android.material.imageview.ShapeableImageView) objs[1];
        com.google.android.material.textview.MaterialTextView binding_0 = (com.google.android.material.textview.MaterialTextView) objs[2];
        AvatarTextBinding r = new AvatarTextBinding(null, view, binding2, binding_0);
        r.dirtyFlags = (long) -1L;
        // The avatar is cleared before the root. The text at slot 2 keeps its tag.
        r.avatarImage.setTag(null);
        ((android.widget.LinearLayout) objs[0]).setTag(null);
        r.setRootTag(view);
        r.invalidateAll();
        return r;
      }
      // Unknown ids fall through to null, so this method alone cannot tell an unsupported id from
      // a supported layout.
      default:
        return null;
    }
  }

}

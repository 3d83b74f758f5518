/*
 * Holds a target object, a position and two more values, and when run it opens a photo or media
 * viewer for a tapped item or asks an ad cache for more ads. The kind decides which of these
 * happens. Each viewer branch builds an intent from the target's activity, its data and the tapped
 * view's transition name, then starts the viewer. Most branches also pass scene transition options
 * built from that view. Failures inside a launch are printed and dropped rather than thrown from
 * run.
 */
package app.media.task;


import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.data.remote.body.ImagePostModel;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.PostReplyModel;
import com.drasavio.android.model.PostUnlockDetail;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.viewer.ChatPhotoViewActivity;
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import app.callback.AnalyticsLogger;
import app.diffing.PostListFragment;
import app.chat2.DirectMessageFragment;
import app.chat2.DmChatFragment;
import app.feature.helpers.AppHelpers;
import app.helpers.DialogArgs;
import app.feed7.PostFeedAdapter;
import app.post3.PostDetailAdapter;
import app.feed.post.BaseReplyViewHolder;
import app.media.NativeAdCache;
import lookup.IconLookup;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several deferred actions chosen by kind. The four values are cast per kind, so wrong
 * argument types for a kind fail with ClassCastException only when run. Every kind without a case
 * runs the code after the switch; the kinds nothing builds are in DispatchTaskLibraryKinds.
 */
public final class DispatchTask implements Runnable {

    /**
     * Third value: the tapped post or chat message in most kinds, the reply's view in kind 12, and
     * the second callback in kind 9.
     */
    public final Object extra;
    /**
     * Usually the tapped View. In kind 12 it is the reply model, and in kind 9 the first callback.
     */
    public final Object payload;
    /**
     * Owner the action runs against: a fragment, adapter, view holder or ad cache, depending on
     * kind.
     */
    public final Object target;
    /**
     * Position of the tapped item, handed to the viewer as its start position. Kind 9 instead
     * passes it on plus one.
     */
    public final int index;
    /**
     * Selects the branch in run. A value with no case falls through to the space post list launch.
     */
    public final int kind;

    /**
     * The three constructors store the same five fields and differ only in where the int position
     * sits among the Object arguments, so a caller picks one by argument order. This one takes the
     * position second.
     */
    public DispatchTask(Object target, int index, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes the position third, after the payload.
     */
    public DispatchTask(Object target, Object payload, int index, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Takes the position fourth, after the extra value.
     */
    public DispatchTask(Object target, Object payload, Object extra, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Every case returns, so the code after the switch runs only for kinds without a case.
     */
    @Override
    public final void run() {
        // The casts in each case sit before its try, so a target or value of the wrong type
        // escapes run as an exception instead of being printed.
        switch (this.kind) {
            case 2:
                PostListFragment postListFragment = (PostListFragment) this.target;
                View view = (View) this.payload;
                PostModel model = (PostModel) this.extra;
                int position = this.index;
                int postListInit = PostListFragment.CLASS_INIT;
                try {
                    int mediaViewInit = MediaViewActivity.INDEX_UNSET;
                    // Passes the view model's current item list and next-page token so the viewer
                    // can page through the same list. The null slot is where the space variant
                    // passes its slug.
                    Intent intent = com.bumptech.glide.EventBase.mediaViewerIntent(postListFragment.requireActivity(), view.getTransitionName(), (List) postListFragment.getViewModel().getItems().getValue(), model, postListFragment.getViewModel().getNextToken(), null, model.enableSecurityMode(), position);
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(postListFragment.requireActivity(), view, view.getTransitionName());
                    // Launching through the fragment's result launcher lets the fragment receive
                    // the viewer's result.
                    postListFragment.activityResultLauncher.launch(intent, activityOptionsCompat);
                    return;
                } catch (Exception e) {
                    // Any failure in building or launching is printed and dropped, leaving the
                    // list on screen unchanged.
                    e.printStackTrace();
                    return;
                }
            case 6:
                DmChatFragment fragment = (DmChatFragment) this.target;
                int position2 = this.index;
                View view2 = (View) this.payload;
                LocalChatMessageModel message = (LocalChatMessageModel) this.extra;
                AnalyticsLogger logger2 = DmChatFragment.sharedConfig;
                try {
                    int chatPhotoInit = ChatPhotoViewActivity.DEFAULT_POSITION;
                    // The chat viewer gets only the one message and its position, not a list.
                    Intent intent = AppHelpers.createChatPhotoViewIntent(fragment.requireActivity(), position2, view2.getTransitionName(), message);
                    ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), view2, view2.getTransitionName());
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                DirectMessageFragment directMessageFragment = (DirectMessageFragment) this.target;
                int position3 = this.index;
                View view3 = (View) this.payload;
                LocalChatMessageModel message2 = (LocalChatMessageModel) this.extra;
                int defaultOffset = DirectMessageFragment.DEFAULT_OFFSET;
                try {
                    int chatPhotoInit = ChatPhotoViewActivity.DEFAULT_POSITION;
                    // Same launch as kind 6, but hosted by DirectMessageFragment.
                    Intent intent = AppHelpers.createChatPhotoViewIntent(directMessageFragment.requireActivity(), position3, view3.getTransitionName(), message2);
                    ActivityOptionsCompat.makeSceneTransitionAnimation(directMessageFragment.requireActivity(), view3, view3.getTransitionName());
                    directMessageFragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                NativeAdCache nativeAdCache = (NativeAdCache) this.target;
                // Once the cache is released the request is dropped, so a late task cannot load
                // ads into a released cache.
                if (!nativeAdCache.isReleased) {
                    // Asks for the next slot: with index 2 the cache loads for 3. The two
                    // Function0 values are passed through unchanged as callbacks.
                    nativeAdCache.loadAds(this.index + 1, (Function0) this.payload, (Function0) this.extra);
                }
                return;
            case 10:
                PostFeedAdapter postFeedAdapter = (PostFeedAdapter) this.target;
                int position5 = this.index;
                View view5 = (View) this.payload;
                PostModel postModel2 = (PostModel) this.extra;
                try {
                    int photoViewerInit = PostPhotoViewActivity.ZERO_VALUE;
                    FragmentActivity adapterHost = postFeedAdapter.fragmentManager;
                    String transitionName2 = view5.getTransitionName();
                    // Takes a snapshot of all posts in the adapter's map, in the map's iteration
                    // order, before filtering.
                    Iterable posts = (Iterable) CollectionsKt.toList((Iterable) postFeedAdapter.postsById.values());
                    Collection destination3 = new ArrayList();

                    // Keeps only posts that hasImages accepts. For example, of posts A (two
                    // images), B (none) and C (no image data, unlock count 3), the viewer gets A
                    // and C.
                    for (Object element : posts) {
                        if (hasImages((PostModel) element)) {
                            destination3.add(element);
                        }
                    }

                    // Passes 4 when the adapter shows a grid and 1 otherwise, alongside the
                    // filtered list and the tapped post.
                    Intent intent = IconLookup.buildIntent(adapterHost, position5, transitionName2, (List) destination3, postModel2, postFeedAdapter.config.useGrid() ? 4 : 1, postModel2.enableSecurityMode(), null, 704);
                    ActivityOptionsCompat activityOptionsCompat5 = ActivityOptionsCompat.makeSceneTransitionAnimation(postFeedAdapter.fragmentManager, view5, view5.getTransitionName());
                    postFeedAdapter.imageLoader.launch(intent, activityOptionsCompat5);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                PostDetailAdapter postDetailAdapter = (PostDetailAdapter) this.target;
                int position6 = this.index;
                View view6 = (View) this.payload;
                PostModel postModel3 = (PostModel) this.extra;
                try {
                    int photoViewerInit = PostPhotoViewActivity.ZERO_VALUE;
                    // The detail screen shows one post, so the viewer list is that post alone and
                    // the mode argument is 7.
                    Intent intent = IconLookup.buildIntent(postDetailAdapter.fragmentManager, position6, view6.getTransitionName(), Collections.singletonList(postModel3), postModel3, 7, postModel3.enableSecurityMode(), null, 704);
                    ActivityOptionsCompat activityOptionsCompat6 = ActivityOptionsCompat.makeSceneTransitionAnimation(postDetailAdapter.fragmentManager, view6, view6.getTransitionName());
                    postDetailAdapter.callbacks.launch(intent, activityOptionsCompat6);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                BaseReplyViewHolder replyHolder = (BaseReplyViewHolder) this.target;
                PostReplyModel reply = (PostReplyModel) this.payload;
                int position7 = this.index;
                View view7 = (View) this.extra;
                try {
                    androidx.activity.ComponentActivity activity = replyHolder.getBackPressedCallback();
                    // With no activity from the holder, the tap is ignored and nothing opens.
                    if (activity == null) {
                        return;
                    }
                    int photoViewInit = PhotoViewActivity.DEFAULT_POSITION;
                    List<ImagePostModel> images = reply.getImages();
                    // A reply with null images opens the viewer with an empty list instead of
                    // passing null.
                    Intent createPhotoViewIntent = DialogArgs.createPhotoViewIntent(activity, images == null ? kotlin.collections.EmptyList.INSTANCE : images, position7, view7.getTransitionName());
                    ActivityOptionsCompat make = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view7, view7.getTransitionName());
                    // startActivity takes the transition options as a Bundle, so they are
                    // converted here.
                    Bundle bundle = make.toBundle();
                    activity.startActivity(createPhotoViewIntent, bundle);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
        // This is the same launch as kind 2 from the space post list, passing the space slug where
        // kind 2 passes null.
        app.space.PostListFragment spaceFragment = (app.space.PostListFragment) this.target;
        View view8 = (View) this.payload;
        PostModel postModel4 = (PostModel) this.extra;
        int position8 = this.index;
        int zero = app.space.PostListFragment.ZERO;
        try {
            int mediaViewInit = MediaViewActivity.INDEX_UNSET;
            Intent intent = com.bumptech.glide.EventBase.mediaViewerIntent(spaceFragment.requireActivity(), view8.getTransitionName(), (List) spaceFragment.getViewModel().getItems().getValue(), postModel4, spaceFragment.getViewModel().getNextToken(), spaceFragment.getViewModel().getSpaceSlug(), postModel4.enableSecurityMode(), position8);
            ActivityOptionsCompat activityOptionsCompat7 = ActivityOptionsCompat.makeSceneTransitionAnimation(spaceFragment.requireActivity(), view8, view8.getTransitionName());
            // Unlike kind 2, this launches through the space fragment's own activityLauncher.
            spaceFragment.activityLauncher.launch(intent, activityOptionsCompat7);
        } catch (Exception e) {
            // Failures are printed and swallowed here, as in the cased branches.
            e.printStackTrace();
        }
    }

    // A post has images when it carries image data or its unlock detail reports a positive image count.
    static boolean hasImages(PostModel post) {
        Collection<ImagePostModel> images = (Collection) post.getImages();
        if (images == null || images.isEmpty()) {
            PostUnlockDetail unlockDetail = post.getUnlockDetail();
            int imageCount;
            Integer count;
            // A missing unlock detail and a null count both count as zero, so such a post without
            // image data is rejected. A count of 3 returns true.
            if (unlockDetail != null && (count = unlockDetail.getImageCount()) != null) {
                imageCount = count;
            } else {
                imageCount = 0;
            }
            return imageCount > 0;
        }
        // Non-empty image data is enough on its own, and the unlock detail is not checked.
        return true;
    }
}

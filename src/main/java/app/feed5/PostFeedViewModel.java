/*
 * Holds a paged list of posts for a feed screen and publishes it through read-only StateFlows.
 * applyPostPage records the feed parameters, gathers donation configs from the page, appends the
 * page to postList, pushes a copy to postsFlow and starts loading from a timestamp cursor.
 * loadFromCursor and onPageSelected ask for more posts using nextPageToken. The refreshing flag
 * stops fetches from overlapping; the StateResetCallback handed to each launched scope clears it.
 * Several PostActionHandler members answer false or do nothing, while sharePost and addBookmark
 * launch background jobs whose error coroutines show 422 messages.
 */
package app.feed5;

import app.base.BaseViewModel;

import app.remote.calls.MessageOps;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SyncListener;

import app.campaign2.CallbackDispatcher;

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.android.model.PostModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.avatar.ExoPlayerUtils;

import app.membership.ResultHandler;

import app.feed7.PostActionHandler;

import app.prefs.SharedPrefsStore;

import app.drasavio.taskrunner.TextUtils2;

import unlock.UnlockUtilsKt;

/** @noinspection all*/
public final class PostFeedViewModel extends BaseViewModel implements PostActionHandler {
    public final PostRepository repository;
    public final PurchaseManager session;
    public final SyncListener analytics;
    /**
     * applyPostPage sets this to a copy of postList rather than the list itself. Collectors
     * therefore get a snapshot that later appends do not change.
     */
    public final MutableStateFlow postsFlow;
    public final StateFlow posts;
    /**
     * Collects every page appended by applyPostPage. Its size decides when onPageSelected fetches
     * more.
     */
    public final ArrayList<PostModel> postList;
    /**
     * Loading indicator. StateResetCallback kinds 0 and 2 set it back to false.
     */
    public final MutableStateFlow loadingFlow;
    public final StateFlow loadingState;
    /**
     * Cleared by StateResetCallback kind 0; not set anywhere in this class.
     */
    public boolean loading;
    /**
     * Set before each page fetch and cleared by StateResetCallback kinds 1 and 2. loadFromCursor
     * does nothing while it is true.
     */
    public boolean refreshing;
    /**
     * Feed variant. Type 7 stops applyPostPage right after the parameters are recorded. Types 1
     * and 4 collect donation configs per channel, and types 2 and 5 take the first post's config.
     * Type 4 pages by bookmark time instead of creation time.
     */
    public int feedType;
    public String feedKey;
    public String filter;
    public String sortOrder;
    /**
     * Nothing in this class assigns it, and loadFromCursor launches nothing while it is null.
     */
    public String nextPageToken;

    /**
     * Donation configs keyed by channel slug, in insertion order. A later post from the same
     * channel replaces the earlier entry.
     */
    public final LinkedHashMap<String, DonationConfigModel> donationConfigs;
    public DonationConfigModel donationConfig;
    /**
     * Created with no replay and no buffer. An emit therefore suspends until the current
     * subscribers take the event, and the event is lost when nobody is collecting.
     */
    public final MutableSharedFlow eventsFlow;
    public final SharedFlow events;
    public String searchQuery;

    /**
     * These PostActionHandler queries answer false for any post. loadComments and reportPost
     * ignore their arguments.
     */
    @Override
    public final boolean isBookmarked() {
        return false;
    }

    @Override
    public final boolean isCurrentUser() {
        return false;
    }

    @Override
    public final void loadComments(String postId, Function1 callback) {
    }

    @Override
    public final boolean isLiked() {
        return false;
    }

    @Override
    public final boolean isFollowing() {
        return false;
    }

    @Override
    public final void sharePost(String slug) {
        // Runs markPost for the slug in a new view-model scope built with ErrorToastCoroutine,
        // which shows an error only when its code is 422.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, new ErrorToastCoroutine(this, null), new ResultHandler(6), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PostRefreshJobKt.markPost(this, slug, continuation));
    }

    @Override
    public final void reportPost(String id, CallbackDispatcher callback) {
    }

    public final Object unlockPost(PostRepository postRepository, PurchaseManager session, boolean useWallet, PostModel post, double amount, Function0 onUnlockSuccess, Function0 onUnlockError, Function2 onPaystackSuccess, Continuation $completion) {
        // Every argument is passed straight through and unlock's result is returned. The
        // repository and session used are the parameters, not this model's fields.
        return UnlockUtilsKt.unlock(postRepository, session, useWallet, post, amount, onUnlockSuccess, onUnlockError, onPaystackSuccess, $completion);
    }

    @Override
    public final void addBookmark(AddPostToBookmarkBody body) {
        // Uses ValidationErrorCoroutine, which differs from sharePost's handler in showing an
        // empty string in place of a null message.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, new ValidationErrorCoroutine(this, null), new ResultHandler(9), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BookmarkUpdateCoroutine(this, body).run(continuation));
    }

    public final void loadDonationPosts(int donationTier, PostModel model, Function0 onSuccess, Function1 onError) {
        // onError is wrapped in ErrorMessageCallbackCoroutine, so it receives the error's message
        // or null. The post, onSuccess and the tier all go to refreshPost.
        BaseViewModel.launchInBackground$default(this, BaseViewModel.createViewModelScope$default(this, false, new ErrorMessageCallbackCoroutine(onError, null), new ResultHandler(10), 15), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> PostRefreshJobKt.refreshPost(model, this, onSuccess, donationTier, (Continuation) continuation), 3);
    }

    /**
     * Example: a page of 20 posts whose last post has createdAt 1700 is appended, and loadPosts is
     * started with cursor 1700. For feed type 4 the last post's bookmarkCreatedAt would be used
     * instead. A null query is stored as an empty string.
     */
    public final void applyPostPage(String key, String sort, String type, String query, int feedType, List page) {
        this.searchQuery = query != null ? query : "";
        this.sortOrder = sort;
        this.filter = type;
        this.feedKey = key;
        this.feedType = feedType;
        // Type 7 keeps the parameters but drops the page: the list is not updated and nothing is
        // fetched.
        if (feedType == 7) {
            return;
        }

        if (feedType == 1 || feedType == 4) {
            Iterator iterator = page.iterator();

            while(iterator.hasNext()) {
                PostModel post = (PostModel)iterator.next();
                if (post.getDonationConfigModel() != null) {
                    Map configs = this.donationConfigs;
                    ChannelPostModel channel = post.getChannel();
                    String slug;
                    if (channel != null) {
                        slug = channel.getSlug();
                    } else {
                        slug = null;
                    }

                    // Posts with no channel or no slug all share the empty-string key, so the last
                    // of them wins.
                    if (slug == null) {
                        slug = "";
                    }

                    configs.put(slug, post.getDonationConfigModel());
                }
            }
        } else if (feedType == 2 || feedType == 5) {
            // An empty page, or a first post without a config, sets donationConfig to null.
            PostModel first = (PostModel)CollectionsKt.getOrNull(page, 0);
            this.donationConfig = first != null ? first.getDonationConfigModel() : null;
        }

        // Starts pre-caching the page's posts in a separate scope before the list changes.
        ExoPlayerUtils.INSTANCE.startPreCachePosts(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), page, false);
        ArrayList list = this.postList;
        list.addAll((Collection)page);
        MutableStateFlow flow = this.postsFlow;
        // StateFlow compares values by equality. An empty page gives a copy equal to the previous
        // value, so collectors see no new emission.
        List snapshot = CollectionsKt.toList(list);
        flow.setValue(snapshot);
        // The cursor stays 0 when the list is empty or the last post has no timestamp.
        long cursor = 0L;
        if (this.feedType == 4) {
            PostModel last = (PostModel)CollectionsKt.lastOrNull(list);
            if (last != null) {
                Long bookmarkCreatedAt = last.getBookmarkCreatedAt();
                if (bookmarkCreatedAt != null) {
                    cursor = bookmarkCreatedAt;
                }
            }
        } else {
            PostModel last = (PostModel)CollectionsKt.lastOrNull(list);
            if (last != null) {
                Long createdAt = last.getCreatedAt();
                if (createdAt != null) {
                    cursor = createdAt;
                }
            }
        }

        // Set before the launch so that loadFromCursor will not start a second fetch.
        // StateResetCallback kind 2 clears it together with the loading flag.
        this.refreshing = true;
        // Java lambdas can capture only effectively final locals, so the cursor is copied here.
        long nextCursor = cursor;
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, new SilentRetryCoroutine(2, null), new StateResetCallback(this, 2), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PostRefreshJobKt.loadPosts(this, nextCursor, continuation));
    }

    public final void loadFromCursor() {
        // Returns at once while a fetch is already running.
        if (!this.refreshing) {
            // The flag is set before the token checks. If nextPageToken is null or sanitizes to
            // null, nothing launches and refreshing stays true.
            this.refreshing = true;
            String token = this.nextPageToken;
            if (token != null) {
                String cursor = TextUtils2.sanitize(token);
                if (cursor != null) {
                    // StateResetCallback kind 1 clears only refreshing and leaves loadingFlow
                    // untouched.
                    BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, new SilentRefreshCoroutine(2, null), new StateResetCallback(this, 1), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PostRefreshJobKt.loadFirstPage(this, cursor, continuation));
                }
            }
        }
    }

    /**
     * Called on every page the pager selects; ten posts before the end of the list the next page is
     * asked for, as the older pager's PageChangeCallback did (equality, so once per list size).
     */
    public final void onPageSelected(int position) {
        // Example: with 30 posts loaded, selecting position 20 asks for more; positions 19 and 21
        // do not.
        if (position == this.postList.size() - 10) {
            loadFromCursor();
        }
    }

    public final void refreshFeed(Function0 onSuccess) {
        // Errors go to SilentUpdateCoroutine, which discards the response. onSuccess is handed to
        // FeedLoader.
        BaseViewModel.launchInBackground$default(this, BaseViewModel.createViewModelScope$default(this, false, new SilentUpdateCoroutine(2, null), new ResultHandler(11), 15), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new FeedLoader(this, onSuccess).load(continuation), 3);
    }

    @Override
    public final String getPostId() {
        // Returns the selected-language value from SharedPrefsStore, not the id of any post.
        return SharedPrefsStore.instance.getSelectedLanguage();
    }

    public PostFeedViewModel(PostRepository repository, MessageOps messageRepository, PurchaseManager session, SyncListener analytics) {
        super();
        this.repository = repository;
        this.session = session;
        this.analytics = analytics;
        // Starts with an empty list so that collectors have a value before the first page arrives.
        this.postsFlow = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.posts = FlowKt.asStateFlow(this.postsFlow);
        this.postList = new ArrayList();
        // The loading indicator starts as false.
        this.loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = FlowKt.asStateFlow(this.loadingFlow);
        this.donationConfigs = new LinkedHashMap();
        this.eventsFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.eventsFlow);
        // Matches the empty-string default that applyPostPage uses for a null query.
        this.searchQuery = "";
    }
}

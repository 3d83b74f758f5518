/*
 * View model behind the photo viewer and the video player. initData fixes the list's mode, filters
 * and opening posts, and publishes a copy of those posts in balanceState. loadPostList,
 * checkBalance and downloadImage hand paging and loading to helpers running in scopes built by
 * BaseViewModel. postState, postingState and starBalance hold the player's post, reply progress
 * and balance. The PlayerPostActionsKt helpers launched by resumePost, refreshBalance and
 * createReply work on them. The two static save methods copy an image stream into MediaStore or
 * into a public Pictures folder.
 */
package app.feed6;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.campaign2.CallbackDispatcher;
import kotlin.coroutines.Continuation;
import app.feed7.PostActionHandler;
import app.minigame2.GameEventHandler;
import app.prefs.SharedPrefsStore;
import app.remote.calls.MessageOps;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import app.drasavio.taskrunner.TextUtils2;

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody;
import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.data.remote.body.CreatePostRepliesBody;
import posting.PostingState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import adapters.BindingAdapters;
import unlock.UnlockUtilsKt;
import resources.ResourceUtils;

public final class PostViewModel extends BaseViewModel implements PostActionHandler {
    public final PostRepository dataSource;
    /**
     * Made with no replay and no extra buffer, and SUSPEND on overflow. An emit waits until every
     * active collector has taken the value, and a value emitted with no collector is lost.
     */
    public final MutableSharedFlow eventChannel8;
    public final SharedFlow eventFlow7;
    /**
     * Loading flag, false at start; flagFlow is its read-only view.
     */
    public final MutableStateFlow flagState;
    public final StateFlow flagFlow;
    public String imageName;
    public String imageUrl;
    /**
     * Keyed by string in insertion order; it starts empty and no method of this class writes to
     * it.
     */
    public final LinkedHashMap<String, DonationConfigModel> cache;
    /**
     * Despite its name, this holds the post list. It starts as an empty list, so collectors see a
     * value before initData, which then sets it to a copy of the opening posts.
     */
    public final MutableStateFlow balanceState;
    public final StateFlow balanceFlow;
    /**
     * Holds its own copy of the opening posts, separate from the list published in balanceState,
     * so a change to one does not show in the other.
     */
    public final ArrayList<PostModel> pendingItems;
    public final PurchaseManager session;
    /**
     * Set on the first downloadImage call, and no method of this class sets it back, so later
     * calls return at once.
     */
    public boolean loadStarted;
    public String pageTitle;
    public String postId;
    public int retryCount;
    /**
     * When true, the next non-empty list the viewer receives replaces the pager data instead of
     * being submitted. PostListUpdateContinuation clears it.
     */
    public boolean refreshPending;
    public String shareLink;
    public DonationConfigModel donationConfig;
    // The video player's post, the state of a reply posted from it, and the user's star balance.
    public final MutableStateFlow<PostModel> postState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<PostingState> postingState = StateFlowKt.MutableStateFlow(PostingState.Idle.INSTANCE);
    public final MutableStateFlow<BalanceModel> starBalance = StateFlowKt.MutableStateFlow(new BalanceModel());

    public PostViewModel(PostRepository postRepository, MessageOps messageOps, PurchaseManager purchaseManager) {
        this.dataSource = postRepository;
        this.session = purchaseManager;
        this.balanceState = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.balanceFlow = FlowKt.asStateFlow(this.balanceState);
        this.pendingItems = new ArrayList();
        this.flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flagFlow = FlowKt.asStateFlow(this.flagState);
        this.eventChannel8 = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow7 = FlowKt.asSharedFlow(this.eventChannel8);
        this.cache = new LinkedHashMap();
        this.pageTitle = "";
    }

    /**
     * The photo viewer's list: which kind of list (sourceType, the mode the loaders read from
     * retryCount), its channel, collection, order and payment filter, and the posts it opens with.
     */
    public final void initData(String collectionId, String orderBy, String paymentType, String channelSlug, int sourceType, java.util.List posts) {
        // A null collection id becomes an empty title, so pageTitle stays non-null after this
        // call.
        this.pageTitle = collectionId != null ? collectionId : "";
        // The filters are kept under other field names: orderBy in shareLink, paymentType in
        // postId and channelSlug in imageName.
        this.shareLink = orderBy;
        this.postId = paymentType;
        this.imageName = channelSlug;
        this.retryCount = sourceType;
        // Clearing before adding makes a second initData replace the list rather than append to
        // it; for example, 3 posts then 2 posts leaves 2.
        this.pendingItems.clear();
        this.pendingItems.addAll(posts);
        // A fresh ArrayList is published, so the state holds a different object than pendingItems.
        // StateFlow skips a value equal to the current one, so setting the same posts twice is
        // seen once.
        this.balanceState.setValue(new ArrayList(posts));
    }

    // The list, loading flag and bookmark-change events under the names the photo viewer reads.
    public final StateFlow getPostListEvent() {
        return this.balanceFlow;
    }

    public final StateFlow getLoadingState() {
        return this.flagFlow;
    }

    public final SharedFlow getOnPostDetailRefresh() {
        return this.eventFlow7;
    }

    // The video player's post, reply state and loading flag.
    public final StateFlow<PostModel> getPostFlow() {
        // Each call wraps postState in a new read-only view; the state underneath is the same one
        // every caller sees.
        return FlowKt.asStateFlow(this.postState);
    }

    public final StateFlow<PostingState> getPostingStateFlow() {
        return FlowKt.asStateFlow(this.postingState);
    }

    @SuppressWarnings("unchecked")
    public final StateFlow<Boolean> getLoadingFlow() {
        // flagState starts as Boolean.FALSE; the cast assumes every value set on it later is also
        // a Boolean.
        return (StateFlow<Boolean>) this.flagFlow;
    }

    /** The post the video player opens with; its id is the one replies and reloads use. */
    public final void setPost(PostModel post) {
        this.postState.setValue(post);
    }

    /** The signed-in user's id, as text. */
    public final String userId() {
        // Read from the shared preferences store on each call, not cached here.
        return String.valueOf(SharedPrefsStore.INSTANCE.getUserId());
    }

    /** Loads the shown post again (the player calls it on each resume); a failed load keeps it. */
    public final void resumePost() {
        // The scope gets the same error handler and GameEventHandler(13) as in refreshBalance,
        // createReply and checkBalance. reloadPost runs as a suspend call inside it.
        BaseViewModel.launchInBackground$default(this, BaseViewModel.createViewModelScope$default(this, false, new EmptyErrorCoroutine5(2, null), new GameEventHandler(13), 15), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> PlayerPostActionsKt.reloadPost(this, (Continuation) continuation), 3);
    }

    /** Loads the star balance again, as after a balance-change event. */
    public final void refreshBalance() {
        BaseViewModel.launchInBackground$default(this, BaseViewModel.createViewModelScope$default(this, false, new EmptyErrorCoroutine5(2, null), new GameEventHandler(13), 15), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> PlayerPostActionsKt.loadStarBalance(this, (Continuation) continuation), 3);
    }

    /** Posts a reply to the shown post; postingState follows it. */
    public final void createReply(CreatePostRepliesBody body) {
        // body is captured by the lambda, so the reply sent is the one passed at call time.
        BaseViewModel.launchInBackground$default(this, BaseViewModel.createViewModelScope$default(this, false, new EmptyErrorCoroutine5(2, null), new GameEventHandler(13), 15), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> PlayerPostActionsKt.postReply(this, body, (Continuation) continuation), 3);
    }

    public final void loadPostList(boolean reset, boolean isLoading) {
        // Paging is done by PostListLoading; reset and isLoading are passed through unchanged.
        PostListLoading.loadPostList(this, reset, isLoading);
    }

    @Override // app.feed7.PostActionHandler
    public final void loadComments(String str, Function1 function1) {
    }

    @Override // app.feed7.PostActionHandler
    public final void sharePost(String str) {
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, new ErrorDialogCoroutine(this, null), new GameEventHandler(11), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveBookmarkAction(this, str));
    }

    @Override // app.feed7.PostActionHandler
    public final String getPostId() {
        return SharedPrefsStore.INSTANCE.getInstance().getSelectedLanguage();
    }

    @Override // app.feed7.PostActionHandler
    public final boolean isBookmarked() {
        return false;
    }

    @Override // app.feed7.PostActionHandler
    public final boolean isFollowing() {
        return false;
    }

    @Override // app.feed7.PostActionHandler
    public final boolean isLiked() {
        return false;
    }

    @Override // app.feed7.PostActionHandler
    public final boolean isCurrentUser() {
        return false;
    }

    @Override // app.feed7.PostActionHandler
    public final void reportPost(String str, CallbackDispatcher callbackDispatcher) {
    }

    public final Object purchasePost(PostRepository postRepository, PurchaseManager purchaseManager, boolean z, PostModel postModel, double amount, Function0 function0, Function0 function02, Function2 function2, Continuation coroutineContinuation) {
        // The unlock logic lives in unlock.UnlockUtils; the view model only passes through its
        // arguments unchanged.
        return UnlockUtilsKt.unlock(postRepository, purchaseManager, z, postModel, amount, function0, function02, function2, coroutineContinuation);
    }

    public final void checkBalance(Function0 function0) {
        // function0 is handed unchanged to loadPosts, which runs in the same kind of background
        // scope as the player actions.
        BaseViewModel.launchInBackground$default(this, BaseViewModel.createViewModelScope$default(this, false, new EmptyErrorCoroutine5(2, null), new GameEventHandler(13), 15), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> LoadPostsContinuationKt.loadPosts(this, function0, (Continuation) continuation), 3);
    }

    @Override
    public final void addBookmark(AddPostToBookmarkBody addPostToBookmarkBody) {
        // A failure while adding the bookmark goes to an ErrorToastCoroutine built with this view
        // model.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, new ErrorToastCoroutine(this, null), new GameEventHandler(8), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddBookmarkAction(this, addPostToBookmarkBody));
    }

    public final void downloadImage() {
        // Returns at once on any call after the first, even when the first call found no usable
        // id, because the flag is set before the URL is checked. For example, a first call with
        // imageUrl null sets the flag, and a later call with a URL set does nothing.
        if (this.loadStarted) {
            return;
        }
        this.loadStarted = true;
        String str = this.imageUrl;
        if (str != null) {
            // The download is keyed by the id parsed from imageUrl; a URL that yields no id starts
            // nothing.
            String strParseId = TextUtils2.parseId(str);
            if (strParseId != null) {
                // The scope's second handler is FlagResetCallback built with this view model and
                // 2; PostPageLoader runs with the parsed id.
                BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, new EmptyErrorCoroutine3(2, null), new FlagResetCallback(this, 2), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostPageLoader(this, strParseId));
            }
        }
    }

    public static final Unit saveImageToMediaStore(PostViewModel postViewModel, Context context, InputStream inputStream, String str, String str2, String str3) {
        // The folder name goes under Pictures; for example, Photos gives the relative path
        // Pictures/Photos.
        String str4 = "Pictures/" + str3;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", str2);
        contentValues.put("relative_path", str4);
        // The entry stays hidden from other apps until the bytes are written
        contentValues.put("is_pending", 1);
        ContentResolver contentResolver = context.getContentResolver();
        // external_primary selects the primary shared storage volume for the new image row.
        Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
        Uri uri = null;
        try {
            uri = contentResolver.insert(contentUri, contentValues);
            // If insert returns null, the method returns without writing anything.
            if (uri == null) {
                return Unit.INSTANCE;
            }
            OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uri);
            if (outputStreamOpenOutputStream == null) {
                TextBindingAdapters.closeFinally(outputStreamOpenOutputStream, null);
                return Unit.INSTANCE;
            }
            try {
                // Copies in 8 KB chunks until read returns -1. Each write uses only the count just
                // read, so a short last chunk of, say, 100 bytes writes only those 100.
                byte[] bArr = new byte[8192];
                while (true) {
                    int i2 = inputStream.read(bArr);
                    if (i2 == -1) {
                        break;
                    }
                    outputStreamOpenOutputStream.write(bArr, 0, i2);
                }
                outputStreamOpenOutputStream.flush();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // On any failure, the stream is closed with the cause attached and the failure is
                // rethrown, so an IOException then reaches the outer handler.
                try {
                    throw th;
                } catch (Throwable th2) {
                    TextBindingAdapters.closeFinally(outputStreamOpenOutputStream, th);
                    throw th2;
                }
            }
            TextBindingAdapters.closeFinally(outputStreamOpenOutputStream, null);
            // Clearing the values first means the update sends only the pending flag, not the
            // name, type and path again.
            contentValues.clear();
            contentValues.put("is_pending", 0);
            contentResolver.update(uri, contentValues, null, null);
        } catch (IOException e) {
            // uri is non-null only once insert has succeeded, so only an entry that was actually
            // created is removed.
            if (uri != null) {
                contentResolver.delete(uri, null, null);
            }
            ResourceUtils.warn("Lỗi: ", e.getMessage(), "ImageSaver");
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the stream to a file named str inside folder str2 under the public Pictures
     * directory, then asks the media scanner to index it.
     */
    public static final Unit saveImageToFolder(PostViewModel postViewModel, Context context, InputStream inputStream, String str, String str2) {
        File file;
        try {
            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), str2);
            // An existing folder is used as is; if it is missing and cannot be created, the method
            // returns without writing.
            if (!file2.exists() && !file2.mkdirs()) {
                return Unit.INSTANCE;
            }
            // A file already there with that name is overwritten, because FileOutputStream
            // truncates it.
            file = new File(file2, str);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[8192];
                while (true) {
                    int i = inputStream.read(bArr);
                    if (i == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, i);
                }
                fileOutputStream.flush();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    TextBindingAdapters.closeFinally(fileOutputStream, th);
                    throw th2;
                }
            }
            TextBindingAdapters.closeFinally(fileOutputStream, null);
            // The scan broadcast goes out only after the file is closed, so the scanner sees the
            // whole image.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
        } catch (IOException e) {
            // Failures are only logged under the ImageSaver tag, and the caller gets Unit either
            // way.
            ResourceUtils.warn("Lỗi: ", e.getMessage(), "ImageSaver");
        }
        return Unit.INSTANCE;
    }
}

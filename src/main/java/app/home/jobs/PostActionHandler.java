/*
 * Routes post callbacks from the video feed fragment either to PostViewModel work or to child
 * sheets. Popup option 1 launches a background fetch by channel slug, and its result goes to
 * PostResultHandler(0); option 2 opens ReportPostFragment. The bookmark and boost paths store the
 * post as the view model's selected post, launch FetchDonationPostsLambda in a view-model scope,
 * and then clear the selected post. That selected post is state shared through the view model, so
 * these paths depend on the set, read, launch, clear order.
 */
package app.home.jobs;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.base.BaseViewModel;
import app.base.EventDispatcher;
import app.dialogs.FlagSettingFunction;
import app.dialogs2.ReportPostFragment;
import app.feed.CallbackAdapter;

import app.util.ClassTags;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * A single Function2 that serves several callbacks, chosen by type: 1 popup menu, 2 and the
 * default bookmark toggle, 3 boost (kind 0, which nothing constructs, is in
 * PostActionHandlerLibraryKinds). Callers must pass the argument types each branch casts to.
 */
public final class PostActionHandler implements Function2 {
    /**
     * Fixed at construction and used only to choose the switch branch in invoke.
     */
    public final int type;
    public final VideoFeedFragment owner;

    public PostActionHandler(VideoFeedFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String id = null;
        VideoFeedFragment fragment = owner;
        switch (type) {
            case 1:
                PopupOptionModel option = (PopupOptionModel) obj;
                PostModel postModel = (PostModel) obj2;
                int defaultPage2 = VideoFeedFragment.DEFAULT_PAGE;
                // A null post or a post without a channel yields a null slug, which becomes ""
                // below, so the fetch always gets a non-null string.
                ChannelPostModel channel = postModel != null ? postModel.getChannel() : null;
                String slug = channel != null ? channel.getSlug() : null;
                String s = "";
                if (slug == null) {
                    slug = "";
                }
                int optionId = option.getId();
                // Option ids other than 1 and 2 do nothing and fall through to return Unit.
                if (optionId == 1) {
                    PostViewModel viewModel2 = fragment.getViewModel();
                    PostResultHandler handler2 = new PostResultHandler(fragment, 0);
                    viewModel2.getClass();
                    boolean showLoading = false;
                    NoOpFailureLambda successError = new NoOpFailureLambda(2, null);
                    PostResultHandler onResult = handler2;
                    CallbackAdapter successCallback = new CallbackAdapter(19, onResult);
                    // Runs without a loading indicator (showLoading false); handler2 goes to the
                    // coroutine, and on true it reloads the feed through resetAndLoad.
                    BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, showLoading, successError, successCallback, 15), null, new FetchResponseCoroutine(viewModel2, slug, handler2, null), 3);
                } else if (optionId == 2) {
                    int defaultPage3 = ReportPostFragment.DEFAULT_INDEX;
                    ChannelPostModel channel2 = postModel != null ? postModel.getChannel() : null;
                    String slug2 = channel2 != null ? channel2.getSlug() : null;
                    // A missing slug falls back to "", but a missing post passes a null post id,
                    // since id is still null at this point.
                    ReportPostFragment reportFragment = ReportPostFragment.newInstance(slug2 != null ? slug2 : s, postModel != null ? postModel.getId() : id);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // Shown on the child fragment manager under the ReportPostFragment class tag,
                    // so the sheet belongs to the feed fragment.
                    reportFragment.showSheet(childFragmentManager, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class)));
                }
                return Unit.INSTANCE;
            case 2:
                PostModel post = (PostModel) obj;
                // Unboxing throws NullPointerException if the second argument is null.
                boolean isBookmarked = (Boolean) obj2;
                int defaultPage5 = VideoFeedFragment.DEFAULT_PAGE;
                if (isBookmarked) {
                    // FetchDonationPostsLambda receives only the view model, not the post, so the
                    // post is stored on the view model first.
                    fragment.getViewModel().setSelectedPost(post);
                    PostViewModel viewModel3 = fragment.getViewModel();
                    PostModel selectedPost = viewModel3.getSelectedPost();
                    if (selectedPost != null) {
                        String id3 = selectedPost.getId();
                        NoOpSuccessLambda error = new NoOpSuccessLambda(2, null);
                        EventDispatcher onSuccess3 = new EventDispatcher(7);
                        BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel3, false, error, onSuccess3, 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDonationPostsLambda(viewModel3, null));
                    }
                    Unit unit3 = Unit.INSTANCE;
                    // Runs as soon as launch returns, without waiting for the launched coroutine,
                    // so the selected post is null again right after this branch.
                    viewModel3.setSelectedPost(null);
                } else {
                    fragment.getViewModel().updatePost(post);
                }
                return Unit.INSTANCE;
            case 3:
                PostModel boostPost = (PostModel) obj;
                ((Boolean) obj2).getClass();
                // Clears the channel id that PostActionRunner kind 2 stores on the fragment before
                // the fetch starts.
                fragment.setChannelId(null);
                fragment.getViewModel().setSelectedPost(boostPost);
                PostViewModel viewModel4 = fragment.getViewModel();
                PostModel selectedPost2 = viewModel4.getSelectedPost();
                if (selectedPost2 != null) {
                    String id4 = selectedPost2.getId();
                    NoOpSuccessLambda error2 = new NoOpSuccessLambda(2, null);
                    EventDispatcher onSuccess4 = new EventDispatcher(7);
                    BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel4, false, error2, onSuccess4, 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDonationPostsLambda(viewModel4, null));
                }
                Unit unit4 = Unit.INSTANCE;
                viewModel4.setSelectedPost(null);
                return Unit.INSTANCE;
            default:
                // Every type other than 1, 2 and 3 lands here and behaves exactly like kind 2:
                // true fetches, false calls updatePost with the post.
                PostModel sourcePost2 = (PostModel) obj;
                if ((Boolean) obj2) {
                    fragment.getViewModel().setSelectedPost(sourcePost2);
                    PostViewModel viewModel5 = fragment.getViewModel();
                    PostModel selectedPost3 = viewModel5.getSelectedPost();
                    if (selectedPost3 != null) {
                        String id5 = selectedPost3.getId();
                        NoOpSuccessLambda error3 = new NoOpSuccessLambda(2, null);
                        EventDispatcher onSuccess5 = new EventDispatcher(7);
                        BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel5, false, error3, onSuccess5, 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDonationPostsLambda(viewModel5, null));
                    }
                    Unit unit5 = Unit.INSTANCE;
                    viewModel5.setSelectedPost(null);
                } else {
                    fragment.getViewModel().updatePost(sourcePost2);
                }
                return Unit.INSTANCE;
        }
    }
}

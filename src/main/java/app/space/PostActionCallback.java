/*
 * A two-argument callback for the post collections viewer; actionId selects its behaviour. Id 0
 * and any unlisted id take a post and a flag: true selects the post, launches SelectedPostTask in
 * the view model scope, then clears the selection, while false only pushes the updated post into
 * the view model. Id 1 clears the activity's pending id and always runs the select, launch and
 * clear steps. Id 2 handles a popup option for a post: option 1 launches ChannelActionTask for the
 * post's channel slug, and option 2 opens ReportPostFragment. invoke returns Unit in every branch.
 */
package app.space;

import app.base.BaseViewModel;
import app.dialogs2.ReportPostFragment;
import kotlinx.coroutines.BuildersKt;
import app.post4.ResultHandler;
import app.util.ClassTags;
import app.webview.ErrorCallback;

import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PostActionCallback implements Function2 {
    /**
     * Chooses the branch in invoke; PostActionRunnable passes 0 when it hands this callback to
     * PostDetailFragment.
     */
    public final int actionId;
    public final PostCollectionsDetailViewerActivity activity;

    public PostActionCallback(PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity, int i) {
        this.actionId = i;
        this.activity = postCollectionsDetailViewerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelPostModel channelPostModel;
        ChannelPostModel channelPostModel2;
        // Only the popup branch uses these, as holders for the channel slug; str2 starts empty and
        // str starts null.
        String str = null;
        String str2 = "";
        PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                PostModel postModel = (PostModel) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                // True routes the post through SelectedPostTask; false only updates the stored
                // post.
                if (booleanValue) {
                    // The post is stored as the selection and read back. The null check guards the
                    // launch, and the selection is cleared right after whether or not a task
                    // started.
                    postCollectionsDetailViewerActivity.getViewModel().setSelectedPost(postModel);
                    PostViewModel viewModel = postCollectionsDetailViewerActivity.getViewModel();
                    PostModel selectedPost = viewModel.getSelectedPost();
                    if (selectedPost != null) {
                        selectedPost.getId();
                        // The scope is built with ErrorNoopHandler and ResultHandler(21), and the
                        // launch uses the empty context and default start, so SelectedPostTask is
                        // scheduled at once.
                        BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new ErrorNoopHandler(2, null), new ResultHandler(21), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectedPostTask(viewModel, null));
                    }
                    viewModel.setSelectedPost(null);
                } else {
                    postCollectionsDetailViewerActivity.getViewModel().updatePost(postModel);
                }
                return unit;
            case 1:
                PostModel postModel2 = (PostModel) obj;
                ((Boolean) obj2).booleanValue();
                // Clears the pending id that PostActionRunnable's membership branch stores before
                // it shows its dialog.
                postCollectionsDetailViewerActivity.setPendingId(null);
                // Unlike id 0, this path ignores the flag and always selects, launches and clears.
                postCollectionsDetailViewerActivity.getViewModel().setSelectedPost(postModel2);
                PostViewModel viewModel2 = postCollectionsDetailViewerActivity.getViewModel();
                PostModel selectedPost2 = viewModel2.getSelectedPost();
                if (selectedPost2 != null) {
                    selectedPost2.getId();
                    BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel2, false, new ErrorNoopHandler(2, null), new ResultHandler(21), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectedPostTask(viewModel2, null));
                }
                viewModel2.setSelectedPost(null);
                return unit;
            case 2:
                PopupOptionModel popupOptionModel = (PopupOptionModel) obj;
                PostModel postModel3 = (PostModel) obj2;
                int i2 = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                if (postModel3 != null && (channelPostModel2 = postModel3.getChannel()) != null) {
                    str2 = channelPostModel2.getSlug();
                }
                String str3 = str2 != null ? str2 : "";
                int id = popupOptionModel.getId();
                // Option ids other than 1 and 2 fall through with no effect.
                if (id != 1) {
                    if (id == 2) {
                        int i3 = ReportPostFragment.DEFAULT_INDEX;
                        if (postModel3 != null && (channelPostModel = postModel3.getChannel()) != null) {
                            str = channelPostModel.getSlug();
                        }
                        // The report dialog receives the channel slug, or empty, and the post id,
                        // which may be null. It is shown under a tag derived from the
                        // ReportPostFragment class.
                        ReportPostFragment.newInstance(str != null ? str : "", postModel3 != null ? postModel3.getId() : null).show(postCollectionsDetailViewerActivity.getSupportFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class)));
                    }
                } else {
                    PostViewModel viewModel3 = postCollectionsDetailViewerActivity.getViewModel();
                    // PostCollectionsCallback id 0 reloads the list when it receives true. It goes
                    // to ChannelActionTask and, wrapped in ErrorCallback, into the scope.
                    PostCollectionsCallback postCollectionsCallback = new PostCollectionsCallback(postCollectionsDetailViewerActivity, 0);
                    BaseViewModel.launchIn(viewModel3, BaseViewModel.createViewModelScope(viewModel3, false, new ErrorNoopHandler(2, null), new ErrorCallback(13, postCollectionsCallback), 15), null, new ChannelActionTask(viewModel3, str3, postCollectionsCallback, null), 3);
                }
                return unit;
            default:
                // Same flow as id 0.
                PostModel postModel5 = (PostModel) obj;
                if (((Boolean) obj2).booleanValue()) {
                    postCollectionsDetailViewerActivity.getViewModel().setSelectedPost(postModel5);
                    PostViewModel viewModel5 = postCollectionsDetailViewerActivity.getViewModel();
                    PostModel selectedPost5 = viewModel5.getSelectedPost();
                    if (selectedPost5 != null) {
                        selectedPost5.getId();
                        BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel5, false, new ErrorNoopHandler(2, null), new ResultHandler(21), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectedPostTask(viewModel5, null));
                    }
                    viewModel5.setSelectedPost(null);
                } else {
                    postCollectionsDetailViewerActivity.getViewModel().updatePost(postModel5);
                }
                return unit;
        }
    }
}

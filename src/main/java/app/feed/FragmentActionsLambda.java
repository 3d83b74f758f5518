/*
 * A no-argument callback that runs one of several actions against a HomeFeedFragment, chosen by
 * the integer given at construction. The actions call the fragment's feed, post and request-post
 * view models, open child dialogs, or dismiss an enclosing channel dialog. Selector 3 builds
 * another instance with selector 4 and uses it as the filter sheet's dismiss callback, so those
 * two work together. Selector 8 and the default both post the same TaskDispatcher to the UI
 * thread.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import com.drasavio.android.model.PostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.post2.CreatePostViewModel;
import app.post3.PostDetailFragment;
import app.space.DetailChannelDialog;
import app.space.FilterSheetFragment;
import app.tasks.TaskDispatcher;
import app.util.ClassTags;
import feed.FeedAdapter;

public final class FragmentActionsLambda implements Function0<Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 7 each have their own case, and every other value
     * runs the same code as 8.
     */
    public final int action;
    public final HomeFeedFragment fragment;

    public FragmentActionsLambda(HomeFeedFragment homeFeedFragment, int i) {
        this.action = i;
        this.fragment = homeFeedFragment;
    }

    @Override
    public final Unit invoke() {
        DetailChannelDialog detailChannelDialog = null;
        String str = null;
        HomeFeedFragment homeFeedFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = HomeFeedFragment.DEFAULT_TYPE;
                // Registers two FeedActionCallback instances, with selectors 0 and 1, as the two
                // handlers passed to observeActions.
                homeFeedFragment.getFeedViewModel().observeActions(new FeedActionCallback(homeFeedFragment, 0), new FeedActionCallback(homeFeedFragment, 1));
                return Unit.INSTANCE;
            case 1:
                int i2 = HomeFeedFragment.DEFAULT_TYPE;
                homeFeedFragment.getFeedViewModel().loadPosts();
                return Unit.INSTANCE;
            case 2:
                int i3 = HomeFeedFragment.DEFAULT_TYPE;
                homeFeedFragment.getPostViewModel().resetState();
                return Unit.INSTANCE;
            case 3:
                int i4 = HomeFeedFragment.DEFAULT_TYPE;
                // When the sheet is dismissed, selector 4 copies the post view model's filter into
                // feedHelper.
                FragmentActionsLambda dismissCallback = new FragmentActionsLambda(homeFeedFragment, 4);
                FilterSheetFragment newInstance = new FilterSheetFragment();
                newInstance.setDismissCallback(dismissCallback);
                // The show tag is derived from FilterSheetFragment's Kotlin class through
                // ClassTags.
                newInstance.showWithTag(homeFeedFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(FilterSheetFragment.class)));
                return Unit.INSTANCE;
            case 4:
                FeedAdapter feedAdapter = homeFeedFragment.feedHelper;
                // feedHelper may be null. In that case the copy is skipped and the adapter keeps
                // its previous key and value.
                if (feedAdapter != null) {
                    String filterKey = homeFeedFragment.getPostViewModel().getFilterKey();
                    String filterValue = homeFeedFragment.getPostViewModel().getFilterValue();
                    feedAdapter.filterKey = filterKey;
                    feedAdapter.filterValue = filterValue;
                }
                return Unit.INSTANCE;
            case 5:
                int i5 = HomeFeedFragment.DEFAULT_TYPE;
                // Walks up two levels. The grandparent is dismissed only when it is a
                // DetailChannelDialog; any other type, or a missing parent at either level, does
                // nothing.
                Fragment parentFragment = homeFeedFragment.getParentFragment();
                if (parentFragment != null) {
                    parentFragment = parentFragment.getParentFragment();
                } else {
                    parentFragment = null;
                }
                if (parentFragment instanceof DetailChannelDialog) {
                    detailChannelDialog = (DetailChannelDialog) parentFragment;
                }
                if (detailChannelDialog != null) {
                    // The state-loss variant does not throw when the host's state has already been
                    // saved.
                    detailChannelDialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            case 6:
                int i6 = HomeFeedFragment.DEFAULT_TYPE;
                int initialState = PostDetailFragment.INITIAL_STATE;
                PostModel postModel = homeFeedFragment.getRequestPostViewModel().getEditingPost().getValue();
                if (postModel != null) {
                    str = postModel.getId();
                }
                // With no editing post, or a post without an id, the detail page is opened with an
                // empty id.
                if (str == null) {
                    str = "";
                }
                // Only the id and the source string "space" are meaningful here; the other
                // arguments are false or null.
                PostDetailFragment.newInstance(str, false, null, "space", null, null).showSafely(homeFeedFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 7:
                int i7 = HomeFeedFragment.DEFAULT_TYPE;
                homeFeedFragment.getPostViewModel().loadMore();
                return Unit.INSTANCE;
            case 8:
                int i8 = HomeFeedFragment.DEFAULT_TYPE;
                // runOnUiThread runs the task at once when already on the main thread and posts it
                // otherwise. requireActivity throws if the fragment is not attached.
                homeFeedFragment.requireActivity().runOnUiThread(new TaskDispatcher(homeFeedFragment, 3));
                return Unit.INSTANCE;
            default:
                int i9 = HomeFeedFragment.DEFAULT_TYPE;
                homeFeedFragment.requireActivity().runOnUiThread(new TaskDispatcher(homeFeedFragment, 3));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Serves the post detail screen as both its pull-to-refresh listener and an activity-result
 * callback. It keeps the fragment and an int that picks how a result is handled. A refresh clears
 * the reply adapter's saved scroll states and then asks the view model to refresh. For results,
 * code 1 goes to the media picker, code 2 may restart loading of the post, and any other code asks
 * the view model to require a login.
 */
package app.post3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.post4.ReplyListAdapter;
import app.channel4.ResponseJsonLambda;
import app.photopicker.EasyImage;
import app.ui.binding.ClickHandler2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityResultListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    /**
     * Set once at construction: 1 routes results to the media picker, 2 to the reload check, and
     * every other value to the login request.
     */
    public final int requestCode;
    public final PostDetailFragment fragment;

    public ActivityResultListener(PostDetailFragment postDetailFragment, int i) {
        this.requestCode = i;
        this.fragment = postDetailFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        PostDetailFragment postDetailFragment = this.fragment;
        ReplyListAdapter replyListAdapter = postDetailFragment.replyAdapter;
        // When no adapter exists yet, only the view model refresh below runs.
        if (replyListAdapter != null) {
            // Emptied before the refresh request, so the refreshed list starts with no saved
            // scroll states.
            replyListAdapter.scrollViewStates.clear();
        }
        postDetailFragment.getViewModel().refresh();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult obj) {
        PostDetailFragment postDetailFragment = this.fragment;
        int i = this.requestCode;
        ActivityResult result = obj;
        switch (i) {
            case 1:
                int i2 = PostDetailFragment.INITIAL_STATE;
                int resultCode = result.getResultCode();
                FragmentActivity activity = postDetailFragment.requireActivity();
                EasyImage activityResultHelper = postDetailFragment.mediaPicker;
                if (activityResultHelper != null) {
                    // A picker result is passed on only when the picker exists; otherwise it is
                    // dropped.
                    // The picked files become the reply's attachments, as the reply sheet's picker does.
                    activityResultHelper.onActivityResult(34963, resultCode, result.getData(), activity, (app.photopicker.PickerCallback) files -> {
                        postDetailFragment.getMediaAdapter().submitData(kotlin.collections.ArraysKt.toList(files));
                        postDetailFragment.updateViewVisibility();
                    });
                    break;
                }
                break;
            case 2:
                int i3 = PostDetailFragment.INITIAL_STATE;
                try {
                    // Only result code 1001 starts the reload; any other code falls through and
                    // does nothing.
                    if (result.getResultCode() == 1001) {
                        PostDetailViewModel viewModel = postDetailFragment.getViewModel();
                        // IgnoreErrorTwo, which returns without acting on the response it
                        // receives, is passed in here together with a ResponseJsonLambda.
                        CoroutineScope viewModelScope = BaseViewModel.createViewModelScope(viewModel, false, new IgnoreErrorTwo(2, null), new ResponseJsonLambda(20), 15);
                        // default context and start, as the launch defaults
                        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostDetailRefreshCoroutine(viewModel));
                        // reload runs straight after the launch, without waiting for the launched
                        // coroutine to finish.
                        viewModel.reload();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
            default:
                int i4 = PostDetailFragment.INITIAL_STATE;
                try {
                    // Any request code other than 1 or 2 ends up here, including 0 and negative
                    // values. An exception from requireLogin is printed and not rethrown.
                    postDetailFragment.getViewModel().requireLogin();
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    break;
                }
        }
    }
}

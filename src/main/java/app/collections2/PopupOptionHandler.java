/*
 * Routes a two-argument Kotlin callback for the collection detail screen to one of two behaviours
 * chosen by kind, always acting on the captured activity and returning Unit. Kind 0 receives the
 * popup option the user picked plus the current collection, and maps option ids 1 to 5 to opening
 * an edit sheet, re-clicking the retry or action button, sharing the collection link, or starting
 * a view-model job. Every other kind receives a post and a Boolean and hands the post to the
 * activity's view model for replacement.
 */
package app.collections2;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.base.BaseViewModel;
import app.ui.binding.FeedLayoutBinding;
import app.ui.helpers.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Kotlin Function2 so it can be passed where a two-argument lambda is expected;
 * both arguments arrive as Object and are cast according to kind, so a wrong argument type throws
 * ClassCastException.
 */
public final class PopupOptionHandler implements Function2 {
    /**
     * 0 selects the popup-option branch; any other value selects the post-replacement branch.
     */
    public final int kind;
    public final PostCollectionsDetailActivity activity;

    public PopupOptionHandler(PostCollectionsDetailActivity postCollectionsDetailActivity, int kind) {
        this.kind = kind;
        this.activity = postCollectionsDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostCollectionsDetailActivity postCollectionsDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                PopupOptionModel popupOptionModel = (PopupOptionModel) obj;
                CollectionsPostModel collectionsPostModel = (CollectionsPostModel) obj2;
                List popupOptions = PostCollectionsDetailActivity.Companion.getPopupOptions();
                // Ids 1 to 5 each pick one action; any other id, say 6, fails every check, does
                // nothing and still returns Unit.
                int id = popupOptionModel.getId();
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id == 5) {
                                    PostListViewModel viewModel = postCollectionsDetailActivity.getViewModel();
                                    PostCollectionAction dispatchingLambda = new PostCollectionAction(postCollectionsDetailActivity, 3);
                                    viewModel.getClass();
                                    // Starts RunAfterSaveSuspend on a scope built by the view
                                    // model, handing it a PostCollectionAction of kind 3 bound to
                                    // this activity.
                                    BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, null, null, 63), null, new RunAfterSaveSuspend(viewModel, dispatchingLambda, null), 3);
                                }
                            } else {
                                // A null collection and a collection without a link both end up
                                // sharing the empty string.
                                String shareableUrl = collectionsPostModel != null ? collectionsPostModel.getShareableUrl() : null;
                                AppUtils.shareText(postCollectionsDetailActivity, shareableUrl == null ? "" : shareableUrl);
                            }
                        } else {
                            // Option 3 reuses the action button's own click handler; a missing
                            // binding or button makes the option do nothing.
                            FeedLayoutBinding feedLayoutBinding = (FeedLayoutBinding) postCollectionsDetailActivity.getBinding();
                            if (feedLayoutBinding != null) {
                                MaterialButton materialButton = feedLayoutBinding.actionButton;
                                if (materialButton != null) {
                                    materialButton.performClick();
                                }
                            }
                        }
                    } else {
                        // Option 2 reuses the retry button's click handler in the same way.
                        FeedLayoutBinding feedLayoutBinding2 = (FeedLayoutBinding) postCollectionsDetailActivity.getBinding();
                        if (feedLayoutBinding2 != null) {
                            MaterialButton materialButton2 = feedLayoutBinding2.retryButton;
                            if (materialButton2 != null) {
                                materialButton2.performClick();
                            }
                        }
                    }
                } else {
                    int editFragmentFlag = CollectionsEditFragment.DEFAULT_FLAG;
                    // Option 1 opens the edit sheet for the current collection, with a
                    // PostCollectionsCallback of kind 0 bound to this activity, on the activity's
                    // fragment manager.
                    com.bumptech.glide.ToolbarHelpers.newCollectionEditFragment(collectionsPostModel, new PostCollectionsCallback(postCollectionsDetailActivity, 0)).showSheet(postCollectionsDetailActivity.getSupportFragmentManager());
                }
                return Unit.INSTANCE;
            default:
                // Here the first argument must be a PostModel and the second a Boolean; only the
                // post affects the result.
                PostModel postModel = (PostModel) obj;
                ((Boolean) obj2).booleanValue();
                postCollectionsDetailActivity.getViewModel().replacePost(postModel);
                return Unit.INSTANCE;
        }
    }
}

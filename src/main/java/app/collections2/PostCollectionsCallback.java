/*
 * One-argument callback for the collection detail activity, with kind picking the reaction. 0
 * stores an updated collection, returns it as JSON in the activity's result, reloads the posts and
 * rebinds the header. 1 scrolls to the top on the main thread, 2 replaces one post in the view
 * model, and 3 reloads and marks the activity initialised. Any other value loads the next page if
 * idle.
 */
package app.collections2;

import android.content.Intent;

import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import resources.ResourceUtils;

public final class PostCollectionsCallback implements Function1<Object, Unit> {

    public final int kind;
    public final PostCollectionsDetailActivity activity;

    @Override
    public final Unit invoke(Object p0) {
        switch (kind) {
            case 0: {
                // Stored first so that both the serialised result and the rebound header use the
                // new collection.
                activity.collection = (CollectionsPostModel) p0;

                final Intent intent = new Intent();
                MoshiHelper helper = MoshiHelper.INSTANCE;
                CollectionsPostModel collection = activity.collection;
                String collectionStr;
                try {
                    collectionStr = helper.getMoshiHelper().adapter(CollectionsPostModel.class).toJson(collection);
                } catch (Exception e) {
                    ResourceUtils.logError("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                    // A serialisation failure is logged and an empty string is sent instead, so
                    // the result is still set.
                    collectionStr = "";
                }
                intent.putExtra("KEY_COLLECTION", collectionStr);

                // Code 101 with the KEY_COLLECTION extra is what this activity returns to its
                // caller when it finishes.
                activity.setResult(101, intent);

                // refresh
                activity.getViewModel().resetAndLoad();
                activity.bindHeader();
                return Unit.INSTANCE;
            }
            // Here and in the last two branches the Boolean payload is only cast and then
            // discarded; a non-Boolean throws ClassCastException.
            case 1:
                ((Boolean) p0).booleanValue();
                // Launches the scroll coroutine tied to the activity's lifecycle, with a null
                // completion continuation.
                com.bumptech.glide.LifecycleHelpers.launchOnMain(activity, new ScrollToTopSuspend(activity, null));
                return Unit.INSTANCE;
            case 2:
                PostModel model = (PostModel) p0;
                // The view model swaps in the given post.
                activity.getViewModel().replacePost(model);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) p0).booleanValue();
                activity.getViewModel().resetAndLoad();
                // The flag is set after the reload call has been made.
                activity.setInitialized(true);
                return Unit.INSTANCE;
            default:
                ((Boolean) p0).booleanValue();
                activity.getViewModel().loadNextIfIdle();
                return Unit.INSTANCE;
        }
    }

    public PostCollectionsCallback(PostCollectionsDetailActivity postCollectionsDetailActivity, int n) {
        this.kind = n;
        this.activity = postCollectionsDetailActivity;
    }
}

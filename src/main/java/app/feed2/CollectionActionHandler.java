/*
 * Dispatches MyChannelFragment callbacks by actionId, casting the single argument to the type that
 * branch expects. Ids 0, 2 and the default take a Boolean whose value is ignored and respectively
 * launch ScrollToTopCoroutine, start listening to all post pages, or start listening to all post
 * collections; id 1 passes a PostModel to the view model's selectPost, and id 3 opens the
 * collection detail screen for a CollectionsPostModel. Each branch returns Unit.
 */
package app.feed2;

import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;

import app.cache.mapping.TextBindingAdapters;

import app.lifecycle.ViewModelUtils;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionActionHandler implements Function1 {
    public final int actionId;
    public final MyChannelFragment fragment;

    public CollectionActionHandler(MyChannelFragment myChannelFragment, int i) {
        this.actionId = i;
        this.fragment = myChannelFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        MyChannelFragment myChannelFragment = this.fragment;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                int i2 = MyChannelFragment.DEFAULT_ARG;
                ViewModelUtils.launch(myChannelFragment, new ScrollToTopCoroutine(myChannelFragment));
                return unit;
            case 1:
                // A null argument passes this cast and reaches selectPost as null.
                PostModel postModel = (PostModel) obj;
                int i3 = MyChannelFragment.DEFAULT_ARG;
                myChannelFragment.getViewModel().selectPost(postModel);
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                int i4 = MyChannelFragment.DEFAULT_ARG;
                myChannelFragment.getViewModel().listenToAllPostPage();
                return unit;
            case 3:
                CollectionsPostModel collectionsPostModel = (CollectionsPostModel) obj;
                ActivityResultLauncher activityLauncher = myChannelFragment.getRefreshLauncher();
                List list = PostCollectionsDetailActivity.Companion.getPopupOptions();
                // Goes through refreshLauncher so the fragment receives the detail screen's result;
                // requireActivity throws if the fragment is detached.
                activityLauncher.launch(TextBindingAdapters.collectionDetailIntent(myChannelFragment.requireActivity(), collectionsPostModel), null);
                return unit;
            // Any id other than 0 to 3 lands here, so it too needs a Boolean argument.
            default:
                ((Boolean) obj).booleanValue();
                int i5 = MyChannelFragment.DEFAULT_ARG;
                myChannelFragment.getViewModel().listenToAllPostCollection();
                return unit;
        }
    }
}

/*
 * Coroutine body that receives a post list, shows or hides the empty placeholder and hands the
 * list to the activity's post adapter. create clones the lambda around the same activity and
 * binding and stores the list on the clone. invoke casts its two arguments, and invokeSuspend
 * applies the list to the views.
 */
package app.collections2;

import android.view.View;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;

import java.util.List;

import app.ui.binding.FeedLayoutBinding;
import kotlin.coroutines.Continuation;
import app.outline.BaseListAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionPostsListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Held as Object and cast back to List in invokeSuspend.
     */
    public Object items;
    public final FeedLayoutBinding binding;
    public final PostCollectionsDetailActivity activity;

    @Override
    public final Continuation create(Object list, Continuation coroutineContinuation) {
        final FeedLayoutBinding feedLayoutBinding = this.binding;
        PostCollectionsDetailActivity postCollectionsDetailActivity = this.activity;
        CollectionPostsListSuspend collectionPostsListSuspend = new CollectionPostsListSuspend(postCollectionsDetailActivity, feedLayoutBinding, coroutineContinuation);
        collectionPostsListSuspend.items = list;
        return collectionPostsListSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The List cast throws ClassCastException for a non-list argument before any view is
        // touched.
        return ((CollectionPostsListSuspend) this.create((List) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        List items = (List) this.items;
        // An empty list shows the empty container and any other list hides it; a null list throws
        // NullPointerException here.
        this.binding.emptyContainer.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        BaseListAdapter postAdapter = this.activity.getPostAdapter();
        // When the adapter is not there, the list is dropped but the placeholder state above has
        // already been updated.
        if (postAdapter != null) {
            postAdapter.submitData(items);
        }
        return Unit.INSTANCE;
    }

    public CollectionPostsListSuspend(PostCollectionsDetailActivity postCollectionsDetailActivity, FeedLayoutBinding feedLayoutBinding, Continuation coroutineContinuation) {
        // Arity 2 matches the list plus continuation taken by invoke.
        super(2, coroutineContinuation);
        this.binding = feedLayoutBinding;
        this.activity = postCollectionsDetailActivity;
    }
}

/*
 * Coroutine step that pushes a newly emitted post list into the photo viewer's pager adapter. An
 * empty list is ignored. When the activity's view model has refreshPending set, the flag is
 * cleared, the adapter's data is replaced through refreshDataAdapter and a DispatchTask is posted
 * to the pager 200 ms later. Otherwise the list goes through submitData.
 */
package app.feed6;

import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import kotlin.coroutines.Continuation;
import app.outline.BaseListAdapter;
import app.ui.binding.HomeScreenBinding;
import app.wallet.DispatchTask;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PostListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list handed to create; invokeSuspend reads it as a List.
     */
    public Object result;
    public final PostPhotoViewActivity activity;
    public final HomeScreenBinding binding;

    public PostListUpdateContinuation(PostPhotoViewActivity postPhotoViewActivity, HomeScreenBinding homeScreenBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = postPhotoViewActivity;
        this.binding = homeScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        PostListUpdateContinuation postListUpdateContinuation = new PostListUpdateContinuation(this.activity, this.binding, coroutineContinuation);
        postListUpdateContinuation.result = obj;
        return postListUpdateContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PostListUpdateContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.result;
        // An empty emission leaves the current pages as they are, so a blank result never wipes
        // the viewer.
        if (!list.isEmpty()) {
            PostPhotoViewActivity postPhotoViewActivity = this.activity;
            if (postPhotoViewActivity.getViewModel().refreshPending) {
                // The flag is cleared before the adapter call, so only the first non-empty list
                // after a refresh request takes the full-replace path. Later lists are submitted
                // normally.
                postPhotoViewActivity.getViewModel().refreshPending = false;
                PostPhotoAdapter postPhotoAdapter = postPhotoViewActivity.pagerAdapter;
                if (postPhotoAdapter != null) {
                    postPhotoAdapter.refreshDataAdapter(list);
                }
                HomeScreenBinding homeScreenBinding = this.binding;
                // The task is queued on the pager's handler and runs 200 ms later, after this step
                // has returned.
                homeScreenBinding.pager.postDelayed(new DispatchTask(homeScreenBinding, 29), 200L);
            } else {
                BaseListAdapter baseListAdapter = postPhotoViewActivity.pagerAdapter;
                if (baseListAdapter != null) {
                    baseListAdapter.submitData(list);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda that receives a list of feed items and submits it to the media activity's pager
 * adapter. Each call creates an instance holding the list and runs the body directly. The body
 * returns Unit without suspending.
 */
package app.bookmark;

import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import app.outline.BaseListAdapter;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object items;

    public final MediaViewActivity activity;

    public FeedListUpdater(MediaViewActivity mediaViewActivity, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mediaViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        FeedListUpdater updater = new FeedListUpdater(this.activity, coroutineContinuation);
        updater.items = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object list, Object obj2) {
        return ((FeedListUpdater) create((List) list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is cast without a null check, so a null list throws at isEmpty below.
        List list = (List) this.items;
        // An empty list is skipped, so an empty emission leaves the adapter showing its previous
        // data instead of clearing it.
        if (!list.isEmpty()) {
            BaseListAdapter baseListAdapter = this.activity.getPagerAdapter();
            // If the adapter does not exist yet, the list is dropped, not kept for later.
            if (baseListAdapter != null) {
                baseListAdapter.submitData(list);
            }
        }
        return Unit.INSTANCE;
    }
}

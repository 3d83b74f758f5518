/*
 * Coroutine body that feeds each emitted list of posts into the player activity's video adapter.
 * It branches on the view model's loading flag, which this body both reads and clears. When the
 * flag is set, it is cleared, refreshDataAdapter receives the list and a delayed task follows on
 * the pager. When the flag is clear, submitData receives the list.
 */
package app.feed5;

import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.fragment.DispatchRunnable;
import app.outline.BaseListAdapter;
import kotlin.ResultKt;
import app.ui.binding.PagerBinding;

public final class ListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PagerBinding $this_apply;
    public final PlayerViewActivityV2 this$0;

    public ListUpdate(PlayerViewActivityV2 playerViewActivityV2, PagerBinding pagerBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = playerViewActivityV2;
        this.$this_apply = pagerBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ListUpdate listUpdate = new ListUpdate(this.this$0, this.$this_apply, coroutineContinuation);
        listUpdate.L$0 = obj;
        return listUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdate) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // An empty list is ignored entirely, so it neither clears the adapter nor resets the
        // loading flag.
        if (!list.isEmpty()) {
            PlayerViewActivityV2 playerViewActivityV2 = this.this$0;
            // A pending reload replaces the whole list; otherwise new pages are appended
            if (playerViewActivityV2.getViewModel().loading) {
                // Cleared before the refresh so that the next non-empty list takes the submitData
                // path.
                playerViewActivityV2.getViewModel().loading = false;
                PlayerVideoAdapter playerVideoAdapter = playerViewActivityV2.getVideoAdapter();
                if (playerVideoAdapter != null) {
                    playerVideoAdapter.refreshDataAdapter(list);
                }
                // The follow-up runs 200 ms later on the pager, after the adapter has been given
                // the new data, and it is posted even when the adapter is null.
                this.$this_apply.pager.postDelayed(new DispatchRunnable(24, playerViewActivityV2, this.$this_apply), 200L);
            } else {
                BaseListAdapter baseListAdapter = playerViewActivityV2.getVideoAdapter();
                // A null adapter silently discards the list.
                if (baseListAdapter != null) {
                    baseListAdapter.submitData(list);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

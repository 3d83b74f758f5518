/*
 * Coroutine body, started with only a continuation, that asks the player activity's video adapter
 * to refresh the reaction item at a fixed position.
 */
package app.feed5;

import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReactItemUpdate extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerViewActivityV2 this$0;
    /**
     * Adapter position captured at construction and copied into every instance that create makes.
     */
    public final int $position;

    public ReactItemUpdate(PlayerViewActivityV2 playerViewActivityV2, int i5, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = playerViewActivityV2;
        this.$position = i5;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // No argument is stored, because the body depends only on the captured activity and
        // position.
        return new ReactItemUpdate(this.this$0, this.$position, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReactItemUpdate) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, and the body never suspends.
        ResultKt.throwOnFailure(obj);
        PlayerVideoAdapter playerVideoAdapter = this.this$0.getVideoAdapter();
        // With no adapter the update is skipped, and Unit is still returned.
        if (playerVideoAdapter != null) {
            playerVideoAdapter.updateReactItem(this.$position);
        }
        return Unit.INSTANCE;
    }
}

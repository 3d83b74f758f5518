/*
 * Coroutine body that receives a boolean and hands it, together with the captured binding's
 * content frame, to the activity's SnackBannerView through attachTo.
 */
package app.feed5;

import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.home.jobs.SnackBannerView;
import kotlin.ResultKt;
import app.ui.binding.PagerBinding;

public final class FlagUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the unboxed flag from create, and a null argument fails there on unboxing.
     */
    public boolean Z$0;
    public final PlayerViewActivityV2 this$0;
    public final PagerBinding $this_apply;

    public FlagUpdate(PlayerViewActivityV2 playerViewActivityV2, PagerBinding pagerBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = playerViewActivityV2;
        this.$this_apply = pagerBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // A new instance for each value keeps separate runs from sharing the flag field.
        FlagUpdate flagUpdate = new FlagUpdate(this.this$0, this.$this_apply, coroutineContinuation);
        flagUpdate.Z$0 = ((Boolean) obj).booleanValue();
        return flagUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes and reboxes the flag, then runs the body at once on the fresh instance.
        return ((FlagUpdate) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z11 = this.Z$0;
        // The helper is fetched on every run, and while it is null the flag is dropped and nothing
        // is attached.
        SnackBannerView snackBannerView = this.this$0.getTransitionHelper();
        if (snackBannerView != null) {
            snackBannerView.attachTo(this.$this_apply.contentFrame, z11);
        }
        return Unit.INSTANCE;
    }
}

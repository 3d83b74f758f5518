/*
 * Single-argument suspend lambda that moves the mini app pager to a stored page. Launching it
 * creates a copy bound to the caller's continuation and runs the body at once without suspending.
 * The body clears the pager's page transformer, selects the page with a smooth scroll, and posts a
 * follow-up runnable to the pager's queue carrying the pager and pager fragment.
 */
package miniapp;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.BlurPagerBinding;
import com.google.firebase.perf.metrics.DispatchRunnable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MiniAppPageSelector extends SuspendLambda implements Function1<Object, Object> {
    public final BlurPagerBinding binding;
    public final int position;
    public final MiniAppPagerFragment pagerFragment;

    public MiniAppPageSelector(BlurPagerBinding blurPagerBinding, int i, MiniAppPagerFragment miniAppPagerFragment, Continuation continuation) {
        super(1, continuation);
        this.binding = blurPagerBinding;
        this.position = i;
        this.pagerFragment = miniAppPagerFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MiniAppPageSelector(this.binding, this.position, this.pagerFragment, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((MiniAppPageSelector) create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ViewPager2 viewPager2 = binding.pager;
        // With the transformer removed, this scroll runs without the page effect it would
        // otherwise apply.
        viewPager2.setPageTransformer(null);
        viewPager2.setCurrentItem(position, true);
        // post defers the runnable until the current message is done, so it runs after
        // setCurrentItem has begun the scroll.
        viewPager2.post(new DispatchRunnable(28, viewPager2, pagerFragment));
        return Unit.INSTANCE;
    }
}

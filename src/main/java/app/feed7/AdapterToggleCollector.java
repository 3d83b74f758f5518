/*
 * Coroutine body that takes an emitted Boolean, stores it on the fragment's feed adapter as its
 * promote flag, and then redraws the whole list. create makes a fresh instance for the same
 * fragment and stores the emitted value in enabled. invoke builds that instance and runs
 * invokeSuspend at once, and invokeSuspend never suspends.
 */
package app.feed7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class AdapterToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewerHomeFragment welcomeFragment;
    /**
     * Set only by create from the emitted value. The Boolean is unboxed into a primitive, so a
     * null emission throws there.
     */
    public boolean enabled;

    public AdapterToggleCollector(ViewerHomeFragment viewerHomeFragment, Continuation completion) {
        super(2, completion);
        this.welcomeFragment = viewerHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        AdapterToggleCollector collector = new AdapterToggleCollector(welcomeFragment, completion);
        collector.enabled = (Boolean)obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdapterToggleCollector) create((Boolean)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        PromoteBannerAdapter postsAdapter = welcomeFragment.feedAdapter;
        // When the fragment has no feed adapter, the value is dropped and nothing is redrawn.
        if (postsAdapter != null) {
            postsAdapter.setHasPromote(enabled);
            // Rebinds every row, so rows already on screen show the new promote flag.
            postsAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

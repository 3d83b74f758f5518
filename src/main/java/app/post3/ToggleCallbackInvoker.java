/*
 * Takes each emitted boolean and attaches the fragment's snack banner to the binding's top layout
 * with that flag. create stores the value in a new instance, and invokeSuspend does the attach. If
 * the banner is absent, the value is ignored.
 */
package app.post3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.home.jobs.SnackBannerView;
import app.ui.binding.FeedScreenBinding;

public final class ToggleCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the emitted Boolean and passed unchanged as attachTo's second argument.
     */
    public boolean pinnedList;
    public final PostDetailFragment fragment;
    public final FeedScreenBinding binding;

    public ToggleCallbackInvoker(PostDetailFragment postDetailFragment, FeedScreenBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = postDetailFragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing here makes a null emission throw NullPointerException.
        value.booleanValue();
        return ((ToggleCallbackInvoker) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean pinnedList = this.pinnedList;
        SnackBannerView snackBannerView = this.fragment.getSnackBanner();
        // getSnackBanner may return null, for example before the banner exists, and then nothing
        // is attached.
        if (snackBannerView != null) {
            snackBannerView.attachTo(this.binding.topLayout, pinnedList);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each instance keeps the same fragment and binding, so only the flag changes between
        // runs.
        ToggleCallbackInvoker toggleCallbackInvoker = new ToggleCallbackInvoker(fragment, binding, continuation);
        toggleCallbackInvoker.pinnedList = (Boolean) obj;
        return toggleCallbackInvoker;
    }
}

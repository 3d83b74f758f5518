/*
 * Coroutine step that takes a received member, unsubscribes it through the view model, resets the
 * view model and then reports true to the stored callback. create copies the view model and
 * callback onto a fresh instance that carries the member, and invoke runs it once. The steps run
 * in that order, so the callback fires only after reset has returned.
 */
package app.membership;

import com.drasavio.android.model.SubMemberNewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.share.ModuleRegistrar;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SubscriptionRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object member;
    /**
     * Stored as a Function1 but must be a ModuleRegistrar, because create casts it back when it
     * builds each new instance.
     */
    public final Function1 callback;
    public final SubscriptionViewModel viewModel;

    public SubscriptionRefreshAction(SubscriptionViewModel subscriptionViewModel, ModuleRegistrar registrar, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = subscriptionViewModel;
        this.callback = registrar;
    }

    @Override
    public final Continuation create(Object member, Continuation completion) {
        SubscriptionRefreshAction unsubscribeHandler = new SubscriptionRefreshAction(this.viewModel, (ModuleRegistrar) this.callback, completion);
        unsubscribeHandler.member = member;
        return unsubscribeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionRefreshAction) create((SubMemberNewModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before any unsubscribe happens.
        ResultKt.throwOnFailure(result);
        SubMemberNewModel member = (SubMemberNewModel) this.member;
        SubscriptionViewModel viewModel = this.viewModel;
        SubscriptionViewModel.unsubscribe(viewModel, member);
        viewModel.reset();
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

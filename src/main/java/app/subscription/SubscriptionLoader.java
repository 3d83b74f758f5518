/*
 * Suspend body that starts ChannelAnalyticsFetcher for one channel id with the given callback. It
 * does no fetching in its own coroutine. It launches a new coroutine in a scope built from the
 * view model and returns at once, so the caller does not wait for the fetch.
 */
package app.subscription;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModerationViewModel viewModel;
    public final String channelId;
    public final Function1 onReceived;

    public SubscriptionLoader(ModerationViewModel subscriptionViewModel, String str, ChannelMemberLabelCallback channelMemberLabelCallback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.channelId = str;
        this.onReceived = channelMemberLabelCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The callback is stored as Function1 and cast back to ChannelMemberLabelCallback; create
        // keeps the same view model, id and callback and ignores the first argument.
        return new SubscriptionLoader(this.viewModel, this.channelId, (ChannelMemberLabelCallback) this.onReceived, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launch uses default start and no extra context; launch does not throw to its caller,
        // so failures surface in the new coroutine rather than here.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this.viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelAnalyticsFetcher(this.viewModel, this.channelId, (ChannelMemberLabelCallback) this.onReceived, null));
        return Unit.INSTANCE;
    }
}

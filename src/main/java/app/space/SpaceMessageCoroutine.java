package app.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched in the space screen's lifecycle with the message of a failed menu
 * request (MembershipCallback kind 3); it shows the message as a toast, as kind 0 does.
 */
public final class SpaceMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SpaceFragment fragment;
    public final String message;

    public SpaceMessageCoroutine(SpaceFragment fragment, String message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SpaceMessageCoroutine(fragment, message, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SpaceMessageCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.ResultKt.throwOnFailure(p1);
        fragment.showToast(message, -1, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Success handler for a BaseResponse. It calls connectSpace on the ChatViewModel2 and then invokes
 * the stored callback. The response argument itself is not kept.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialogs.FlagSettingFunction;
import kotlin.ResultKt;
import com.drasavio.android.base.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel2 fragment;
    /**
     * Typed Function0 but always built from a FlagSettingFunction, which create relies on when it
     * casts it back.
     */
    public final Function0 callback;

    public RefreshContinuation(ChatViewModel2 chatFragment, FlagSettingFunction flagFn, Continuation cont) {
        super(2, cont);
        this.fragment = chatFragment;
        this.callback = flagFn;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // Each invoke gets a new instance sharing the same view model and callback.
        FlagSettingFunction flagFn = (FlagSettingFunction) this.callback;
        return new RefreshContinuation(this.fragment, flagFn, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshContinuation) create((BaseResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // connectSpace runs first, so any effect of the callback comes after it.
        this.fragment.connectSpace();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

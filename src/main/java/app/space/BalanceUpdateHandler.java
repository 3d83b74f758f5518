/*
 * Coroutine body that reacts to each BalanceModel it receives by writing the model's formatted
 * money text into the toolbar's star-balance display of the bound screen. create copies the
 * captured binding into a new instance and stores the incoming value in balance. invoke casts its
 * arguments, calls create and then runs invokeSuspend, which reads that stored value back.
 */
package app.space;

import com.drasavio.android.model.BalanceModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.MainScreenBinding3;
import kotlin.ResultKt;

public final class BalanceUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object balance;
    public final MainScreenBinding3 binding;

    public BalanceUpdateHandler(MainScreenBinding3 mainScreenBinding3, Continuation continuation) {
        super(2, continuation);
        this.binding = mainScreenBinding3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        BalanceUpdateHandler balanceUpdateHandler = new BalanceUpdateHandler(this.binding, continuation);
        balanceUpdateHandler.balance = obj;
        return balanceUpdateHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceUpdateHandler) create((BalanceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, before any view is touched, so the toolbar
        // keeps its old text.
        ResultKt.throwOnFailure(obj);
        this.binding.toolbar.setDetailChannelStarBalance(((BalanceModel) this.balance).formatMoney());
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that writes each emitted balance into the profile toolbar. create stores the
 * emitted value in a fresh instance bound to the same binding, and invoke runs that instance.
 * invokeSuspend then formats the balance and sets it as the star balance.
 */
package app.channel2;

import com.drasavio.android.model.BalanceModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ProfileScreenBinding;
import kotlin.ResultKt;

public final class BalanceCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileScreenBinding binding;
    public Object balance;

    public BalanceCollector(ProfileScreenBinding profileScreenBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = profileScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BalanceCollector balanceCollector = new BalanceCollector(this.binding, continuation);
        balanceCollector.balance = obj;
        return balanceCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceCollector) create((BalanceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // balance is cast straight to BalanceModel, so it must be a non-null BalanceModel here.
        this.binding.toolbar.setMyChannelStarBalance(((BalanceModel) this.balance).formatMoney());
        return Unit.INSTANCE;
    }
}

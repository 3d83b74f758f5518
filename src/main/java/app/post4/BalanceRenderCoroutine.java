/*
 * Coroutine body that takes a BalanceModel and writes its formatted money amount into the app bar
 * of a FragmentChannelListBinding. invoke casts its first argument to BalanceModel and builds a
 * fresh instance through create, which stores that value in balance. It then runs invokeSuspend,
 * which reads the field back and updates the view in one step with no suspension.
 */
package app.post4;

import com.drasavio.android.model.BalanceModel;

import app.ui.binding.FragmentChannelListBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create on the new instance, and read back by invokeSuspend.
     */
    public Object balance;
    public final FragmentChannelListBinding binding;

    public BalanceRenderCoroutine(FragmentChannelListBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BalanceRenderCoroutine balanceRenderCoroutine = new BalanceRenderCoroutine(binding, completion);
        balanceRenderCoroutine.balance = obj;
        return balanceRenderCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a BalanceModel fails this cast with ClassCastException
        // before any view is touched.
        return ((BalanceRenderCoroutine) create((BalanceModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown here, so the app bar is only updated on a normal
        // start.
        ResultKt.throwOnFailure(result);
        BalanceModel model = (BalanceModel) this.balance;
        binding.appBar.setBackBalanceAmount(model.formatMoney());
        return Unit.INSTANCE;
    }
}

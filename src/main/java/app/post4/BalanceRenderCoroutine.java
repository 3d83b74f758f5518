package app.post4;

import com.drasavio.android.model.BalanceModel;

import app.ui.binding.FragmentChannelListBinding;
import app.concurrent.CoroutineContinuation;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import utils.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that shows each received balance in the app bar.
 */
public final class BalanceRenderCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create for each run, not by the constructor.
     */
    public Object balance;
    public final FragmentChannelListBinding binding;

    public BalanceRenderCoroutine(FragmentChannelListBinding binding, CoroutineContinuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        BalanceRenderCoroutine balanceRenderCoroutine = new BalanceRenderCoroutine(binding, completion);
        balanceRenderCoroutine.balance = obj;
        return balanceRenderCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a BalanceModel or the cast throws.
        return ((BalanceRenderCoroutine) create((BalanceModel) p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        BalanceModel model = (BalanceModel) this.balance;
        // A null balance would throw here; the shown code has no null check.
        binding.appBar.setBackBalanceAmount(model.formatMoney());
        return Unit.INSTANCE;
    }
}

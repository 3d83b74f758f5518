package wheel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies the code and id captured at construction onto the view model.
 */
public final class SetLabelsCoroutine extends Ae.j implements Function2 {
    public final String pendingCode;
    public final String pendingId;
    public final GameWheelOfFortuneViewModel viewModel;

    public SetLabelsCoroutine(GameWheelOfFortuneViewModel gameWheelOfFortuneViewModel, String code, String id, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = gameWheelOfFortuneViewModel;
        this.pendingCode = code;
        this.pendingId = id;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        // create ignores its first argument. The pending values come only from the constructor.
        return new SetLabelsCoroutine(this.viewModel, this.pendingCode, this.pendingId, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLabelsCoroutine)this.create(obj, (ye.c_2)obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        // Both fields are written in one step with no suspension in between, so no other coroutine
        // on this dispatcher sees only one of them updated.
        this.viewModel.pendingCode = this.pendingCode;
        this.viewModel.gameId = this.pendingId;
        return Unit.a;
    }
}

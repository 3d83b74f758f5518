package app.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that ignores its scope argument and only emits event 1 on the view model.
 */
public final class RefreshCoroutine extends Ae.j implements Function2 {
    public final SpaceViewModel viewModel;

    public RefreshCoroutine(SpaceViewModel spaceViewModel, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = spaceViewModel;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        return new RefreshCoroutine(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((Xf.E_2) obj, (ye.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 aVar = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        // The event is emitted with a null payload; receivers must not expect data.
        this.viewModel.emitEvent(1, null);
        return Unit.INSTANCE;
    }
}

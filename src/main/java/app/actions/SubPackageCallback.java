package app.actions;

import com.drasavio.android.model.SubPackageNewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the received SubPackageNewModel on to the wrapped callback once per invocation.
 */
public final class SubPackageCallback extends Ae.j implements Function2 {
    public Object subPackage;
    public final Function1 callback;

    public SubPackageCallback(MainActivityCallback callback, ye.c_2 completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        SubPackageNewModel model = (SubPackageNewModel) this.subPackage;
        // The model can be null; a null value is passed on unchanged and any check is left to the
        // callback.
        callback.invoke(model);
        return Unit.INSTANCE;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        SubPackageCallback next = new SubPackageCallback((MainActivityCallback) callback, completion);
        // Each call stores its own model on a new instance, so the instance built in the
        // constructor carries no value.
        next.subPackage = value;
        return next;
    }

    @Override
    public final Object invoke(Object model, Object completion) {
        return ((SubPackageCallback) create((SubPackageNewModel) model, (ye.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

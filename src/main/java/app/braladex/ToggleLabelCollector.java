package app.braladex;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.DetailBaseBinding;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;

/**
 * Sets the toggle text from each expanded state it receives, one string when expanded and another
 * when collapsed.
 */
public final class ToggleLabelCollector extends SuspendLambda implements Function2 {
    public final DetailBaseBinding binding;
    public final NewStarDialog fragment;
    public boolean expanded;

    public ToggleLabelCollector(DetailBaseBinding detailBase, NewStarDialog newStarDialog, CoroutineContinuation cont) {
        super(2, cont);
        this.binding = detailBase;
        this.fragment = newStarDialog;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        ToggleLabelCollector cont = new ToggleLabelCollector(this.binding, this.fragment, completion);
        // The Boolean argument is unboxed here, so a null value throws NullPointerException.
        cont.expanded = ((Boolean) obj).booleanValue();
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleLabelCollector) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The fragment must be attached for getString to resolve the resources.
        String label = this.expanded ? this.fragment.getString(2132022147) : this.fragment.getString(2132022154);
        this.binding.tvToggle.setText(label);
        return Unit.INSTANCE;
    }
}

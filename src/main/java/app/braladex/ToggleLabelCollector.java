/*
 * Flow collector body that sets tvToggle's text from a Boolean: one string resource when the value
 * is true and another when it is false. create copies the emitted Boolean into expanded, which
 * invokeSuspend then reads. Each emission therefore runs on a fresh instance holding its own
 * value.
 */
package app.braladex;

import kotlin.coroutines.Continuation;
import app.ui.binding.DetailBaseBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ToggleLabelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailBaseBinding binding;
    public final NewStarDialog fragment;
    /**
     * Set only in create; it holds the value being collected.
     */
    public boolean expanded;

    public ToggleLabelCollector(DetailBaseBinding detailBase, NewStarDialog newStarDialog, Continuation cont) {
        super(2, cont);
        this.binding = detailBase;
        this.fragment = newStarDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ToggleLabelCollector cont = new ToggleLabelCollector(this.binding, this.fragment, completion);
        cont.expanded = ((Boolean) obj).booleanValue();
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleLabelCollector) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Fragment.getString needs an attached context and throws IllegalStateException when the
        // fragment is detached.
        String label = this.expanded ? this.fragment.getString(2132022147) : this.fragment.getString(2132022154);
        this.binding.tvToggle.setText(label);
        return Unit.INSTANCE;
    }
}

package promo.dialog;

import android.view.View;

import com.drasavio.android.widget.gift.GiftToolBarView;

import databinding.WidgetGiftToolBarBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The gift toolbar's goal animation (GiftToolbarAnimRunnable): shows the toolbar and animates its
 * goal bar to the gifts' sum out of the goal, e.g. 30 of 100. The toolbar keeps the job, so a new
 * run cancels the one before.
 */
public final class GiftToolbarAnimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetGiftToolBarBinding binding;
    public final float sum;
    public final float goal;
    public final GiftToolBarView toolBar;

    public GiftToolbarAnimCoroutine(WidgetGiftToolBarBinding binding, float sum, float goal, GiftToolBarView toolBar, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.sum = sum;
        this.goal = goal;
        this.toolBar = toolBar;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GiftToolbarAnimCoroutine(binding, sum, goal, toolBar, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GiftToolbarAnimCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        toolBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.goalProgress.setMax(Math.max(1, Math.round(goal)));
        binding.goalProgress.setProgress(Math.round(sum), true);
        return Unit.INSTANCE;
    }
}

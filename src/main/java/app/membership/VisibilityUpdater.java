/*
 * Coroutine block that receives a Boolean and shows the binding's textOne when it is true,
 * removing it with GONE when it is false. Each invoke builds a fresh instance through create,
 * holding that one value.
 */
package app.membership;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.ui.binding.DetailPageBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final DetailPageBinding binding;

    public VisibilityUpdater(DetailPageBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        boolean visible = this.visible;
        // GONE rather than INVISIBLE, so a hidden textOne also gives up its space in the layout.
        binding.textOne.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public Continuation create(Object value, @NonNull Continuation completion) {
        VisibilityUpdater collector = new VisibilityUpdater(binding, completion);
        // Unboxing here means a null value throws NullPointerException before anything changes on
        // screen.
        collector.visible = ((Boolean) value).booleanValue();
        return collector;
    }

    @Nullable
    @Override
    public Object invoke(Object p1, Object p2) {
        return  ((VisibilityUpdater) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}

/*
 * Coroutine block that receives each emitted list and enables the cover image and thumb image
 * views of the bound screen only while that list has at least one element. create copies the
 * binding into a fresh instance and stores the list in items, invoke casts and runs create then
 * invokeSuspend, and invokeSuspend reads items back to set both views.
 */
package app.chat2;

import android.view.View;

import java.util.Collection;
import java.util.List;

import app.ui.binding.DmFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonEnableCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; holds the list being handled in this run.
     */
    public Object items;
    public final DmFragmentBinding binding;

    public ButtonEnableCollector(DmFragmentBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object items, kotlin.coroutines.Continuation continuation) {
        ButtonEnableCollector buttonEnableCollector = new ButtonEnableCollector(this.binding, continuation);
        buttonEnableCollector.items = items;
        return buttonEnableCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ButtonEnableCollector) create((List) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        DmFragmentBinding binding = this.binding;
        View coverImage = binding.coverImage;
        Collection collection = (Collection) items;
        // An empty list disables both views; a list of one or more items enables both, so the two
        // views always share one state.
        coverImage.setEnabled(!collection.isEmpty());
        binding.thumbImage.setEnabled(!collection.isEmpty());
        return Unit.INSTANCE;
    }
}

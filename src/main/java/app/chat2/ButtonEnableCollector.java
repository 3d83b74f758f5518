package app.chat2;

import android.view.View;

import java.util.Collection;
import java.util.List;

import app.ui.binding.DmFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that enables the cover and thumb images only while the collected list is
 * non-empty.
 */
public final class ButtonEnableCollector extends Ae.j implements Function2 {
    public Object items;
    public final DmFragmentBinding binding;

    public ButtonEnableCollector(DmFragmentBinding binding, ye.c_2 continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final ye.c_2 create(Object items, ye.c_2 continuation) {
        ButtonEnableCollector buttonEnableCollector = new ButtonEnableCollector(this.binding, continuation);
        // Each emission gets a fresh instance holding that emission's list.
        buttonEnableCollector.items = items;
        return buttonEnableCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ButtonEnableCollector) create((List) o, (ye.c_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        List items = (List) this.items;
        DmFragmentBinding binding = this.binding;
        View coverImage = binding.coverImage;
        Collection collection = (Collection) items;
        // An empty list disables both views; any item enables both.
        coverImage.setEnabled(!collection.isEmpty());
        binding.thumbImage.setEnabled(!collection.isEmpty());
        return Unit.INSTANCE;
    }
}

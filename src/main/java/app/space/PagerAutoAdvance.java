/*
 * A suspend lambda that advances a ViewPager2 by one page each time it is invoked and wraps back
 * to the first page after the last. invoke casts its first argument to Boolean, but create
 * discards it, so the value only triggers the step. invokeSuspend compares the pager's current
 * item with the last index of the titleData list held by the fragment's view model.
 */
package app.space;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.MainScreenBinding3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerAutoAdvance extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenBinding3 binding;
    public final SpaceFragment viewModel;

    public PagerAutoAdvance(MainScreenBinding3 binding, SpaceFragment spaceFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.viewModel = spaceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PagerAutoAdvance(this.binding, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagerAutoAdvance) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainScreenBinding3 mainScreenBinding3 = this.binding;
        int currentItem = mainScreenBinding3.secondaryPager.getCurrentItem();
        // lastIndex is the list size minus one: with three titles it is 2, so from page 2 the
        // pager returns to 0; an empty list gives -1, which no page index matches.
        int lastIndex = ((List) this.viewModel.getViewModel().titleData.getValue()).size() - 1;
        ViewPager2 viewPager2 = mainScreenBinding3.secondaryPager;
        // wrap around to the first page after the last one
        if (currentItem == lastIndex) {
            // The jump back to the first page is made without animation, whereas the forward step
            // scrolls smoothly.
            viewPager2.setCurrentItem(0, false);
        } else {
            viewPager2.setCurrentItem(currentItem + 1, true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Advances the profile screen's banner pager one page on each Unit emission, wrapping from the
 * last banner back to the first. The last index comes from the space list in the fragment's view
 * model, so that list must be non-null whenever a tick arrives.
 */
package app.channel2;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ProfileScreenBinding;
import kotlin.ResultKt;

public final class PagerAdvanceCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileScreenBinding binding;
    public final ChannelHomeFragment fragment;

    public PagerAdvanceCollector(ChannelHomeFragment fragment, ProfileScreenBinding profileScreenBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = profileScreenBinding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileScreenBinding profileScreenBinding = this.binding;
        PagerAdvanceCollector pagerAdvanceCollector = new PagerAdvanceCollector(this.fragment, this.binding, continuation);
        return pagerAdvanceCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagerAdvanceCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileScreenBinding profileScreenBinding = this.binding;
        int currentItem = profileScreenBinding.secondaryPager.getCurrentItem();
        // Last valid index. Example: with 3 banners it is 2, so current 2 jumps to 0 and current 1
        // moves to 2.
        int size = ((List) this.fragment.getViewModel().getSpaceList().getValue()).size() - 1;
        ViewPager2 viewPager2 = profileScreenBinding.secondaryPager;
        // Wrap around to the first banner after the last one
        if (currentItem == size) {
            // The jump back is not animated, so the pager does not visibly scroll back across
            // every banner.
            viewPager2.setCurrentItem(0, false);
        } else {
            viewPager2.setCurrentItem(currentItem + 1, true);
        }
        return Unit.INSTANCE;
    }
}

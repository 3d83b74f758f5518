/*
 * Coroutine body that, given a ConfettiRepositoryState, sets the text of the first two tabs in the
 * binding's tab layout. Tab 0 takes getStringResIdF and tab 1 takes getStringResIdr. The state
 * arrives through create, which stores it in L$0 on a fresh instance before invokeSuspend reads
 * it.
 */
package game.confetti;

import app.ui.binding.TabbedPagerBinding3;

import com.google.android.material.tabs.TabLayout;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TabTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabbedPagerBinding3 $this_with;
    public Object L$0;

    public TabTitleUpdater(TabbedPagerBinding3 tabbedPagerBinding3, Continuation continuation) {
        super(2, continuation);
        this.$this_with = tabbedPagerBinding3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TabTitleUpdater tabTitleUpdater = new TabTitleUpdater(this.$this_with, continuation);
        // invoke passes Unit to invokeSuspend, so L$0 is the only route by which the state reaches
        // the body.
        tabTitleUpdater.L$0 = value;
        return tabTitleUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TabTitleUpdater) create((ConfettiRepositoryState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This cast sits outside the try below, so a value that is not a ConfettiRepositoryState
        // propagates instead of being printed.
        ConfettiRepositoryState confettiRepositoryState = (ConfettiRepositoryState) this.L$0;
        try {
            TabLayout.Tab firstTab = this.$this_with.tabLayout.getTabAt(0);
            // getTabAt returns null for a missing index, so a layout with fewer than two tabs only
            // updates the tabs it has.
            if (firstTab != null) {
                // With LabelResourceSet.defaultStyle, the two tabs get 2132018949 and 2132018948;
                // with alternateStyle, they get 2132018989 and 2132018988.
                firstTab.setText(confettiRepositoryState.getStringResIdF());
            }
            TabLayout.Tab secondTab = this.$this_with.tabLayout.getTabAt(1);
            if (secondTab != null) {
                secondTab.setText(confettiRepositoryState.getStringResIdr());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

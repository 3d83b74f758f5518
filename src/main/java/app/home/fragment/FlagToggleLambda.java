/*
 * Handles each emitted boolean as a two-argument suspend lambda. False values do nothing; true
 * values trigger data loading on the fragment and, behind the tab view model's balance-loading
 * flag, push registration.
 */
package app.home.fragment;

import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagToggleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set from the emitted value in create; each emission gets its own instance, so values never
     * mix between runs.
     */
    public boolean enabled;
    public final ViewerMainFragment fragment;

    public FlagToggleLambda(ViewerMainFragment viewerMainFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = viewerMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        FlagToggleLambda flagToggleLambda = new FlagToggleLambda(this.fragment, completion);
        // The emitted value must be a Boolean: null throws NullPointerException and any other type
        // ClassCastException.
        flagToggleLambda.enabled = ((Boolean) obj).booleanValue();
        return flagToggleLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke does not run this instance's body; it runs the fresh copy that create builds
        // around the given value and continuation.
        return ((FlagToggleLambda) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            this.fragment.fetchInitialData();
            // The isBalanceLoading check keeps registerPushListener to the first true value, while
            // fetchInitialData runs on every true (the same guard as ViewerMainFragment's).
            if (!this.fragment.getTabViewModel().isBalanceLoading()) {
                this.fragment.getTabViewModel().registerPushListener();
                this.fragment.getTabViewModel().setBalanceLoading(true);
            }
        }
        return Unit.INSTANCE;
    }
}

package app.contest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import app.coroutine.SuspendBlockBase;
import app.coroutine.intrinsics.SuspendState;
import app.ui.binding.SearchScreenBinding3;
import app.utils.ResultUtils;

/**
 * Coroutine block that mirrors a boolean flow onto the pull-to-refresh spinner.
 */
public final class RefreshStateHandler extends SuspendBlockBase implements Function2 {
    public boolean refreshing;
    public final SearchScreenBinding3 binding;

    public RefreshStateHandler(SearchScreenBinding3 binding, CoroutineContinuation $completion) {
        super(2, $completion);
        this.binding = binding;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation $completion) {
        RefreshStateHandler invokeSuspend = new RefreshStateHandler(this.binding, $completion);
        // Unboxing here throws on a null value, so the upstream flow must never emit null.
        invokeSuspend.refreshing = ((Boolean) value).booleanValue();
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object value, Object coroutineContinuation) {
        Boolean bool = (Boolean) value;
        return ((RefreshStateHandler) create(Boolean.valueOf(bool.booleanValue()), (CoroutineContinuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendState coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so the spinner state is left unchanged on failure.
        ResultUtils.throwOnFailure($result);
        this.binding.refreshLayout.setRefreshing(this.refreshing);
        return Unit.INSTANCE;
    }
}

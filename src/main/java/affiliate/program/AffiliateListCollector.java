/*
 * Coroutine block that takes each list emitted to a collector and hands it to the affiliate
 * program fragment's adapter. create makes a copy of the block that holds the emitted value in
 * data, invoke runs that copy at once, and invokeSuspend does the work without ever suspending.
 */
package affiliate.program;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.outline.BaseListAdapter;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AffiliateListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final AffiliateProgramFragment fragment;

    public AffiliateListCollector(AffiliateProgramFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object data, @NotNull Continuation completion) {
        // Each emission gets its own instance, so the data of one run is never seen by another.
        AffiliateListCollector collector = new AffiliateListCollector(this.fragment, completion);
        collector.data = data;
        return (Continuation) collector;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        return ((AffiliateListCollector) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine resumed with a failure, it is rethrown here before the list is touched.
        ResultKt.throwOnFailure($result);

        List items = (List) this.data;

        BaseListAdapter adapter = this.fragment.getAdapter();

        // When the fragment returns no adapter, the emitted list is dropped and not kept for
        // later.
        if (adapter != null) {
            adapter.submitData(items);
        }

        return Unit.INSTANCE;
    }
}

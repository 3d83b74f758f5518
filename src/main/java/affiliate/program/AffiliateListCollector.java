package affiliate.program;

import java.util.List;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.IntrinsicsJvm;
import app.outline.BaseListAdapter;
import app.result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collects each emitted list and hands it to the fragment's adapter.
 */
public final class AffiliateListCollector extends SuspendLambda implements Function2 {
    public Object data;
    public final AffiliateProgramFragment fragment;

    public AffiliateListCollector(AffiliateProgramFragment fragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final CoroutineContinuation create(@Nullable Object data, @NotNull CoroutineContinuation completion) {
        AffiliateListCollector collector = new AffiliateListCollector(this.fragment, completion);
        // The list is stored per instance so invokeSuspend submits exactly the emitted value.
        collector.data = data;
        return (CoroutineContinuation) collector;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        return ((AffiliateListCollector) create((List) value, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the list is touched.
        ResultUtils.throwOnFailure($result);

        List items = (List) this.data;

        BaseListAdapter adapter = this.fragment.adapter;

        // If the adapter does not exist yet, the list is dropped and not queued; only a later
        // emission will reach the view.
        if (adapter != null) {
            adapter.submitData(items);
        }

        return Unit.INSTANCE;
    }
}

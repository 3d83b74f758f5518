package app.social;

import app.voting2.MultiViewAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that forwards each list it receives to the adapter's submitData.
 */
public final class SocialPagingCollector extends Ae.j implements Function2 {
    public Object L$0;
    public final MultiViewAdapter this$0;

    public SocialPagingCollector(MultiViewAdapter multiViewAdapter, ye.c_2 continuation) {
        super(2, continuation);
        this.this$0 = multiViewAdapter;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        SocialPagingCollector socialPagingCollector = new SocialPagingCollector(this.this$0, continuation);
        socialPagingCollector.L$0 = obj;
        return socialPagingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SocialPagingCollector) create((List) obj, (ye.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        // Unlike the clear-and-add collectors, this leaves the update handling to submitData.
        this.this$0.submitData((List) this.L$0);
        return Unit.INSTANCE;
    }
}

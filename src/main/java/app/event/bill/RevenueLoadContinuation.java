/*
 * Holds the suspended state of the view model's page fetch: the owner, a saved view model, the
 * last result and a state label. When resumed, it records the result and calls fetchPage again,
 * passing itself.
 */
package app.event.bill;

public final class RevenueLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EventBillViewModel owner;

    public EventBillViewModel savedViewModel;

    public Object result;

    public int label;

    public RevenueLoadContinuation(EventBillViewModel eventBillViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = eventBillViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        return this.owner.fetchPage(this);
    }
}

package app.event.bill;

/**
 * Saved state for suspending fetchPage, which lets the call resume where it stopped.
 */
public final class RevenueLoadContinuation extends Ae.c_2 {

    public final EventBillViewModel owner;

    public EventBillViewModel savedViewModel;

    public Object result;

    public int label;

    public RevenueLoadContinuation(EventBillViewModel eventBillViewModel, ye.c_2 continuation) {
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

/*
 * Continuation object for DmManagerImpl.uploadImages; its fields hold the values kept across a
 * suspension, and resuming re-enters that method.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class ItemsContinuation extends ContinuationImpl {
    public Object result;
    public final DmManagerImpl repository;
    public String key;
    public ArrayList items;
    public DmManagerImpl owner;
    public int state;

    public ItemsContinuation(DmManagerImpl chatRepository, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it stores the value in result and sets the sign bit of state. It then calls
        // uploadImages again, with this object as the continuation.
        this.state |= Integer.MIN_VALUE;
        return this.repository.uploadImages(null, null, null, null, this);
    }
}

/*
 * Continuation for PostDetailViewModel.uploadImages. When resumed, it records the resume value,
 * sets the top bit of stateIndex and calls uploadImages again, passing itself and a null first
 * argument.
 */
package app.post3;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int stateIndex;
    public final PostDetailViewModel presenter;

    public ListContinuation(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(continuation);
        this.presenter = postDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of stateIndex
        // unchanged.
        this.stateIndex |= Integer.MIN_VALUE;
        return PostDetailViewModel.uploadImages(this.presenter, null, this);
    }
}

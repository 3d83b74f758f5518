/*
 * Continuation that resumes SpaceViewModel.fetchSpaceAndRun: on resumption invokeSuspend stores
 * the result, flags the state and calls that method again with this object.
 */
package app.space;

import com.drasavio.android.model.SpaceModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public Function0 action;
    public SpaceModel model;
    public Object result;
    public int state;
    public final SpaceViewModel owner;
    public SpaceViewModel viewModel;

    public ChannelLoadContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(continuation);
        this.owner = spaceViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state tells fetchSpaceAndRun this call is a resumption and not a
        // fresh start.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSpaceAndRun(null, this);
    }
}

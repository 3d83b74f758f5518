/*
 * Continuation frame for the view model's refreshState suspend function. On resume it stores the
 * result, sets the sign bit of stateFlags and calls refreshState again with itself, so that call
 * can continue from the saved state.
 */
package app.gift;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

    public final class SuspendContinuation extends ContinuationImpl {
        public Object result;
        public int stateFlags;
        public ItemViewModel viewModel;
        public final ItemViewModel outerViewModel;

        public SuspendContinuation(ItemViewModel viewModel, Continuation continuation) {
            super(continuation);
            this.outerViewModel = viewModel;
        }

        public final Object invokeSuspend(Object result) {
            this.result= result;
            stateFlags |= Integer.MIN_VALUE;
            return this.outerViewModel.refreshState(this);
        }
    }

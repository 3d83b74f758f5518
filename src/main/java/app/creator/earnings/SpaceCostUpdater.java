/*
 * Coroutine block that receives space data for the earnings fragment, copies its paid interaction
 * cost into the fragment's adapter, and then redraws row 0. As with the other blocks here, create
 * stores the value in L$0 on a fresh instance and invoke runs it at once. With no suspension
 * point, it returns Unit in a single call.
 */
package app.creator.earnings;

import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

    public final class SpaceCostUpdater
            extends SuspendLambda
            implements Function2<Object, Object, Object> {

        /**
         * Holds the value for one run; it may be null.
         */
        public Object L$0;
        public final EarningsFragment fragment;

        public SpaceCostUpdater(EarningsFragment fragment, Continuation completion) {
            super(2, completion);

            // assign property
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(
                Object value, Continuation completion) {
            // create a fresh instance
            SpaceCostUpdater lambda =
                    new SpaceCostUpdater(fragment, completion);

            // assign to property
            lambda.L$0 = value;
            return lambda;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // create and run
            return ((SpaceCostUpdater)
                    create((SpaceModel) p1, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // define variables
            CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

            // rethrow a failed result
            ResultKt.throwOnFailure($result);

            // invoke property
            SpaceModel item = (SpaceModel) L$0;

            // check condition
            if (item != null) {
                // invoke property
                EarningsFragment fragment = this.fragment;
                // invoke dependency
                // define variables
                LinkType adapter = fragment.adapter;
                adapter = (adapter == null) ? null : adapter;
                // The cost is narrowed to int by a cast before it is stored. Afterwards only
                // position 0 is rebound, so the rest of the list is not redrawn.
                adapter.cost = (int) item.getPaidInteractionCost();

                // refresh the header row
                adapter.notifyItemChanged(0);
            }
            // Null values also end here, leaving the adapter's previous cost and row untouched.
            return Unit.INSTANCE;
        }
    }

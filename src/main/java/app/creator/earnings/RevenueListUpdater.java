/*
 * Coroutine block that receives each new revenue list for the earnings fragment. It submits the
 * list to the header adapter and flips the placeholder adapter when the list becomes empty or
 * non-empty. create copies the fragment into a fresh instance and stores the incoming list in L$0,
 * invoke runs that instance at once, and invokeSuspend reads the list back. The block has no
 * suspension point, so it finishes in a single call and returns Unit.
 */
package app.creator.earnings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.outline.BaseListAdapter;

    public final class RevenueListUpdater
            extends SuspendLambda
            implements Function2<Object, Object, Object> {

        /**
         * Holds the list for this run; create sets it before invokeSuspend reads it.
         */
        public Object L$0;
        public final EarningsFragment fragment;

        public RevenueListUpdater(EarningsFragment fragment, Continuation completion) {
            super(2, completion);

            // assign property
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(
                Object value, Continuation completion) {
            // create a fresh instance
            RevenueListUpdater lambda =
                    new RevenueListUpdater(fragment, completion);

            // assign to property
            lambda.L$0 = value;
            return lambda;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // create and run
            return ((RevenueListUpdater)
                    create((List) p1, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // define variables
            CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

            // rethrow a failed result
            ResultKt.throwOnFailure($result);

            // invoke property
            List items = (List) L$0;

            // invoke property
            EarningsFragment fragment = this.fragment;
            // invoke dependency
            // define variables
            BaseListAdapter headerAdapter = fragment.headerAdapter;
            headerAdapter = (headerAdapter == null) ? null : headerAdapter;

            // invoke method
            headerAdapter.submitData(items);

            // invoke dependency
            // define variables
            PlaceholderAdapter extraAdapter = fragment.extraAdapter;
            extraAdapter = (extraAdapter == null) ? null : extraAdapter;

            // invoke dependency
            // define variables
            boolean hasContentNow = items.isEmpty();
            // The placeholder row count follows items.isEmpty(): an empty list gives one row, and
            // any items give none. Example: going from no items to three changes the flag from
            // true to false, and the notify call below removes the row.
            boolean hasContentOld = extraAdapter.hasContent;

            // check condition
            if (hasContentOld != hasContentNow) {
                // invoke property
                extraAdapter.hasContent = hasContentNow;

                // refresh the placeholder
                extraAdapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }

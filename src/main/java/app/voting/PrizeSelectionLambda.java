/*
 * Coroutine step, run with a boolean edit flag, that decides which prize the RatingPrizeAdapter
 * marks as selected. create copies the fragment and adapter into a fresh instance and stores the
 * flag; invoke runs that instance once, and invokeSuspend does the work without suspending. In
 * edit mode it keeps the prize already in the view model's create body, or falls back to the
 * adapter's first prize when that is 0. Otherwise it selects the first prize.
 */
package app.voting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.drasavio.android.game.voting.creator.CreateRatingFragment;
import com.drasavio.socket.model.VotingBodyCreateModel;
import com.drasavio.socket.model.VotingPrizeModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrizeSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateRatingFragment fragment;
    public final RatingPrizeAdapter adapter;
    /**
     * Set only by create from its flag argument; an instance made by the constructor alone keeps
     * false.
     */
    public boolean isEditMode;

    public PrizeSelectionLambda(CreateRatingFragment createRatingFragment, RatingPrizeAdapter ratingPrizeAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = createRatingFragment;
        this.adapter = ratingPrizeAdapter;
    }

    @Override
    public final Object invoke(Object flag, Object continuation) {
        // The first argument must be a Boolean, or the cast fails with ClassCastException before
        // any work is done.
        return ((PrizeSelectionLambda) create(Boolean.valueOf(((Boolean) flag).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object flag, Continuation coroutineContinuation) {
        PrizeSelectionLambda prizeSelectionLambda = new PrizeSelectionLambda(this.fragment, this.adapter, coroutineContinuation);
        prizeSelectionLambda.isEditMode = ((Boolean) flag).booleanValue();
        return prizeSelectionLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the step was resumed with a failure, before any adapter state changes.
        ResultKt.throwOnFailure(result);
        boolean editMode = this.isEditMode;
        RatingPrizeAdapter ratingPrizeAdapter = this.adapter;
        if (editMode) {
            int prize = ((VotingBodyCreateModel) this.fragment.getViewModel().createBody.getValue()).getPrize();
            // A prize of 0 means none is set in the create body. For example, prize 5 selects 5
            // and redraws, while prize 0 falls through to the first list item.
            if (prize != 0) {
                ratingPrizeAdapter.selectedPrize = prize;
                ratingPrizeAdapter.notifyDataSetChanged();
            } else {
                // getOrNull gives null for an empty prize list, so selectedPrize becomes -1 and no
                // callback fires.
                VotingPrizeModel item = (VotingPrizeModel) CollectionsKt.getOrNull(ratingPrizeAdapter.getState().prizes, 0);
                Integer num = null;
                if (item != null) {
                    Integer prize2 = item.getPrize();
                    num = prize2;
                }
                // -1 is the no-selection value, used when the list is empty or the first item's
                // prize is null.
                ratingPrizeAdapter.selectedPrize = num != null ? num.intValue() : -1;
                // In this branch the chosen item goes to onPrizeSelected, and notifyDataSetChanged
                // is not called.
                if (item != null) {
                    ((Function1) ratingPrizeAdapter.onPrizeSelected).invoke(item);
                }
            }
        } else {
            VotingPrizeModel item2 = (VotingPrizeModel) CollectionsKt.getOrNull(ratingPrizeAdapter.getState().prizes, 0);
            Integer num2 = null;
            if (item2 != null) {
                Integer prize3 = item2.getPrize();
                num2 = prize3;
            }
            ratingPrizeAdapter.selectedPrize = num2 != null ? num2.intValue() : -1;
            // Outside edit mode the first prize is selected and the list redrawn, without invoking
            // onPrizeSelected.
            ratingPrizeAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body, run with each VotingVotesModel that may be null, that pushes the votes into
 * VotingStatsAdapter. It also shows or hides the right app bar button of a VotingDetailFragment.
 * create stores the model on a fresh instance sharing the adapter and fragment, and invoke runs it
 * once without suspending.
 */
package app.voting;

import android.view.View;

import com.drasavio.android.game.voting.creator.VotingDetailFragment;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.socket.model.VotingVotesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ScreenWithListBinding2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class UpdateVotingBarLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VotingStatsAdapter adapter;
    public final VotingDetailFragment fragment;
    /**
     * Holds the model given to create; null is allowed and is passed to the adapter as is.
     */
    public Object vote;

    public UpdateVotingBarLambda(VotingStatsAdapter mixedListAdapter, VotingDetailFragment votingDetailFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = mixedListAdapter;
        this.fragment = votingDetailFragment;
    }

    @Override
    public final Object invoke(Object model, Object continuation) {
        return ((UpdateVotingBarLambda) create((VotingVotesModel) model, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object model, Continuation coroutineContinuation) {
        UpdateVotingBarLambda updateVotingBarLambda = new UpdateVotingBarLambda(this.adapter, this.fragment, coroutineContinuation);
        updateVotingBarLambda.vote = model;
        return updateVotingBarLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VotingVotesModel votingVotesModel = (VotingVotesModel) this.vote;
        this.adapter.setVotes(votingVotesModel);
        // The fragment's binding is cast to ScreenWithListBinding2, so it must be of that type. A
        // missing app bar or right button just skips the visibility step.
        DsAppBar appBar = ((ScreenWithListBinding2) this.fragment.getBinding2()).appBar;
        if (appBar != null) {
            View btnRight = appBar.getBtnRight();
            if (btnRight != null) {
                // The button shows unless the model reports the vote canceled, and a null model
                // counts as not canceled. For example, isCanceled true gives true ^ true = false,
                // so the button is GONE.
                btnRight.setVisibility((votingVotesModel == null ? false : votingVotesModel.isCanceled()) ^ true ? View.VISIBLE : View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}

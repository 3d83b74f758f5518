/*
 * Binds one contest candidate into a search-screen row as a two-argument Kotlin suspend lambda.
 * Its input is a Pair whose second element is a ContestCandidateModel, and it shows the thumbnail,
 * name and introduction in the avatar, title and empty-text views. create makes a new instance
 * that holds the pair, and invoke runs that instance straight through to Unit without suspending.
 */
package app.contest;

import com.drasavio.android.model.ContestCandidateModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.binding.SearchScreenBinding3;
import kotlin.ResultKt;
import adapters.BindingAdapters;

public final class CandidateBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value passed to create; read as a Pair whose second element is a ContestCandidateModel, and
     * it may be null.
     */
    public Object candidatePair;
    public final SearchScreenBinding3 binding;

    public CandidateBinder(SearchScreenBinding3 binding, Continuation $completion) {
        super(2, $completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        CandidateBinder invokeSuspend = new CandidateBinder(this.binding, $completion);
        invokeSuspend.candidatePair = value;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object pair, Object coroutineContinuation) {
        // Each call builds a fresh instance through create, so separate emissions never share one
        // candidatePair.
        return ((CandidateBinder) create((Pair) pair, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine resumed with one, before any view is touched.
        ResultKt.throwOnFailure($result);
        Pair pair = (Pair) this.candidatePair;
        // A null pair or a null second element passes null to all three views instead of reading
        // the model.
        BindingAdapters.loadImage(this.binding.avatar, pair == null || pair.getSecond() == null ? null : ((ContestCandidateModel) pair.getSecond()).getThumbnail());
        this.binding.titleText.setText(pair == null || pair.getSecond() == null ? null : ((ContestCandidateModel) pair.getSecond()).getName());
        this.binding.emptyText.setText(pair != null && pair.getSecond() != null ? ((ContestCandidateModel) pair.getSecond()).getIntroduction() : null);
        return Unit.INSTANCE;
    }
}

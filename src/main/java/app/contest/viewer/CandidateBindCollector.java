/*
 * Shows one candidate on a screen binding each time a value is collected. The value is a kotlin
 * Pair whose second element is read as a ContestCandidateModel. invoke calls create, which builds
 * a new instance holding the shared binding and stores the emitted pair, and then runs
 * invokeSuspend once. invokeSuspend never suspends and always returns Unit.
 */
package app.contest.viewer;

import com.drasavio.android.model.ContestCandidateModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.SearchScreenBinding3;
import adapters.BindingAdapters;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CandidateBindCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchScreenBinding3 binding;
    /**
     * Set only by create. It is read back as a Pair and may be null.
     */
    public Object pair;

    public CandidateBindCollector(SearchScreenBinding3 searchScreenBinding3, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = searchScreenBinding3;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        CandidateBindCollector candidateBindCollector = new CandidateBindCollector(this.binding, coroutineContinuation);
        candidateBindCollector.pair = obj;
        return candidateBindCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value is cast to Pair before create, so a value of any other type fails here
        // with a ClassCastException.
        return ((CandidateBindCollector) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.pair;
        ContestCandidateModel candidate;
        // A null pair or a null second element gives null for all three views, because the same
        // check is repeated in each line. The avatar gets the thumbnail, titleText gets the name
        // and emptyText gets the introduction.
        BindingAdapters.loadImage(this.binding.avatar, pair != null && (candidate = (ContestCandidateModel) pair.getSecond()) != null ? candidate.getThumbnail() : null);
        this.binding.titleText.setText(pair != null && (candidate = (ContestCandidateModel) pair.getSecond()) != null ? candidate.getName() : null);
        this.binding.emptyText.setText(pair != null && (candidate = (ContestCandidateModel) pair.getSecond()) != null ? candidate.getIntroduction() : null);
        return Unit.INSTANCE;
    }
}

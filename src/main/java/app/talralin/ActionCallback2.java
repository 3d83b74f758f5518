/*
 * Each emitted game state arrives through invoke. invoke builds a fresh instance through create
 * that holds that state, then runs invokeSuspend on it. invokeSuspend reads the state's game info
 * and fills the bound dialog's goal bar and caption.
 */
package app.talralin;

import com.drasavio.android.game.model.TalraLinGiftInfo;
import com.drasavio.android.game.model.TalraLinGiftModel;

import app.ui.binding.ProgressListBinding2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collector of the gift-goal game (TalraLinViewInit): each game state sets the dialog's goal bar
 * to the stars sent out of the goal, with the caption "sum/goal".
 */
public final class ActionCallback2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final ProgressListBinding2 binding;
    public final GiftDialogFragment fragment;

    public ActionCallback2(ProgressListBinding2 binding, GiftDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every call gets its own instance, with the emitted value kept in model for invokeSuspend
        // to read.
        ActionCallback2 callback = new ActionCallback2(binding, fragment, continuation);
        callback.model = obj;
        return callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionCallback2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the model is read.
        ResultKt.throwOnFailure(obj);
        TalraLinGiftModel giftModel = (TalraLinGiftModel) this.model;
        TalraLinGiftInfo info = giftModel != null ? giftModel.getGameInfo() : null;
        // A game not loaded yet shows 0 of 0.
        long sum = info != null && info.getSum() != null ? info.getSum() : 0L;
        long goal = info != null && info.getGoal() != null ? info.getGoal() : 0L;
        // The max is kept at 1 or more, so a zero or missing goal still gives the bar a positive
        // range. For example, goal 0 gives max 1.
        binding.progressBar.setMax((int) Math.max(1L, goal));
        // Progress is capped at that max. Sum 120 with goal 100 shows a full bar, while the
        // caption below still reads 120/100.
        binding.progressBar.setProgress((int) Math.min(sum, Math.max(1L, goal)));
        binding.captionText.setText(sum + "/" + goal);
        return Unit.INSTANCE;
    }
}

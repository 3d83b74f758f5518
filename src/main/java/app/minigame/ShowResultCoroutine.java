package app.minigame;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.z_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.concurrent.CoroutineContinuation;
import app.concurrent.intrinsics.CoroutineSingletons;
import app.concurrent.lambda.SuspendLambda;
import app.minigame2.MiniGameViewModel2;
import app.util.ResultUtils;

/**
 * Continues from the day dialog: when selected, opens item input; otherwise builds choices from
 * the days and opens the wheel.
 */
public final class ShowResultCoroutine extends SuspendLambda implements Function1 {
    
    public final DaySelectDialog dialog;
    
    public ShowResultCoroutine(final DaySelectDialog dialog, final CoroutineContinuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final CoroutineContinuation create(final CoroutineContinuation continuation) {
        return new ShowResultCoroutine(this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        return ((ShowResultCoroutine)this.create((CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final DaySelectDialog dialog = this.dialog;
        if (dialog.selected) {
            new ItemInputDialog().showWithTag(dialog.getParentFragmentManager(), ResultUtils.tagFor(Reflection.getOrCreateKotlinClass(ItemInputDialog.class)));
        }
        else {
            final MiniGameViewModel2 miniGameViewModel2 = (MiniGameViewModel2)dialog.viewModel.getValue();
            final Iterable days = (Iterable)dialog.days;
            // Days are turned into their integer text, e.g. 1, 2, 3 become "1", "2", "3";
            // fractions are truncated by intValue.
            final ArrayList<String> list = new ArrayList<String>(z_2.m(days, 10));
            for (final Number number : (Iterable<Number>)days) {
                list.add(String.valueOf(number.intValue()));
            }
            miniGameViewModel2.setChoices(dialog.getString(2132019839), list);
            final GameTurntableDialog gameTurntableDialog = new GameTurntableDialog();
            // Started as a non-viewer so no earlier result is replayed.
            final Pair[] array = { new Pair<>("KEY_VIEWER_START", Boolean.FALSE) };
            gameTurntableDialog.setArguments(com.bumptech.glide.e_2.c(array));
            gameTurntableDialog.showDialog(dialog.getParentFragmentManager());
        }
        return Unit.INSTANCE;
    }
}

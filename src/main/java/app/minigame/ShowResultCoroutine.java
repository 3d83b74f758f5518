/*
 * Coroutine body run after the DaySelectDialog choice is confirmed. When getSelected is true, it
 * opens an ItemInputDialog so choices can be entered by hand. Otherwise it turns the dialog's day
 * numbers into wheel labels, stores them as the view model's choices along with a string resource,
 * and opens a GameTurntableDialog with KEY_VIEWER_START set to false. Both dialogs are shown
 * through the parent fragment manager, and the body always returns Unit.
 */
package app.minigame;

import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.minigame2.MiniGameViewModel2;
import app.util.ClassTags;
import kotlin.ResultKt;

public final class ShowResultCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final DaySelectDialog dialog;
    
    public ShowResultCoroutine(final DaySelectDialog dialog, final Continuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new ShowResultCoroutine(this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        return ((ShowResultCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final DaySelectDialog dialog = this.dialog;
        if (dialog.getSelected()) {
            new ItemInputDialog().showWithTag(dialog.getParentFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ItemInputDialog.class)));
        }
        else {
            final MiniGameViewModel2 miniGameViewModel2 = dialog.getViewModel();
            final Iterable days = (Iterable)dialog.getDays();
            // The initial capacity is the size of days, or 10 when days is not a Collection.
            final ArrayList<String> list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(days, 10));
            for (final Number number : (Iterable<Number>)days) {
                // Each number is cut to an int and written in decimal, so days 1, 7 and 30 become
                // "1", "7" and "30".
                list.add(String.valueOf(number.intValue()));
            }
            // The choices are stored before the turntable opens, so its choices collector sees the
            // new labels from its first emission.
            miniGameViewModel2.setChoices(dialog.getString(2132019839), list);
            final GameTurntableDialog gameTurntableDialog = new GameTurntableDialog();
            final Pair[] array = { new Pair<>("KEY_VIEWER_START", Boolean.FALSE) };
            // The arguments are set before the dialog is shown, so the flag is present from the
            // start.
            gameTurntableDialog.setArguments(BundleKt.bundleOf(array));
            gameTurntableDialog.showDialog(dialog.getParentFragmentManager());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Initial setup for DaySelectDialog, run as a coroutine body with no suspension point. It selects
 * the top option through setDayChecked(true), then attaches listeners to the close button, both
 * option containers and the confirm button. The containers use ToggleClickListener modes 0 and 1,
 * and the confirm button uses ResultDialogClickListener mode 1, which launches
 * ShowResultCoroutine.
 */
package app.minigame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.ChannelHeaderBinding5;
import kotlin.ResultKt;

public final class ResultSetupCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final DaySelectDialog dialog;
    
    public ResultSetupCoroutine(final DaySelectDialog dialog, final Continuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new ResultSetupCoroutine(this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        // Builds a fresh instance for the continuation and runs it at once, always returning Unit.
        return ((ResultSetupCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final int defaultValue = DaySelectDialog.DEFAULT_VALUE;
        final DaySelectDialog dialog = this.dialog;
        // The dialog opens with the top choice selected, because ToggleClickListener maps
        // containerTop to true and containerBottom to false.
        dialog.setDayChecked(true);
        final ChannelHeaderBinding5 channelHeaderBinding5 = (ChannelHeaderBinding5)dialog.getBinding();
        // Mode 0 on the close button only dismisses, with no value stored in the view model.
        channelHeaderBinding5.appBar.setOnCloseClick(new ResultDialogClickListener(dialog, 0));
        channelHeaderBinding5.containerTop.setOnClickListener(new ToggleClickListener(channelHeaderBinding5, dialog, 0));
        channelHeaderBinding5.containerBottom.setOnClickListener(new ToggleClickListener(channelHeaderBinding5, dialog, 1));
        // Mode 1 on the confirm button saves the selection and moves on to the next dialog.
        channelHeaderBinding5.button.setOnClickListener(new ResultDialogClickListener(dialog, 1));
        return Unit.INSTANCE;
    }
}

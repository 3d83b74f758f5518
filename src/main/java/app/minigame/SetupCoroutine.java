/*
 * Initial setup for GameTurntableDialog, run as a coroutine body with no suspension point. It
 * makes the dialog cancelable, ties the wheel segments to the view model's choices and the
 * subtitle to its theme while the dialog is started, and observes the last result through
 * ObserverDispatcher. The view model's shouldRefresh flag sets the wheel's role: it goes to
 * setViewer, hides the extra button when true, and together with getViewerStart decides whether
 * the wheel spins at once to the last stored result. Listeners are then attached to the container,
 * spin button, button and avatar.
 */
package app.minigame;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.base.dialog.ObserverDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lifecycle.ViewModelUtils;
import clicks.ClickCallbackListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.binding.LuckyWheelBinding;
import kotlin.ResultKt;
import app.widget.DispatchRunnable;

import com.drasavio.commoncomponents.luckywheel.LuckyWheel;
import com.drasavio.socket.model.MiniGameDataResultModel;
import com.drasavio.socket.model.MiniGameResultModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final GameTurntableDialog dialog;
    
    public SetupCoroutine(final GameTurntableDialog dialog, final Continuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new SetupCoroutine(this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        return ((SetupCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final GameTurntableDialog dialog = this.dialog;
        // The dialog is made cancelable here, so ClickHandler mode 0 on the container is able to
        // dismiss it.
        dialog.setCancelable(true);
        final StateFlow choices = dialog.getViewModel().getChoices();
        final WheelListCoroutine wheelListCoroutine = new WheelListCoroutine(dialog, null);
        final Lifecycle.State started = Lifecycle.State.STARTED;
        // WheelListCoroutine rebuilds the segments on each emission of choices, but only while the
        // dialog is at least STARTED.
        ViewModelUtils.collectWhenStarted(dialog, choices, started, wheelListCoroutine);
        final LuckyWheelBinding luckyWheelBinding = (LuckyWheelBinding)dialog.getBinding();
        luckyWheelBinding.container.setOnClickListener(new ClickHandler(dialog, 0));
        luckyWheelBinding.title.setText(dialog.getString(2132019932));
        // The button shows only when shouldRefresh is false and enabled is true; for example,
        // shouldRefresh=false with enabled=false gives GONE.
        final int visibility = (!dialog.getViewModel().getShouldRefresh() && dialog.getViewModel().getEnabled()) ? View.VISIBLE : View.GONE;
        final View button = luckyWheelBinding.button;
        button.setVisibility(visibility);
        final boolean shouldRefresh = dialog.getViewModel().getShouldRefresh();
        final LuckyWheel wheel = luckyWheelBinding.wheel;
        wheel.setViewer(shouldRefresh);
        luckyWheelBinding.container.setVisibility(View.VISIBLE);
        // The wheel spins at start only when both flags hold; when there is no last result, the
        // coroutine receives null data and skips the spin.
        if (dialog.getViewModel().getShouldRefresh() && dialog.getViewerStart()) {
            final MiniGameResultModel lastResult = dialog.getViewModel().getLastResult();
            final MiniGameDataResultModel data = lastResult != null ? lastResult.getData() : null;
            ViewModelUtils.launch(dialog, new StartWheelCoroutine(data, dialog, null));
        }
        // The subtitle follows the theme with the same STARTED rule as the segments.
        ViewModelUtils.collectWhenStarted(dialog, dialog.getViewModel().getTheme(), started, new ResultTextCoroutine(luckyWheelBinding, null));
        ViewModelUtils.collectFlow(dialog, dialog.getViewModel().getLastResultFlow(), new ObserverDispatcher(dialog, 2));
        final DispatchRunnable dispatchRunnable = new DispatchRunnable(8, dialog, luckyWheelBinding);
        final View spinButton = wheel.spinButton;
        // A wheel without a spin button gets no spin listener.
        if (spinButton != null) {
            spinButton.setOnClickListener(new ClickCallbackListener(dispatchRunnable, 0));
        }
        // Mode 1 on the button opens the item input dialog, and mode 2 on the avatar filters the
        // banners and closes the dialog.
        button.setOnClickListener(new ClickHandler(dialog, 1));
        final ClickHandler clickHandler2 = new ClickHandler(dialog, 2);
        luckyWheelBinding.avatar.setOnClickListener(clickHandler2);
        return Unit.INSTANCE;
    }
}

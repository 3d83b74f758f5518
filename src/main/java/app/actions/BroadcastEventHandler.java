/*
 * Acts as a one-argument Kotlin function that the view model hands out as a listener. Each call
 * either sends a local broadcast on the shared event filter action, carrying an event name and a
 * data extra, or starts a coroutine in a view-model scope. Broadcast failures are caught and
 * logged under the view model's tag, so those branches never throw to the caller. Every branch
 * returns Unit.
 */
package app.actions;

import android.content.Intent;

import com.drasavio.android.base.MainApplication;

import app.base.BaseViewModel;
import app.live.EventResultHandler;
import app.media.AppLogger;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The mode selects the body: 0 broadcasts a balance change, 1 broadcasts an inbox
// change, any other value launches BroadcastUserInfoCoroutine.

public final class BroadcastEventHandler implements Function1 {
    public final MainViewModel viewModel;
    /**
     * Final and fixed at construction, so one instance always runs the same branch; a separate
     * instance is needed for each kind of event.
     */
    public final int mode;

    public BroadcastEventHandler(MainViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                try {
                    Intent intent = new Intent("COMMOM_EVENT_FILTER");
                    intent.putExtra("event", "balance_change");
                    // String.valueOf turns a null argument into the text "null" rather than
                    // failing, so receivers see a string in every case; an argument of 12.5 is
                    // sent as "12.5".
                    intent.putExtra("data", String.valueOf(o));
                    var holder = MainApplication.appHolder;
                    LocalBroadcastManager.getInstance(MainApplication.getAppContext()).sendBroadcast(intent);
                } catch (Exception exception) {
                    AppLogger.error(viewModel.getTAG2(), "listenerSocket", exception);
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    Intent intent = new Intent("COMMOM_EVENT_FILTER");
                    intent.putExtra("event", "inbox_change");
                    // This branch ignores the argument and always sends the boolean true as data.
                    intent.putExtra("data", true);
                    var holder = MainApplication.appHolder;
                    LocalBroadcastManager.getInstance(MainApplication.getAppContext()).sendBroadcast(intent);
                } catch (Exception exception) {
                    AppLogger.error(viewModel.getTAG2(), "listenerInBoxChange", exception);
                }
                return Unit.INSTANCE;
            default:
                // Ignores the argument; the scope is built with a no-op error handler, and
                // CoroutineStart.DEFAULT with the empty context schedules the coroutine as soon as
                // launch returns.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new NoOpErrorHandlerB(2, null), new EventResultHandler(14), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new BroadcastUserInfoCoroutine(viewModel, null));
                return Unit.INSTANCE;
        }
    }
}

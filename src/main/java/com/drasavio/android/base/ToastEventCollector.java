/*
 * Collects one-shot events from a Kotlin flow on behalf of an activity and handles each one by
 * runtime type. Toast messages are shown with Android's Toast, and a FlagEvent picks one of two
 * loading calls. A PairRangeEvent is passed to the activity, and a DefaultSingleEvent triggers
 * back handling. Any other event is ignored.
 */
package com.drasavio.android.base;

import kotlinx.coroutines.flow.FlowCollector;

import android.widget.Toast;

import app.base.BaseActivity;
import app.base.DefaultSingleEvent;
import app.base.FlagEvent;
import app.base.PairRangeEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ToastEventCollector implements FlowCollector {
    public final BaseActivity activity;

    public ToastEventCollector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        OnSingleEvent onSingleEvent = (OnSingleEvent) obj;
        boolean isToastMessage = onSingleEvent instanceof OnSingleEvent.OnToastMessage;
        BaseActivity activityHost = this.activity;
        if (isToastMessage) {
            OnSingleEvent.OnToastMessage onToastMessage = (OnSingleEvent.OnToastMessage) onSingleEvent;
            String content = onToastMessage.getContent();
            int stringID = onToastMessage.getStringID();
            int time = onToastMessage.getTime();
            // Supplied text wins over the resource id. The string resource is looked up only when
            // content is null.
            if (content == null) {
                content = activityHost.getResources().getString(stringID);
            }
            // The event's time value is used as the Toast duration. The toast is built on the
            // application context rather than on the activity itself.
            Toast.makeText(activityHost.getApplicationContext(), content, time).show();
        } else if (onSingleEvent instanceof FlagEvent) {
            // A true flag calls the static showDefaultLoading with the activity, and a false flag
            // calls showLoadingDialog on it.
            if (((FlagEvent) onSingleEvent).enabled) {
                BaseActivity.showDefaultLoading(activityHost);
            } else {
                activityHost.showLoadingDialog();
            }
        } else if (onSingleEvent instanceof PairRangeEvent) {
            activityHost.onEventReceived((PairRangeEvent) onSingleEvent);
        } else if (onSingleEvent instanceof DefaultSingleEvent) {
            activityHost.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Collects one-shot events from a Kotlin flow for a fragment and routes each one by its runtime
 * type. Toast messages are shown by the fragment, and a FlagEvent resets or stops its session
 * timer. Pair-range and timeout events are forwarded to the host activity, and a
 * DefaultSingleEvent navigates up. Events of any other type, or null, match no branch and are
 * ignored.
 */
package com.drasavio.android.base;

import kotlinx.coroutines.flow.FlowCollector;

import app.base.BaseFragment;
import app.base.DefaultSingleEvent;
import app.base.FlagEvent;
import app.base.PairRangeEvent;
import app.base.TimeoutEvent;
import app.base.BaseActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FragmentEventCollector implements FlowCollector {
    public final BaseFragment fragment;

    public FragmentEventCollector(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        OnSingleEvent onSingleEvent = (OnSingleEvent) obj;
        boolean isToastMessage = onSingleEvent instanceof OnSingleEvent.OnToastMessage;
        BaseFragment baseFragment = this.fragment;
        if (isToastMessage) {
            OnSingleEvent.OnToastMessage onToastMessage = (OnSingleEvent.OnToastMessage) onSingleEvent;
            String content = onToastMessage.getContent();
            // The arguments are passed in a different order from the event's getters: string id,
            // then time, then content text.
            baseFragment.displayToast(onToastMessage.getStringID(), onToastMessage.getTime(), content);
        } else if (onSingleEvent instanceof FlagEvent) {
            if (((FlagEvent) onSingleEvent).enabled) {
                baseFragment.resetSessionTimer();
            } else {
                baseFragment.stopSessionTimer();
            }
        } else if (onSingleEvent instanceof PairRangeEvent) {
            BaseActivity activityHost = baseFragment.getSessionHost();
            // getSessionHost can return null. The event is then dropped, not kept or retried.
            if (activityHost != null) {
                activityHost.onEventReceived((PairRangeEvent) onSingleEvent);
            }
        } else if (onSingleEvent instanceof TimeoutEvent) {
            // Only the delay value reaches the host, through onStatusChanged, not the event
            // itself.
            int delayMillis = ((TimeoutEvent) onSingleEvent).delayMillis;
            BaseActivity activityHost2 = baseFragment.getSessionHost();
            if (activityHost2 != null) {
                activityHost2.onStatusChanged(delayMillis);
            }
        } else if (onSingleEvent instanceof DefaultSingleEvent) {
            baseFragment.navigateUp();
        }
        return Unit.INSTANCE;
    }
}

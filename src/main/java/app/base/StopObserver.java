/*
 * Runs a deferred action each time the observed lifecycle owner stops. This can happen many times
 * across start and stop cycles.
 */
package app.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.campaign.DeferredAction;
import kotlin.jvm.functions.Function0;

public final class StopObserver implements DefaultLifecycleObserver {

    public final Function0 action;

    public StopObserver(DeferredAction deferredAction) {
        this.action = deferredAction;
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.action.invoke();
    }
}

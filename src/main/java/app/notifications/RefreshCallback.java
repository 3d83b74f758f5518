/*
 * No-argument callback for SettingsNotificationFragment: variant 0 hides the loading state, any
 * other variant re-sends the view model's current events value.
 */
package app.notifications;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshCallback implements Function0<Object> {

	public final SettingsNotificationFragment fragment;
	public final int variant;

	public RefreshCallback(SettingsNotificationFragment fragment, int i) {
		this.variant = i;
		this.fragment = fragment;
	}

	public final Object invoke() {
		SettingsNotificationFragment fragment = this.fragment;
		switch (this.variant) {
			case 0: {
				int i = SettingsNotificationFragment.defaultState;
				fragment.hideLoading();
				break;
			}
			default: {
				int i = SettingsNotificationFragment.defaultState;
				// re-emit the current value so observers refresh
				MutableLiveData events = fragment.getViewModel().events;
				// setValue dispatches to active observers even when the value is unchanged, and
				// must run on the main thread.
				events.setValue(events.getValue());
			}
		}
		return Unit.INSTANCE;
	}
}

/*
 * Click handler for SettingsNotificationFragment with three behaviours: variant 0 dismisses the
 * fragment, variant 1 toggles muting, and any other variant opens NotificationSettingsFragment in
 * the child fragment manager.
 */
package app.notifications;

import android.view.View;

import com.drasavio.android.model.NotificationMuteModel;

import kotlin.jvm.internal.Reflection;

public final class MuteToggleClickListener implements View.OnClickListener {

	public final SettingsNotificationFragment fragment;
	public final int variant;

	public MuteToggleClickListener(SettingsNotificationFragment fragment, int position) {
		this.variant = position;
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		SettingsNotificationFragment fragment = this.fragment;
		switch (this.variant) {
			case 0: {
				int i = SettingsNotificationFragment.defaultState;
				fragment.dismissAllowingStateLoss();
				return;
			}
			case 1: {
				int i = SettingsNotificationFragment.defaultState;
				NotificationMuteModel value = (NotificationMuteModel) fragment.getViewModel().eventsLive.getValue();
				// A missing value is treated like muted: startTimer(0, ...) is called, and
				// NotificationCallback(fragment, 1) turns its result into a toast; otherwise
				// NotificationTypeDialog is shown, and when it is destroyed
				// RefreshCallback(fragment, 1) re-sends events so observers redraw.
				if (value == null || value.isMuted()) {
					fragment.getViewModel().startTimer(0, new NotificationCallback(fragment, 1));
				} else {
					RefreshCallback refreshCallback = new RefreshCallback(fragment, 1);
					NotificationTypeDialog dialog = new NotificationTypeDialog();
					dialog.setOnDestroy((kotlin.jvm.functions.Function0) refreshCallback);
					dialog.showWithTag(fragment.getChildFragmentManager(), app.util.ClassTags.tagOf(Reflection.getOrCreateKotlinClass(NotificationTypeDialog.class)));
				}
				return;
			}
			default: {
				int i = SettingsNotificationFragment.defaultState;
				new NotificationSettingsFragment().show(fragment.getChildFragmentManager());
			}
		}
	}
}

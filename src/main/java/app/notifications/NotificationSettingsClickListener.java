/*
 * Variant 0 dismisses NotificationSettingsFragment; any other variant opens the system
 * notification settings for this app.
 */
package app.notifications;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

public final class NotificationSettingsClickListener implements View.OnClickListener {

	public final NotificationSettingsFragment fragment;
	public final int variant;

	public NotificationSettingsClickListener(NotificationSettingsFragment fragment, int position) {
		this.variant = position;
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		NotificationSettingsFragment fragment = this.fragment;
		switch (this.variant) {
			case 0: {
				int i = NotificationSettingsFragment.defaultState;
				fragment.dismissAllowingStateLoss();
				return;
			}
			default: {
				int bundle = NotificationSettingsFragment.defaultState;
				// Any exception, such as from requireContext() on a detached fragment or from no
				// activity handling the intent, is swallowed, so the click then does nothing.
				try {
					Intent intent1 = new Intent();
					// From API 26 the package also goes under the platform's EXTRA_APP_PACKAGE
					// key; every path adds the app_package and app_uid extras.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						intent1.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
						intent1.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName());
					} else {
						intent1.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
					}
					intent1.putExtra("app_package", fragment.requireContext().getPackageName());
					intent1.putExtra("app_uid", fragment.requireContext().getApplicationInfo().uid);
					fragment.requireContext().startActivity(intent1);
				} catch (Exception e) {}
			}
		}
	}
}

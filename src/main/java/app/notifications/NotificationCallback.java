/*
 * Callback for SettingsNotificationFragment with two variants. Variant 0 takes the chosen
 * NotificationTypeModel, shows the loading state and launches updateNotificationTypeCoroutine with
 * RefreshCallback(fragment, 0), which hides loading again; the same callback also goes to
 * ResultHandler(7, ...). Any other variant takes a Boolean, ignores its value and shows a toast.
 * Both return Unit.
 */
package app.notifications;

import com.drasavio.android.model.NotificationTypeModel;

import app.base.BaseViewModel;
import app.chat2.ResultHandler;
import app.ext.ToastExt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationCallback implements Function1<Object, Object> {

	public final SettingsNotificationFragment fragment;
	public final int variant;

	public NotificationCallback(SettingsNotificationFragment fragment, int i) {
		this.variant = i;
		this.fragment = fragment;
	}

	public final Object invoke(Object object) {
		SettingsNotificationFragment fragment = this.fragment;
		switch (this.variant) {
			case 0: {
				NotificationTypeModel notificationTypeModel = (NotificationTypeModel) object;
				int i = SettingsNotificationFragment.defaultState;
				fragment.showLoading();
				GiftViewModel viewModel = fragment.getViewModel();
				RefreshCallback refreshCallback = new RefreshCallback(fragment, 0);
				viewModel.getClass();
				// launch with EmptyCoroutineContext and CoroutineStart.DEFAULT schedules the
				// coroutine at once in the view model scope; this method returns without waiting
				// for it.
				BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(7, viewModel, refreshCallback), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UpdateNotificationTypeCoroutineKt.updateNotificationTypeCoroutine(viewModel, notificationTypeModel, (kotlin.jvm.functions.Function0) refreshCallback, continuation));
				break;
			}
			default: {
				((Boolean) object).booleanValue();
				int i = SettingsNotificationFragment.defaultState;
				// string resource id of the success message
				ToastExt.showToast(fragment, fragment.getString(2132023169), 0);
			}
		}
		return Unit.INSTANCE;
	}
}

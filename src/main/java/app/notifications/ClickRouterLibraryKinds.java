package app.notifications;

import android.view.View;
import com.drasavio.android.ui.account.menu.privacy.password.CreatePasswordLoginFragment;
import app.base.BaseViewModel;
import app.premium.PurchaseErrorHandler;
import app.share.BalanceFragment;
import app.share.Presenter;
import app.share.SettingsCoroutine;
import app.share.SettingsSyncCoroutine;
import app.share.ShareActionCallback;
import app.share.ShareProfileSheet;
import app.ui.binding.SettingsListBinding;
import app.ui.channel.FollowerListFragment;

/**
 * The variants of ClickRouter that no code of the app constructs and that can't compile, moved out
 * of it word for word: 20 (app.ui.channel.FollowerListFragment, which exists nowhere; the built
 * followers.FollowersFragment is no dialog), 28 (CreatePasswordLoginFragment.DEFAULT_STATE and
 * submitPassword, which it lacks: its submit button sends the password inline), 25 (app.share.ShareProfileSheet),
 * 2 (SettingsListBinding.actionRow, a row that its layout lacks) and 24 (app.share.BalanceFragment
 * and ShareActionCallback), which exist nowhere, so this file stays out of the build. The other
 * variants are back in ClickRouter.
 */
public final class ClickRouterLibraryKinds implements View.OnClickListener {

	public final Object target;
	public final int variant;

	public ClickRouterLibraryKinds(Object obj, int i) {
		this.variant = i;
		this.target = obj;
	}

	public final void onClick(View view) {
		switch (this.variant) {
			case 20: {
				int i = FollowerListFragment.SCREEN_MODE;
				((FollowerListFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 28: {
				int i = CreatePasswordLoginFragment.DEFAULT_STATE;
				((CreatePasswordLoginFragment) this.target).submitPassword();
				return;
			}
			case 25: {
				int i = ShareProfileSheet.DEFAULT_INDEX;
				((ShareProfileSheet) this.target).dismissAllowingStateLoss();
				return;
			}
			case 2: {
				int i = SettingsNotificationFragment.defaultState;
				((SettingsListBinding) this.target).actionRow.performClick();
				return;
			}
			case 24: {
				int i = BalanceFragment.DEFAULT_STATE;
				BalanceFragment fragment = (BalanceFragment) this.target;
				// Progress is shown before the request; callback and callback2 are the two
				// completion paths that should end it.
				fragment.showProgress();
				Presenter presenter = fragment.getViewModel();
				ShareActionCallback callback = new ShareActionCallback(fragment, 2);
				ShareActionCallback callback2 = new ShareActionCallback(fragment, 3);
				presenter.getClass();
				BaseViewModel.launchInBackground(presenter, BaseViewModel.createViewModelScope(presenter, false, new SettingsCoroutine(callback2, presenter, null), new PurchaseErrorHandler(25), 15), null, new SettingsSyncCoroutine(presenter, callback, callback2, null), 3);
				return;
			}
		}
	}
}

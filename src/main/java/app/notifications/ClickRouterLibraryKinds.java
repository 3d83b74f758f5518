package app.notifications;

import android.app.DatePickerDialog;
import android.view.View;
import android.webkit.WebView;
import com.drasavio.android.ui.account.menu.privacy.password.CreatePasswordLoginFragment;
import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.login.OnboardingFragment;
import app.base.BaseViewModel;
import app.dialogs2.ReportPostFragment;
import app.dialogs2.UnlockBalanceDialog;
import app.password.VideoTrimFragment;
import app.post2.ExclusivePostDialog;
import app.post2.PostPreviewFragment;
import app.premium.PremiumDetailBottomSheet;
import app.premium.PremiumDialogFragment;
import app.premium.PurchaseErrorHandler;
import app.share.BalanceFragment;
import app.share.Presenter;
import app.share.SettingsCoroutine;
import app.share.SettingsSyncCoroutine;
import app.share.ShareActionCallback;
import app.share.ShareBottomSheet;
import app.share.ShareProfileSheet;
import app.space.edit.DateSetListener;
import app.ui.binding.DialogActionBinding;
import app.ui.binding.MethodDetailBinding2;
import app.ui.binding.ScannerBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.WebContentBinding;
import app.ui.channel.FollowerListFragment;
import login.TextLinkFragment;
import login.TurnstileFragment;
import java.util.Calendar;
import java.util.List;

/**
 * The variants of ClickRouter that no code of the app constructs, moved out of it word for word;
 * several are over screens that exist nowhere in the tree (an exclusive-post dialog, a follower
 * list, a profile share sheet, a share-tab balance screen), so this file stays out of the build.
 * Variant 19, the photo editor's emoji row, is back in ClickRouter.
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
			case 17: {
				ScannerBinding qrScanBinding = (ScannerBinding) this.target;
				// The frame's selected state mirrors the torch, so toggling both keeps icon and
				// light in step.
				if (qrScanBinding.frameImage.isSelected()) {
					qrScanBinding.barcodeView.getBarcodeView().setTorch(false);
					qrScanBinding.frameImage.setSelected(false);
				} else {
					qrScanBinding.barcodeView.getBarcodeView().setTorch(true);
					qrScanBinding.frameImage.setSelected(true);
				}
				return;
			}
			case 20: {
				int i = FollowerListFragment.SCREEN_MODE;
				((FollowerListFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 13: {
				int i = PremiumDialogFragment.DEFAULT_INDEX;
				((PremiumDialogFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 16: {
				int i = ReportPostFragment.DEFAULT_INDEX;
				((ReportPostFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 15: {
				int i = ReportPostFragment.DEFAULT_INDEX;
				((ReportPostFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 23: {
				int i = PostPreviewFragment.DEFAULT_MODE;
				((PostPreviewFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 28: {
				int i = CreatePasswordLoginFragment.DEFAULT_STATE;
				((CreatePasswordLoginFragment) this.target).submitPassword();
				return;
			}
			case 6: {
				List list = LoginFragment.DEFAULT_LIST;
				((MethodDetailBinding2) this.target).usdtAddressRow.performClick();
				return;
			}
			case 26: {
				int i = ShareBottomSheet.DEFAULT_INDEX;
				((ShareBottomSheet) this.target).dismissAllowingStateLoss();
				return;
			}
			case 25: {
				int i = ShareProfileSheet.DEFAULT_INDEX;
				((ShareProfileSheet) this.target).dismissAllowingStateLoss();
				return;
			}
			case 0: {
				int i = NotificationTypeDialog.defaultState;
				((NotificationTypeDialog) this.target).dismissAllowingStateLoss();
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
			case 22: {
				int i = ExclusivePostDialog.DEFAULT_STATE;
				((ExclusivePostDialog) this.target).dismissAllowingStateLoss();
				return;
			}
			case 12: {
				PremiumDetailBottomSheet premiumDetailBottomSheet = (PremiumDetailBottomSheet) this.target;
				// The listener runs before dismissal so it still sees the sheet attached.
				premiumDetailBottomSheet.getOnDismissListener().invoke();
				premiumDetailBottomSheet.dismissAllowingStateLoss();
				return;
			}
			case 8: {
				int i = OnboardingFragment.DEFAULT_STEP;
				OnboardingFragment fragment = (OnboardingFragment) this.target;
				fragment.getClass();
				// The picker opens on the stored year, month and day; month is zero-based as
				// Calendar uses it.
				DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), new DateSetListener(fragment, 2), fragment.year, fragment.month, fragment.day);
				Calendar instance = Calendar.getInstance();
				instance.set(fragment.year, fragment.month, fragment.day);
				// maxDate stops picking a later date; the local Calendar set above is not passed
				// to the dialog.
				dialog.getDatePicker().setMaxDate(fragment.maxDate);
				dialog.show();
				return;
			}
			case 5: {
				int i = TextLinkFragment.DEFAULT_ZERO;
				((TextLinkFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 14: {
				int i = UnlockBalanceDialog.DEFAULT_STATE;
				((DialogActionBinding) this.target).leftButton.performClick();
				return;
			}
			case 4: {
				int i = TurnstileFragment.DEFAULT_STATE;
				WebView webView = ((WebContentBinding) ((TurnstileFragment) this.target).getBinding()).webView;
				// The WebView is blanked and destroyed before dismissal so the page stops running
				// and releases its resources.
				if (webView != null) {
					webView.clearHistory();
					webView.loadUrl("about:blank");
					webView.removeAllViews();
					webView.destroy();
				}
				((TurnstileFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			default: {
				int i = VideoTrimFragment.DEFAULT_STATE;
				((VideoTrimFragment) this.target).dismissAllowingStateLoss();
				return;
			}
		}
	}
}

/*
 * Routes a click to an action chosen by variant, applied to target after a cast to the type that
 * variant expects. Most variants dismiss a dialog fragment, forward the click to a view inside a
 * binding with performClick, or run a callback the target holds. A few do more: gate an action
 * behind a passcode dialog, report a tapped emoji, toggle a scanner torch, open a date picker, or
 * tear down a web view before dismissing. Any variant without its own case falls to the default,
 * which treats target as a VideoTrimFragment.
 */
package app.notifications;

import android.os.Bundle;
import android.view.View;

import com.drasavio.android.ui.login.BannedAccountFragment;
import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.qr.QrCodeActivity;

import app.account.tfa.PasscodeEntryFragment;
import app.adapter2.BankListAdapter;
import app.base.BaseViewModel;
import app.fragment.FragmentRefreshAction;
import app.fragment.FragmentViewModel;
import app.fragment.OptionListFragment;
import app.fragment.ReportSubmitContinuation;
import app.password.ResetPasswordFragment;
import app.photoeditor.ui.EmojiSelectionListener;
import app.photoeditor.ui.EmojiViewHolder;
import app.payment.ui.SwitchLambda;
import app.premium.ActionCallbackViewHolder;
import app.premium.CallbackViewHolder;
import app.prefs.SharedPrefsStore;
import app.ui.binding.FollowerItemBinding;
import app.ui.binding.MethodDetailBinding2;
import app.ui.binding.ImageButtonBinding2;
import app.ui.binding.SwitchRowBinding;

import login.TelegramAuthFragment;

import java.util.List;
import android.app.DatePickerDialog;
import android.webkit.WebView;
import com.drasavio.android.ui.login.OnboardingFragment;
import app.dialogs2.ReportPostFragment;
import app.dialogs2.UnlockBalanceDialog;
import app.password.VideoTrimFragment;
import app.post2.ExclusivePostDialog;
import app.post2.PostPreviewFragment;
import app.premium.PremiumDetailBottomSheet;
import app.premium.PremiumDialogFragment;
import app.share.ShareBottomSheet;
import app.space.edit.DateSetListener;
import app.ui.binding.DialogActionBinding;
import app.ui.binding.ScannerBinding;
import app.ui.binding.WebContentBinding;
import login.TextLinkFragment;
import login.TurnstileFragment;
import java.util.Calendar;

/**
 * One listener class for many screens; variant decides how target is cast, so the pair must match
 * or the click throws ClassCastException.
 * Variants 2, 20, 24, 25 and 28, which nothing of the app constructs, are in ClickRouterLibraryKinds.
 */
public final class ClickRouter implements View.OnClickListener {

	public final Object target;
	public final int variant;

	/**
	 * Nothing is checked here, so the constructor never throws for a bad pair.
	 */
	public ClickRouter(Object obj, int i) {
		this.variant = i;
		this.target = obj;
	}

	/**
	 * The clicked view is ignored; the action depends only on variant and target, so one instance
	 * can serve several views.
	 */
	public final void onClick(View view) {
		switch (this.variant) {
			// dismissAllowingStateLoss, used by many cases here, still dismisses after the host
			// has saved its state, where plain dismiss would throw IllegalStateException; the
			// dismissal is then not kept in the saved state.
			case 27: {
				int i = ResetPasswordFragment.RESET_INIT_FLAG;
				((ResetPasswordFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 10: {
				((ActionCallbackViewHolder) this.target).onAction.invoke();
				return;
			}
			// performClick makes a tap on the row act like a tap on the switch, so the switch
			// toggles and its own click listener runs.
			case 1: {
				((SwitchRowBinding) this.target).switchView.performClick();
				return;
			}
			case 9: {
				int i = OptionListFragment.DEFAULT_POSITION;
				OptionListFragment fragment = (OptionListFragment) this.target;
				// When SharedPrefsStore.isTwoFaEnabled() is true, the action waits for the
				// passcode dialog, which runs SwitchLambda(fragment, 23) on entry; otherwise
				// ReportSubmitContinuation is launched at once with
				// FragmentRefreshAction(fragment, 0).
				if (SharedPrefsStore.INSTANCE.isTwoFaEnabled()) {
					PasscodeEntryFragment passcodeEntryFragment = new PasscodeEntryFragment();
					Bundle bundle = new Bundle();
					bundle.putBoolean("KEY_FROM_OTHER_SOURCE", true);
					passcodeEntryFragment.setArguments(bundle);
					passcodeEntryFragment.setOnEmailEntered((kotlin.jvm.functions.Function1) new SwitchLambda(fragment, 23));
					passcodeEntryFragment.showDialog(fragment.getChildFragmentManager());
				} else {
					FragmentViewModel viewModel = fragment.getViewModel();
					FragmentRefreshAction refreshAction = new FragmentRefreshAction(fragment, 0);
					// The getClass() result is discarded; the call throws NullPointerException
					// here if getViewModel() returned null.
					viewModel.getClass();
					BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, true, null, null, 62), null, new ReportSubmitContinuation(viewModel, null, refreshAction, null), 3);
				}
				return;
			}
			case 3: {
				int i = BannedAccountFragment.DEFAULT_FLAG;
				((ImageButtonBinding2) this.target).imageView.performClick();
				return;
			}
			case 11: {
				((CallbackViewHolder) this.target).onAction.invoke();
				return;
			}
			case 18: {
				// The launcher picks content by type: images only.
				((QrCodeActivity) this.target).getResultLauncher().launch("image/*", null);
				return;
			}
			case 7: {
				((TelegramAuthFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 21: {
				((FollowerItemBinding) this.target).avatarView.performClick();
				return;
			}
			case 19: {
				EmojiViewHolder viewHolder = (EmojiViewHolder) this.target;
				BankListAdapter adapter = viewHolder.adapter;
				EmojiSelectionListener listener = (EmojiSelectionListener) adapter.listener;
				if (listener != null) {
					int adapterPosition = viewHolder.getAdapterPosition();
					// getAdapterPosition() returns -1 when the holder has no bound position, such
					// as while its item is being removed, so the tap is dropped instead of
					// indexing the list with -1; with no listener set the tap also does nothing.
					if (adapterPosition == -1) {
						return;
					}
					listener.onEmojiSelected((String) ((List) adapter.items).get(adapterPosition));
					return;
				}
				return;
			}
			case 17: {
				ScannerBinding qrScanBinding = (ScannerBinding) this.target;
				// The frame image's selected state mirrors the torch: if selected, the torch goes
				// off and the image is deselected, otherwise both turn on, so repeated taps
				// alternate on, off, on.
				if (qrScanBinding.frameImage.isSelected()) {
					qrScanBinding.barcodeView.getBarcodeView().setTorch(false);
					qrScanBinding.frameImage.setSelected(false);
				} else {
					qrScanBinding.barcodeView.getBarcodeView().setTorch(true);
					qrScanBinding.frameImage.setSelected(true);
				}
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
			case 26: {
				int i = ShareBottomSheet.DEFAULT_INDEX;
				((ShareBottomSheet) this.target).dismissAllowingStateLoss();
				return;
			}
			case 22: {
				int i = ExclusivePostDialog.DEFAULT_STATE;
				((ExclusivePostDialog) this.target).dismissAllowingStateLoss();
				return;
			}
			case 12: {
				PremiumDetailBottomSheet premiumDetailBottomSheet = (PremiumDetailBottomSheet) this.target;
				// The dismiss callback runs before the sheet is dismissed; a null listener would
				// throw NullPointerException and leave the sheet open.
				premiumDetailBottomSheet.getOnDismissListener().invoke();
				premiumDetailBottomSheet.dismissAllowingStateLoss();
				return;
			}
			case 8: {
				int i = OnboardingFragment.DEFAULT_STEP;
				OnboardingFragment fragment = (OnboardingFragment) this.target;
				fragment.getClass();
				// The picker opens on fragment.year, month and day and reports the choice through
				// DateSetListener(fragment, 2); DatePickerDialog reads the month as zero-based, so
				// January is 0, and setMaxDate expects milliseconds since the epoch.
				DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), new DateSetListener(fragment, 2), fragment.year, fragment.month, fragment.day);
				Calendar instance = Calendar.getInstance();
				instance.set(fragment.year, fragment.month, fragment.day);
				dialog.getDatePicker().setMaxDate(fragment.maxDate);
				dialog.show();
				return;
			}
			case 6: {
				List list = LoginFragment.facebookPermissions;
				((MethodDetailBinding2) this.target).usdtAddressRow.performClick();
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
				// getBinding() must return a WebContentBinding; a null webView skips teardown but
				// the fragment is still dismissed.
				WebView webView = ((WebContentBinding) ((TurnstileFragment) this.target).getBinding()).webView;
				if (webView != null) {
					// Clearing history and loading about:blank replaces the current page before
					// child views are removed; destroy() comes last because a WebView must not be
					// used after it.
					webView.clearHistory();
					webView.loadUrl("about:blank");
					webView.removeAllViews();
					webView.destroy();
				}
				((TurnstileFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 0: {
				int i = NotificationTypeDialog.defaultState;
				((NotificationTypeDialog) this.target).dismissAllowingStateLoss();
				return;
			}
			// Every variant without a case above, including any out-of-range value, ends here.
			default: {
				int i = VideoTrimFragment.DEFAULT_STATE;
				((VideoTrimFragment) this.target).dismissAllowingStateLoss();
				return;
			}
		}
	}
}

package app.notifications;

import android.os.Bundle;
import android.view.View;

import com.drasavio.android.ui.login.BannedAccountFragment;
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
import app.ui.binding.ImageButtonBinding2;
import app.ui.binding.SwitchRowBinding;

import login.TelegramAuthFragment;

import java.util.List;

/**
 * One listener class for many screens; variant decides how target is cast, so the pair must match
 * or the click throws ClassCastException.
 */
public final class ClickRouter implements View.OnClickListener {

	public final Object target;
	public final int variant;

	public ClickRouter(Object obj, int i) {
		this.variant = i;
		this.target = obj;
	}

	public final void onClick(View view) {
		switch (this.variant) {
			case 27: {
				int i = ResetPasswordFragment.RESET_INIT_FLAG;
				((ResetPasswordFragment) this.target).dismissAllowingStateLoss();
				return;
			}
			case 10: {
				((ActionCallbackViewHolder) this.target).onAction.invoke();
				return;
			}
			case 1: {
				((SwitchRowBinding) this.target).switchView.performClick();
				return;
			}
			case 9: {
				int i = OptionListFragment.DEFAULT_POSITION;
				OptionListFragment fragment = (OptionListFragment) this.target;
				// With two-factor on, the passcode screen must succeed before the report is sent;
				// otherwise it is submitted directly.
				if (SharedPrefsStore.INSTANCE.isTwoFaEnabled()) {
					PasscodeEntryFragment passcodeEntryFragment = new PasscodeEntryFragment();
					Bundle bundle = new Bundle();
					// Tells the passcode screen it was opened from another flow rather than from
					// its own setup.
					bundle.putBoolean("KEY_FROM_OTHER_SOURCE", true);
					passcodeEntryFragment.setArguments(bundle);
					passcodeEntryFragment.setOnEmailEntered((kotlin.jvm.functions.Function1) new SwitchLambda(fragment, 23));
					passcodeEntryFragment.showDialog(fragment.getChildFragmentManager());
				} else {
					FragmentViewModel viewModel = fragment.getViewModel();
					FragmentRefreshAction refreshAction = new FragmentRefreshAction(fragment, 0);
					viewModel.getClass();
					// Passing true to createViewModelScope differs from the other calls, which
					// pass false.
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
					// getAdapterPosition can be -1 while the item is being removed or rebound,
					// which would make get() throw.
					int adapterPosition = viewHolder.getAdapterPosition();
					listener.onEmojiSelected((String) ((List) adapter.items).get(adapterPosition));
					return;
				}
				return;
			}
		}
	}
}

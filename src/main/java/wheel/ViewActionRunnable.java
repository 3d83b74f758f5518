/*
 * Single Function0 type shared by many screens: the number given at construction picks one small
 * action, and the stored object is the receiver that action needs. Some cases act and return Unit,
 * such as dismissing a dialog, refreshing, showing a loading dialog, launching a coroutine or
 * opening a chat dialog. Others return an object: the host activity, a notification manager, or a
 * parent fragment. The pair must match, because a wrong object for the number fails with
 * ClassCastException only when invoke runs.
 */
package wheel;

import android.view.View;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.chat2.ChatFragment;
import app.event.editor.ChipFieldFragment;
import app.event.editor.StreamLatencyFragment;
import app.analytics.ReportDateRangeFragment;
import app.golive.LiveRoomFragment;
import app.live.create.ShowPickerContinuation;
import app.live.create.EventTimerFragment;
import app.space.TagsFragment;
import app.wallet.WalletUtils;
import app.channel2.LeaveMcnFragment;
import app.ui.binding.SearchPageBinding;
import app.collections2.CollectionsBottomSheet;
import app.collections2.CollectionsEditFragment;
import app.campaign.ReferralFragment;
import app.creator.earnings.RevenueAdapter;
import com.drasavio.android.service.AudioModeService;
import com.drasavio.android.service.MediaProjectFgService;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.account.menu.identification.IdentificationIsReviewingFragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationLevelExtendedFragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationLevelFragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel3Fragment;
import earnings.EarningReportViewModel;
import earnings.ShareFragment;
import exchangedialog.CurrencySettingsFragment;
import exchangedialog.ExchangeBroadcastAndDismiss;
import identification.IdentificationCameraFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lifecycle.ViewModelUtils;
import app.base.dialog.BaseBindingFragment;

/**
 * Function0 whose behaviour is selected by the index passed to the constructor;
 * the target object is cast to the type that index expects (kinds 6 and 7 are the services'
 * notification managers). Kind 8, which
 * nothing of the app constructs, is in ViewActionRunnableLibraryKinds.
 */
public final class ViewActionRunnable implements Function0 {
    /**
     * Receiver object that each case casts to its own type; nothing checks it at construction.
     */
    public final Object kind;
	/**
	 * Case selector read by invoke. Numbers with no case of their own fall to the default branch,
	 * which expects a ReferralFragment.
	 */
	public final int targetViewId;

	public ViewActionRunnable(Object obj, int n) {
		super();
		this.targetViewId = n;
		this.kind = obj;
	}

	@Override
	public final Object invoke() {
		Object obj = this.kind;
		// Each case casts kind to the type it needs. Cases that return Unit do work; the others
		// return an object such as an activity or fragment.
		switch (targetViewId) {
			case 0: {
				// Order matters: onDismiss runs first, then cleanUp, then dismissal, so the
				// callback runs while the dialog is still intact.
				GameWheelOfFortuneRulesDialog gameWheelOfFortuneRulesDialog = (GameWheelOfFortuneRulesDialog) obj;
				gameWheelOfFortuneRulesDialog.onDismiss.invoke();
				gameWheelOfFortuneRulesDialog.cleanUp();
				gameWheelOfFortuneRulesDialog.dismissAllowingStateLoss();
				return Unit.INSTANCE;
			}
            case 1: {
                GameWheelOfFortuneListFragment fragment9 = (GameWheelOfFortuneListFragment) obj;
                // The view model is read from the fragment when invoke runs, not when this object
                // is built.
                GameWheelOfFortuneViewModel viewModel = (GameWheelOfFortuneViewModel) fragment9.viewModel.getValue();
                viewModel.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                // Any BaseBindingFragment works here; with no main activity attached, the loading
                // dialog is skipped without error.
                MainActivity activity = ((BaseBindingFragment) obj).getMainActivity();
                if (activity != null) {
                    activity.showLoadingDialog();
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Cases 4 and 11 are the same; requireActivity throws IllegalStateException when
                // the fragment is not attached.
                return ((Fragment) obj).requireActivity();
            case 3: {
                // The loading dialog is shown only when an activity exists, but WheelDismissLambda
                // is launched in every case.
                CreateWheelFragment fragment = (CreateWheelFragment) obj;
                MainActivity activity = fragment.getMainActivity();
                if (activity != null) {
                    activity.showLoadingDialog();
                }
                ViewModelUtils.launch(fragment, new WheelDismissLambda(fragment, null));
                return Unit.INSTANCE;
            }
            // Cases 6 and 7 build a NotificationManagerCompat from the service's context and
            // return it.
            case 6: return NotificationManagerCompat.from((AudioModeService) obj);
            case 7: return NotificationManagerCompat.from((MediaProjectFgService) obj);
            case 14: {
                EventTimerFragment fragment4 = (EventTimerFragment) obj;
                // launchWhenStarted holds ShowPickerContinuation until the fragment's lifecycle is
                // at least STARTED, and pauses it while below that state.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment4).launchWhenStarted(new ShowPickerContinuation(fragment4, null));
                return Unit.INSTANCE;
            }
            case 5: {
                LiveRoomFragment fragment10 = (LiveRoomFragment) obj;
                fragment10.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 9: {
                // Cases 9, 15 to 20, 27 and the default share one rule: return the parent
                // fragment, or the fragment itself when it has none, so the result is never null.
                Fragment fragment17 = (ReportDateRangeFragment) obj;
                Fragment parentFragment = fragment17.getParentFragment();
                return parentFragment != null ? parentFragment : fragment17;
            }
            case 10: {
                LeaveMcnFragment fragment15 = (LeaveMcnFragment) obj;
                // Builds a support-page intent through WalletUtils with the host activity and
                // starts it from the fragment; requireActivity throws when detached.
                fragment15.startActivity(WalletUtils.createSupportIntent(fragment15.requireActivity(), "https://support.example/hc/en-us/articles/10125038220175-Verified-Space-introduction"));
                return Unit.INSTANCE;
            }
            case 11:
                return ((Fragment) obj).requireActivity();
            case 12: {
                CurrencySettingsFragment fragment2 = (CurrencySettingsFragment) obj;
                // The work is handed to ExchangeBroadcastAndDismiss, launched on the fragment's
                // own scope.
                ViewModelUtils.launch(fragment2, new ExchangeBroadcastAndDismiss(fragment2, null));
                return Unit.INSTANCE;
            }
            case 13: {
                EarningReportViewModel viewModel = ((ShareFragment) obj).getViewModel();
                // Requests details for one below pendingDate, so a pendingDate of 20 asks for 19.
                // When it is null, nothing is requested.
                Number target = viewModel.pendingDate;
                if (target != null) {
                    viewModel.requestDetails(target.longValue() - 1L);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Fragment fragment6 = (IdentificationIsReviewingFragment) obj;
                Fragment parentFragment = fragment6.getParentFragment();
                return parentFragment != null ? parentFragment : fragment6;
            }
            case 16: {
                Fragment fragment7 = (IdentificationLevelExtendedFragment) obj;
                Fragment parentFragment = fragment7.getParentFragment();
                return parentFragment != null ? parentFragment : fragment7;
            }
            case 17: {
                Fragment fragment20 = (IdentificationLevelFragment) obj;
                Fragment parentFragment = fragment20.getParentFragment();
                return parentFragment != null ? parentFragment : fragment20;
            }
            case 18: {
                Fragment fragment11 = (IdentificationPreGetLevel2Fragment) obj;
                Fragment parentFragment = fragment11.getParentFragment();
                return parentFragment != null ? parentFragment : fragment11;
            }
            case 19: {
                Fragment fragment18 = (IdentificationPreGetLevel3Fragment) obj;
                Fragment parentFragment = fragment18.getParentFragment();
                return parentFragment != null ? parentFragment : fragment18;
            }
            case 20: {
                Fragment fragment5 = (IdentificationCameraFragment) obj;
                Fragment parentFragment = fragment5.getParentFragment();
                return parentFragment != null ? parentFragment : fragment5;
            }
            case 21: {
                // Cases 21 and 22 both open a new ChatFragment with tag "g" in the receiver's
                // child fragment manager, so the chat belongs to that receiver fragment.
                ChatFragment chatFragment = new ChatFragment();
                FragmentManager childFragmentManager = ((ChipFieldFragment) obj).getChildFragmentManager();
                chatFragment.showWithTag(childFragmentManager, "g");
                return Unit.INSTANCE;
            }
            case 22: {
                ChatFragment chatFragment = new ChatFragment();
                FragmentManager childFragmentManager = ((StreamLatencyFragment) obj).getChildFragmentManager();
                chatFragment.showWithTag(childFragmentManager, "g");
                return Unit.INSTANCE;
            }
            case 23:
                // Cases 23 and 24 differ from the parent-or-self cases: requireParentFragment
                // throws IllegalStateException when there is no parent instead of falling back.
                return ((TagsFragment) obj).requireParentFragment();
            case 24:
                return ((Fragment) obj).requireParentFragment();
            case 26: {
                // This case takes a view binding rather than a fragment, and only shows the submit
                // button.
                SearchPageBinding searchPageBinding = (SearchPageBinding) obj;
                searchPageBinding.submitButton.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 27: {
                Fragment fragment14 = (CollectionsBottomSheet) obj;
                Fragment parentFragment = fragment14.getParentFragment();
                return parentFragment != null ? parentFragment : fragment14;
            }
            // Runs the adapter's click callback with no arguments.
            case 25:
                ((RevenueAdapter) obj).getOnRevenueClick().invoke();
                return Unit.INSTANCE;
            // Asks the collections edit view model to reset and reload.
            case 28:
                ((CollectionsEditFragment) obj).getViewModel().resetAndLoad();
                return Unit.INSTANCE;
            default: {
                // Every number not matched above lands here, including 8, so any receiver that is
                // not a ReferralFragment throws ClassCastException.
                Fragment fragment19 = (ReferralFragment) obj;
                Fragment parentFragment = fragment19.getParentFragment();
                return parentFragment != null ? parentFragment : fragment19;
            }
        }
	}
}

package app.wallet

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.base.BaseFragment2.Companion.showConfirmDialog
import app.base.BaseViewModel.Companion.showErrorMessage
import app.ui.binding.PaymentMethodsBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity

class PayoutMethodFragment : BaseFragment2<PaymentMethodsBinding, WithdrawViewModel>() {

	// 当前展示的交易方式
	@JvmField var availableMethod: AvailableMethodModel? = null

	override fun getScreenName() = PayoutMethodFragment::class.java.simpleName
	override fun getLayoutId() = R.layout.withdraw_fragment_payout_method_detail
	override fun getViewModel() = mViewModel

	/**
	 * Shares the WithdrawViewModel owned by the activity, so state set on other payout screens is
	 * visible here.
	 */
	private val mViewModel: WithdrawViewModel by viewModels(ownerProducer = { requireActivity() })

	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { _ -> }

	/** Opens AddStripePayoutMethodActivity for PayoutCallback; its result is not read. */
	val camera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }

	override fun setupViews() = with(binding) {
		// The method comes only from the fragment arguments; if the key is missing it stays null
		// and both buttons send an empty id.
		availableMethod = arguments?.getParcelable("KEY_AVAILABLE_METHOD")
		setAvailableMethod(availableMethod)

		// 顶部返回
		appBar.btnLeft.setOnClickListener { findNavController().popBackStack() }
		// Asks for confirmation, then deletes the payout method (refreshPayoutCoroutine); when that
		// ends a failure text shows and the screen closes (WalletDialogClickListener 1, ConfirmAction).
		primaryButton.setOnClickListener {
			showConfirmDialog(this@PayoutMethodFragment, getString(R.string.string_7f140f9c), getString(R.string.string_7f140f82)) {
				mViewModel.launchInBackground(mViewModel.createViewModelScope(), null) {
					mViewModel.refreshPayoutCoroutine(availableMethod?.id ?: "") {
						mViewModel.showErrorMessage(true, getString(R.string.wallet_payout_failed))
						dismissAllowingStateLoss()
					}
				}
			}
		}
		// Stripe only: fetches the connect link and opens it, if non-empty, under ROOT_URL (the job
		// of WalletDialogClickListener 2 and PayoutCallback 1).
		secondaryButton.setOnClickListener {
			mViewModel.launchInBackground(mViewModel.createViewModelScope(), null) {
				mViewModel.fetchStripeLink(availableMethod?.methodId ?: "") { url ->
					if (url.isNotEmpty()) startActivity(Intent(requireContext(), AddStripePayoutMethodActivity::class.java).putExtra("ROOT_URL", url))
				}
			}
		}
	}

	companion object {
		const val STABLE_FLAGS = 0
	}
}

package app.wallet

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.ui.binding.PaymentMethodsBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.model.AvailableMethodModel

class PayoutMethodFragment : BaseFragment2<PaymentMethodsBinding, WithdrawViewModel>() {

	// 当前展示的交易方式
	private var availableMethod: AvailableMethodModel? = null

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

	override fun setupViews() = with(binding) {
		// The method comes only from the fragment arguments; if the key is missing it stays null
		// and both copy buttons do nothing.
		availableMethod = arguments?.getParcelable("KEY_AVAILABLE_METHOD")
		setAvailableMethod(availableMethod)

		// 顶部返回
		appBar.btnLeft.setOnClickListener { findNavController().popBackStack() }
		// 复制单个字符串
		primaryButton.setOnClickListener {
			// Nothing is copied when primary is null.
			availableMethod?.primary?.let {
				AppUtils.copyToClipboard(requireContext(), it)
			}
		}
		// 复制链接字符串
		secondaryButton.setOnClickListener {
			availableMethod?.linkStr?.let {
				AppUtils.copyToClipboard(requireContext(), it)
			}
		}
	}

	companion object {
		const val STABLE_FLAGS = 0
	}
}

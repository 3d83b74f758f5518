package app.cashout.ui

import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.binding.ActionDetailBinding

class PppInfoFragment : BaseFragment2<ActionDetailBinding, PppFeeViewModel>(){
    override fun getScreenName(): String {
        return PppInfoFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return 2131558646
    }

    private val feeViewModel: PppFeeViewModel by viewModels()
    override fun getViewModel(): PppFeeViewModel {
        return feeViewModel
    }

    /**
     * Both back controls only leave the screen; nothing here reads feeViewModel.
     */
    override fun initViews() {
        binding.apply {
            titleText.btnLeft.setOnClickListener { activity?.onBackPressed() }
            button.setOnClickListener { activity?.onBackPressed() }
        }
    }
}

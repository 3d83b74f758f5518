package app.pk

import app.base.BaseViewModelFragment
import app.base.launchInLifecycleScopeIo
import app.live.LiveViewModel
import app.live.LoadSoundPool
import app.ui.binding.GiftPkBinding
import fragmentutils.observe
import fragmentutils.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class PkGameManageFragment : BaseViewModelFragment<GiftPkBinding, LiveViewModel>() {

    override val viewModel: LiveViewModel by viewModel()

    val logTag = "PkGameManageFragment"

    override fun getLayoutId(): Int = R.layout.gift_pk_fragment

    override fun onViewInitialized() {
        // The integer passed to each handler tells apart which view was tapped, so one handler
        // class serves both.
        binding.bottomPanel.setOnClickListener(PkRankingClickListener(this, 0))
        binding.giftContainer.setOnClickListener(PkRankingClickListener(this, 1))
    }

    override fun onDataReady() {
        viewModel.launchInLifecycleScopeIo(viewModel, LoadSoundPool(viewModel))
        stopSessionTimer()
        binding.apply {
            // The right view uses code 0 and the left view uses code 1, for both sending and
            // errors; the handlers rely on these codes matching.
            rightView.setOnSendGiftMessage(GiftSendHandler(this@PkGameManageFragment, 0))
            rightView.setOnException(GiftViewExceptionHandler(this@PkGameManageFragment, 0))
            leftView.setOnSendGiftMessage(GiftSendHandler(this@PkGameManageFragment, 1))
            leftView.setOnException(GiftViewExceptionHandler(this@PkGameManageFragment, 1))
        }

        // The type codes 0, 1 and 2 must match the element types of these flows, because the
        // observer casts each value by its code.
        observe(viewModel.giftMessageFlow, GiftPkMessageObserver(this, 0))
        observeNonNull(viewModel.pkResultFlow, GiftPkMessageObserver(this, 1))
        observe(viewModel.pkStateFlow, GiftPkMessageObserver(this, 2))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onDestroy() {
        // This throws if the sound pool was never created, for example when the view is destroyed
        // before onDataReady runs.
        viewModel.soundManager.soundPool!!.release()
        super.onDestroy()
    }
}

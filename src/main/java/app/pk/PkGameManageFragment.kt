/*
 * Hosts the PK battle screen on the activity's LiveViewModel. Once data is ready, it loads the
 * sound pool, stops the session timer and wires the callbacks of both gift views. It then
 * subscribes three GiftPkMessageObserver instances, whose type numbers 0, 1 and 2 select gift,
 * result-pair and game-status handling. The sound pool is released when the fragment is destroyed.
 */
package app.pk

import app.base.BaseFragment
import app.live.LiveViewModel
import app.live.loadSoundPool
import app.ui.binding.PkBattleBindingBase
import app.ext.observe
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PkGameManageFragment : BaseFragment<PkBattleBindingBase, LiveViewModel>() {

    // The room's own view model (the activity's), to which the room socket's PK events go.
    @get:JvmName("viewModelOf") val viewModel: LiveViewModel by activityViewModel()

    override fun getViewModel(): LiveViewModel = viewModel

    val logTag = "PkGameManageFragment"

    override fun getLayoutId(): Int = R.layout.fragment_pk_game_manage

    override fun onViewInitialized() {
        // Both areas share one listener class, told apart only by its second argument.
        binding.bottomPanel.setOnClickListener(PkRankingClickListener(this, 0))
        binding.giftContainer.setOnClickListener(PkRankingClickListener(this, 1))
    }

    override fun onDataReady() {
        // Sound pool loading is launched through the view model's IO lifecycle scope rather than
        // run inline here.
        viewModel.launchInLifecycleScopeIo(viewModel) { viewModel.loadSoundPool() }
        stopSessionTimer()
        binding.apply {
            // The right view gets index 0 and the left view index 1, for both the send and the
            // exception handlers.
            rightView.onSendGiftMessage = GiftSendHandler(this@PkGameManageFragment, 0)
            rightView.onException = GiftViewExceptionHandler(this@PkGameManageFragment, 0) as (Exception) -> Unit
            leftView.onSendGiftMessage = GiftSendHandler(this@PkGameManageFragment, 1)
            leftView.onException = GiftViewExceptionHandler(this@PkGameManageFragment, 1) as (Exception) -> Unit
        }

        // receiveAsFlow hands each channel element to a single collector, so each gift is
        // processed once; the type numbers here must match the branches of
        // GiftPkMessageObserver.emit.
        observe(viewModel.giftChannel.receiveAsFlow(), GiftPkMessageObserver(this, 0))
        observe(viewModel.chatPairFlow, GiftPkMessageObserver(this, 1))
        observe(viewModel.gameStatus, GiftPkMessageObserver(this, 2))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onDestroy() {
        // The sound pool may not exist yet, for example when the view is destroyed
        // before onDataReady runs.
        viewModel.soundManager.soundPool?.release()
        super.onDestroy()
    }
}

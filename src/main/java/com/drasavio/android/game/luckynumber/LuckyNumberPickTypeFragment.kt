/*
 * Shows the game types from the parent-scoped LuckyNumberViewModel as a list sheet with a cancel
 * button. onDataReady wires the cancel button to the host listener, binds a new adapter whose
 * events go through a GameEventHandler, and collects gameTypes into it while STARTED.
 */
package com.drasavio.android.game.luckynumber

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment as BaseBindingFragment
import app.contest.GameEventHandler
import app.contest.ClickDispatcher2
import com.drasavio.android.R
import app.adapter.MultiTypeAdapter2
import app.ui.binding.ListSheetBinding
import app.util.collectWithLifecycle as launchAndCollectIn
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.luckynumber.game.LuckyNumberHostFragment
import app.luckynumber.game.LuckyNumberViewModel

class LuckyNumberPickTypeFragment : BaseBindingFragment<ListSheetBinding, LuckyNumberViewModel>() {

    override fun getLayoutId(): Int = R.layout.lucky_number_fragment_pick_type

    @get:JvmName("viewModelOf") val viewModel: LuckyNumberViewModel by viewModels({ requireParentFragment() })
    override fun getViewModel(): LuckyNumberViewModel = viewModel

    override fun onDataReady() {
        // Null when the parent is not a LuckyNumberHostFragment. The cancel action receives
        // it as is.
        val listener = parentFragmentSkipNavHost as? LuckyNumberHostFragment

        with(binding2) {
            val adapter = MultiTypeAdapter2(GameEventHandler(this@LuckyNumberPickTypeFragment, 19))

            cancelButton.setOnClickListener(ClickDispatcher2(listener, 15))

            recyclerView.adapter = adapter

            launchAndCollectIn(viewModel.gameTypes, Lifecycle.State.STARTED) {
                adapter.submitData(it)
            }

            // viewLifecycleOwnerLiveData can be null here, and then no coroutine starts. Otherwise
            // lifecycleScope runs the redraw on the main thread and cancels it with the view
            // lifecycle.
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                adapter.notifyDataSetChanged()
            }
        }
    }

}

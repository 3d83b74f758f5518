package com.drasavio.android.game.luckynumber

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment as BaseBindingFragment
import callbacks.ItemClickCallback
import callbacks.ListenerClickAction
import com.drasavio.android.R
import common.LuckyNumberListAdapter
import databinding.FragLuckyNumberPickTypeBinding
import extensions.launchAndCollectIn
import extensions.launchTask
import extensions.viewLifecycleScopeOrNull
import luckygame.LuckyNumberListener
import app.luckynumber.game.LuckyNumberViewModel

/**
 * Lists the game types to choose from. It reads the parent-scoped model, so any selection is
 * visible to the home screens.
 */
class LuckyNumberPickTypeFragment : BaseBindingFragment<FragLuckyNumberPickTypeBinding, LuckyNumberViewModel>() {

    override fun getLayoutId(): Int = R.layout.frag_lucky_number_pick_type

    @get:JvmName("viewModelOf") val viewModel: LuckyNumberViewModel by viewModels({ requireParentFragment() })
    override fun getViewModel(): LuckyNumberViewModel = viewModel

    override fun onDataReady() {
        // Null when the parent does not implement LuckyNumberListener. The cancel action receives
        // it as is.
        val listener = parentFragmentSkipNavHost as? LuckyNumberListener

        with(binding2) {
            val adapter = LuckyNumberListAdapter(ItemClickCallback(this@LuckyNumberPickTypeFragment, 19))

            btnCancelPickType.setOnClickListener(ListenerClickAction(listener, 15))

            rvpickTypes.adapter = adapter

            launchAndCollectIn(viewModel.gameTypes, Lifecycle.State.STARTED) {
                adapter.submitList(it)
            }

            // Runs only while a view lifecycle scope exists. It forces a full rebind after the
            // list has been submitted.
            viewLifecycleScopeOrNull()?.launchTask {
                adapter.notifyDataSetChanged()
            }
        }
    }

}

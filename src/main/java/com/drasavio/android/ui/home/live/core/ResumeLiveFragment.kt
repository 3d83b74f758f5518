/*
 * A live-room page that opens a prompt dialog when its root layout is tapped. Like the other live
 * pages, it takes LiveRoomViewModel from the hosting activity. On creation, it registers a
 * back-press callback on NewGoLiveActivity.
 */
package com.drasavio.android.ui.home.live.core

import android.os.Bundle
import app.base.BaseFragment
import app.base.BaseViewModel
import com.drasavio.android.R
import app.ui.binding.CircleButtonsBinding
import app.live.ActionCallback
import app.live.LiveRoomViewModel
import app.fragment.createViewModelLazy

class ResumeLiveFragment : BaseFragment<CircleButtonsBinding, LiveRoomViewModel>() {
    // Shared with the other screens of the hosting activity
    @get:JvmName("viewModelOf") private val viewModel: LiveRoomViewModel by { requireActivity() }.let { ownerProducer ->
        createViewModelLazy(
            LiveRoomViewModel::class,
            { ownerProducer().viewModelStore },
            { ownerProducer().defaultViewModelProviderFactory }
        )
    }

    override fun getLayoutId(): Int {
        return 2131558960
    }

    override fun getViewModel(): LiveRoomViewModel {
        return viewModel
    }

    override fun onDataReady() {
        val layoutBinding = (binding as CircleButtonsBinding)

        // The only listener is on rootLayout, so the id check passes only if that view's id is
        // R.id.root_layout.
        layoutBinding.rootLayout.setOnClickListener {
            when (it?.id) {
                R.id.root_layout -> {
                    // The dialog is shown through the shared view model, with "USER_TRIGGERED"
                    // passed as its id.
                    viewModel.showInformedDialog("Press any Button", id = "USER_TRIGGERED")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a NewGoLiveActivity.
        val dispatcher = (requireActivity() as NewGoLiveActivity).onBackPressedDispatcher
        // Bound to this fragment's lifecycle. It passes 1, where NewMainLiveFragment passes 0.
        dispatcher.addCallback(this@ResumeLiveFragment, ActionCallback(this, 1))
    }
}

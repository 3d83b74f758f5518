package com.drasavio.android.ui.creatorMode.createchannel

import androidx.viewbinding.ViewBinding
import base.BaseFragment
import base.BaseViewModel
import channel.CreateChannelViewModel
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateChannelFragment : BaseFragment<ViewBinding, BaseViewModel>() {
    /**
     * Resolved separately and exposed through viewModel, so the base class only sees the
     * BaseViewModel type.
     */
    private val createChannelViewModel: CreateChannelViewModel by viewModel()

    override val layoutId = R.layout.fragment_create_channel

    override val viewModel: BaseViewModel
        get() = createChannelViewModel

    override fun initView() {
        // Reset each time this screen builds its view.
        createChannelViewModel.isLaunchCreate = false
    }
}

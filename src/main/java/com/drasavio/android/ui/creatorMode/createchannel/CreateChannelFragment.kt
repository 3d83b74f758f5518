/*
 * Hosts the channel-creation layout with a Koin-created CreateChannelViewModel, exposed through
 * getViewModel() as a plain BaseViewModel, and resets isLaunchCreate to false each time the view
 * is set up.
 */
package com.drasavio.android.ui.creatorMode.createchannel

import binding.FragmentCreateChannelBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import channel.CreateChannelViewModel
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateChannelFragment : BaseFragment<FragmentCreateChannelBinding, BaseViewModel>() {
    private val createChannelViewModel: CreateChannelViewModel by viewModel()

    override fun getLayoutId() = R.layout.fragment_create_channel

    override fun getViewModel(): BaseViewModel = createChannelViewModel

    override fun initView() {
        createChannelViewModel.isLaunchCreate = false
    }
}

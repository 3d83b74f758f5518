/*
 * Collects a channel's name, avatar and tags. The toolbar's right action follows whether the name
 * field is empty. The debounced name goes to the view model, which validates it or clears the
 * channel info. The name is also kept locally for the delete-confirmation dialog, and each
 * tagState emission redraws the chip group.
 */
package com.drasavio.android.ui.creatorMode.createchannel

import android.net.Uri
import android.view.View
import base.BaseFragment
import base.collectFlow
import channel.CreateChannelViewModel
import com.drasavio.android.R
import databinding.FragmentCreateChannelInfoBinding
import extensions.attachBackHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.AvatarPickListener

class CreateChannelInfoFragment :
    BaseFragment<FragmentCreateChannelInfoBinding, CreateChannelViewModel>(),
    AvatarPickListener<CreateChannelInfoFragment> {

    /**
     * Last debounced name; null before any input, and the dialog then shows an empty string.
     */
    private var channelName: String? = null

    override val layoutId = R.layout.fragment_create_channel_info
    override val viewModel: CreateChannelViewModel by viewModel()

    override fun onAvatarPicked(uri: Uri) {}

    override fun initView() {
        with(binding) {
            // Starts disabled until onTextChange reports non-empty text.
            toolbar.tvRight.isEnabled = false
            toolbar.attachBackHandler {
                root.clearFocus()
                navController?.navigateUp()
            }
            ivAvatar.setOnClickListener {
                // The picker is added only when checkPermission passes; otherwise the click does
                // nothing here.
                if (checkPermission(requireActivity())) {
                    addSingleFragment(
                        newInstance(this@CreateChannelInfoFragment), true,
                        R.id.fragment
                    )
                }
            }

            // Runs on every change, apart from the debounced block below, so the action button
            // never waits for validation.
            etName.onTextChange = {
                toolbar.tvRight.isEnabled = it.isNotEmpty()
            }
            // Inside apply, this.channelName is the view model's field and the next line sets the
            // fragment's copy. A failed validation is routed to fetchChannelInfo through
            // errorHandledScope's onError.
            etName.debounce(viewLifecycleOwner.lifecycle) {
                viewModel.apply {
                    this.channelName = it
                    this@CreateChannelInfoFragment.channelName = it
                    if (it.isNotEmpty()) {
                        errorHandledScope(onError = { fetchChannelInfo() }).launch {
                            validateChannelName(it)
                        }
                    } else {
                        safeLaunch { clearChannelInfo() }
                    }
                }
            }
            // The delete action is reached through tvDeleteChannel only.
            btnDeleteChannel.visibility = View.GONE
            tvDeleteChannel.setOnClickListener {
                requireActivity().showDialog(
                    dialogType = WARNING,
                    title = getString(R.string.title_confirm_delete_channel),
                    message = getString(
                        R.string.title_confirm_delete_channel_info,
                        channelName ?: ""
                    ),
                    textConfirm = getString(R.string.delete),
                    textCancel = getString(R.string.cancel),
                    onPositive = {
                        showSnackBar("Feature is in developing...")
                    },
                    onNegative = {
                        // nothing, just dismiss the dialog
                    },
                    cancelable = true
                )
            }

            // Each emission replaces the chips with the new tag list.
            collectFlow(viewModel.tagState) { tags ->
                chipGroup.submit(tags = tags)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

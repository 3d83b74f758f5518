/*
 * Edits who may send messages to a channel, and the view model is shared with the host activity.
 * In initView, the canSave flow turns the switch and its label on or off, and the channelInform
 * flow sets which option row is selected. The option rows go to MessagingSettingCheckListener with
 * the stored share message and an index. The switch and save button go to
 * MessagingSettingClickListener. Each onResume reloads channel info by the slug of the current
 * value.
 */
package com.drasavio.android.ui.dm

import actions.IndexedAction
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import extensions.collectAware as observeFlow
import binding.FragmentMessagingSettingBinding as MessagingSettingBinding
import com.drasavio.android.R
import app.util.tagName as logTag
import messaging.MessagingSettingCheckListener
import messaging.MessagingSettingClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPreferences2
import settings.MessagingSettingViewModel
import views.setOnBackClick

class MessagingSettingDialogFragment : BaseFragment<MessagingSettingBinding, MessagingSettingViewModel>() {
    companion object

    /**
     * Scoping it to the activity means this screen and other fragments of the same activity share
     * one instance, which outlives this view.
     */
    @get:JvmName("messagingViewModel") private val viewModel: MessagingSettingViewModel by viewModel(ownerProducer = { requireActivity() })
    private val fragmentTag = MessagingSettingDialogFragment::class.logTag()
    private val layoutId = R.layout.fragment_messaging_setting
    override fun getLayoutId(): Int = layoutId

    fun screenTag() = fragmentTag

    fun provideViewModel(): MessagingSettingViewModel = viewModel

    override fun getViewModel(): MessagingSettingViewModel = viewModel

    override fun initView() {
        with(binding) {
            toolbar.setOnBackClick(IndexedAction(this@MessagingSettingDialogFragment, 15))
            observeFlow(viewModel.canSave, Lifecycle.State.STARTED) { enabled ->
                this.switchMessaging.isEnabled = enabled
                this.tvSwitchLabel.isEnabled = enabled
            }
            observeFlow(viewModel.channelInform, Lifecycle.State.STARTED) { channelInform ->
                val enabled = channelInform?.messagingSettings?.isSenderSubscriber() == true
                updateSelection(enabled)
            }
            switchMessaging.setOnClickListener(MessagingSettingClickListener(this@MessagingSettingDialogFragment, 0))
            val savedLinkMessage: String =
                AppPreferences2.preferences().getString("KEY_CHANNEL_LINK_SHARE_MESSAGE", "") ?: ""
            tvShareMessage.text = savedLinkMessage
            // The message is read once here, so the row listeners never see later changes to the
            // preference.
            rowEveryone.setOnClickListener(
                MessagingSettingCheckListener(this@MessagingSettingDialogFragment, savedLinkMessage, 0)
            )
            rowSubscribers.setOnClickListener(
                MessagingSettingCheckListener(this@MessagingSettingDialogFragment, savedLinkMessage, 1)
            )
            btnSave.setOnClickListener(MessagingSettingClickListener(this@MessagingSettingDialogFragment, 1))
        }
    }

    override fun onResume() = with(viewModel) {
        super.onResume()
        // If nothing has loaded yet, the slug falls back to an empty string and that is what gets
        // passed.
        loadChannelInform(channelInform.value?.slug ?: "")
    }

    fun updateSelection(enabled: Boolean) {
        // Exactly one of the two options is selected at any time.
        binding.optionEveryone.isSelected = !enabled
        binding.optionSubscribers.isSelected = enabled
    }
}
